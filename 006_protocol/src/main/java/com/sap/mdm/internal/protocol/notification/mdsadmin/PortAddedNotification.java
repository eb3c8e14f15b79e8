/*
 * Reads a port-added notice from an archive: one DistributionPortInfo followed by an int lock
 * version, each kept in a field for its getter. The Class used to load the info object is looked
 * up by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class PortAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        // Because of the null check on the static cache, Class.forName runs only on the first
        // load; later loads reuse the stored Class.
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
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo;
}
