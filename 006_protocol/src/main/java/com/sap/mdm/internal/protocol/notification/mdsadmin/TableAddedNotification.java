package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

/**
 * This notification is sent by MDSAdmin when a new table has been created.
 */
public class TableAddedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Table information. */
  private CMTableInfo info;

  /** List of role information. */
  private RoleInfo[] roles;

  /** The lock version. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The read order is table info, then the role array, then the lock version. All three are
    // positional in the archive.
    info = (CMTableInfo)reader.Load((CMTableInfoClass == null) ? (CMTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : CMTableInfoClass);
    // The roles arrive as an array whose element class is resolved by name and cached.
    roles = (RoleInfo[])reader.LoadArray((RoleInfoClass == null) ? (RoleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : RoleInfoClass);
    // The lock version is the trailing int after the roles array.
    lockVersionOut = reader.LoadInt();
  }

  /** Get the table information. */
  public CMTableInfo getInfo()
  {
    return info;
  }

  /** Get the user roles list. */
  public RoleInfo[] getRoles()
  {
    return roles;
  }

  /** Get the lock version. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }

  static Class CMTableInfoClass;
  /**
   * Each cache entry is set the first time its type is deserialized.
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
      // Lookup failure is rethrown as an Error so the method declares no checked exceptions.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
