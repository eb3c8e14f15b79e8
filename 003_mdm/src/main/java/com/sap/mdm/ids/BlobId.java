package com.sap.mdm.ids;

/**
	<code>BlobId</code> is the IDs class for identifying a unique BLOB in a repository by its internal
	ID value and optionally by its internal unique ID value.
	<br/>Use <code>getType()</code> to get the underlying type variant.
 */
public class BlobId extends AbstractUniqueId
{
	/**
		Constructs an ID by an integer value.
		
		@param id the ID value.
	 */
	public BlobId(int id) 
	{
		// The uniqueId is left at -1 and acts as a wildcard in equals.
		super(id);		
	}

	/**
		Constructs an ID by integer values.
		
		@param id the ID value.
		@param uniqueId the internal unique ID value
	 */
	public BlobId(int id, int uniqueId)
	{
		super(id, uniqueId);		
	}
	
	/**
		Constructs an ID by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this ID.
	 */
	public BlobId(String value) throws IllegalArgumentException
	{
		super(value);
	}

	/**
		Constructs this ID as a copy of another ID.
		
		@param id the ID to copy settings from.
		
	 */
	public BlobId(BlobId id)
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
		return Id.Type.BLOB_ID;
	}

	/**
	 * 	Creates a clone of this instance.
	 * 
	 * @return Object the clone.
	 */
	public Object clone()
	{
		// The copy keeps both the id and the uniqueId.
		return new BlobId(this);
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

	/** blob id prefix */
	private static final String PREFIX = "B"; //$NON-NLS-1$
}
