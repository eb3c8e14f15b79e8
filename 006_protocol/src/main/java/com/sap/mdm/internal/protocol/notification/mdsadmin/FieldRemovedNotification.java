/*
 * Fills a notification from an ArchiveReader and hands the decoded values back through getters.
 * serializeOutput reads, in order, one CMFieldInfo, an array of RoleInfo, an array of
 * TupleInstancePathInfo and a trailing int. The first time each element Class is needed, it is
 * looked up by name and kept in a static field. The getters only return what that call stored, so
 * they yield null or 0 until it has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;

public class FieldRemovedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private CMFieldInfo info;
  private RoleInfo[] roles;
  private TupleInstancePathInfo[] tupleInstPaths;
  private int lockVersionOut;
  /**
   * Filled lazily by loadClass on first use and then shared by every instance of this class.
   */
  static Class cmFieldInfoClass;
  static Class roleInfoClass;
  static Class tupleInstancePathInfoClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // The reads take no position argument, so their order here fixes which stream value lands in
    // which field; keep it in step with the sender.
    this.info = ((CMFieldInfo)reader.Load(cmFieldInfoClass == null ? 
      (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.roles = ((RoleInfo[])reader.LoadArray(roleInfoClass == null ? 
      (roleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : roleInfoClass));

    this.tupleInstPaths = ((TupleInstancePathInfo[])reader.LoadArray(tupleInstancePathInfoClass == null ? 
      (tupleInstancePathInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo")) : tupleInstancePathInfoClass));

    this.lockVersionOut = reader.LoadInt();
  }

  public CMFieldInfo getInfo()
  {
    return this.info;
  }

  /**
   * Returns the stored array itself, not a copy, so a caller that changes it changes what later
   * callers see.
   */
  public RoleInfo[] getRoles()
  {
    return this.roles;
  }

  public TupleInstancePathInfo[] getTupleInstPaths()
  {
    return this.tupleInstPaths;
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
