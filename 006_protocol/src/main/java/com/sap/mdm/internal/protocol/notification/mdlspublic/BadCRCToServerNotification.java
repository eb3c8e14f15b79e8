/*
 * A notification whose serializeOutput reads nothing, so it adds no fields beyond those its base
 * class holds.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublicClientNotification;

public class BadCRCToServerNotification extends AbstractMDLSPublicClientNotification
{

    public BadCRCToServerNotification()
    {
    }

    public void serializeOutput(ArchiveReader archiveReader)
    {
    }
}
