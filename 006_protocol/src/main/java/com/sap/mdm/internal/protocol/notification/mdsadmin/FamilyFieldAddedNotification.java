/*
 * Reads one FamilyField, then an array of RoleInfo, then an int lock version from an ArchiveReader
 * in serializeOutput, and exposes them through getters, which return null or 0 before that call.
 * The Class objects needed by the reader are resolved by name on first use and kept in static
 * fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

public class FamilyFieldAddedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private FamilyField familyField;

	private RoleInfo[] roles;

	private int lockVersionOut;

	static Class familyFieldClass;

	static Class roleInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// The field object is read first, the roles array second and the lock version last.
		familyField = (FamilyField) ar.Load((familyFieldClass != null) ? familyFieldClass
				: (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")));
		roles = (RoleInfo[]) ar.LoadArray((roleInfoClass != null) ? roleInfoClass
				: (roleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")));
		lockVersionOut = ar.LoadInt();
	}

	public FamilyField getFamilyField() {
		return familyField;
	}

	public RoleInfo[] getRoles() {
		return roles;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so serializeOutput needs no throws
	 * clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
