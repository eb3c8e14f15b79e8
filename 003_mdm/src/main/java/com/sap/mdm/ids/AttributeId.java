package com.sap.mdm.ids;

/**
	<code>AttributeId</code> is the IDs class that identifies a unique attribute by its internal ID value 
	and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class AttributeId extends AbstractUniqueId
{
	/** Represents an invalid rated attribute (meaning it is internal role is ambiguous) */
	public final static byte INVALID_RATING = -1;
	/** Represents a minimum rated attribute */ 
	public final static byte MINIMUM_RATING = 1;
	/** Represents a maximum rated attribute */
	public final static byte MAXIMUM_RATING = 2;
	/** Represents a typical rated attribute */
	public final static byte TYPICAL_RATING = 4;
	/** Represents a nominal value rated attribute */
	public final static byte NOMINAL_RATING = 8;
	/** Represents an average rated attribute */
	public final static byte AVERAGE_RATING = 16;
	/** String representation of invalid rated attribute (meaning it is internal role is ambiguous) */
	private final static String INVALID = "INVALID";
	/** String representation of a minimum rated attribute */ 
	private final static String MINIMUM = "MINIMUM";
	/** String representation of a maximum rated attribute */
	private final static String MAXIMUM = "MAXIMUM";
	/** String representation of a typical rated attribute */
	private final static String TYPICAL = "TYPICAL";
	/** String representation of a nominal value rated attribute */
	private final static String NOMINAL = "NOMINAL";
	/** String representation of an average rated attribute */
	private final static String AVERAGE = "AVERAGE";
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public AttributeId(int id) 
	{
		// Rating -1 means "unrated". With that value getString adds no suffix, and the string
		// round-trips without a rating part.
		this(id, -1, (byte)-1);
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public AttributeId(int id, int uniqueId)
	{
		this(id, uniqueId, (byte)-1);		
	}
	
	/**
		Constructs an ID by an integer value with a rating of the attribute.
		
		@param id the ID value.
		@param rating the rating of this attribute
	 */
	public AttributeId(int id, byte rating) 
	{
		this(id, -1, rating);
	}

	/**
		Constructs an ID by integer values with a rating of the attribute.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
		@param rating the rating of this attribute
	 */
	public AttributeId(int id, int uniqueId, byte rating)
	{
		super(id, uniqueId);		

		_rating = rating;
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public AttributeId(AttributeId id)
	{
		super(id);		

		_rating = id._rating;
	}

	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this id.
	 */
	public AttributeId(String value) throws IllegalArgumentException
	{
		// The rating suffix after the last "." is cut off before the base parser sees the value.
		// For example, "A5_2.MAXIMUM" gives base "A5_2".
		super(value.substring(0, value.lastIndexOf(RATING_SEPARATOR) < 0 ? value.length() : value.lastIndexOf(RATING_SEPARATOR)));
		
		// The trimmed result is discarded, so the rating name keeps any trailing whitespace, and
		// getRatingByName then maps it to INVALID.
		value.trim();
		if(value.lastIndexOf(RATING_SEPARATOR) < 0) 
		{
			_rating =  -1;
		}
		else
		{
			// Unknown names fall back to INVALID_RATING, which is -1, so a bad suffix reads the
			// same as no suffix.
			_rating = getRatingByName(value.substring(value.lastIndexOf(RATING_SEPARATOR) + 1));
		}
	}

	/**
	 * 
	 * Gets the rating of this AttributeId
	 * 
	 * @return the rating of this AttributeId.
	 */
	public byte getRating()
	{
		return _rating;
	}
	
	/**
	 * 
	 * Gets the rating string of this AttributeId
	 * 
	 * @return the rating string of this AttributeId.
	 */
	public String getRatingString()
	{
		// The ratings are single-bit values, but only one exact value maps to a name. A combined
		// value such as 3 prints as INVALID.
		switch(_rating)
		{
		case AttributeId.INVALID_RATING:
			return INVALID;
		case AttributeId.MINIMUM_RATING:
			return MINIMUM;
		case AttributeId.MAXIMUM_RATING:
			return MAXIMUM;
		case AttributeId.TYPICAL_RATING:
			return TYPICAL;
		case AttributeId.NOMINAL_RATING:
			return NOMINAL;
		case AttributeId.AVERAGE_RATING:
			return AVERAGE;
		}
		return INVALID;
	}
	
	/**
	 * 
	 * @return the rating separator string
	 */
	public String getRatingSeparator()
	{
		return AttributeId.RATING_SEPARATOR;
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
		return Id.Type.ATTRIBUTE_ID;
	}

	/**
		Creates a string representation of the contents of this ID.
	
		@return String the string representation of this ID.
	 */
	public String getString()
	{
		String buffer = super.getString();

		// The rating suffix comes after the unique-id part. For example, id 5, unique 2 and rating
		// 2 give "A5_2.MAXIMUM".
		if(this._rating == -1) return buffer;
		else
		{
			StringBuffer stringBuffer = new StringBuffer(buffer);
			
			stringBuffer.append(RATING_SEPARATOR);
			stringBuffer.append(getRatingString());
			
			return stringBuffer.toString();
		}
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		return new AttributeId(this);
	}

	/**
		Returns true if the specified object is equal to this ID, i.e. if the object
		is exactly the same class and both IDs have the same content.
	
		@param object the object to compare to.
		
		@return boolean true if equal, false otherwise.
	 */
	public boolean equals(Object object)
	{
		if(super.equals(object) == false) return false;

		AttributeId id = (AttributeId)object;

		// Ratings must match exactly, while the unique id still follows the -1 wildcard rule of
		// the parent class.
		return id._rating == this._rating;
	}

	public int hashCode()
	{
		// Adding the rating keeps equal ids hashing alike, since equal ids share id and rating.
		// For example, id 5 with rating 2 hashes to 7.
		return super.hashCode() + _rating;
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
	
    /**
     * Name matching is exact and case-sensitive, so "minimum" maps to INVALID.
     */
    private byte getRatingByName(String ratingName)
    {
    	int rating;
    	if(ratingName.equals(INVALID))
    	{
    		rating = AttributeId.INVALID_RATING;
    	}
    	else if(ratingName.equals(MINIMUM))
    	{
    		rating = AttributeId.MINIMUM_RATING;
    	}
    	else if(ratingName.equals(MAXIMUM))
    	{
    		rating = AttributeId.MAXIMUM_RATING;
    	}
    	else if(ratingName.equals(TYPICAL))
    	{
    		rating = AttributeId.TYPICAL_RATING;
    	}
    	else if(ratingName.equals(NOMINAL))
    	{
    		rating = AttributeId.NOMINAL_RATING;
    	}
    	else if(ratingName.equals(AVERAGE))
    	{
    		rating = AttributeId.AVERAGE_RATING;
    	}
    	else
    	{
    		rating = AttributeId.INVALID_RATING;
    	}
		return (byte)rating;
    }
	/** attribute id prefix */
	private static final String PREFIX = "A"; //$NON-NLS-1$
	private static final String RATING_SEPARATOR = "."; //$NON-NLS-1$
	private final byte _rating;
};
