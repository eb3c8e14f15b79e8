package com.sap.mdm.ids;

/**
	<code>RoleId</code> is the IDs class that identifies a unique role by its internal ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class RoleId extends AbstractId 
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public RoleId(int id) 
	{
		// Role ids have no unique part. Ids 0 and 1 are reserved by the constants below.
		super(id);		
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public RoleId(RoleId id)
	{
		super(id);		
	}
	
	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public RoleId(String value) throws IllegalArgumentException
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
		return Id.Type.ROLE_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		return new RoleId(this);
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

	/** role id prefix */
	private static final String PREFIX = "RO"; //$NON-NLS-1$
    
    /**
     * predefined administrator role id.
     */
    public static final RoleId ADMINISTRATOR_ROLE_ID = new RoleId(0);
    /**
     * predefined default role id.
     */
    public static final RoleId DEFAULT_ROLE = new RoleId(1);
    
}
