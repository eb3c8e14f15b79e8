package com.sap.mdm.ids;

/**
 * Unique identifier for a unit.
 * <p>
 * Represented as String e.g. U:42
 * @see   com.sap.mdm.ids.AbstractId
 * @see   com.sap.mdm.ids.IdentifierType 
 */
public class UnitId extends AbstractId
{
	public UnitId(int id)
	{
		super(id);
	}

	public UnitId(UnitId id)
	{
		super(id);
	}

	public UnitId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	public int getType()
	{
		return 5;
	}

	public byte getByteValue()
	{
		// Keeps only the low 8 bits of the id. For example, 300 gives 44 and 200 gives -56.
		return (byte)getIdValue();
	}

	public Object clone()
	{
		// Copying through the constructor keeps the class.
		return new UnitId(this);
	}
	
	/**
	 * The none unit ID.
	 */
	public static final UnitId NONE = new UnitId(0);

	/**
	 * Prefix for string representation.
	 */
	public static final String PREFIX = "U";
}
