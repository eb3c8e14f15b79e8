package com.sap.mdm.ids;

/**
	<code>AbstractUniqueId</code> is a special <code>AbstractId</code> with an internal unique id.
 */
public abstract class AbstractUniqueId extends AbstractId
{
	/**
		Constructs an abstract id by a integer value.
		
		@param id the id value.
		
	 */
	public AbstractUniqueId(int id) 
	{
		// -1 marks "no unique id", and with that value both getString and equals ignore the unique
		// part.
		this(id, -1);
	}

	/**
		Constructs an abstract id by a integer value and an explicity set internal unique id.
	
		@param id the id value.
		@param uniqueId the unique id value.
		
	 */
	public AbstractUniqueId(int id, int uniqueId) 
	{
		super(id);
		
		this.uniqueId = uniqueId;
	}

	/**
		Constructs an abstract id by a given id
		
		@param abstractId the id to copy values from.
		
	 */
	public AbstractUniqueId(AbstractUniqueId abstractId) 
	{
		super(abstractId);
		
		this.uniqueId = abstractId.uniqueId;
	}

	/**
		Constructs an abstract id by a string value.
	
		@param value the string value
		
		@exception IllegalArgumentException in case the string value doesn't match the content of this id.
	 */
	public AbstractUniqueId(String value) throws IllegalArgumentException
	{
		super(value);
		
		// The result of trim() is discarded, so the separator search below runs on the untrimmed
		// value.
		value.trim();
		
		// the unique id follows the separator, if any
		int position = value.indexOf(SEPARATOR);
		
		// Only a separator after position 0 counts. For example, "F12_7" gives uniqueId 7, and
		// "F12" gives -1.
		if(position > 0) this.uniqueId = Integer.parseInt(value.substring(position + 1));
		else this.uniqueId = -1;
	}

	/**
		Returns the internal unique id value.
	
		@return int the unique id value.
	 */
	public int getUniqueIdValue()
	{
		return this.uniqueId;
	}
	
	/**
		Creates a string representation of the contents of this id.
	
		@return String the string representation of this id.
	 */
	public String getString()
	{
		String buffer = super.getString();

		// With no unique id the string is just prefix plus id, so "F12" parses back to the same
		// values.
		if(this.uniqueId == -1) return buffer;
		else
		{
			StringBuffer stringBuffer = new StringBuffer(buffer);
			
			stringBuffer.append(SEPARATOR);
			stringBuffer.append(String.valueOf(this.uniqueId));
			
			return stringBuffer.toString();
		}
	}

	/**
		Returns true if the specified object is equal to this id, i.e. if the object
		is exactly the same class and both ids have the same content.
	
		@param object the object to compare to.
		
		@return boolean true if equal, false otherwise.
	 */
	public boolean equals(Object object)
	{
		if(super.equals(object) == false) return false;

		AbstractUniqueId abstractId = (AbstractUniqueId)object;
		
		// A -1 on either side acts as a wildcard. So F12 equals F12_7 and F12_8, but F12_7 does
		// not equal F12_8, and the relation is not transitive.
		if((this.uniqueId == -1) || (abstractId.uniqueId == -1)) return true;
		
		// hashCode is inherited and uses only id, which stays consistent with the wildcard match
		// above.
		return (abstractId.uniqueId == this.uniqueId);
	}

	/**
		The integer unique id value.
	 */
	public final int uniqueId;
}
