package com.sap.mdm.ids;

/**
	<code>TableId</code> is the IDs class that identifies a unique table by its internal ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class TableId extends AbstractId 
{
	/** special ID for an invalid table ID. */
	public static TableId INVALID_TABLE_ID = new TableId(-1);

	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public TableId(int id) 
	{
		// Table ids have no unique part, so equals compares only class and id.
		super(id);		
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public TableId(TableId id)
	{
		super(id);		
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this id.
	 */
	public TableId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
	 * 	Returns the ID type of this ID.
	 * 
	 * @see Id.Type
	 * 
	 * @return int the ID type value of this ID.
	 */
	public int getType()
	{
		return Id.Type.TABLE_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		return new TableId(this);
	}

	/**
	*
	Returns the ID type specific prefix.
	*
	*
	@return the string prefix of this type.
	*
	*/
    protected String getPrefix()
    {
        return PREFIX;
    }

	/** table id prefix */
	private static final String PREFIX = "T"; //$NON-NLS-1$
}
