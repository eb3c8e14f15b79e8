/*
 * Reads a single RegionalString description from an archive and keeps it for getDescription, which
 * returns null before serializeOutput runs. The RegionalString Class used by Load is resolved by
 * name once through class$ and cached in a static field, so later reads skip the lookup.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class RepDescriptionSetNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        description = (RegionalString)a__in.Load(class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")));
    }

    
    // getters
    public RegionalString getDescription() {
        return description;
    }

    // private data
    private RegionalString description;
   


    // Archive serialization support
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$data$RegionalString;
}
