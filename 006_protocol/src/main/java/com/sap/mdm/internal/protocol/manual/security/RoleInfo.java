package com.sap.mdm.internal.protocol.manual.security;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Holds one role as it crosses the archive; Load and Store must keep the same field order, which
 * differs from the order of the unused index constants.
 */
public class RoleInfo extends Archivable {

	private static final MdmLogger LOG = MdmLogger.getLogger(RoleInfo.class);

	private static final int RoleInfoArchiveRoleName = 0;
	private static final int RoleInfoArchiveDescription = 1;
	private static final int RoleInfoArchiveRoleId = 2;
	private static final int RoleInfoArchiveFunctions = 3;
	private static final int RoleInfoArchiveObjects = 4;
	private static final int RoleInfoArchiveApplicFor = 5;

	private int m_roleId;
	private RegionalString m_roleName;
	private RegionalString m_description;
	private RoleFunction[] m_functions;
	private RoleObject[] m_objects;
	private ObjectIdInRolesMap m_objectIdInRolesMap;
	private int m_applicableFor;

	/**
	 * Constructor for a new, empty <CODE>RoleInfo</CODE> object.
	 */
	public RoleInfo() {

		super();

		if (LOG.bePath()) {
			LOG.entering("RoleInfo");
		}
		// -1 marks a role with no id yet; the empty arrays and strings keep getters from returning
		// null on a new object.
		m_roleId = -1;
		m_roleName = new RegionalString();
		m_description = new RegionalString();
		m_functions = new RoleFunction[0];
		m_objects = new RoleObject[0];
		m_objectIdInRolesMap = new ObjectIdInRolesMap();
		m_applicableFor = 0;
		if (LOG.bePath()) {
			LOG.exiting("RoleInfo");
		}
	}

	/**
	 * Copy properties from a specified <CODE>RoleInfo</CODE> object to this <CODE>RoleInfo</CODE> object.
	 *
	 * @param otherObject
	 *            <CODE>RoleInfo</CODE> object to be copied.
	 */
	public void Copy(Archivable otherObject) {

		if (LOG.bePath()) {
			LOG.entering("Copy", otherObject);
		}
		// Throws ClassCastException for any other Archivable type.
		RoleInfo otherRoleObject = (RoleInfo) otherObject;
		m_roleId = otherRoleObject.m_roleId;
		m_roleName.copy(otherRoleObject.m_roleName);
		m_description.copy(otherRoleObject.m_description);
		// New arrays are made, but the RoleFunction and RoleObject elements are shared with the
		// source, so changing one element changes both objects.
		this.m_functions = new RoleFunction[otherRoleObject.m_functions.length];
		System.arraycopy(otherRoleObject.m_functions, 0, this.m_functions, 0, otherRoleObject.m_functions.length);
		this.m_objects = new RoleObject[otherRoleObject.m_objects.length];
		System.arraycopy(otherRoleObject.m_objects, 0, this.m_objects, 0, otherRoleObject.m_objects.length);
		// The objects map is shared with the source, not copied.
		this.m_objectIdInRolesMap = otherRoleObject.m_objectIdInRolesMap;
		this.m_applicableFor = otherRoleObject.m_applicableFor;
		if (LOG.bePath()) {
			LOG.exiting("Copy");
		}
	}

	/**
	 * Transfer properties from the specified <CODE>Archive</CODE> into this <CODE>RoleInfo</CODE> object.
	 *
	 * @param archive
	 *            Source <CODE>Archive</CODE> object containing the role properties.
	 */
	public void Load(Archive archive) {

		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		if (!archive.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}

		// Load replaces each field with what the archive returns instead of filling the existing
		// objects; order is name, description, id, functions, objects, map, applicability,
		// matching Store.
		m_roleName = archive.LoadLocalizedString();
		m_description = archive.LoadLocalizedString();
		m_roleId = archive.LoadInt();
		m_functions = (RoleFunction[]) archive.LoadArray(RoleFunction.class);
		m_objects = (RoleObject[]) archive.LoadArray(RoleObject.class);
		m_objectIdInRolesMap = (ObjectIdInRolesMap) archive.Load(ObjectIdInRolesMap.class);
		m_applicableFor = archive.LoadInt();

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
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		}

		// Each value must be written in the same order Load reads it, or every later field is read
		// wrong.
		archive.StoreLocalizedString(m_roleName);
		archive.StoreLocalizedString(m_description);
		archive.StoreInt(m_roleId);
		archive.Store(m_functions);
		archive.Store(m_objects);
		archive.Store(m_objectIdInRolesMap);
		archive.StoreInt(m_applicableFor);

