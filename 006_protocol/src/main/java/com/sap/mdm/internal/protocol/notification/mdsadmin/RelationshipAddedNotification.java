/*
 * Reads a newly added relationship: a RelationshipInfo, then an int position id, then an int lock
 * version, and keeps them for the getters. The RelationshipInfo Class is resolved by name once and
 * cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;

public class RelationshipAddedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        info = (RelationshipInfo)a__in.Load(class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo != null ? class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo : (class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo = class$("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")));
        // posId and lockVersionOut are both ints, so only the read order tells them apart; it must
        // match the order in which the stream was written.
        posId = a__in.LoadInt();
        lockVersionOut = a__in.LoadInt();
    }

    
    // getters
    public RelationshipInfo getInfo() {
        return info;
    }
    public int getPosId() {
        return posId;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private RelationshipInfo info;
    private int posId;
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
    static Class class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo;
}
