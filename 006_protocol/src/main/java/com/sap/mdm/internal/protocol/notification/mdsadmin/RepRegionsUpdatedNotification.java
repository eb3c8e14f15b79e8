/*
 * Reads the updated regions as one array of RegionDefinition through LoadArray and exposes it via
 * getUpdatedRegions. The element Class is looked up by name on first use and cached in a static
 * field shared by all instances.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;

public class RepRegionsUpdatedNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        updatedRegions = (RegionDefinition[])a__in.LoadArray(class$com$sap$mdm$internal$protocol$regions$RegionDefinition != null ? class$com$sap$mdm$internal$protocol$regions$RegionDefinition : (class$com$sap$mdm$internal$protocol$regions$RegionDefinition = class$("com.sap.mdm.internal.protocol.regions.RegionDefinition")));
    }

    
    // getters
    public RegionDefinition[] getUpdatedRegions() {
        // The field's array is returned without copying, so every caller sees and shares the same
        // elements.
        return updatedRegions;
    }

    // private data
    private RegionDefinition[] updatedRegions;
   
    // Archive serialization support
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$regions$RegionDefinition;
}
