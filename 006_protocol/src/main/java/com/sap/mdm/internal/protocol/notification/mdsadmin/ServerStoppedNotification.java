package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 * This notification is sent by MDSAdmin when an MDS Server has stopped.
 */
public class ServerStoppedNotification extends AbstractMDSAdminClientNotification
{
  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
  }
}
