package com.sap.mdm.ids;

/**
	<code>DimensionId</code> is the IDs class that identifies a unique dimension by its internal ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class DimensionId extends AbstractId
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public DimensionId(int id) 
	{
		// Dimension ids have no unique part, so equals compares only class and id.
		super(id);		
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public DimensionId(DimensionId id)
	{
		super(id);		
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public DimensionId(String value) throws IllegalArgumentException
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
		return Id.Type.DIMENSION_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		return new DimensionId(this);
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

	/** dimension id prefix */
	private static final String PREFIX = "D"; //$NON-NLS-1$
	
    /**
     * empty constant value for dimension id, meaning no dimension.
     */
    public static final DimensionId NONE = new DimensionId(0);
}
