package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class for a user removed from the repository
 */

public class UserRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Reads the notification data from the archive.
     *
     * @param   aReader  Archive to read the data from.
     */
    public void serializeOutput(ArchiveReader aReader)
    {
    	// The id is read first and the lock version second; both are plain ints, so swapping the
    	// reads gives wrong values with no error.
    	mId = aReader.LoadInt();       
    	mLockVersionOut = aReader.LoadInt();
    }
    
    public int getId()
    {
        return mId;
    }
    
    /**
     * Returns 0 if called before serializeOutput.
     */
    public int getLockVersionOut()
    {
        return mLockVersionOut;
    }
    
    // Data Members
    private int mId;
    private int mLockVersionOut;
}
