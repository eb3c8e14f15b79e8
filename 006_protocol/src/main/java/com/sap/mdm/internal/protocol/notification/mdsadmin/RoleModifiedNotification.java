package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

/**
 * This notification is sent by MDSAdmin when an existing role is modified.
 */
public class RoleModifiedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Role information. */
  private RoleInfo info;

  /** The lock version. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The role info is read before the lock version. Reordering these reads would misparse the
    // stream.
    info = (RoleInfo)reader.Load((RoleInfoClass == null) ? (RoleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : RoleInfoClass);
    // The lock version is read as a plain int that directly follows the role info.
    lockVersionOut = reader.LoadInt();
  }

  /** Get the role information. */
  public RoleInfo getInfo()
  {
    return info;
  }

  /** Get the lock version. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }

  /**
   * Lazily resolved class for role info, shared across instances.
   */
  static Class RoleInfoClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class is reported as an Error.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
