/*
 * Reads a batch of modified ports: an array of DistributionPortInfo, loaded with LoadArray,
 * followed by one int lock version. The element Class for the array is resolved by name once and
 * cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class PortsModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        info = (DistributionPortInfo[])a__in.LoadArray(class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo != null ? class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo : (class$com$sap$mdm$internal$protocol$keymapping$DistributionPortInfo = class$("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")));
        lockVersionOut = a__in.LoadInt();
    
    }

    
    // getters
    public DistributionPortInfo[] getInfo() {
        // Returns the stored array itself, not a copy, so any change a caller makes to its slots
        // is seen by every later caller of getInfo.
        return info;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private DistributionPortInfo[] info;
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
