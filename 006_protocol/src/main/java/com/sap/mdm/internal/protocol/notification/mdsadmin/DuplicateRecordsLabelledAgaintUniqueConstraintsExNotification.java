/*
 * Reads, in serializeOutput, an array of UniqueConstraintInfo, an array of CMFieldInfo and then an
 * int lock version from an ArchiveReader, and exposes each through a getter. Class objects for the
 * two element types are resolved by name on the first call and cached in static fields shared by
 * every instance. Before serializeOutput runs, the arrays are null and the lock version is 0.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;

public class DuplicateRecordsLabelledAgaintUniqueConstraintsExNotification
		extends AbstractMDSAdminClientRepositoryNotification {

	private UniqueConstraintInfo[] constraintInfo;

	private CMFieldInfo[] labeledFields;

	private int lockVersionOut;

	static Class uniqueConstraintInfoClass;

	static Class cmFieldInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// The two arrays are taken from ar before the int, and the lock version is read last.
		constraintInfo = (UniqueConstraintInfo[]) ar.LoadArray(
				(uniqueConstraintInfoClass != null) ? uniqueConstraintInfoClass
						: (uniqueConstraintInfoClass = loadClass("com.sap.mdm.internal.protocol.server.UniqueConstraintInfo")));
		labeledFields = (CMFieldInfo[]) ar.LoadArray(
				(cmFieldInfoClass != null) ? cmFieldInfoClass
						: (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
		lockVersionOut = ar.LoadInt();
	}

	public UniqueConstraintInfo[] getConstraintInfo() {
		return constraintInfo;
	}

	public CMFieldInfo[] getLabeledFields() {
		return labeledFields;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Converts a missing class into NoClassDefFoundError, keeping the error message, so the
	 * callers need no checked exception handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
