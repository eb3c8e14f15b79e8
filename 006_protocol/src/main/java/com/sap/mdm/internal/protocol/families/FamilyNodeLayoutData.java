package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Serializable FamilyNodeLayoutData object for use with the MDM PCP.
 *
 */
public class FamilyNodeLayoutData extends Archivable implements Cloneable {
	/**
	 * Starts with a new layout object, so storing a default instance has a value to write.
	 */
	public FamilyLayoutInfoWithInherit m_layout = new FamilyLayoutInfoWithInherit();
	public ColumnDisplayName[] m_renamedColumns = new ColumnDisplayName[0];

	/**
	 * Default Constructor for FamilyNodeLayoutData.
	 * 
	 */
	public FamilyNodeLayoutData() { 
		//empty
	}

	/**
	 * Copy Constructor for FamilyNodeLayoutData.
	 *
	 */
	public FamilyNodeLayoutData(FamilyNodeLayoutData src) {
		// Copy in this class always throws UnsupportedOperationException, so this constructor
		// cannot complete.
		Copy(src);
	}

	/**
	 * Constructor for FamilyNodeLayoutData.
	 * 
	 * @param layout FamilyLayoutInfoWithInherit
	 * @param renamedColumns Array of ColumnDisplayName
	 */
	public FamilyNodeLayoutData(FamilyLayoutInfoWithInherit layout, ColumnDisplayName[] renamedColumns) {
		// Both arguments are copied through CloneHelper, so later changes the caller makes to them
		// do not reach this object.
		m_layout = (FamilyLayoutInfoWithInherit)CloneHelper.clone(layout, FamilyLayoutInfoWithInherit.class);
		m_renamedColumns = (ColumnDisplayName[])CloneHelper.cloneArray(renamedColumns, ColumnDisplayName.class);

	}

	/**
	 * Gets the value of m_layout.
	 * 
	 * @return m_layout
	 */
	public FamilyLayoutInfoWithInherit getLayout(){
		return m_layout; 
	}


	/**
	 * Sets the value of m_layout.
	 * 
	 * @param m_layout new value for m_layout
	 */
	public void setLayout(FamilyLayoutInfoWithInherit m_layout){
		// Keeps the given object with no copy, so it is shared with the caller.
		this.m_layout = m_layout;
	}

	/**
	 * Gets the value of m_renamedColumns.
	 * 
	 * @return m_renamedColumns
	 */
	public ColumnDisplayName[] getRenamedColumns(){
		return m_renamedColumns; 
	}


	/**
	 * Sets the value of m_renamedColumns.
	 * 
	 * @param m_renamedColumns new value for m_renamedColumns
	 */
	public void setRenamedColumns(ColumnDisplayName[] m_renamedColumns){
		this.m_renamedColumns = m_renamedColumns;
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

		// The layout is written before the renamed columns, and Load reads them back in this
		// order.
		archive.Store(m_layout);
		archive.StoreArray(m_renamedColumns);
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

		// The class passed to Load must match the runtime type written by Store, because the
		// layout data includes m_hasCustom.
		m_layout = (FamilyLayoutInfoWithInherit)archive.Load(FamilyLayoutInfoWithInherit.class);
		m_renamedColumns = (ColumnDisplayName[])archive.LoadArray(ColumnDisplayName.class);

	}

	/**
	 * Copy Archivable object.
	 * 
	 * @param src - original Archivable object
	 */
	public void Copy(Archivable src) {
		throw new java.lang.UnsupportedOperationException("Copy not yet implemented");
	}

}
