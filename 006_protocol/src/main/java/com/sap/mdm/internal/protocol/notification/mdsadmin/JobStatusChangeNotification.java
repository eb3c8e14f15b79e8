/*
 * Holds a job status change read from an archive: serializeOutput fills the repository tag, the
 * job ID and the status text, and the getters return them afterwards. The Class objects handed to
 * Load are resolved by name on first use and cached in the static fields at the end of the class.
 * Before serializeOutput runs, the getters return null or 0.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class JobStatusChangeNotification extends AbstractMDSAdminClientNotification {
    public void serializeOutput(ArchiveReader a__in) {
        // Reads must follow the order the stream was written in: tag, then int, then string.
        // Swapping any two shifts every later value.
        repTag = (RepositoryTag)a__in.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag != null ? class$com$sap$mdm$internal$protocol$commontags$RepositoryTag : (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")));
        jobID = a__in.LoadInt();
        statusStr = (RegionalString)a__in.Load(class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")));
    }

    
    // getters
    public RepositoryTag getRepTag() {
        return repTag;
    }
    public int getJobID() {
        return jobID;
    }
    public RegionalString getStatusStr() {
        return statusStr;
    }

    // private data
    private RepositoryTag repTag;
    private int jobID;
    private RegionalString statusStr;
    
    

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
    static Class class$com$sap$mdm$data$RegionalString;
}