		if (LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

	/**
	 * Gets the role description.
	 *
	 * @return Role description of a specified role.
	 * @see RegionalString
	 */
	public RegionalString getDescription() {

		if (LOG.bePath()) {
			LOG.entering("getDescription");
		}
		if (LOG.bePath()) {
			LOG.exiting("getDescription", m_description);
		}

		return m_description;
	}

	/**
	 * Sets the role description, using the specified value.
	 *
	 * @param description
	 *            Specifies the role description.
	 */
	public void setDescription(RegionalString description) {

		if (LOG.bePath()) {
			LOG.entering("setDescription", description);
		}
		// The argument is kept by reference, not copied.
		m_description = description;
		if (LOG.bePath()) {
			LOG.exiting("setDescription");
		}
	}

	/**
	 * Gets an array of operation functions for a specified role.
	 *
	 * @return Array of operation functions for a specified role.
	 */
	public RoleFunction[] getFunctions() {

		if (LOG.bePath()) {
			LOG.entering("getFunctions");
		}
		if (LOG.bePath()) {
			LOG.exiting("getFunctions", ArrayLogFormatter.toString(m_functions));
		}

		// The internal array is returned directly, so changes to it change this role.
		return m_functions;
	}

	/**
	 * Sets an array of operation functions for a specified role, using the specified array.
	 *
	 * @param functions
	 *            Specifies an array of functions for a specified role.
	 */
	public void setFunctions(RoleFunction[] functions) {

		if (LOG.bePath()) {
			LOG.entering("setFunctions", ArrayLogFormatter.toString(functions));
		}
		// The caller's array is kept as is; later changes to it show up here, and a null array
		// would make Copy throw.
		m_functions = functions;
		if (LOG.bePath()) {
			LOG.exiting("setFunctions");
		}
	}

	/**
	 * Gets an array of objects for a specified role.
	 *
	 * @return Array of objects for a specified role.
	 */
	public RoleObject[] getObjects() {

		if (LOG.bePath()) {
			LOG.entering("getObjects");
		}
		if (LOG.bePath()) {
			LOG.exiting("getObjects", ArrayLogFormatter.toString(m_objects));
		}

		return m_objects;
	}

	/**
	 * Sets an array of objects for a specified role, using the specified array.
	 *
	 * @param objects
	 *            Specifies an array of objects for a specified role.
	 */
	public void setObjects(RoleObject[] objects) {

		if (LOG.bePath()) {
			LOG.entering("setObjects", ArrayLogFormatter.toString(objects));
		}
		m_objects = objects;
		if (LOG.bePath()) {
			LOG.exiting("setObjects");
		}
	}

	/**
	 * Gets the role ID.
	 *
	 * @return Role ID.
	 */
	public int getRoleId() {

		if (LOG.bePath()) {
			LOG.entering("getRoleId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRoleId", new Integer(m_roleId));
		}

		return m_roleId;
	}

	/**
	 * Sets the role ID using the specified ID number.
	 *
	 * @param roleId
	 *            Integer representing a valid role number.
	 */
	public void setRoleId(int roleId) {

		if (LOG.bePath()) {
			LOG.entering("setRoleId", new Integer(roleId));
		}
		m_roleId = roleId;
		if (LOG.bePath()) {
			LOG.exiting("setRoleId");
		}
	}

	/**
	 * Gets the role name.
	 *
	 * @return Role name.
	 */
	public RegionalString getRoleName() {

		if (LOG.bePath()) {
			LOG.entering("getRoleName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRoleName", m_roleName);
		}

		return m_roleName;
	}

	/**
	 * Sets the role name, using the specified name.
	 *
	 * @param name
	 *            Specifies a valid role name.
	 */
	public void setRoleName(RegionalString name) {

		if (LOG.bePath()) {
			LOG.entering("setRoleName", name);
		}
		m_roleName = name;
		if (LOG.bePath()) {
			LOG.exiting("setRoleName");
		}
	}

	/**
	 * Gets the applicability value of the role.
	 *
	 * @return Integer of the role applicability.
	 */
	public int getApplicableFor() {

		if (LOG.bePath()) {
			LOG.entering("getApplicableFor");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApplicableFor", new Integer(m_applicableFor));
		}

		return m_applicableFor;
	}

	/**
	 * Sets the applicability value of the role.
	 *
	 * @param applicableFor
	 *            Specifies the applicability integer.
	 */
	public void setApplicableFor(int applicableFor) {

		if (LOG.bePath()) {
			LOG.entering("setApplicableFor", new Integer(applicableFor));
		}
		m_applicableFor = applicableFor;
		if (LOG.bePath()) {
			LOG.exiting("setApplicableFor");
		}
	}
}
