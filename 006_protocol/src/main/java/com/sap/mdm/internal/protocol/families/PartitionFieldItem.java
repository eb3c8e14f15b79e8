package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Serializable PartitionFieldItem object for use with the MDM PCP.
 *
 */
public class PartitionFieldItem extends Archivable implements Cloneable {
	public int m_fieldId;
	public int m_accessType;


	/**
	 * Nothing calls this method, and it does nothing.
	 */
	private void InitVars() {
	}

	/**
	 * Constructor for PartitionFieldItem.
	 * 
	 * @param fieldId int
	 * @param accessType int
	 */
	public PartitionFieldItem(int fieldId, int accessType) {
		m_fieldId = fieldId;
		m_accessType = accessType;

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
	 * Gets the value of m_accessType.
	 * 
	 * @return m_accessType
	 */
	public int getAccessType(){
		return m_accessType; 
	}


	/**
	 * Sets the value of m_accessType.
	 * 
	 * @param m_accessType new value for m_accessType
	 */
	public void setAccessType(int m_accessType){
		this.m_accessType = m_accessType;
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

		// The field id is written before the access type, and Load reads them back in this same
		// order.
		archive.StoreInt(m_fieldId);
		archive.StoreInt(m_accessType);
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
		m_accessType = archive.LoadInt();
	}


	/**
	 * Default Constructor.
	 */
	public PartitionFieldItem() {


	}
	/**
	 * Copy Constructor.
	 *
	 */
	public PartitionFieldItem(PartitionFieldItem src) {
		// Copy casts without a check, so a null src throws NullPointerException.
		Copy(src);
	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src original Archivable object
	 */
	public void Copy(Archivable src) {
		// The unchecked cast throws ClassCastException for any other Archivable, where the sibling
		// classes throw IllegalArgumentException instead.
		this.m_fieldId = ((PartitionFieldItem)src).m_fieldId;
		this.m_accessType = ((PartitionFieldItem)src).m_accessType;
	}
}
