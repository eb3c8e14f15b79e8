package com.sap.mdm.ids;

import com.sap.mdm.MdmIllegalArgumentException;

/**
	<code>AbstractId</code> is the abstract base class for all ID classes.
	<br>All IDs consist of a type prefix and a value part.
 */
public abstract class AbstractId implements Id
{
	/**
		Separator string that separates ID type and value ID.
	 */
	protected static final String SEPARATOR = "_"; //$NON-NLS-1$

	/**
		Constructs an abstract id by a integer value.
	
		@param id the id value.
		
	 */
	public AbstractId(int id) 
	{
		super();

		this.id = id;
	}

	/**
		Constructs an abstract id by a given id
		
		@param abstractId the id to copy values from.
		
	 */
	public AbstractId(AbstractId abstractId) 
	{
		super();

		this.id = abstractId.id;
	}

	/**
		Constructs an abstract id by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this id.
	 */
	public AbstractId(String value) throws IllegalArgumentException
	{
		super();
		
		// normalize string
		String normalizedValue = value.trim();
		String prefix = getPrefix();
		
		// The prefix is tested on the untrimmed value. A string with leading spaces is therefore
		// rejected even though it is trimmed right before.
		if(value.startsWith(prefix) == false) throw new MdmIllegalArgumentException("APII_MSG_InvalidIdFormat", value);
		
		// Anything after the first separator is ignored here, and subclasses may parse it. For
		// example, with prefix "F", "F12_7" gives id 12.
		int position = normalizedValue.indexOf(SEPARATOR);
		
		// Integer.parseInt throws NumberFormatException on an empty or non-numeric value part. For
		// example, "F" alone or "Fx" both fail.
		if(position == -1) this.id = Integer.parseInt(normalizedValue.substring(prefix.length()));
		else this.id = Integer.parseInt(normalizedValue.substring(prefix.length(), position));
	}

	/**
		Returns the type specific prefix.
	
		@return String the prefix of the type.
	 */
	protected abstract String getPrefix();
	
	/**
		Returns the id value.
	
		@return int the id value.
	 */
	public int getIdValue()
	{
		return this.id;
	}
	
	/**
		Creates a string representation of the contents of this id.
	
		@return String the string representation of this id.
	 */
	public String getString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(getPrefix());
		buffer.append(String.valueOf(this.id));
		
		return buffer.toString();
	}
	
	/**
		Returns the string representation of this id.
	
		@return String the string representation of this id.
	 */
	public String toString()
	{
		return getString();
	}

	/**
		Returns true if the specified object is equal to this id, i.e. if the object
		is exactly the same class and both ids have the same content.
	
		@param object the object to compare to.
		
		@return boolean true if equal, false otherwise.
	 */
	public boolean equals(Object object)
	{
		if(this == object) return true;
		
		// The exact classes are compared, so a RecordId and a RelationshipId with the same number
		// are never equal, even though both use prefix "R".
		if(object == null || getClass().equals(object.getClass()) == false) return false;

		AbstractId abstractId = (AbstractId)object;
		
		return abstractId.id == this.id;
	}

	/**
		Returns the hash code value for this object.
	
		@return int the hash code value.
	 */
	public int hashCode() 
	{
		// The hash is only the id value, so ids of different types with the same number collide.
		// equals still tells them apart.
		return this.id;
	}

	/**
		The integer id value.
	 */
	public final int id;
}
