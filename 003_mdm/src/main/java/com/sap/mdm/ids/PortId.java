package com.sap.mdm.ids;

/**
	<code>PortId</code> is the IDs class that identifies a unique port by its internal ID value 
	and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class PortId extends AbstractUniqueId
{
	/** special constant for an invalid port ID. */
	public static final PortId INVALID_PORT_ID = new PortId(-1);
	
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public PortId(int id) 
	{
		// The uniqueId stays at -1 and matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public PortId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}
	
	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public PortId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public PortId(PortId id)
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
		return Id.Type.PORT_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId.
		return new PortId(this);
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

	/** port id prefix */
	private static final String PREFIX = "P"; //$NON-NLS-1$
}
