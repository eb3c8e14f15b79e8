package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle addition of a unique constraint
 */

public class UniqueConstraintAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * The constraint info object must be read before the lock version int, matching the order the
     * values appear in the archive.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mInfo = (UniqueConstraintInfo) aReader.Load(UniqueConstraintInfo.class);
        mLockVersionOut = aReader.LoadInt();
    }
    
    public UniqueConstraintInfo getInfo() {
        return mInfo;
    }
    
    /**
     * Lock version from the archive, or 0 if serializeOutput has not been called yet.
     */
    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private UniqueConstraintInfo mInfo;
    private int mLockVersionOut;
}
