/*
 * Reads one int port number from an archive in serializeOutput and returns it from getPort; the
 * value is 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class RepConnectInfoSetNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        port = a__in.LoadInt();
    }

    
    // getters
    public int getPort() {
        return port;
    }

    // private data
    private int port;
}
