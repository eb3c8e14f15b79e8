package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle removal of an XML Schema
 */

public class XMLSchemaRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Reads the removed schema id, then the lock version; the order must match the archive.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mId = aReader.LoadInt();
        mLockVersionOut = aReader.LoadInt();
    }

    public int getId() {
        return mId;
    }
    
    /**
     * Returns 0 until serializeOutput runs.
     */
    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private int mId;
    private int mLockVersionOut;
}
