/*
 * Bad CRC notification for protocol 1 with no payload, so serializeOutput reads nothing from the
 * reader.
 */
package com.sap.mdm.internal.protocol.notification.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSPublicClientNotification;

public class BadCRCToServerNotification extends AbstractMDSPublicClientNotification {

    public void serializeOutput( final ArchiveReader reader ) {

    }
}
