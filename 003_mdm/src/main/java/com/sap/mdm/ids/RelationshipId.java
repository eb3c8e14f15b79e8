package com.sap.mdm.ids;

/**
	<code>RelationshipId</code> is the IDs class that identifies a unique relationship by its internal 
	ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class RelationshipId extends AbstractId 
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public RelationshipId(int id) 
	{
		// Relationship ids have no unique part, so equals compares only class and id.
		super(id);		
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public RelationshipId(RelationshipId id)
	{
		super(id);		
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public RelationshipId(String value) throws IllegalArgumentException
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
		return Id.Type.RELATIONSHIP_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		return new RelationshipId(this);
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

	/** relationship id prefix */
	private static final String PREFIX = "RE"; //$NON-NLS-1$
}
