/*
 * Reads one CMFieldInfo and then an int lock version from an ArchiveReader in serializeOutput. The
 * CMFieldInfo Class is looked up by name once and cached statically. Getters return null and 0
 * until then.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class FieldModifiedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private CMFieldInfo info;

	private int lockVersionOut;

	static Class cmFieldInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// The object is read before the int.
		info = (CMFieldInfo) ar.Load((cmFieldInfoClass != null) ? cmFieldInfoClass
				: (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
		lockVersionOut = ar.LoadInt();
	}

	public CMFieldInfo getInfo() {
		return info;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
