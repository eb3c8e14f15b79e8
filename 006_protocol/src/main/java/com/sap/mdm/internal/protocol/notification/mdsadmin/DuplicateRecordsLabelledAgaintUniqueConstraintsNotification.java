/*
 * Single-object counterpart of the Ex notification: serializeOutput reads one
 * UniqueConstraintInfo, one CMFieldInfo and an int lock version from an ArchiveReader, in that
 * order. Each getter returns the value stored by that call. The Class objects passed to the reader
 * are resolved by name once and cached in static fields shared across instances.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;

public class DuplicateRecordsLabelledAgaintUniqueConstraintsNotification
		extends AbstractMDSAdminClientRepositoryNotification {

	private UniqueConstraintInfo constraintInfo;

	private CMFieldInfo cmLabelFieldInfo;

	private int lockVersionOut;

	static Class uniqueConstraintInfoClass;

	static Class cmFieldInfoClass;

	public void serializeOutput(ArchiveReader ar) {
		// Uses Load rather than LoadArray, so each field holds a single object. The Class is
		// looked up only while its static field is null.
		constraintInfo = (UniqueConstraintInfo) ar
				.Load((uniqueConstraintInfoClass != null) ? uniqueConstraintInfoClass
						: (uniqueConstraintInfoClass = loadClass("com.sap.mdm.internal.protocol.server.UniqueConstraintInfo")));
		cmLabelFieldInfo = (CMFieldInfo) ar
				.Load((cmFieldInfoClass != null) ? cmFieldInfoClass
						: (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
		// The lock version is read after both objects.
		lockVersionOut = ar.LoadInt();
	}

	public UniqueConstraintInfo getConstraintInfo() {
		return constraintInfo;
	}

	public CMFieldInfo getCmLabelFieldInfo() {
		return cmLabelFieldInfo;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Any ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so serializeOutput
	 * does not have to declare it.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
