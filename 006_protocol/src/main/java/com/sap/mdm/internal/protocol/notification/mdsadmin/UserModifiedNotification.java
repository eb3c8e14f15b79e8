package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.security.UserInfo;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to indicate a user information changed the repository
 */

public class UserModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * User info is loaded before the lock version int; reordering would desynchronize the stream.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mInfo = (UserInfo) aReader.Load(UserInfo.class);
        mLockVersionOut = aReader.LoadInt();
    }
    
    public UserInfo getInfo() {
        return mInfo;
    }
    
    /**
     * Stays 0 until serializeOutput has been called.
     */
    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private UserInfo mInfo;
    private int mLockVersionOut;
}
