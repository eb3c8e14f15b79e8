/*
 * Decodes a VariantInfoExt followed by an int from an ArchiveReader, in the same layout as
 * ImageVariantAddedNotification. Its getters return null and 0 before serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImageVariantModifiedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private VariantInfoExt info;
  private int lockVersionOut;
  static Class variantInfoExtClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.info = ((VariantInfoExt)reader.Load(variantInfoExtClass == null ? 
      (variantInfoExtClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass));

    this.lockVersionOut = reader.LoadInt();
  }

  public VariantInfoExt getInfo()
  {
    return this.info;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError carrying the same message, so a
   * missing class surfaces as an Error at the first decode.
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
