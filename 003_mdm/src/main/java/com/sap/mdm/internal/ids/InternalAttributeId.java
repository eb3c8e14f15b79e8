/*
 * Pairs an AttributeId with the TableId it belongs to, so equal attribute numbers in different
 * tables stay distinct. Type and id value come from the attribute alone, while the string form,
 * equality and hash code use both parts. Constructors either build the AttributeId from numbers or
 * store the given objects as they are.
 */
package com.sap.mdm.internal.ids;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;

public class InternalAttributeId implements Id
{
	private AttributeId _attrId;
	private TableId _tableId;

	public InternalAttributeId(int nid, TableId tableId)
	{
		_attrId = new AttributeId(nid);
		_tableId = tableId;
	}

	public InternalAttributeId(int nid, int uid, TableId tableId)
	{
		_attrId = new AttributeId(nid, uid);
		_tableId = tableId;
	}

	public InternalAttributeId(int nid, byte uid, TableId tableId)
	{
		_attrId = new AttributeId(nid, uid);
		_tableId = tableId;
	}

	public InternalAttributeId(int nid, int uid, byte field, TableId tableId)
	{
		_attrId = new AttributeId(nid, uid, field);
		_tableId = tableId;
	}

	public InternalAttributeId(InternalAttributeId id)
	{
		// The copy constructor, and therefore clone, shares the source's AttributeId and TableId
		// objects instead of copying them.
		_attrId = id.getOriginalAttributeId();
		_tableId = id.getTableId();
	}

	public InternalAttributeId(AttributeId id, TableId tableId)
	{
		_attrId = id;
		_tableId = tableId;
	}

	public AttributeId getOriginalAttributeId()
	{
		return _attrId;
	}

	public TableId getTableId()
	{
		return _tableId;
	}

	public int getType()
	{
		return _attrId.getType();
	}

	public int getIdValue()
	{
		return _attrId.getIdValue();
	}

	public Object clone()
	{
		return new InternalAttributeId(this);
	}

	public String getString()
	{
		StringBuffer sb = new StringBuffer();
		// Each part is appended through its toString, giving the table, a colon, then the
		// attribute; a null table prints as "null".
		sb.append(_tableId).append(":").append(_attrId);
		return sb.toString();
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return getString();
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object arg0)
	{
		if (this == arg0)
			return true;
		if (arg0 == null || !(getClass().equals(arg0.getClass())))
			return false;

		InternalAttributeId param = (InternalAttributeId)arg0;

		// This needs a non-null table id; a null _tableId throws NullPointerException here and in
		// hashCode.
		return _tableId.equals(param._tableId) && _attrId.equals(param._attrId);
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return _tableId.hashCode() + _attrId.hashCode();
	}
    
}
