/*
 * Reads a mounted repository's tag and then its int port number from an archive, kept for the
 * getters. The RepositoryTag Class is resolved by name on first use through this class's own
 * class$ and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class RepositoryMountedNotification extends AbstractMDSAdminClientNotification {
    public void serializeOutput(ArchiveReader a__in) {
        repTag =(RepositoryTag)a__in.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag != null ? class$com$sap$mdm$internal$protocol$commontags$RepositoryTag : (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag =
		RepositoryMountedNotification.class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")));
		// The port number follows the tag in the stream, so this read has to come after the tag
		// load.
		portNumber = a__in.LoadInt();
    }

    
    // getters
    public RepositoryTag getRepTag() {
        return repTag;
    }
    public int getPortNumber() {
        return portNumber;
    }

    // private data
    private RepositoryTag repTag;
    private int portNumber;
   
    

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
