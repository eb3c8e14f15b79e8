/*
 * Reads one FamilyField and then an int lock version from an ArchiveReader in serializeOutput. The
 * FamilyField Class is resolved by name the first time and cached in a static field for later
 * instances. Both getters return defaults until then: null and 0.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class FamilyFieldModifiedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private FamilyField familyField;

	private int lockVersionOut;

	static Class familyFieldClass;

	public void serializeOutput(ArchiveReader ar) {
		// Resolves the Class only while the static field is null, then reads the object before the
		// int.
		familyField = (FamilyField) ar.Load((familyFieldClass != null) ? familyFieldClass
				: (familyFieldClass = loadClass("com.sap.mdm.internal.protocol.familylayout.FamilyField")));
		lockVersionOut = ar.LoadInt();
	}

	public FamilyField getFamilyField() {
		return familyField;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError, an unchecked Error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
