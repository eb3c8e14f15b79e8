package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;

/**
 * <b>Internal class definition (NOT part of the public API).</b>
 *  Notification class to handle the modification of an XML Schema
 */

public class XMLSchemaModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    /**
     * Same layout as the added notification: schema file info, then lock version int, in that
     * order.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mInfo = (XMLSchemaFileInfo) aReader.Load(XMLSchemaFileInfo.class);
        mLockVersionOut = aReader.LoadInt();
    }
    
    public XMLSchemaFileInfo getInfo() {
        return mInfo;
    }
    
    /**
     * Returns 0 before serializeOutput has populated it.
     */
    public int getLockVersionOut() {
        return mLockVersionOut;
    }
    
    // Data Members
    private XMLSchemaFileInfo mInfo;
    private int mLockVersionOut;
}
