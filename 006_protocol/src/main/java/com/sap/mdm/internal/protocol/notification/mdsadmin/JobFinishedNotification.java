/*
 * Decodes a RepositoryTag, an int job id, a CMCatalogStatus and two RegionalStrings from an
 * ArchiveReader, in that order, and exposes each through a getter. The Class objects for the three
 * object types are looked up by name on first use and cached in static fields. It extends
 * AbstractMDSAdminClientNotification rather than the repository variant, and the repository tag
 * travels in the payload instead.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;

public class JobFinishedNotification
  extends AbstractMDSAdminClientNotification
{
  private RepositoryTag repTag;
  private int jobID;
  private CMCatalogStatus repositoryStatus;
  private RegionalString statusStr;
  private RegionalString logFilePath;
  static Class repositoryTagClass;
  static Class cmCatalogStatusClass;
  static Class regionalStringClass;

  public void serializeOutput(ArchiveReader reader)
  {
    // Here the job id sits between the tag and the status, whereas JobStartedNotification reads it
    // last; each class must match its own stream layout.
    this.repTag = ((RepositoryTag)reader.Load(repositoryTagClass == null ? 
      (repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : repositoryTagClass));

    this.jobID = reader.LoadInt();

    this.repositoryStatus = ((CMCatalogStatus)reader.Load(cmCatalogStatusClass == null ? 
      (cmCatalogStatusClass = loadClass("com.sap.mdm.internal.protocol.server.CMCatalogStatus")) : cmCatalogStatusClass));

    this.statusStr = ((RegionalString)reader.Load(regionalStringClass == null ? 
      (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));

    // Both RegionalString reads share regionalStringClass, so the second read always finds it
    // already set by the first.
    this.logFilePath = ((RegionalString)reader.Load(regionalStringClass == null ? 
      (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  public RepositoryTag getRepTag()
  {
    return this.repTag;
  }

  public int getJobID()
  {
    return this.jobID;
  }

  public CMCatalogStatus getRepositoryStatus()
  {
    return this.repositoryStatus;
  }

  public RegionalString getStatusStr()
  {
    return this.statusStr;
  }

  public RegionalString getLogFilePath()
  {
    return this.logFilePath;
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
