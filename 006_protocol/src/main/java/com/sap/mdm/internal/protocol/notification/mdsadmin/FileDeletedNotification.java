/*
 * Decodes an int file type followed by a RegionalString file name from an ArchiveReader; unlike
 * the repository notifications beside it, it extends AbstractMDSAdminClientNotification.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

public class FileDeletedNotification
  extends AbstractMDSAdminClientNotification
{
  private int fileType;
  private RegionalString fileName;
  static Class regionalStringClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // The int comes before the name in the stream, so swapping these two reads would misread both
    // values.
    this.fileType = reader.LoadInt();

    this.fileName = ((RegionalString)reader.Load(regionalStringClass == null ? 
      (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  public int getFileType()
  {
    return this.fileType;
  }

  public RegionalString getFileName()
  {
    return this.fileName;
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
