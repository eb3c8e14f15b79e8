package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.LIID;

/**
 * Holds grid column values, included and excluded record ids, adopted relationships and same-LIID
 * entries for one transfer.
 */
public class DataGridValues extends Archivable implements Cloneable {

/**
 * Constructs a new <code>DataGridValues</code> object.
 */
public DataGridValues() {
	// Every array starts empty, not null, so a default instance stores as five zero-length arrays.
	m_valueArray = new DataGridColumnValues[0];
	m_recordIds = new int[0];
	m_excludedRecordIds = new int[0];
	m_adoptedRelationships = new AdoptedRelationships[0];
	m_sameLiids = new LIID[0];
}

/**
 * Constructs a new <code>DataGridValues</code> object by copying the values
 * contained in the supplied object.
 *
 * @param dataGridValues the object whose attributes are to be copied
 */
public DataGridValues(DataGridValues dataGridValues) {
	Copy(dataGridValues);
}

/**
 * Constructs a new <code>DataGridValues</code> object with the
 * supplied values for its attributes.
 *
 * @param valueArray the initial value of the object's <code>ValueArray</code> attribute
 * @param recordIds the initial value of the object's <code>RecordIds</code> attribute
 * @param excludedRecordIds the initial value of the object's <code>ExcludedRecordIds</code> attribute
 * @param adoptedRelationships the initial value of the object's <code>AdoptedRelationships</code> attribute
 * @param sameLiids the initial value of the object's <code>SameLiids</code> attribute
 */
public DataGridValues(
	DataGridColumnValues[] valueArray,
	int[] recordIds,
	int[] excludedRecordIds,
	AdoptedRelationships[] adoptedRelationships,
	LIID[] sameLiids) {
	// Object arrays are cloned per element type, and the int arrays are cloned too, so no array is
	// shared with the caller.
	m_valueArray = (DataGridColumnValues[])CloneHelper.cloneArray(
		valueArray, 
		DataGridValues.dataGridColumnValuesClass == null ? 
		(DataGridValues.dataGridColumnValuesClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.DataGridColumnValues")) : DataGridValues.dataGridColumnValuesClass);
	m_recordIds = CloneHelper.cloneIntArray(recordIds);
	m_excludedRecordIds = CloneHelper.cloneIntArray(excludedRecordIds);
	m_adoptedRelationships = (AdoptedRelationships[])CloneHelper.cloneArray(
		adoptedRelationships, 
		DataGridValues.adoptedRelationshipsClass == null ? 
		(DataGridValues.adoptedRelationshipsClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.AdoptedRelationships")) : DataGridValues.adoptedRelationshipsClass);
	m_sameLiids = (LIID[])CloneHelper.cloneArray(
		sameLiids, 
		DataGridValues.liidClass == null ? 
		(DataGridValues.liidClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridValues.liidClass);
}

/**
 * Gets the <code>ValueArray</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Value Array
 * <p>
 *
 * @return - a value of <code>DataGridColumnValues[]</code> representing the current value 
 * of the <code>ValueArray</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public DataGridColumnValues[] getValueArray() {
	return m_valueArray;
}

/**
 * Sets the <code>ValueArray</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Value Array
 * <p>
 *
 * @param _valueArray - Value of the <code>ValueArray</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public void setValueArray(DataGridColumnValues[] _valueArray) {
	// Setters keep the caller's array, so later changes to it show through here; only the
	// constructors and Copy clone.
	m_valueArray = _valueArray;
}

/**
 * Gets the <code>RecordIds</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Ids
 * <p>
 *
 * @return - a value of <code>int[]</code> representing the current value 
 * of the <code>RecordIds</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public int[] getRecordIds() {
	return m_recordIds;
}

/**
 * Sets the <code>RecordIds</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Ids
 * <p>
 *
 * @param _recordIds - Value of the <code>RecordIds</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public void setRecordIds(int[] _recordIds) {
	m_recordIds = _recordIds;
}

/**
 * Gets the <code>ExcludedRecordIds</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Excluded Record Ids
 * <p>
 *
 * @return - a value of <code>int[]</code> representing the current value 
 * of the <code>ExcludedRecordIds</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public int[] getExcludedRecordIds() {
	return m_excludedRecordIds;
}

/**
 * Sets the <code>ExcludedRecordIds</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Excluded Record Ids
 * <p>
 *
 * @param _excludedRecordIds - Value of the <code>ExcludedRecordIds</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public void setExcludedRecordIds(int[] _excludedRecordIds) {
	m_excludedRecordIds = _excludedRecordIds;
}

/**
 * Gets the <code>AdoptedRelationships</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Adopted Relationship Array
 * <p>
 *
 * @return - a value of <code>AdoptedRelationships[]</code> representing the current value 
 * of the <code>AdoptedRelationships</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public AdoptedRelationships[] getAdoptedRelationships() {
	return m_adoptedRelationships;
}

/**
 * Sets the <code>AdoptedRelationships</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Adopted Relationship Array
 * <p>
 *
 * @param _adoptedRelationships - Value of the <code>AdoptedRelationships</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public void setAdoptedRelationships(AdoptedRelationships[] _adoptedRelationships) {
	m_adoptedRelationships = _adoptedRelationships;
}

/**
 * Gets the <code>SameLiids</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Same Liid Array
 * <p>
 *
 * @return - a value of <code>LIID[]</code> representing the current value 
 * of the <code>SameLiids</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public LIID[] getSameLiids() {
	return m_sameLiids;
}

/**
 * Sets the <code>SameLiids</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Same Liid Array
 * <p>
 *
 * @param _sameLiids - Value of the <code>SameLiids</code> property for the <code>DataGridValues</code> 
 * object identified by this instance.
 */
public void setSameLiids(LIID[] _sameLiids) {
	m_sameLiids = _sameLiids;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof DataGridValues)
	{
		DataGridValues dataGridValues = (DataGridValues)(archivable);
		// Copy clones all five arrays, so a clone and its source never share an array.
		m_valueArray = (DataGridColumnValues[])CloneHelper.cloneArray(
			dataGridValues.m_valueArray, 
			DataGridValues.dataGridColumnValuesClass == null ? 
			(DataGridValues.dataGridColumnValuesClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.DataGridColumnValues")) : DataGridValues.dataGridColumnValuesClass);
		m_recordIds = CloneHelper.cloneIntArray(dataGridValues.m_recordIds);
		m_excludedRecordIds = CloneHelper.cloneIntArray(dataGridValues.m_excludedRecordIds);
		m_adoptedRelationships = (AdoptedRelationships[])CloneHelper.cloneArray(
			dataGridValues.m_adoptedRelationships, 
			DataGridValues.adoptedRelationshipsClass == null ? 
			(DataGridValues.adoptedRelationshipsClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.AdoptedRelationships")) : DataGridValues.adoptedRelationshipsClass);
		m_sameLiids = (LIID[])CloneHelper.cloneArray(
			dataGridValues.m_sameLiids, 
			DataGridValues.liidClass == null ? 
			(DataGridValues.liidClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridValues.liidClass);
            	return;
	}

	// A source of any other type is rejected before any field changes.
	throw new IllegalArgumentException("Invalid arhivable object.");
}

/**
 * Creates a copy of the current object. 
 *
 * @return the newly created copy of the current object
 */
public Object clone() {
	// clone() relies on Copy, so a field left out of Copy would be lost in every clone.
	DataGridValues dataGridValues = new DataGridValues();
	dataGridValues.Copy(this);
	return dataGridValues;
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

	// ValueArray
	archive.StoreArray( m_valueArray);
	// RecordIds
	archive.StoreIntArray( m_recordIds);
	// ExcludedRecordIds
	archive.StoreIntArray( m_excludedRecordIds);
	// AdoptedRelationships
	archive.StoreArray( m_adoptedRelationships);
	// SameLiids
	archive.StoreArray( m_sameLiids);
}

/**
 * Loads the Java component stored in an Archive object.
 * 
 * @param archive the <code>Archive</code> from which to load
 */
public void Load(Archive archive) {
	// Load mirrors Store field for field; each typed array is read with the element class that its
	// cast needs.
	if(!archive.IsLoading())
	{
		throw new RuntimeException("Archive is not for loading");
	}

	// ValueArray
	this.m_valueArray = (DataGridColumnValues[])archive.LoadArray(
		DataGridValues.dataGridColumnValuesClass == null ? 
		(DataGridValues.dataGridColumnValuesClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.DataGridColumnValues")) : DataGridValues.dataGridColumnValuesClass);
	// RecordIds
	m_recordIds = archive.LoadIntArray(
		); 
	// ExcludedRecordIds
	m_excludedRecordIds = archive.LoadIntArray(
		); 
	// AdoptedRelationships
	this.m_adoptedRelationships = (AdoptedRelationships[])archive.LoadArray(
		DataGridValues.adoptedRelationshipsClass == null ? 
		(DataGridValues.adoptedRelationshipsClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.mdlspublishing.AdoptedRelationships")) : DataGridValues.adoptedRelationshipsClass);
	// SameLiids
	this.m_sameLiids = (LIID[])archive.LoadArray(
		DataGridValues.liidClass == null ? 
		(DataGridValues.liidClass = DataGridValues.loadClass("com.sap.mdm.internal.protocol.manual.support.LIID")) : DataGridValues.liidClass);
}

/**
 * A missing class becomes NoClassDefFoundError, so callers need not handle a checked exception.
 */
static Class loadClass(String cls) {
	try {
		return Class.forName(cls);
	} catch (ClassNotFoundException classNotFoundError) {
		throw new NoClassDefFoundError(classNotFoundError.getMessage());
	}
}

public DataGridColumnValues[] m_valueArray;
public int[] m_recordIds;
public int[] m_excludedRecordIds;
public AdoptedRelationships[] m_adoptedRelationships;
public LIID[] m_sameLiids;

private static Class dataGridColumnValuesClass;
private static Class adoptedRelationshipsClass;
private static Class liidClass;

}
