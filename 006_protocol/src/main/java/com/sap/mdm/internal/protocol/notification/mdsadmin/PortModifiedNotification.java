/*
 * Reads a modified port from an archive: a DistributionPortInfo and then an int lock version, each
 * held for its getter. It has the same read sequence as PortAddedNotification.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class PortModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        info = (DistributionPortInfo)a__in.Load(class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo != null ? class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo : (class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo = class$("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")));
        lockVersionOut = a__in.LoadInt();
        
    }

    
    // getters
    public DistributionPortInfo getInfo() {
        return info;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private DistributionPortInfo info;
    private int lockVersionOut;
    
  

    // Archive serialization support
    static Class class$(String string) {
        // Turns a ClassNotFoundException into a NoClassDefFoundError, an unchecked Error, so
        // serializeOutput needs no throws clause. If the named class is absent, the read stops
        // with that error.
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo;
}
