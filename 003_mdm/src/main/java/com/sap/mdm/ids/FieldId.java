package com.sap.mdm.ids;

/**
	<code>FieldId</code> is the IDs class that identifies a unique field by its internal ID value 
	and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class FieldId extends AbstractUniqueId 
{
	/** constant of the mask field IDs */
	public static final FieldId MASK_FIELD_ID = new FieldId(-1);
	
	/** constant of the field ID representing the protected status of a record*/
	public static final FieldId PROTECTED_STATUS_FIELD_ID = new FieldId(-4000);
	
	/** constant of the field ID representing the checked out status of a record*/
	public static final FieldId CHECKED_OUT_STATUS_FIELD_ID = new FieldId(-4001);
	
	/** constant of the field ID representing the matrix type field*/
	public static final FieldId MATRIX_TYPE_FIELD_ID = new FieldId(-4002);
	
	/** constant of the field ID representing the workflow field*/
	public static final FieldId WORKFLOW_FIELD_ID = new FieldId(-4003);

	/** constant of the light weight named search field*/
	public static final FieldId NAMED_SEARCH_FIELD_ID = new FieldId(-4);
	
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public FieldId(int id) 
	{
		// The uniqueId stays at -1 and matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public FieldId(int id, int uniqueId)
	{
		super(id, uniqueId);	
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public FieldId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public FieldId(FieldId id)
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
		return Id.Type.FIELD_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId, so it equals the source exactly.
		return new FieldId(this);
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

	/** field id prefix */
	private static final String PREFIX = "F"; //$NON-NLS-1$
}
