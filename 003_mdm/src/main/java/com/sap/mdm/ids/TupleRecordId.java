package com.sap.mdm.ids;

/** 
 * Unique identifier for a tuple record.
 * <p>
 * A tuple record consists of a tuple record identifier and its attribute values and the attributes identifier, IDs of each attribute in the tuple e.g. AR Invoice Number
 * Represented as String with the format TR:nid.uid
 * @see AbstractUniqueId
 * @see IdentifierType 
 */
public class TupleRecordId extends AbstractUniqueId
{
	public TupleRecordId(TupleRecordId id)
	{
		super(id);
	}

	public TupleRecordId(int nid, int uid)
	{
		super(nid, uid);
	}

	public TupleRecordId(int id)
	{
		super(id);
	}

	public TupleRecordId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		// This prefix gives the string form TR:nid.uid.
		return PREFIX;
	}

	public int getType()
	{
		// Every instance reports this fixed type code, whatever its nid and uid.
		return 23;
	}

	public Object clone()
	{
		// Copying through the constructor keeps the runtime class, so the clone is still a
		// TupleRecordId.
		return new TupleRecordId(this);
	}

	/**
	 * An invalid tuple record identifier constant.
	 */
	public static TupleRecordId INVALID_TUPLE_RECORD_ID = new TupleRecordId(-1);

	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "TR";
}
