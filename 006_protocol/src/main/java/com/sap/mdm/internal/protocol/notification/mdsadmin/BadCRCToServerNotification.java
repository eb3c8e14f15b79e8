/*
 * Admin-protocol notification with no body: serializeOutput leaves the archive untouched.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class BadCRCToServerNotification extends AbstractMDSAdminClientNotification
{
   public void serializeOutput(ArchiveReader source)
   {
   }
}
