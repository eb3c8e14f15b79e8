/*
 * Decodes an int id, a boolean, a RoleInfo array and a trailing int, in that order, from an
 * ArchiveReader and exposes each through a getter. Only the RoleInfo Class needs a lookup, and it
 * is cached in a static field after the first decode.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;

public class ImageVariantRemovedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private int id;
  private boolean removeEvenIfLinked;
  private RoleInfo[] roles;
  private int lockVersionOut;
  static Class roleInfoClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.id = reader.LoadInt();
    // The boolean sits between the id and the role array, so it must be read exactly here for the
    // array read to begin where the array starts.
    this.removeEvenIfLinked = reader.LoadBoolean();

    this.roles = ((RoleInfo[])reader.LoadArray(roleInfoClass == null ? 
      (roleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : roleInfoClass));

    this.lockVersionOut = reader.LoadInt();
  }

  public int getId()
  {
    return this.id;
  }

  public boolean getRemoveEvenIfLinked()
  {
    return this.removeEvenIfLinked;
  }

  /**
   * Hands out the stored array itself rather than a copy.
   */
  public RoleInfo[] getRoles()
  {
    return this.roles;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
