// Stand-in for the maker's outside logging library (com.sap.tc.logging), compile-time only: it
// declares just the members that 005_mdm MdmLoggerSapImpl calls. It is not on the run-time class
// path, so there MdmLoggerFactory falls back to java.util.logging (MdmLoggerSunImpl). Where it is
// present (e.g. a test class path), nothing is enabled and nothing is written.
package com.sap.tc.logging;

public class Location
{
	private final String name;

	protected Location(String name)
	{
		this.name = name;
	}

	public static Location getLocation(String name)
	{
		return new Location(name);
	}

	/** No severity is enabled in the stand-in. */
	public boolean beLogged(int severity)
	{
		return false;
	}

	public void entering(String method)
	{
	}

	public void entering(String method, Object[] args)
	{
	}

	public void exiting(String method)
	{
	}

	public void exiting(String method, Object result)
	{
	}

	public void logT(int severity, String method, String message)
	{
	}

	public void traceThrowableT(int severity, String method, String message, Throwable throwable)
	{
	}
}
