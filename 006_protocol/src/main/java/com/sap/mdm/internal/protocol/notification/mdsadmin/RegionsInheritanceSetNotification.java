/*
 * Reads a single array of LanguageInheritance entries from an archive with LoadArray and exposes
 * it through getLanguages. The element Class is looked up by name on first use and stored in a
 * static field for later reads.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;

public class RegionsInheritanceSetNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        languages = (LanguageInheritance[])a__in.LoadArray(class$com$sap$mdm$internal$protocol$regions$LanguageInheritance != null ? class$com$sap$mdm$internal$protocol$regions$LanguageInheritance : (class$com$sap$mdm$internal$protocol$regions$LanguageInheritance = class$("com.sap.mdm.internal.protocol.regions.LanguageInheritance")));
    }

    
    // getters
    public LanguageInheritance[] getLanguages() {
        // Returns the field's own array reference, so callers share it; it is null until
        // serializeOutput has run.
        return languages;
    }

    // private data
    private LanguageInheritance[] languages;
  

    // Archive serialization support
    static Class class$(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class class$com$sap$mdm$internal$protocol$regions$LanguageInheritance;
}
