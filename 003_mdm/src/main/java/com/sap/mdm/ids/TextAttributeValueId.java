package com.sap.mdm.ids;

/**
 * Unique identifier for a grouping text attribute value.
 * <p>
 * A grouping text attribute value consists of the attribute value and it's sub attribute value entries,  IDs of these entries must be unique.
 * Represented as String with the format TA:nid.uid
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class TextAttributeValueId extends AbstractUniqueId
{
	/**
	 * Copy constructor, used by clone.
	 */
	public TextAttributeValueId(TextAttributeValueId id)
	{
		super(id);
	}

	public TextAttributeValueId(int nid, int uid)
	{
		super(nid, uid);
	}

	public TextAttributeValueId(int id)
	{
		super(id);
	}

	public TextAttributeValueId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	public int getType()
	{
		// Every instance reports this fixed type code, whatever its nid and uid.
		return 7;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the runtime class, so the clone is still a
		// TextAttributeValueId.
		return new TextAttributeValueId(this);
	}
	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "TA";
}
