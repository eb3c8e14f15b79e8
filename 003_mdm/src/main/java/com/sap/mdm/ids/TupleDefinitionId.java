package com.sap.mdm.ids;

/**
 * Unique identifier for tuple definition.
 * <p>
 * Represented as String e.g. TD:42
 * @see AbstractId
 * @see IdentifierType 
 */
public class TupleDefinitionId extends AbstractId
{
	/**
	 * Constructs a new tuple definition identifier providing the identification number
	 * of this identifier.
	 * @param nid specifies the identification number
	 */
	public TupleDefinitionId(int nid)
	{
		super(nid);
	}

	/**
	 * Constructs a new tuple definition identifier providing the tuple definition identifier.	
	 * @param id is an identifier
	 */
	public TupleDefinitionId(TupleDefinitionId id)
	{
		super(id);
	}	

	/**
	 * Constructs a new tuple definition identifier from String format.
	 * @param str String format representation of an identifier 
	 * @throws IllegalArgumentException  for wrong String format
	 */
	public TupleDefinitionId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		// This prefix gives the string form, e.g. TD:42.
		return PREFIX;
	}
	
	/**
	 * A method for getting type (integer) of this identifier.
	 * @return type of this identifier
	 * @see IdentifierType
	 */
	public int getType()
	{
		// Every instance reports this fixed type code, whatever its number.
		return 24;
	}
	
	/**
	 * A method for cloning this identifier.
	 * @return a clone of this identifier
	 */
	public Object clone()
	{
		// Copying through the constructor keeps the runtime class, so the clone is still a
		// TupleDefinitionId.
		return new TupleDefinitionId(this);
	}

	/**
	 * An invalid tuple definition identifier constant.
	 */
	public static TupleDefinitionId INVALID_TUPLE_DEFINITION_ID = new TupleDefinitionId(-1);

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "TD";
}
