package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * This notification is sent by MDSAdmin when it determines that the
 * schema of a repository has been modified.
 *
 */
public class SchemaMergedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
  }
}
