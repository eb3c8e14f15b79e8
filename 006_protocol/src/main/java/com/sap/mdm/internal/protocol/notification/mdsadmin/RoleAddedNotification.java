package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.security.UserInfo;

/**
 * This notification is sent by MDSAdmin when a new role has been created.
 */
public class RoleAddedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /** Role information. */
  private RoleInfo info;

  /** User permission information. */
  private UserInfo [] updatedUsers;

  /** The version lock for the user-ids corresponding to updatedUsers. */
  private int lockVersionOut;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The order of reads must be role info, then the user array, then the lock version, because
    // the archive holds them back to back with no field markers.
    info = (RoleInfo)reader.Load((RoleInfoClass == null) ? (RoleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : RoleInfoClass);
    // Reads a whole array of user entries. Its element class is resolved and cached like a single
    // object's class.
    updatedUsers = (UserInfo[])reader.LoadArray((UserInfoClass == null) ? (UserInfoClass = loadClass("com.sap.mdm.internal.protocol.security.UserInfo")) : UserInfoClass);
    // The lock version comes last. It applies to the user ids in updatedUsers that were read just
    // before it.
    lockVersionOut = reader.LoadInt();
  }

  /** Get the role information. */
  public RoleInfo getInfo()
  {
    return info;
  }

  /** Get a list of users whose list of assigned roles has changed. */
  public UserInfo [] getUpdatedUsers()
  {
    return updatedUsers;
  }

  /** Get the lock version for the updated users. */
  public int getLockVersionOut()
  {
    return lockVersionOut;
  }

  static Class RoleInfoClass;
  /**
   * Each cache entry is populated on the first read of its type.
   */
  static Class UserInfoClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // Lookup failure becomes NoClassDefFoundError so that callers need not handle a checked
      // exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
