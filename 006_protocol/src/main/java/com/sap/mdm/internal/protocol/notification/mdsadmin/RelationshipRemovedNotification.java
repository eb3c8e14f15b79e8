/*
 * Reads a removed relationship: an int id, an array of RoleInfo, then an int lock version, each
 * held for its getter. The RoleInfo element Class that LoadArray needs is resolved by name on
 * first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

public class RelationshipRemovedNotification extends AbstractMDSAdminClientRepositoryNotification {
    // getters
    public int getId() {
        return id;
    }
    public RoleInfo[] getRoles() {
        // Returns the stored array reference, not a copy.
        return roles;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    // private data
    private int id;
    private RoleInfo[] roles;
    private int lockVersionOut;

    public void serializeOutput(ArchiveReader archiveReader) {
        this.id =  archiveReader.LoadInt();
        // The role array sits between the two ints in the stream, so moving this read would give
        // id or lockVersionOut the wrong value.
        this.roles = (RoleInfo[])archiveReader.LoadArray(class$com$sap$mdm$internal$protocol$manual$security$RoleInfo != null ? class$com$sap$mdm$internal$protocol$manual$security$RoleInfo : (class$com$sap$mdm$internal$protocol$manual$security$RoleInfo = class$("com.sap.mdm.internal.protocol.manual.security.RoleInfo")));
        this.lockVersionOut = archiveReader.LoadInt();
    }

    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$manual$security$RoleInfo;
}
