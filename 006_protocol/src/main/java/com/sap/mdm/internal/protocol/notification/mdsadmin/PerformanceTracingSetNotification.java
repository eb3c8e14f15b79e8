/*
 * Carries one boolean flag, read by serializeOutput from the archive;
 * getIsPerformanceTracingEnabled returns it and yields false until serializeOutput has been
 * called.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class PerformanceTracingSetNotification extends AbstractMDSAdminClientNotification {
    public void serializeOutput(ArchiveReader a__in) {
        isPerformanceTracingEnabled = a__in.LoadBoolean();
    }

    
    // getters
    public boolean getIsPerformanceTracingEnabled() {
        return isPerformanceTracingEnabled;
    }

    // private data
    private boolean isPerformanceTracingEnabled;
   

   
}
