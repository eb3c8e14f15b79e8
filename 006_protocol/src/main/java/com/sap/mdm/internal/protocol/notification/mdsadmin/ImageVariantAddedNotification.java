/*
 * Decodes one VariantInfoExt and then an int from an ArchiveReader and exposes them through
 * getters. The VariantInfoExt Class is looked up by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImageVariantAddedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private VariantInfoExt info;
  private int lockVersionOut;
  static Class variantInfoExtClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // On the first decode variantInfoExtClass is null, so loadClass resolves it; every later
    // decode reuses the stored Class.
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
