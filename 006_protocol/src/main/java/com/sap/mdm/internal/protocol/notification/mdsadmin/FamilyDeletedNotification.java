/*
 * Reads a single int lock version from an ArchiveReader and returns it through getLockVersionOut,
 * which gives 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class FamilyDeletedNotification extends
		AbstractMDSAdminClientRepositoryNotification {

	private int lockVersionOut;

	public void serializeOutput(ArchiveReader ar) {
		lockVersionOut = ar.LoadInt();
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}
}
