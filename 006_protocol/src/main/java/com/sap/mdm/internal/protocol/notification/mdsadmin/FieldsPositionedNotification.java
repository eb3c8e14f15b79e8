/*
 * Decodes an array of CMFieldInfo and then an int from an ArchiveReader, keeping the element Class
 * in a static field after the first lookup.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class FieldsPositionedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private CMFieldInfo[] infos;
  private int lockVersionOut;
  static Class cmFieldInfoClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // LoadArray is given the element Class, and its result is cast to CMFieldInfo[]; the int is
    // read only after the whole array.
    this.infos = ((CMFieldInfo[])reader.LoadArray(cmFieldInfoClass == null ? 
      (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.lockVersionOut = reader.LoadInt();
  }

  /**
   * Returns the stored array itself, so changes one caller makes are seen by every later caller.
   */
  public CMFieldInfo[] getInfos()
  {
    return this.infos;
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
