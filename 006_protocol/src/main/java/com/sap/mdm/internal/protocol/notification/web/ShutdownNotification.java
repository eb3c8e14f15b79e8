/*
 * Shutdown notification for protocol 3 with no payload; serializeOutput reads nothing.
 */
package com.sap.mdm.internal.protocol.notification.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractWebClientNotification;

public class ShutdownNotification extends AbstractWebClientNotification {

    public void serializeOutput( final ArchiveReader reader ) {

    }
}
