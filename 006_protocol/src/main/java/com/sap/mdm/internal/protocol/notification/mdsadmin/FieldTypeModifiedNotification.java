/*
 * Decodes one CMFieldInfo followed by an int from an ArchiveReader and exposes both through
 * getters, which return null and 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;

public class FieldTypeModifiedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private CMFieldInfo info;
  private int lockVersionOut;
  static Class cmFieldInfoClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.info = ((CMFieldInfo)reader.Load(cmFieldInfoClass == null ? 
      (cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : cmFieldInfoClass));

    this.lockVersionOut = reader.LoadInt();
  }

  public CMFieldInfo getInfo()
  {
    return this.info;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  /**
   * Turns a failed Class.forName lookup into NoClassDefFoundError, an unchecked error, so
   * serializeOutput needs no throws clause; the result is kept in cmFieldInfoClass so later
   * decodes skip the lookup.
   */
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
