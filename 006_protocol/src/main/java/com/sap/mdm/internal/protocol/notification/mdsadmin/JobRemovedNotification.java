/*
 * Decodes a RepositoryTag followed by a CMCatalogStatus from an ArchiveReader, with no job id, and
 * exposes both through getters that return null until serializeOutput has run. The two Class
 * objects are resolved by name once and cached in static fields.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;

public class JobRemovedNotification
  extends AbstractMDSAdminClientNotification
{
  private RepositoryTag repTag;
  private CMCatalogStatus repositoryStatus;
  static Class repositoryTagClass;
  static Class cmCatalogStatusClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.repTag = ((RepositoryTag)reader.Load(repositoryTagClass == null ? 
      (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass));

    this.repositoryStatus = ((CMCatalogStatus)reader.Load(cmCatalogStatusClass == null ? 
      (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass));
  }

  public RepositoryTag getRepTag()
  {
    return this.repTag;
  }

  public CMCatalogStatus getRepositoryStatus()
  {
    return this.repositoryStatus;
  }

  /**
   * Any ClassNotFoundException becomes NoClassDefFoundError, so a missing RepositoryTag or
   * CMCatalogStatus class aborts the first decode with an Error rather than a checked exception.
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
