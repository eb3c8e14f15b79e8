/*
 * Reads a changed relationship as one RelationshipInfo followed by an int lock version, stored for
 * the getters. It reads the same info type as RelationshipAddedNotification, but with no position
 * id between the info and the lock version.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;

public class RelationshipModifiedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        info = (RelationshipInfo)a__in.Load(class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo != null ? class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo : (class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo = class$("com.sap.mdm.internal.protocol.relationships.RelationshipInfo")));
        lockVersionOut = a__in.LoadInt();
    }

    
    // getters
    public RelationshipInfo getInfo() {
        return info;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private RelationshipInfo info;
    private int lockVersionOut;

    // Archive serialization support
    static Class class$(String string) {
        // Loads the named class with Class.forName and rethrows a missing class as
        // NoClassDefFoundError, so the failure surfaces as an Error from serializeOutput.
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo;
}
