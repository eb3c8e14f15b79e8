package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle addition of an XML Schema
 */

public class XMLSchemaAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Loads the schema file info before the lock version, matching archive order.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mInfo = (XMLSchemaFileInfo) aReader.Load(XMLSchemaFileInfo.class);
        mLockVersionOut = aReader.LoadInt();
    }
    
    public XMLSchemaFileInfo getInfo() {
        return mInfo;
    }
    
    /**
     * The lock version is 0 until serializeOutput has run.
     */
    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private XMLSchemaFileInfo mInfo;
    private int mLockVersionOut;
}
