/*
 * Reads a removed port's int id and then an int lock version from an archive; both stay 0 until
 * serializeOutput runs. Swapping the two reads would swap the values, since both are plain ints.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class PortRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        id = a__in.LoadInt();
        lockVersionOut = a__in.LoadInt();
    }

    
    // getters
    public int getId() {
        return id;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private int id;
    private int lockVersionOut;
   

   
}
