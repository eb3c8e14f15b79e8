package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.SyndicationDataSourceInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * This notification is sent by MDS Admin when syndication has finished processing data from a data source,
 * successfully executing the post-synchronization plug-in.
 *
 */
public class SyndicationDataSourceProcessedNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /* The data source info. */
  private SyndicationDataSourceInfo syncInfo;

  /* The number of files successfully processed. */
  private int numFiles;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // Reads the data source info first, with its class resolved once and cached. The file count
    // follows it in the stream.
    syncInfo = (SyndicationDataSourceInfo)reader.Load((SyndicationDataSourceInfoClass == null) ? (SyndicationDataSourceInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.SyndicationDataSourceInfo")) : SyndicationDataSourceInfoClass);
    // Only files that were processed successfully are counted in this value.
    numFiles = reader.LoadInt();
  }

  /** The data source info. */
  public SyndicationDataSourceInfo getSyncInfo()
  {
    return syncInfo;
  }

  /** The number of files successfully processed. */
  public int getNumFiles()
  {
    return numFiles;
  }

  /**
   * Static, lazily filled cache for the data source info class.
   */
  static Class SyndicationDataSourceInfoClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // A missing class becomes NoClassDefFoundError.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
