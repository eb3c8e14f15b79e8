/*
 * A notification carrying one boolean. serializeOutput reads it from the archive, and
 * getIsPerformanceTracingEnabled returns false until that has run.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublicClientNotification;

public class PerformanceTracingSetNotification extends AbstractMDLSPublicClientNotification
{
	private boolean isPerformanceTracingEnabled;

    public PerformanceTracingSetNotification()
    {
    }

    public void serializeOutput(ArchiveReader archiveReader)
    {
        isPerformanceTracingEnabled = archiveReader.LoadBoolean();
    }
    
    public boolean getIsPerformanceTracingEnabled()
    {
    	return isPerformanceTracingEnabled;
    }
}
