package com.sap.mdm.ids;

/**
	<code>RecordId</code> is the IDs class that identifies a unique record by its internal ID value 
	and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class RecordId extends AbstractUniqueId 
{
	/** special constant for an invalid record ID. */
	public static final RecordId INVALID_RECORD_ID = new RecordId(-1);

	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public RecordId(int id) 
	{
		// The uniqueId stays at -1 and matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public RecordId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}
	
	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public RecordId(String value) throws IllegalArgumentException
	{
		super(value);
	}
	
	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public RecordId(RecordId id)
	{
		super(id);		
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
		return Id.Type.RECORD_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId.
		return new RecordId(this);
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

	/** record id prefix */
	private static final String PREFIX = "R"; //$NON-NLS-1$
}
