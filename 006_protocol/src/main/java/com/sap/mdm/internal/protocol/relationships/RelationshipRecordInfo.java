package com.sap.mdm.internal.protocol.relationships;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Related record information.
 * 
 */
public class RelationshipRecordInfo extends Archivable implements Cloneable {
	/**
	 * Identifier for the related record.
	 */
	public int m_recordId;
	/**
	 * Quantity, if applicable.
	 */
	public int m_quantity;
	/**
	 * Qualifies this record as required, if applicable.
	 */
	public boolean m_required;
	/**
	 * Indicates if quantity was set.
	 */
	public boolean m_quantitySet;
	/**
	 * Indicates if required was set.
	 */
	public boolean m_requiredSet;

	/**
	 * For internal use
	 */

	private void InitVars() {
		// no initialization needed
	}

	/**
	 * standard copy constructor
	 * 
	 */
	public RelationshipRecordInfo(RelationshipRecordInfo aCopied) {
		// Delegates to Copy; a null or non-RelationshipRecordInfo argument throws
		// IllegalArgumentException.
		Copy(aCopied);
	}

	/**
	 * standard constuctor
	 * 
	 */
	public RelationshipRecordInfo(int recordId, int quantity, boolean required,
			boolean quantitySet, boolean requiredSet) {
		this.m_recordId = recordId;
		this.m_quantity = quantity;
		this.m_required = required;
		this.m_quantitySet = quantitySet;
		this.m_requiredSet = requiredSet;
	}

	/**
	 * Get identifier for the related record.
	 * 
	 * @return m_recordId
	 */
	public int getRecordId() {
		return m_recordId;
	}

	/**
	 * Set identifier for the related record.
	 * 
	 * @param recordId
	 *            New value for m_recordId.
	 */
	public void setRecordId(int recordId) {
		this.m_recordId = recordId;
	}

	/**
	 * Get quantity, if applicable.
	 * 
	 * @return m_quantity
	 */
	public int getQuantity() {
		return m_quantity;
	}

	/**
	 * Set quantity, if applicable.
	 * 
	 * @param quantity
	 *            New value for m_quantity.
	 */
	public void setQuantity(int quantity) {
		this.m_quantity = quantity;
	}

	/**
	 * Get qualifies this record as required, if applicable.
	 * 
	 * @return m_required
	 */
	public boolean getRequired() {
		return m_required;
	}

	/**
	 * Set qualifies this record as required, if applicable.
	 * 
	 * @param required
	 *            New value for m_required.
	 */
	public void setRequired(boolean required) {
		this.m_required = required;
	}

	/**
	 * Get indicates if quantity was set.
	 * 
	 * @return m_quantitySet
	 */
	public boolean getQuantitySet() {
		return m_quantitySet;
	}

	/**
	 * Set indicates if quantity was set.
	 * 
	 * @param quantitySet
	 *            New value for m_quantitySet.
	 */
	public void setQuantitySet(boolean quantitySet) {
		this.m_quantitySet = quantitySet;
	}

	/**
	 * Get indicates if required was set.
	 * 
	 * @return m_requiredSet
	 */
	public boolean getRequiredSet() {
		return m_requiredSet;
	}

	/**
	 * Set indicates if required was set.
	 * 
	 * @param requiredSet
	 *            New value for m_requiredSet.
	 */
	public void setRequiredSet(boolean requiredSet) {
		this.m_requiredSet = requiredSet;
	}

	/**
	 * Copies the contents of rhs into this object. This implements the
	 * behavior for clone(), which is to create a new object with the same
	 * content as the original.
	 * 
	 * @param rhs
	 *            Object to copy.
	 */
	public void Copy(Archivable rhs) {
		if (rhs instanceof RelationshipRecordInfo) {
			RelationshipRecordInfo rhstyped = (RelationshipRecordInfo) rhs;
			// copy all members from rhs to this
			m_recordId = rhstyped.m_recordId;
			m_quantity = rhstyped.m_quantity;
			m_required = rhstyped.m_required;
			m_quantitySet = rhstyped.m_quantitySet;
			m_requiredSet = rhstyped.m_requiredSet;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Create a duplicate of this object.
	 */
	public Object clone() {
		// Built on the default constructor, whose default quantity of 1 is then overwritten by
		// Copy.
		Object result = new RelationshipRecordInfo();

		((RelationshipRecordInfo) result).Copy(this);

		return result;
	}

	/**
	 * Stores this archivable object into the given archive. This method will
	 * throw a RuntimeException if the archive is loading.
	 * 
	 * @param ar
	 *            Archive to store to. The archive must be for storing.
	 */
	public void Store(Archive ar) {
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		// Store and Load keep the same order: record id, quantity, required, quantitySet,
		// requiredSet. Changing one side alone breaks reading.
		ar.StoreInt(m_recordId);
		ar.StoreInt(m_quantity);
		ar.StoreBoolean(m_required);
		ar.StoreBoolean(m_quantitySet);
		ar.StoreBoolean(m_requiredSet);
	}

	/**
	 * Loads this archivable object from the given archive. This method will
	 * throw a RuntimeException if the archive is storing.
	 * 
	 * @param ar
	 *            Archive to load from.
	 */
	public void Load(Archive ar) {
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_recordId = ar.LoadInt();
		m_quantity = ar.LoadInt();
		m_required = ar.LoadBoolean();
		m_quantitySet = ar.LoadBoolean();
		m_requiredSet = ar.LoadBoolean();
	}
	
    /**
     *   Default constructor
     */	
	
	public RelationshipRecordInfo() 
	{
		InitVars();
		// Both "set" flags start false, so the quantity and required values below are treated as
		// unset defaults.
		m_quantitySet = m_requiredSet = false;
		m_required = false;
		// The default quantity is 1, not 0. The five-argument constructor does not apply this
		// default; it takes the quantity as given.
		m_quantity = 1;
	}

	/**
	 *   Return the ID of the record described by this object 	 
	 * @return int ID of the record
 	 */
	public int GetID() {
		return m_recordId;
	}

	/**
	 *   Return the quantity associated with this record 	 
	 * @return int quantity value associated with this record
 	 */
	public int GetQuantity() {
		return m_quantity;
	}

	/**
	 *   Return the required status of this record
	 * @return true if this record is qualified as required
 	 */
	public boolean IsRequired() {
		// Returns m_required alone, without checking m_requiredSet, so a false result may also
		// mean the value was never set.
		return m_required;
	}

}
