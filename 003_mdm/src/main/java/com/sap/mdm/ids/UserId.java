package com.sap.mdm.ids;

/**
 * Unique identifier for a user.
 * <p>
 * Represented as String e.g. US:42
 * @see AbstractId
 * @see IdentifierType 
 */
public class UserId extends AbstractId
{
	public UserId(int id)
	{
		super(id);
	}

	public UserId(UserId id)
	{
		super(id);
	}

	public UserId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		// This prefix gives the string form, e.g. US:42.
		return PREFIX;
	}

	public int getType()
	{
		// Every instance reports this fixed type code, whatever its number.
		return 20;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class.
		return new UserId(this);
	}

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "US";

	/**
	 * The administrators identifier.
	 */
	public static final UserId ADMINISTRATOR_USER_ID = new UserId(0);
}
