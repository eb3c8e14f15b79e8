/*
 * Reads which repository, agency and port a received file belongs to: a RepositoryTag and then two
 * ints, stored for the getters. The tag's Class is resolved by name once through class$ and kept
 * in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class PortFileReceivedNotification extends AbstractMDSAdminClientNotification {
    public void serializeOutput(ArchiveReader a__in) {
        repTag = (RepositoryTag)a__in.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag != null ? class$com$sap$mdm$internal$protocol$commontags$RepositoryTag : (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")));
    	// The two ints are told apart only by position: the first read goes to agencyId and the
    	// second to portId, so their order must match the writer's.
    	agencyId = a__in.LoadInt();
    	portId = a__in.LoadInt();
              
    }

    
    // getters
    public RepositoryTag getRepTag() {
        return repTag;
    }
    public int getAgencyId() {
        return agencyId;
    }
    public int getPortId() {
        return portId;
    }
    
    // private data
    private RepositoryTag repTag;
    private int agencyId;
    private int portId;
    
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
