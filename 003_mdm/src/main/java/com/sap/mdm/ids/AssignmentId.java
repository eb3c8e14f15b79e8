package com.sap.mdm.ids;

/**
	<code>AssignmentId</code> is the IDs class that identifies a unique complex attribute assignment 
	record entry.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class AssignmentId extends AbstractUniqueId
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public AssignmentId(int id) 
	{
		// This constructor leaves uniqueId at -1, so the id matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public AssignmentId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public AssignmentId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public AssignmentId(AssignmentId id)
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
		return Id.Type.ASSIGNMENT_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy constructor is used instead of Object.clone, so the final fields are copied
		// directly.
		return new AssignmentId(this);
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

	/** assignment id prefix */
	private static final String PREFIX = "AS"; //$NON-NLS-1$
}
