/*
 * Decodes a RepositoryTag, a CMCatalogStatus and then an int job id from an ArchiveReader and
 * exposes them through getters. Its layout starts like JobRemovedNotification and adds the job id
 * at the end, while JobFinishedNotification places the id before the status.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;

public class JobStartedNotification
  extends AbstractMDSAdminClientNotification
{
  private RepositoryTag repTag;
  private CMCatalogStatus repositoryStatus;
  private int jobID;
  static Class repositoryTagClass;
  static Class cmCatalogStatusClass;

  public void serializeOutput(ArchiveReader reader)
  {
    this.repTag = ((RepositoryTag)reader.Load(repositoryTagClass == null ? 
      (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass));

    this.repositoryStatus = ((CMCatalogStatus)reader.Load(cmCatalogStatusClass == null ? 
      (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass));

    // The job id is read last, after both objects, so it must stay after the status read to match
    // the stream.
    this.jobID = reader.LoadInt();
  }

  public RepositoryTag getRepTag()
  {
    return this.repTag;
  }

  public CMCatalogStatus getRepositoryStatus()
  {
    return this.repositoryStatus;
  }

  public int getJobID()
  {
    return this.jobID;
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
