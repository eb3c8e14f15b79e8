/*
 * Reads a progress report: the main action text, the current action text and a double progress
 * value, in that order, and holds them for the getters. Both strings are loaded through the one
 * cached RegionalString Class, which is resolved by name on the first Load.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ProgressNotification extends AbstractMDSAdminClientRepositoryNotification {
    public void serializeOutput(ArchiveReader a__in) {
        mainAction = (RegionalString)a__in.Load(class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")));
        // By this second load the cache has already been set by the line above, so class$ is not
        // called again.
        currentAction = (RegionalString)a__in.Load(class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString")));
        progress = a__in.LoadDouble();
    }

    // getters
    public RegionalString getMainAction() {
        return mainAction;
    }
    public RegionalString getCurrentAction() {
        return currentAction;
    }
    public double getProgress() {
        return progress;
    }

    // private data
    private RegionalString mainAction;
    private RegionalString currentAction;
    /**
     * Whatever double the stream carries is stored as is; no range is checked here.
     */
    private double progress;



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
