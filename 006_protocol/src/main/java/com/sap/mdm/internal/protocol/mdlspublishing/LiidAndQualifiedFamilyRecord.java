package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.LIID;
import com.sap.mdm.internal.protocol.manual.support.QualifiedFamilyRecordId;

/**
 * Pairs a LIID with a QualifiedFamilyRecordId as one archivable unit; both fields start as fresh
 * default objects, never null.
 */
public class LiidAndQualifiedFamilyRecord extends Archivable implements Cloneable {
	/** LIID. */
	public LIID m_liid = new LIID();

	/** QualifiedFamilyRecordId. */
	public QualifiedFamilyRecordId m_qualifiedFamilyRecordId = new QualifiedFamilyRecordId();

	/**
	 * Initializes a LiidAndQualifiedFamilyRecord instance.
	 */
	public LiidAndQualifiedFamilyRecord() {
	}

	/**
	 * Initializes a LiidAndQualifiedFamilyRecord instance from another instance.
	 *
	 * @obj LiidAndQualifiedFamilyRecord to copy from
	 */
	public LiidAndQualifiedFamilyRecord(final LiidAndQualifiedFamilyRecord obj) {
		// Copy rejects anything but a LiidAndQualifiedFamilyRecord, so passing null throws
		// IllegalArgumentException instead of leaving default fields.
		Copy(obj);
	}

	/**
	 * Initializes a LiidAndQualifiedFamilyRecord instance with an object containing a value to be copied.
	 *
	 * @param liid
	 *            value for m_liid
	 * @param qualifiedFamilyRecordId
	 *            value for m_qualifiedFamilyRecordId
	 */
	public LiidAndQualifiedFamilyRecord(final LIID liid, final QualifiedFamilyRecordId qualifiedFamilyRecordId) {
		// Both arguments go through CloneHelper, so later changes to the caller's objects do not
		// reach this record.
		m_liid = (LIID) CloneHelper.clone(liid, LIID.class);
		m_qualifiedFamilyRecordId = (QualifiedFamilyRecordId) CloneHelper.clone(qualifiedFamilyRecordId, QualifiedFamilyRecordId.class);
	}

	/**
	 * Returns m_liid.
	 *
	 * @return m_liid
	 */
	public LIID getLiid() {
		return m_liid;
	}

	/**
	 * Sets m_liid.
	 *
	 * @param liid
	 *            value for m_liid
	 */
	public void setLiid(final LIID liid) {
		// Unlike the constructor and Copy, the setter keeps the caller's reference, so edits to
		// that object are shared with this record.
		m_liid = liid;
	}

	/**
	 * Returns m_qualifiedFamilyRecordId.
	 *
	 * @return m_qualifiedFamilyRecordId
	 */
	public QualifiedFamilyRecordId getQualifiedFamilyRecordId() {
		return m_qualifiedFamilyRecordId;
	}

	/**
	 * Sets m_qualifiedFamilyRecordId.
	 *
	 * @param qualifiedFamilyRecordId
	 *            value for m_qualifiedFamilyRecordId
	 */
	public void setQualifiedFamilyRecordId(final QualifiedFamilyRecordId qualifiedFamilyRecordId) {
		m_qualifiedFamilyRecordId = qualifiedFamilyRecordId;
	}

	/**
	 * Copies another Archivable object of same type into this LiidAndQualifiedFamilyRecord object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		// A null obj also fails this instanceof test and ends in the IllegalArgumentException
		// below.
		if (obj instanceof LiidAndQualifiedFamilyRecord) {
			LiidAndQualifiedFamilyRecord lObj = (LiidAndQualifiedFamilyRecord) obj;
			// Each field is cloned, so this copy and the source share no mutable parts afterwards.
			m_liid = (LIID) CloneHelper.clone(lObj.m_liid, LIID.class);
			m_qualifiedFamilyRecordId = (QualifiedFamilyRecordId) CloneHelper.clone(lObj.m_qualifiedFamilyRecordId, QualifiedFamilyRecordId.class);
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		// Starting from a default instance lets Copy, the only place that walks the fields,
		// produce the clone.
		LiidAndQualifiedFamilyRecord obj = new LiidAndQualifiedFamilyRecord();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Serializes this LiidAndQualifiedFamilyRecord object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this LiidAndQualifiedFamilyRecord object.
	 * @exception RuntimeException
	 *                if the Archive is not for storing
	 */
	@Override
	public void Store(final Archive ar) {
		if (ar.IsStoring() == false) {
			throw new RuntimeException("Archive is not for storing");
		}
		// Store writes the LIID before the qualified family record id, and Load reads them back in
		// that same order; swapping one side corrupts the stream.
		ar.Store(m_liid);
		ar.Store(m_qualifiedFamilyRecordId);
	}

	/**
	 * Deserializes this LiidAndQualifiedFamilyRecord object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this LiidAndQualifiedFamilyRecord object.
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		// Load replaces both fields with new objects from the archive, dropping the defaults
		// created at construction.
		m_liid = (LIID) ar.Load(LIID.class);
		m_qualifiedFamilyRecordId = (QualifiedFamilyRecordId) ar.Load(QualifiedFamilyRecordId.class);
	}
}
