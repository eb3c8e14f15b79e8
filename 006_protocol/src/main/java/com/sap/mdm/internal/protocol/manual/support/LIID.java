/*
 * Identifies an item by five ints: an id, an access type, a rating, a field id in a qualified
 * table and a clone id. The same five fields travel together everywhere: the constructors, Copy,
 * clone, equals, Store and Load all handle exactly these. Store and Load use one fixed order (id,
 * access type, rating, qualified-table field id, clone id) that must stay matched. The access type
 * holds one of the constants declared near the end, and two predicates test it.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

public class LIID extends Archivable implements Cloneable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LIID.cachedClass == null ? (LIID.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LIID")) : LIID.cachedClass);

	/**
	 * Returns true only when all five int fields match; a null argument throws
	 * NullPointerException at the first field access.
	 */
	public boolean equals(LIID liid) {
		if (LOG.bePath()) {
			LOG.entering("equals", liid);
		}
		if (m_id == liid.m_id && m_accessType == liid.m_accessType
				&& m_cloneId == liid.m_cloneId
				&& m_fieldIdInQualifiedTable == liid.m_fieldIdInQualifiedTable
				&& m_rating == liid.m_rating) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		} else {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
	}

	/**
	 * Leaves every field at zero, which for the access type equals MAIN_FIELD_ACCESS_TYPE.
	 */
	public LIID() {
	}

	public LIID(LIID liid) {
		if (LOG.bePath()) {
			LOG.entering("LIID", liid);
		}
		// Delegates to Copy, so a null source throws MdmIllegalArgumentException rather than
		// NullPointerException.
		Copy(liid);
		if (LOG.bePath()) {
			LOG.exiting("LIID");
		}
	}

	/**
	 * Parameter order is id, access type, rating, qualified-table field id, clone id, the same
	 * order Store writes.
	 */
	public LIID(int _id, int _accessType, int _rating,
			int _fieldIdInQualifiedTable, int _cloneId) {
		if (LOG.bePath()) {
			LOG.entering(
					"LIID",
					new Object[] { new Integer(_id), new Integer(_accessType),
							new Integer(_rating),
							new Integer(_fieldIdInQualifiedTable),
							new Integer(_cloneId) });
		}
		m_id = _id;
		m_accessType = _accessType;
		m_rating = _rating;
		m_fieldIdInQualifiedTable = _fieldIdInQualifiedTable;
		m_cloneId = _cloneId;
		if (LOG.bePath()) {
			LOG.exiting("LIID");
		}
	}

	public int getId() {
		if (LOG.bePath()) {
			LOG.entering("getId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getId", new Integer(m_id));
		}
		return m_id;
	}

	public void setId(int id) {
		if (LOG.bePath()) {
			LOG.entering("setId", new Integer(id));
		}
		m_id = id;
		if (LOG.bePath()) {
			LOG.exiting("setId");
		}
	}

	public int getAccessType() {
		if (LOG.bePath()) {
			LOG.entering("getAccessType");
		}
		if (LOG.bePath()) {
			LOG.exiting("getAccessType", new Integer(m_accessType));
		}
		return m_accessType;
	}

	public void setAccessType(int accessType) {
		if (LOG.bePath()) {
			LOG.entering("setAccessType", new Integer(accessType));
		}
		m_accessType = accessType;
		if (LOG.bePath()) {
			LOG.exiting("setAccessType");
		}
	}

	public int getRating() {
		if (LOG.bePath()) {
			LOG.entering("getRating");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRating", new Integer(m_rating));
		}
		return m_rating;
	}

	public void setRating(int rating) {
		if (LOG.bePath()) {
			LOG.entering("setRating", new Integer(rating));
		}
		m_rating = rating;
		if (LOG.bePath()) {
			LOG.exiting("setRating");
		}
	}

	public int getFieldIdInQualifiedTable() {
		if (LOG.bePath()) {
			LOG.entering("getFieldIdInQualifiedTable");
		}
		if (LOG.bePath()) {
			LOG.exiting("getFieldIdInQualifiedTable", new Integer(
					m_fieldIdInQualifiedTable));
		}
		return m_fieldIdInQualifiedTable;
	}

	public void setFieldIdInQualifiedTable(int fieldIdInQualifiedTable) {
		if (LOG.bePath()) {
			LOG.entering("setFieldIdInQualifiedTable", new Integer(
					fieldIdInQualifiedTable));
		}
		m_fieldIdInQualifiedTable = fieldIdInQualifiedTable;
		if (LOG.bePath()) {
			LOG.exiting("setFieldIdInQualifiedTable");
		}
	}

	public int getCloneId() {
		if (LOG.bePath()) {
			LOG.entering("getCloneId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCloneId", new Integer(m_cloneId));
		}
		return m_cloneId;
	}

	public void setCloneId(int cloneId) {
		if (LOG.bePath()) {
			LOG.entering("setCloneId", new Integer(cloneId));
		}
		m_cloneId = cloneId;
		if (LOG.bePath()) {
			LOG.exiting("setCloneId");
		}
	}

	public void Copy(Archivable archivable) {
		if (LOG.bePath()) {
			LOG.entering("Copy", archivable);
		}
		// The instanceof test rejects null and other Archivable types with
		// MdmIllegalArgumentException before any field changes.
		if (archivable instanceof LIID) {
			LIID liid = (LIID) archivable;
			m_id = liid.m_id;
			m_accessType = liid.m_accessType;
			m_rating = liid.m_rating;
			m_fieldIdInQualifiedTable = liid.m_fieldIdInQualifiedTable;
			m_cloneId = liid.m_cloneId;
			if (LOG.bePath()) {
				LOG.exiting("Copy");
			}
		} else {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InvalArchivableObject");
		}
	}

	/**
	 * Builds a fresh LIID and fills it through Copy instead of Object.clone, so no
	 * CloneNotSupportedException can arise and the result shares no state with this one.
	 */
	public Object clone() {
		if (LOG.bePath()) {
			LOG.entering("clone");
		}
		LIID liid = new LIID();
		liid.Copy(this);
		if (LOG.bePath()) {
			LOG.exiting("clone", liid);
		}
		return liid;
	}

	public void Store(Archive archive) {
		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		// A loading-mode archive is rejected before any int is written.
		if (!archive.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		} else {
			archive.StoreInt(m_id);
			archive.StoreInt(m_accessType);
			archive.StoreInt(m_rating);
			archive.StoreInt(m_fieldIdInQualifiedTable);
			archive.StoreInt(m_cloneId);
			if (LOG.bePath()) {
				LOG.exiting("Store");
			}
			return;
		}
	}

	public void Load(Archive archive) {
		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForLoading");
		}
		// Reads must follow the exact order Store writes; swapping two of these lines would, for
		// example, put the stored rating into m_accessType on a round trip.
		m_id = archive.LoadInt();
		m_accessType = archive.LoadInt();
		m_rating = archive.LoadInt();
		m_fieldIdInQualifiedTable = archive.LoadInt();
		m_cloneId = archive.LoadInt();
		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	/**
	 * True only when m_accessType equals 3 (QUALIFIED_LOOKUP_ACCESS_TYPE); m_id is not consulted.
	 */
	public boolean isQualifiedLookup() {
		if (LOG.bePath()) {
			LOG.entering("isQualifiedLookup");
		}
		if (LOG.bePath()) {
			LOG.exiting("isQualifiedLookup", new Boolean(
					m_accessType == QUALIFIED_LOOKUP_ACCESS_TYPE));
		}
		return m_accessType == QUALIFIED_LOOKUP_ACCESS_TYPE;
	}

	/**
	 * Needs both the relationship access type and an id other than -1: access type 6 with id 42
	 * gives true, access type 6 with id -1 gives false, and any other access type gives false.
	 */
	public boolean isRelationshipAccessory() {
		if (LOG.bePath()) {
			LOG.entering("isRelationshipAccessory");
		}
		if (LOG.bePath()) {
			LOG.exiting("isRelationshipAccessory", new Boolean(
					m_accessType == RELATIONSHIP_ACCESS_TYPE
							&& m_id != -1));
		}
		return m_accessType == RELATIONSHIP_ACCESS_TYPE
				&& m_id != -1;
	}

	/**
	 * Access-type codes kept in m_accessType; they are written to archives as plain ints, so
	 * changing a number changes what already archived data means.
	 */
	public static final int MAIN_FIELD_ACCESS_TYPE = 0;
	public static final int ATTRIBUTE_FIELD_ACCESS_TYPE = 1;
	public static final int ALTERNATIVE_DISPAY_FIELD_TYPE = 2;
	public static final int QUALIFIED_LOOKUP_ACCESS_TYPE = 3;
	public static final int FAMILY_DATA_ACCESS_TYPE = 4;
	public static final int MASKED_QUALIFIED_TABLE_FIELD_TYPE = 5;
	public static final int RELATIONSHIP_ACCESS_TYPE = 6;
	/**
	 * Public fields, so callers can bypass the logging setters; all five take part in equals,
	 * Copy, Store and Load.
	 */
	public int m_id;
	public int m_accessType;
	public int m_rating;
	public int m_fieldIdInQualifiedTable;
	public int m_cloneId;
	static Class cachedClass;

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
