package com.sap.mdm.ids;

/**
 * Unique identifier for validation containers of a field (attribute values, table constraints).
 * <p>
 * Represented as String e.g. V:42.24
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class ValidationId extends AbstractUniqueId
{
	public ValidationId(int id)
	{
		super(id);
	}

	public ValidationId(int id, int nid)
	{
		// Both values go to the super constructor in this order, giving the V:42.24 form.
		super(id, nid);
	}

	public ValidationId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	public ValidationId(ValidationId id)
	{
		super(id);
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	public int getType()
	{
		// Every instance reports this fixed type code, whatever its values.
		return 10;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class.
		return new ValidationId(this);
	}

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "V";
}
