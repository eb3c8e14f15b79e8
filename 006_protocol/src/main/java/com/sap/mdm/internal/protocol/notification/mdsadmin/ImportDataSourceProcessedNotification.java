/*
 * Decodes a single ImportDataSourceInfo from an ArchiveReader and exposes it through
 * getImportInfo; unlike most repository notifications here, it reads no trailing int.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.ImportDataSourceInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImportDataSourceProcessedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private ImportDataSourceInfo importInfo;
  static Class importDataSourceInfoClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // The ImportDataSourceInfo Class is resolved by name on the first decode and kept in the
    // static field for later instances.
    this.importInfo = ((ImportDataSourceInfo)reader.Load(importDataSourceInfoClass == null ? 
      (importDataSourceInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.ImportDataSourceInfo")) : importDataSourceInfoClass));
  }

  public ImportDataSourceInfo getImportInfo()
  {
    return this.importInfo;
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
