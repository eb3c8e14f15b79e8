package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * This notification is sent by MDSAdmin when a role has been deleted.
 */
public class RoleRemovedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Role id. */
  private int id;

  /** The lock version. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The role id and the lock version are two consecutive ints. Their order must match the sender
    // or the values get swapped silently.
    id = reader.LoadInt();
    lockVersionOut = reader.LoadInt();
  }

  /** Get the role id. */
  public int getId()
  {
    return id;
  }

  /** Get the lock version. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }
}
