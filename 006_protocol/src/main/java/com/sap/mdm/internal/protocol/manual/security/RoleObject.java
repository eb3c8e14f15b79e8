package com.sap.mdm.internal.protocol.manual.security;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * Adds an access value to the shared fields; the archive layout is object id, type, access,
 * constraint ids, path.
 */
public class RoleObject extends RoleObj implements Serializable {

	private static final MdmLogger LOG = MdmLogger.getLogger(RoleObject.class);
	private static final int RoleObjectArchiveObjectId = 0;
	private static final int RoleObjectArchiveType = 1;
	private static final int RoleObjectArchiveAccess = 2;
	private static final int RoleObjectArchiveConstraintIds = 3;

	private int m_access;

	/** Does nothing. */
	public void Copy(Archivable otherArchivable) {
	}

	/** {@inheritDoc} */
	public void Load(Archive archive) {

		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForLoading");
		}

		// Reads in the same order Store writes; the path is read last, after the constraint id
		// array.
		m_objectId = archive.LoadInt();
		m_type = archive.LoadInt();
		m_access = archive.LoadInt();
		m_constraintIds = (UniqueId[]) archive.LoadArray(UniqueId.class);
		m_objectPath = archive.LoadLocalizedString();

		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	/** {@inheritDoc} */
	public void Store(Archive archive) {

		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		if (!archive.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");
		}

		// Object id comes before type, the reverse of the field order in RoleObj.
		archive.StoreInt(m_objectId);
		archive.StoreInt(m_type);
		archive.StoreInt(m_access);
		archive.Store(m_constraintIds);
		archive.StoreLocalizedString(m_objectPath);

		if (LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

	/**
	 * Gets the object ID for a specified role.
	 *
	 * @return Object ID for a specified role.
	 */
	public int GetID() {

		if (LOG.bePath()) {
			LOG.entering("GetID");
		}
		if (LOG.bePath()) {
			LOG.exiting("GetID", new Integer(m_objectId));
		}

		return m_objectId;
	}

	/**
	 * Gets the integer that represents the object type.
	 *
	 * @return Object type.
	 */
	public int GetType() {

		if (LOG.bePath()) {
			LOG.entering("GetType");
		}
		if (LOG.bePath()) {
			LOG.exiting("GetType", new Integer(m_type));
		}

		return m_type;
	}

	/**
	 * Gets the access for objects to which the permissions are applied.
	 *
	 * @return Access value.
	 */
	public int GetAccess() {

		if (LOG.bePath()) {
			LOG.entering("GetAccess");
		}
		if (LOG.bePath()) {
			LOG.exiting("GetAccess", new Integer(m_access));
		}

		return m_access;
	}

	/**
	 * Gets the access for objects to which the permissions are applied.
	 *
	 * @return Access value.
	 */
	public int getAccess() {

		if (LOG.bePath()) {
			LOG.entering("getAccess");
		}
		if (LOG.bePath()) {
			LOG.exiting("getAccess", new Integer(m_access));
		}

		return m_access;
	}

	/**
	 * Sets the access for objects to which the permissions are applied, using a specified integer representing an access right value.
	 *
	 * @param access
	 *            Specifies the access value.
	 */
	public void setAccess(int access) {

		if (LOG.bePath()) {
			LOG.entering("setAccess", new Integer(access));
		}
		m_access = access;
		if (LOG.bePath()) {
			LOG.exiting("setAccess");
		}
	}
}
