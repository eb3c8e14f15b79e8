package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Links one record id to the ids of its child records; the array is cloned on construction and
 * Copy but shared through the setter.
 */
public class AdoptedRelationships extends Archivable implements Cloneable {

/**
 * Constructs a new <code>AdoptedRelationships</code> object.
 */
public AdoptedRelationships() {
	// Starting with an empty array means a default instance stores as a zero-length array instead
	// of needing a null case.
	m_recordChildRecords = new int[0];
}

/**
 * Constructs a new <code>AdoptedRelationships</code> object by copying the values
 * contained in the supplied object.
 *
 * @param adoptedRelationships the object whose attributes are to be copied
 */
public AdoptedRelationships(AdoptedRelationships adoptedRelationships) {
	Copy(adoptedRelationships);
}

/**
 * Constructs a new <code>AdoptedRelationships</code> object with the
 * supplied values for its attributes.
 *
 * @param recordId the initial value of the object's <code>RecordId</code> attribute
 * @param recordChildRecords the initial value of the object's <code>RecordChildRecords</code> attribute
 */
public AdoptedRelationships(
	int recordId,
	int[] recordChildRecords) {
	m_recordId = recordId;
	// The int array is cloned so the caller can reuse or change its array without altering this
	// object.
	m_recordChildRecords = CloneHelper.cloneIntArray(recordChildRecords);
}

/**
 * Gets the <code>RecordId</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Id
 * <p>
 *
 * @return - a value of <code>int</code> representing the current value 
 * of the <code>RecordId</code> property for the <code>AdoptedRelationships</code> 
 * object identified by this instance.
 */
public int getRecordId() {
	return m_recordId;
}

/**
 * Sets the <code>RecordId</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Id
 * <p>
 *
 * @param _recordId - Value of the <code>RecordId</code> property for the <code>AdoptedRelationships</code> 
 * object identified by this instance.
 */
public void setRecordId(int _recordId) {
	m_recordId = _recordId;
}

/**
 * Gets the <code>RecordChildRecords</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Child Records
 * <p>
 *
 * @return - a value of <code>int[]</code> representing the current value 
 * of the <code>RecordChildRecords</code> property for the <code>AdoptedRelationships</code> 
 * object identified by this instance.
 */
public int[] getRecordChildRecords() {
	return m_recordChildRecords;
}

/**
 * Sets the <code>RecordChildRecords</code> attribute of the object.
 * <p>
 * <b>Attribute Info:</b><br>
 * Record Child Records
 * <p>
 *
 * @param _recordChildRecords - Value of the <code>RecordChildRecords</code> property for the <code>AdoptedRelationships</code> 
 * object identified by this instance.
 */
public void setRecordChildRecords(int[] _recordChildRecords) {
	// The array is kept by reference here, unlike in the constructors and Copy.
	m_recordChildRecords = _recordChildRecords;
}

/**
 * Sets the state of the current Java component by copying it from the 
 * supplied object.
 *
 * @param archivable the object from which to copy the state
 */
public void Copy(Archivable archivable) {
	if (archivable instanceof AdoptedRelationships)
	{
		AdoptedRelationships adoptedRelationships = (AdoptedRelationships)(archivable);
		m_recordId = adoptedRelationships.m_recordId;
		// The child id array is cloned, so clones of this object can be changed independently.
		m_recordChildRecords = CloneHelper.cloneIntArray(adoptedRelationships.m_recordChildRecords);
            	return;
	}

	throw new IllegalArgumentException("Invalid arhivable object.");
}

/**
 * Creates a copy of the current object. 
 *
 * @return the newly created copy of the current object
 */
public Object clone() {
	AdoptedRelationships adoptedRelationships = new AdoptedRelationships();
	adoptedRelationships.Copy(this);
	return adoptedRelationships;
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

	// RecordId
	archive.StoreInt( m_recordId);
	// RecordChildRecords
	archive.StoreIntArray( m_recordChildRecords);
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

	// RecordId
	m_recordId = archive.LoadInt(
		); 
	// RecordChildRecords
	m_recordChildRecords = archive.LoadIntArray(
		); 
}

public int m_recordId;
public int[] m_recordChildRecords;
}
