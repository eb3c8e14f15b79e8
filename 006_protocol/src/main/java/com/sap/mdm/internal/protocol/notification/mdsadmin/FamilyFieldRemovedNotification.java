/*
 * serializeOutput reads an int id, a boolean, an array of RoleInfo and an int lock version from an
 * ArchiveReader, in that order, and the getters return them. Before that call they give 0, false,
 * null and 0. The RoleInfo Class is looked up by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

public class FamilyFieldRemovedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private int id;

	private boolean cascadeDelete;

	private RoleInfo[] roles;

	private int lockVersionOut;

	static Class roleInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// The boolean is read between the id and the roles array. Both ints use LoadInt, so the id
		// and the lock version are told apart only by their positions in the read order.
		this.id = ar.LoadInt();
		this.cascadeDelete = ar.LoadBoolean();
		roles = (RoleInfo[]) ar.LoadArray((roleInfoClass != null) ? roleInfoClass
				: (roleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")));
		this.lockVersionOut = ar.LoadInt();
	}

	public int getId() {
		return id;
	}

	public boolean getCascadeDelete() {
		return cascadeDelete;
	}

	public RoleInfo[] getRoles() {
		return roles;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
