/*
 * Notification without a body of its own; serializeOutput consumes no data, so only the type tells
 * the receiver what happened.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification;

public class LayoutServerStoppedNotification extends AbstractMDLSPublishingClientNotification
{
   public void serializeOutput(ArchiveReader source)
   {
   }
}
