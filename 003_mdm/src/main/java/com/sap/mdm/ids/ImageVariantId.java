package com.sap.mdm.ids;

/**
	<code>ImageVariantId</code> is the IDs class that identifies a unique image variant by its internal 
	ID value and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class ImageVariantId extends AbstractUniqueId
{
	/**
	 * special constant for the original variant, using the -1 constant.
	 */
	public static final ImageVariantId ORIGINAL = new ImageVariantId(-1);

	/**
	 * special constant for the thumbnail variant, using the -2 constant
	 */
	public static final ImageVariantId THUMBNAIL = new ImageVariantId(-2);

	/**
		Constructs an ID by the integer ID value.
		
		@param id the ID value.
	 */
	public ImageVariantId(int id) 
	{
		// The uniqueId stays at -1 and matches any unique id in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public ImageVariantId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public ImageVariantId(String value) throws IllegalArgumentException
	{
		super(value);
	}
	
	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public ImageVariantId(ImageVariantId id)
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
		return Id.Type.IMAGE_VARIANT_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId.
		return new ImageVariantId(this);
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

	/** image variant id prefix */
	private static final String PREFIX = "IV"; //$NON-NLS-1$
}
