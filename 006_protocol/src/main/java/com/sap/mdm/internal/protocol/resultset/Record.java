/*
 * Holds one result row, made of four int header values, a DisplayRecord and four arrays of nested
 * objects, and moves it through an Archive. Store writes the ints, then the DisplayRecord, then
 * the arrays, and Load reads them back in that exact order, rebuilding each array from its element
 * class. The full constructor and Copy pass every nested object and array through CloneHelper,
 * while the setters and getters hand over references as they are.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.Value;

public class Record extends Archivable implements Cloneable {

	public int m_id;

	public int m_changeStamp;

	public int m_type;

	public int m_status;

	public DisplayRecord m_displayValue;

	public Value[] m_fields;

	public CatAttrData[] m_attributes;

	public QualifiedLookupFieldValue[] m_qualifiedFields;

	public AttributeLink[] m_linkedAttributes;

	/**
	 * Every array starts empty and the DisplayRecord starts as a new instance, so a default Record
	 * has no null members before Copy or Load replaces them.
	 */
	public Record() {
		m_displayValue = new DisplayRecord();
		m_fields = new Value[0];
		m_attributes = new CatAttrData[0];
		m_qualifiedFields = new QualifiedLookupFieldValue[0];
		m_linkedAttributes = new AttributeLink[0];
	}

	public Record(Record other) {
		// A null or non-Record argument makes Copy throw IllegalArgumentException before any field
		// is set.
		this.Copy(other);
	}

	public Record(int id, int changeStamp, int type, int status, DisplayRecord displayValue, Value[] fields,
			CatAttrData[] attributes, QualifiedLookupFieldValue[] qualifiedFields, AttributeLink[] linkedAttributes) {
		m_id = id;
		m_changeStamp = changeStamp;
		m_type = type;
		m_status = status;
		m_displayValue = (DisplayRecord) CloneHelper.clone(displayValue, DisplayRecord.class);
		// Each array goes to CloneHelper.cloneArray with its own element class, and the result is
		// cast back to the field's array type; Copy repeats the same four calls.
		m_fields = (Value[]) CloneHelper.cloneArray(fields, Value.class);
		m_attributes = (CatAttrData[]) CloneHelper.cloneArray(attributes, CatAttrData.class);
		m_qualifiedFields = (QualifiedLookupFieldValue[]) CloneHelper.cloneArray(qualifiedFields,
				QualifiedLookupFieldValue.class);
		m_linkedAttributes = (AttributeLink[]) CloneHelper.cloneArray(linkedAttributes, AttributeLink.class);
	}

	public int getId() {
		return m_id;
	}

	public void setId(int value) {
		m_id = value;
	}

	public int getChangeStamp() {
		return m_changeStamp;
	}

	public void setChangeStamp(int value) {
		m_changeStamp = value;
	}

	public int getType() {
		return m_type;
	}

	public void setType(int value) {
		m_type = value;
	}

	public int getStatus() {
		return m_status;
	}

	public void setStatus(int value) {
		m_status = value;
	}

	public DisplayRecord getDisplayValue() {
		return m_displayValue;
	}

	public void setDisplayValue(DisplayRecord value) {
		m_displayValue = value;
	}

	public Value[] getFields() {
		return m_fields;
	}

	/**
	 * Keeps the given array itself, so later changes to it by the caller show through getFields,
	 * and Store writes whatever it holds at that time.
	 */
	public void setFields(Value[] value) {
		m_fields = value;
	}

	public CatAttrData[] getAttributes() {
		return m_attributes;
	}

	public void setAttributes(CatAttrData[] value) {
		m_attributes = value;
	}

	public QualifiedLookupFieldValue[] getQualifiedFields() {
		return m_qualifiedFields;
	}

	public void setQualifiedFields(QualifiedLookupFieldValue[] value) {
		m_qualifiedFields = value;
	}

	public AttributeLink[] getLinkedAttributes() {
		return m_linkedAttributes;
	}

	public void setLinkedAttributes(AttributeLink[] value) {
		m_linkedAttributes = value;
	}

	public void Copy(Archivable source) {
		if (!(source instanceof Record)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		Record other = (Record) source;

		m_id = other.m_id;
		m_changeStamp = other.m_changeStamp;
		m_type = other.m_type;
		m_status = other.m_status;
		m_displayValue = (DisplayRecord) CloneHelper.clone(other.m_displayValue, DisplayRecord.class);
		m_fields = (Value[]) CloneHelper.cloneArray(other.m_fields, Value.class);
		m_attributes = (CatAttrData[]) CloneHelper.cloneArray(other.m_attributes, CatAttrData.class);
		m_qualifiedFields = (QualifiedLookupFieldValue[]) CloneHelper.cloneArray(other.m_qualifiedFields,
				QualifiedLookupFieldValue.class);
		m_linkedAttributes = (AttributeLink[]) CloneHelper.cloneArray(other.m_linkedAttributes, AttributeLink.class);
	}

	public Object clone() {
		// Starts from the default constructor, whose empty arrays and new DisplayRecord are then
		// replaced by what Copy assigns from this object.
		Record newObj = new Record();
		newObj.Copy(this);
		return newObj;
	}

	@Override
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		archive.StoreInt(m_id);
		archive.StoreInt(m_changeStamp);
		archive.StoreInt(m_type);
		archive.StoreInt(m_status);
		// The DisplayRecord goes between the int header and the arrays, and Load reads it at the
		// same point with archive.Load(DisplayRecord.class).
		archive.Store(m_displayValue);
		// The four arrays are written in field order, and Load must call LoadArray with the
		// matching element classes in that same order for the stream to line up.
		archive.StoreArray(m_fields);
		archive.StoreArray(m_attributes);
		archive.StoreArray(m_qualifiedFields);
		archive.StoreArray(m_linkedAttributes);
	}

	@Override
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		m_id = archive.LoadInt();
		m_changeStamp = archive.LoadInt();
		m_type = archive.LoadInt();
		m_status = archive.LoadInt();
		m_displayValue = (DisplayRecord) archive.Load(DisplayRecord.class);
		m_fields = (Value[]) archive.LoadArray(Value.class);
		m_attributes = (CatAttrData[]) archive.LoadArray(CatAttrData.class);
		m_qualifiedFields = (QualifiedLookupFieldValue[]) archive.LoadArray(QualifiedLookupFieldValue.class);
		m_linkedAttributes = (AttributeLink[]) archive.LoadArray(AttributeLink.class);
	}
}
