package com.sap.mdm.internal.protocol.manual.security;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Shared fields for role objects; subclasses read and write them in their own Load and Store.
 */
public abstract class RoleObj extends Archivable {

	private static final MdmLogger LOG = MdmLogger.getLogger(RoleObj.class);

	protected int m_type;
	protected int m_objectId;
	protected UniqueId[] m_constraintIds;
	protected RegionalString m_objectPath;

	private void InitVars() {

		if (LOG.bePath()) {
			LOG.entering("InitVars");
		}
		// -1 marks type and object id as unset; the empty array and string stand for no
		// constraints and no path.
		m_type = -1;
		m_objectId = -1;
		m_constraintIds = new UniqueId[0];
		m_objectPath = new RegionalString();
		if (LOG.bePath()) {
			LOG.exiting("InitVars");
		}
	}

	public RoleObj() {

		super();

		if (LOG.bePath()) {
			LOG.entering("RoleObj");
		}
		InitVars();
		if (LOG.bePath()) {
			LOG.exiting("RoleObj");
		}
	}

	/**
	 * Gets the ID of the MDM object to which the permission is applied.
	 *
	 * @return Integer representing the a valid MDM object ID.
	 */
	public int getObjectId() {

		if (LOG.bePath()) {
			LOG.entering("getObjectId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getObjectId", new Integer(m_objectId));
		}

		return m_objectId;
	}

	/**
	 * Sets the ID of the MDM object to which the permission is applied, using a specified a valid MDM object ID.
	 *
	 * @param objectId
	 *            Specifies the MDM object ID.
	 */
	public void setObjectId(int objectId) {

		if (LOG.bePath()) {
			LOG.entering("setObjectId", new Integer(objectId));
		}
		m_objectId = objectId;
		if (LOG.bePath()) {
			LOG.exiting("setObjectId");
		}
	}

	/**
	 * Gets the integer that represents the object type.
	 *
	 * @return Object type.
	 */
	public int getType() {

		if (LOG.bePath()) {
			LOG.entering("getType");
		}
		if (LOG.bePath()) {
			LOG.exiting("getType", new Integer(m_type));
		}

		return m_type;
	}

	/**
	 * Sets the integer that represents the object type.
	 *
	 * @param type
	 *            Specifies the object type.
	 */
	public void setType(int type) {

		if (LOG.bePath()) {
			LOG.entering("setType", new Integer(type));
		}
		m_type = type;
		if (LOG.bePath()) {
			LOG.exiting("setType");
		}
	}

	/**
	 * Gets an array of constraint IDs for the MDM object.
	 *
	 * @return Array of UniqueId objects containing constraint IDs for objects.
	 */
	public UniqueId[] getConstraintIds() {

		if (LOG.bePath()) {
			LOG.entering("getConstraintIds");
		}
		if (LOG.bePath()) {
			LOG.exiting("getConstraintIds", ArrayLogFormatter.toString(m_constraintIds));
		}

		// The internal array is returned, not a copy.
		return m_constraintIds;
	}

	/**
	 * Sets an array of constraint IDs using the specified <CODE>UniqueId</CODE> Object array, which contains constraint IDs for the object.
	 *
	 * @param constraints
	 *            <CODE>UniqueId</CODE> Object array, containing constraint IDs for objects.
	 */
	public void setConstraintIds(UniqueId[] constraints) {

		if (LOG.bePath()) {
			LOG.entering("setConstraintIds", ArrayLogFormatter.toString(constraints));
		}
		// Stored by reference; a null array is kept as null.
		m_constraintIds = constraints;
		if (LOG.bePath()) {
			LOG.exiting("setConstraintIds");
		}
	}

	/**
	 * Gets the fully qualified path of the object.
	 *
	 * @return Fully qualified path of the object.
	 */
	public RegionalString getObjectPath() {

		if (LOG.bePath()) {
			LOG.entering("getObjectPath");
		}
		if (LOG.bePath()) {
			LOG.exiting("getObjectPath", m_objectPath);
		}

		return m_objectPath;
	}

	/**
	 * Sets the fully qualified path of the object.
	 *
	 * @param objectPath
	 *            Fully qualified path of the object.
	 */
	public void setObjectPath(RegionalString objectPath) {

		if (LOG.bePath()) {
			LOG.entering("setObjectPath", objectPath);
		}
		m_objectPath = objectPath;
		if (LOG.bePath()) {
			LOG.exiting("setObjectPath");
		}
	}
}
