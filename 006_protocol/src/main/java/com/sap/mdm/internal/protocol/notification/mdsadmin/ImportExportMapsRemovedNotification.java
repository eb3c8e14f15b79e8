/*
 * Decodes an int type and then an int array of map ids from an ArchiveReader. getMapIds returns
 * the stored array itself, so callers share it.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

public class ImportExportMapsRemovedNotification
  extends AbstractMDSAdminClientRepositoryNotification
{
  private int type;
  private int[] mapIds;

  public void serializeOutput(ArchiveReader reader)
  {
    this.type = reader.LoadInt();
    this.mapIds = reader.LoadIntArray();
  }

  public int getType()
  {
    return this.type;
  }

  public int[] getMapIds()
  {
    return this.mapIds;
  }
}
