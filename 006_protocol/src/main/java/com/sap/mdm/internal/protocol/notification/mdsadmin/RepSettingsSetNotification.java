/*
 * Reads the changed settings as one array of CatalogSetting via LoadArray and keeps it for
 * getSettings. The CatalogSetting Class is resolved by name once and cached in a static field. If
 * that class cannot be found, class$ throws NoClassDefFoundError and the read ends there.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;

public class RepSettingsSetNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        settings = (CatalogSetting[])a__in.LoadArray(class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting != null ? class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting : (class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting = class$("com.sap.mdm.internal.protocol.manual.support.CatalogSetting")));
                
    }

    
    // getters
    public CatalogSetting[] getSettings() {
        // Returns the loaded array itself; it is null until serializeOutput runs.
        return settings;
    }

    // private data
    private CatalogSetting[] settings;
   


    // Archive serialization support
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting;
}
