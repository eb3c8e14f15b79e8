package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Five 32-bit ints that travel together in the archive; all default to zero.
 */
public class LiidType extends Archivable implements Cloneable {
	/** Integer (32 bit) value. */
	public int m_id;

	/** Integer (32 bit) value. */
	public int m_accessType;

	/** Integer (32 bit) value. */
	public int m_rating;

	/** Integer (32 bit) value. */
	public int m_fieldIdInQualifiedTable;

	/** Integer (32 bit) value. */
	public int m_cloneId;

	/**
	 * Initializes a LiidType instance.
	 */
	public LiidType() {
		m_id = 0;
		m_accessType = 0;
		m_rating = 0;
		m_fieldIdInQualifiedTable = 0;
		m_cloneId = 0;
	}

	/**
	 * Initializes a LiidType instance from another instance.
	 *
	 * @obj LiidType to copy from
	 */
	public LiidType(final LiidType obj) {
		// Copy throws IllegalArgumentException for null, so the copy constructor never yields a
		// half-initialized instance.
		Copy(obj);
	}

	/**
	 * Initializes a LiidType instance with an object containing a value to be copied.
	 *
	 * @param id
	 *            value for m_id
	 * @param accessType
	 *            value for m_accessType
	 * @param rating
	 *            value for m_rating
	 * @param fieldIdInQualifiedTable
	 *            value for m_fieldIdInQualifiedTable
	 * @param cloneId
	 *            value for m_cloneId
	 */
	public LiidType(final int id, final int accessType, final int rating, final int fieldIdInQualifiedTable, final int cloneId) {
		m_id = id;
		m_accessType = accessType;
		m_rating = rating;
		m_fieldIdInQualifiedTable = fieldIdInQualifiedTable;
		m_cloneId = cloneId;
	}

	/**
	 * Returns m_id.
	 *
	 * @return m_id
	 */
	public int getId() {
		return m_id;
	}

	/**
	 * Sets m_id.
	 *
	 * @param id
	 *            value for m_id
	 */
	public void setId(final int id) {
		m_id = id;
	}

	/**
	 * Returns m_accessType.
	 *
	 * @return m_accessType
	 */
	public int getAccessType() {
		return m_accessType;
	}

	/**
	 * Sets m_accessType.
	 *
	 * @param accessType
	 *            value for m_accessType
	 */
	public void setAccessType(final int accessType) {
		m_accessType = accessType;
	}

	/**
	 * Returns m_rating.
	 *
	 * @return m_rating
	 */
	public int getRating() {
		return m_rating;
	}

	/**
	 * Sets m_rating.
	 *
	 * @param rating
	 *            value for m_rating
	 */
	public void setRating(final int rating) {
		m_rating = rating;
	}

	/**
	 * Returns m_fieldIdInQualifiedTable.
	 *
	 * @return m_fieldIdInQualifiedTable
	 */
	public int getFieldIdInQualifiedTable() {
		return m_fieldIdInQualifiedTable;
	}

	/**
	 * Sets m_fieldIdInQualifiedTable.
	 *
	 * @param fieldIdInQualifiedTable
	 *            value for m_fieldIdInQualifiedTable
	 */
	public void setFieldIdInQualifiedTable(final int fieldIdInQualifiedTable) {
		m_fieldIdInQualifiedTable = fieldIdInQualifiedTable;
	}

	/**
	 * Returns m_cloneId.
	 *
	 * @return m_cloneId
	 */
	public int getCloneId() {
		return m_cloneId;
	}

	/**
	 * Sets m_cloneId.
	 *
	 * @param cloneId
	 *            value for m_cloneId
	 */
	public void setCloneId(final int cloneId) {
		m_cloneId = cloneId;
	}

	/**
	 * Copies another Archivable object of same type into this LiidType object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		// Any non-LiidType argument, null included, falls through to the exception below.
		if (obj instanceof LiidType) {
			LiidType lObj = (LiidType) obj;
			// Only primitives are copied here, so the copy is fully independent of the source.
			m_id = lObj.m_id;
			m_accessType = lObj.m_accessType;
			m_rating = lObj.m_rating;
			m_fieldIdInQualifiedTable = lObj.m_fieldIdInQualifiedTable;
			m_cloneId = lObj.m_cloneId;
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		// clone builds through Copy rather than Object.clone, keeping one place that lists the
		// fields.
		LiidType obj = new LiidType();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Serializes this LiidType object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this LiidType object.
	 * @exception RuntimeException
	 *                if the Archive is not for storing
	 */
	@Override
	public void Store(final Archive ar) {
		if (ar.IsStoring() == false) {
			throw new RuntimeException("Archive is not for storing");
		}
		// Field order on the wire is id, access type, rating, field id in qualified table, clone
		// id; Load must read in exactly this order, and adding a field means changing both methods
		// together.
		ar.StoreInt(m_id);
		ar.StoreInt(m_accessType);
		ar.StoreInt(m_rating);
		ar.StoreInt(m_fieldIdInQualifiedTable);
		ar.StoreInt(m_cloneId);
	}

	/**
	 * Deserializes this LiidType object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this LiidType object.
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		// Values come back in the order Store wrote them; a mismatch would shift every later int
		// into the wrong field.
		m_id = ar.LoadInt();
		m_accessType = ar.LoadInt();
		m_rating = ar.LoadInt();
		m_fieldIdInQualifiedTable = ar.LoadInt();
		m_cloneId = ar.LoadInt();
	}
}
