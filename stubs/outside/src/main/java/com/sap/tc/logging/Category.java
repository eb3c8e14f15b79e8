// Stand-in for the maker's outside logging library (com.sap.tc.logging), compile-time only: it
// declares just the members that 005_mdm MdmLoggerSapImpl calls. It is not on the run-time class
// path, so there MdmLoggerFactory falls back to java.util.logging (MdmLoggerSunImpl). Where it is
// present (e.g. a test class path), nothing is enabled and nothing is written.
package com.sap.tc.logging;

public class Category
{
	public static final Category SYS_SERVER = new Category("/System/Server");

	private final String name;

	protected Category(String name)
	{
		this.name = name;
	}

	/** No severity is enabled in the stand-in. */
	public boolean beLogged(int severity)
	{
		return false;
	}

	public void logT(int severity, Location location, String method, String message)
	{
	}

	public void logThrowableT(int severity, Location location, String method, String message, Throwable throwable)
	{
	}
}
