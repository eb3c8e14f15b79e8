/*
 * Reads the tag of a deleted repository from an archive and returns it from getRepTag, which gives
 * null until serializeOutput runs. Like the other classes here that extend
 * AbstractMDSAdminClientNotification, it reads a RepositoryTag as its first value. The
 * RepositoryTag Class is cached in a static field after its first lookup.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class RepositoryDeletedNotification extends AbstractMDSAdminClientNotification {
    public void serializeOutput(ArchiveReader a__in) {
        repTag = (RepositoryTag)a__in.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag != null ? class$com$sap$mdm$internal$protocol$commontags$RepositoryTag : (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")));
    }

    
    // getters
    public RepositoryTag getRepTag() {
        return repTag;
    }

    // private data
    private RepositoryTag repTag;
  


    // Archive serialization support
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$commontags$RepositoryTag;
}
