package com.sap.mdm.internal.protocol.relationships;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Related record set.
 * 
 */
public class RelationshipRecordSet extends Archivable implements Cloneable {
	/**
	 * Identifier of the relationship for this set of records.
	 */
	public int m_relationshipId;
	/**
	 * <code>true</code> if the records are children, <code>false</code> if
	 * the records are parents.
	 */
	public boolean m_containsChildRecords;
	/**
	 * List of related records. Each element provides information related to the
	 * record identified by that element.
	 */
	public RelationshipRecordInfo m_relatedRecords[] = new RelationshipRecordInfo[0];

	/**
	 * Default constructor.
	 */
	public RelationshipRecordSet() {
	}

	/**
	 * Default copy constructor.
	 * 
	 * @param rhs
	 *            Object to copy.
	 */
	public RelationshipRecordSet(RelationshipRecordSet rhs) {
		Copy(rhs);
	}

	/**
	 * Construct with initial data.
	 * 
	 * @param relationshipId
	 *            Data to assign to m_relationshipId.
	 * @param containsChildRecords
	 *            Data to assign to m_containsChildRecords.
	 * @param relatedRecords
	 *            Data to assign to m_relatedRecords.
	 */
	public RelationshipRecordSet(int relationshipId,
			boolean containsChildRecords,
			RelationshipRecordInfo relatedRecords[]) {
		this.m_relationshipId = relationshipId;
		this.m_containsChildRecords = containsChildRecords;
		// The array is copied through CloneHelper, so later changes to the caller's array do not
		// affect this set.
		this.m_relatedRecords = (RelationshipRecordInfo[]) CloneHelper.cloneArray(relatedRecords, RelationshipRecordInfo.class);
	}

	/**
	 * Get identifier of the relationship for this set of records.
	 * 
	 * @return m_relationshipId
	 */
	public int getRelationshipId() {
		return m_relationshipId;
	}

	/**
	 * Set identifier of the relationship for this set of records.
	 * 
	 * @param relationshipId
	 *            New value for m_relationshipId.
	 */
	public void setRelationshipId(int relationshipId) {
		this.m_relationshipId = relationshipId;
	}

	/**
	 * Indicator for content source.
	 * 
	 * @return m_containsChildRecords
	 */
	public boolean getContainsChildRecords() {
		return m_containsChildRecords;
	}

	/**
	 * Indicator for content source.
	 * 
	 * @param containsChildRecords
	 *            New value for m_containsChildRecords.
	 */
	public void setContainsChildRecords(boolean containsChildRecords) {
		this.m_containsChildRecords = containsChildRecords;
	}

	/**
	 * List of related records. Each element provides information related to the
	 * record identified by that element.
	 * 
	 * @return m_relatedRecords
	 */
	public RelationshipRecordInfo[] getRelatedRecords() {
		return m_relatedRecords;
	}

	/**
	 * List of related records. Each element provides information related to the
	 * record identified by that element.
	 * 
	 * @param relatedRecords
	 *            New value for m_relatedRecords.
	 */
	public void setRelatedRecords(RelationshipRecordInfo relatedRecords[]) {
		// Keeps the caller's array itself; unlike the constructor and Copy, nothing is cloned, so
		// both sides share the elements.
		this.m_relatedRecords = relatedRecords;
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
		if (rhs instanceof RelationshipRecordSet) {
			RelationshipRecordSet rhstyped = (RelationshipRecordSet) rhs;
			// copy all members from rhs to this
			m_relationshipId = rhstyped.m_relationshipId;
			m_containsChildRecords = rhstyped.m_containsChildRecords;
			// The related-record array is cloned through CloneHelper, the same way as in the
			// constructor.
			m_relatedRecords = (RelationshipRecordInfo[]) CloneHelper.cloneArray(rhstyped.m_relatedRecords,
					RelationshipRecordInfo.class);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Create a duplicate of this object.
	 */
	public Object clone() {
		Object result = new RelationshipRecordSet();

		((RelationshipRecordSet) result).Copy(this);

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
		// The fields go out as id, flag, array, and Load reads them back in that same order.
		ar.StoreInt(m_relationshipId);
		ar.StoreBoolean(m_containsChildRecords);
		ar.StoreArray(m_relatedRecords);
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
		m_relationshipId = ar.LoadInt();
		m_containsChildRecords = ar.LoadBoolean();
		// The element type given here must match what StoreArray wrote. The loaded array replaces
		// the old one, so arrays handed out earlier by getRelatedRecords stay unchanged.
		m_relatedRecords = (RelationshipRecordInfo[]) ar
				.LoadArray(RelationshipRecordInfo.class);
	}
}
