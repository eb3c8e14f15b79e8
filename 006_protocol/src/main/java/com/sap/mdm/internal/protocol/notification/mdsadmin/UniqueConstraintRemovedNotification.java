package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle removal of a unique constraint
 */

public class UniqueConstraintRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Reads the removed constraint's id and then the lock version; the read order must match the
     * archive layout exactly.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mId = aReader.LoadInt();
        mLockVersionOut = aReader.LoadInt();
    }
    
    public int getId()
    {
        return mId;
    }
    
    /**
     * Returns 0 until serializeOutput has populated the field.
     */
    public int getLockVersionOut()
    {
        return mLockVersionOut;
    }
    
    // Data Members
    private int mId;
    private int mLockVersionOut;
}
