package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Serializable FamilyRecordFieldValue object for use with the MDM PCP.
 *
 */
public class FamilyRecordFieldValue extends Archivable implements Cloneable {
	public int m_fieldId;
	/**
	 * Starts as an empty array, so a default instance stores a zero-length list rather than null.
	 */
	public int[] m_values = new int[0];

	/**
	 * Default Constructor for FamilyRecordFieldValue.
	 * 
	 */
	public FamilyRecordFieldValue() {
		//empty
	}

	/**
	 * Copy Constructor for FamilyRecordFieldValue.
	 *
	 */
	public FamilyRecordFieldValue(FamilyRecordFieldValue src) {
		// Copy accepts only a FamilyRecordFieldValue; a null src fails the instanceof check and
		// throws IllegalArgumentException.
		Copy(src);
	}

	/**
	 * Constructor for FamilyRecordFieldValue.
	 * 
	 * @param fieldId int
	 * @param values int []
	 */
	public FamilyRecordFieldValue(int fieldId, int[] values) {
		m_fieldId = fieldId;
		// The values are copied, so later changes to the caller's array do not affect this object.
		m_values = CloneHelper.cloneIntArray(values);

	}

	/**
	 * Gets the value of m_fieldId.
	 * 
	 * @return m_fieldId
	 */
	public int getFieldId(){
		return m_fieldId; 
	}


	/**
	 * Sets the value of m_fieldId.
	 * 
	 * @param m_fieldId new value for m_fieldId
	 */
	public void setFieldId(int m_fieldId){
		this.m_fieldId = m_fieldId;
	}

	/**
	 * Gets the value of m_values.
	 * 
	 * @return m_values
	 */
	public int[] getValues(){
		return m_values; 
	}


	/**
	 * Sets the value of m_values.
	 * 
	 * @param m_values new value for m_values
	 */
	public void setValues(int[] m_values){
		// Keeps the caller's array with no copy, unlike the constructor and Copy.
		this.m_values = m_values;
	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src - original Archivable object
	 */
	public void Copy(Archivable src) {
		if (src instanceof FamilyRecordFieldValue) {
			FamilyRecordFieldValue obj = (FamilyRecordFieldValue)src;
			m_fieldId = obj.m_fieldId;
			// The int array is copied so the copy and its source never share one array.
			m_values = CloneHelper.cloneIntArray(obj.m_values);

		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Initialize cloned object.
	 * 
	 * @return clone of this object
	 */

	public Object clone() {
		// Builds the clone through Copy, so it gets its own values array instead of sharing this
		// one.
		FamilyRecordFieldValue retVal = new FamilyRecordFieldValue();
		retVal.Copy(this);
		return retVal;
	}

	/**
	 * Store data to an archive.
	 *
	 * @param archive archive to which the data is stored.
	 */
	public void Store(Archive archive) {
		if(!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		// The field id is written before the values, the order in which Load reads them.
		archive.StoreInt(m_fieldId);
		archive.StoreIntArray(m_values);
	}


	/**
	 * Loads data from an archive.
	 *
	 * @param archive which loads from.
	 */
	public void Load(Archive archive) {
		if(!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_fieldId = archive.LoadInt();
		m_values = archive.LoadIntArray();
	}
}
