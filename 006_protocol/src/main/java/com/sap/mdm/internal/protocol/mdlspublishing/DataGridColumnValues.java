package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.LIID;

/**
 * Pairs an LIID with a RecordIdToStringValue map; both are deep-cloned on construction and in
 * Copy.
 */
public class DataGridColumnValues extends Archivable implements Cloneable {

/**
 * Constructs a new <code>DataGridColumnValues</code> object.
 */
public DataGridColumnValues() {
	// Both fields start as new empty objects, so a default instance can be stored without null
	// fields.
	m_liid = new LIID();
	m_recordIdToStringValue = new RecordIdToStringValue();
}

/**
 * Constructs a new <code>DataGridColumnValues</code> object by copying the values
 * contained in the supplied object.
 *
 * @param dataGridColumnValues the object whose attributes are to be copied
 */
public DataGridColumnValues(DataGridColumnValues dataGridColumnValues) {
	Copy(dataGridColumnValues);
}

/**
 * Constructs a new <code>DataGridColumnValues</code> object with the
 * supplied values for its attributes.
 *
 * @param liid the initial value of the object's <code>Liid</code> attribute
 * @param recordIdToStringValue the initial value of the object's <code>RecordIdToStringValue</code> attribute
 */
public DataGridColumnValues(
	LIID liid,
	RecordIdToStringValue recordIdToStringValue) {
	// Each argument is cloned against its own cached Class, so this object never shares LIID or
	// map instances with the caller.
	m_liid = (LIID)CloneHelper.clone(
		liid, 
		DataGridColumnValues.liidClass == null ? 
		(DataGridColumnValues.liidClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridColumnValues.liidClass);
	m_recordIdToStringValue = (RecordIdToStringValue)CloneHelper.clone(
		recordIdToStringValue, 
		DataGridColumnValues.recordIdToStringValueClass == null ? 
		(DataGridColumnValues.recordIdToStringValueClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.RecordIdToStringValue")) : DataGridColumnValues.recordIdToStringValueClass);
}

/**
 * Gets the <code>Liid</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Liid
 * <p>
 *
 * @return - a value of <code>LIID</code> representing the current value 
 * of the <code>Liid</code> property for the <code>DataGridColumnValues</code> 
 * object identified by this instance.
 */
public LIID getLiid() {
	return m_liid;
}

/**
 * Sets the <code>Liid</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Liid
 * <p>
 *
 * @param _liid - Value of the <code>Liid</code> property for the <code>DataGridColumnValues</code> 
 * object identified by this instance.
 */
public void setLiid(LIID _liid) {
	// The setters store the given reference without cloning it.
	m_liid = _liid;
}

/**
 * Gets the <code>RecordIdToStringValue</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Id To String Value
 * <p>
 *
 * @return - a value of <code>RecordIdToStringValue</code> representing the current value 
 * of the <code>RecordIdToStringValue</code> property for the <code>DataGridColumnValues</code> 
 * object identified by this instance.
 */
public RecordIdToStringValue getRecordIdToStringValue() {
	return m_recordIdToStringValue;
}

/**
 * Sets the <code>RecordIdToStringValue</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Id To String Value
 * <p>
 *
 * @param _recordIdToStringValue - Value of the <code>RecordIdToStringValue</code> property for the <code>DataGridColumnValues</code> 
 * object identified by this instance.
 */
public void setRecordIdToStringValue(RecordIdToStringValue _recordIdToStringValue) {
	m_recordIdToStringValue = _recordIdToStringValue;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof DataGridColumnValues)
	{
		DataGridColumnValues dataGridColumnValues = (DataGridColumnValues)(archivable);
		// Copy deep-clones both members, which makes clone() return a fully independent object.
		m_liid = (LIID)CloneHelper.clone(
			dataGridColumnValues.m_liid, 
			DataGridColumnValues.liidClass == null ? 
			(DataGridColumnValues.liidClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridColumnValues.liidClass);
		m_recordIdToStringValue = (RecordIdToStringValue)CloneHelper.clone(
			dataGridColumnValues.m_recordIdToStringValue, 
			DataGridColumnValues.recordIdToStringValueClass == null ? 
			(DataGridColumnValues.recordIdToStringValueClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.RecordIdToStringValue")) : DataGridColumnValues.recordIdToStringValueClass);
            	return;
	}

	// Only DataGridColumnValues sources are accepted; any other type is rejected without changing
	// this object.
	throw new IllegalArgumentException("Invalid arhivable object.");
}

/**
 * Creates a copy of the current object. 
 *
 * @return the newly created copy of the current object
 */
public Object clone() {
	DataGridColumnValues dataGridColumnValues = new DataGridColumnValues();
	dataGridColumnValues.Copy(this);
	return dataGridColumnValues;
}
 
/**
 * Stores the Java component in an Archive object.
 * 
 * @param archive the <code>Archive</code> into which to store
 */
public void Store(Archive archive) {
	if(!archive.IsStoring())
	{
		throw new RuntimeException("Archive is not for storing");
	}

	// Liid
	archive.Store(m_liid);
	// RecordIdToStringValue
	archive.Store(m_recordIdToStringValue);
}

/**
 * Loads the Java component stored in an Archive object.
 * 
 * @param archive the <code>Archive</code> from which to load
 */
public void Load(Archive archive) {
	if(!archive.IsLoading())
	{
		throw new RuntimeException("Archive is not for loading");
	}

	// Liid
	this.m_liid = (LIID)archive.Load(
		DataGridColumnValues.liidClass == null ? 
		(DataGridColumnValues.liidClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridColumnValues.liidClass);
	// RecordIdToStringValue
	this.m_recordIdToStringValue = (RecordIdToStringValue)archive.Load(
		DataGridColumnValues.recordIdToStringValueClass == null ? 
		(DataGridColumnValues.recordIdToStringValueClass = DataGridColumnValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.RecordIdToStringValue")) : DataGridColumnValues.recordIdToStringValueClass);
}

static Class loadClass(String cls) {
	try {
		return Class.forName(cls);
	} catch (ClassNotFoundException classNotFoundError) {
		throw new NoClassDefFoundError(classNotFoundError.getMessage());
	}
}

public LIID m_liid;
public RecordIdToStringValue m_recordIdToStringValue;

private static Class liidClass;
private static Class recordIdToStringValueClass;

}
