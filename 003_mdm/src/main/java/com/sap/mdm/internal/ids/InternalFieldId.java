/*
 * Pairs a FieldId with its TableId, so fields with the same number in different tables are told
 * apart. Type and id value come from the field only, while the string form, equality and hash code
 * combine table and field. Constructors build the FieldId from numbers or keep the given objects.
 */
package com.sap.mdm.internal.ids;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.Id;
import com.sap.mdm.ids.TableId;

public class InternalFieldId implements Id
{
	private FieldId _fieldId;
	private TableId _tableId;

	public InternalFieldId(int nid, TableId tableId)
	{
		_fieldId = new FieldId(nid);
		_tableId = tableId;
	}

	public InternalFieldId(int nid, int uid, TableId tableId)
	{
		_fieldId = new FieldId(nid, uid);
		_tableId = tableId;
	}

	public InternalFieldId(InternalFieldId id)
	{
		// The copy constructor, and so clone, shares the source's FieldId and TableId objects.
		_fieldId = id.getOriginalFieldId();
		_tableId = id.getTableId();
	}

	public InternalFieldId(FieldId id, TableId tableId)
	{
		_fieldId = id;
		_tableId = tableId;
	}

	public FieldId getOriginalFieldId()
	{
		return _fieldId;
	}

	public TableId getTableId()
	{
		return _tableId;
	}

	public int getType()
	{
		return _fieldId.getType();
	}

	public int getIdValue()
	{
		return _fieldId.getIdValue();
	}

	public Object clone()
	{
		return new InternalFieldId(this);
	}

	public String getString()
	{
		StringBuffer sb = new StringBuffer();
		// Gives the table's string, a colon, then the field's string.
		sb.append(_tableId).append(":").append(_fieldId);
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

		InternalFieldId param = (InternalFieldId)arg0;

		// A null _tableId throws NullPointerException here and in hashCode.
		return _tableId.equals(param._tableId) && _fieldId.equals(param._fieldId);
	}

	/**
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return _tableId.hashCode() + _fieldId.hashCode();
	}
}
