package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class for removing a Url connection.
 *
 */

public class URLRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Reads the two ints in the order they arrive: id first, then lock version; swapping the lines
     * would silently exchange the values.
     */
    public void serializeOutput(ArchiveReader aReader) {
    	// Fields stay zero until this method runs, so getters called earlier return 0.
    	mId = aReader.LoadInt();
    	mLockVersionOut = aReader.LoadInt();
    }
    
    public int getId() {
        return mId;
    }
    
    public int getLockVersionOut() {
        return mLockVersionOut; 
    }
    
    // Data Members
    private int mId;
    private int mLockVersionOut;
}
