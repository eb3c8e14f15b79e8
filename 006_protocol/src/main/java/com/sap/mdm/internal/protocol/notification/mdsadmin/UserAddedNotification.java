/*
 * Decodes a user-added notification: serializeOutput reads user info, a password string and a lock
 * version from an ArchiveReader, and the getters return those values afterward. Before that call,
 * the object getters return null and getLockVersionOut returns 0.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.security.UserInfo;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class for a user added to the repository
 */

public class UserAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * The three reads must stay in this order, because each one takes the next value from the
     * stream.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mInfo = (UserInfo) aReader.Load(UserInfo.class);
        mPassword = (RegionalString) aReader.Load(RegionalString.class);
        mLockVersionOut = aReader.LoadInt();
    }
    
    public UserInfo getInfo() {
        return mInfo;
    }
    
    public RegionalString getPassword() {
        return mPassword;
    }

    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private UserInfo mInfo;
    private RegionalString mPassword;
    private int mLockVersionOut;
}
