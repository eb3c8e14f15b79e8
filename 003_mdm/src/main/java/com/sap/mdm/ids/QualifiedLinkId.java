package com.sap.mdm.ids;

/**
	<code>QualifiedLinkId</code> is the IDs class that identifies a unique qualified link by its internal 
	ID value and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class QualifiedLinkId extends AbstractUniqueId 
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public QualifiedLinkId(int id) 
	{
		// The uniqueId stays at -1 and matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public QualifiedLinkId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}
	
	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public QualifiedLinkId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public QualifiedLinkId(QualifiedLinkId id)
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
		return Id.Type.QUALIFIED_LINK_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId.
		return new QualifiedLinkId(this);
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

	/** qualified link prefix */
	private static final String PREFIX = "Q"; //$NON-NLS-1$
}
