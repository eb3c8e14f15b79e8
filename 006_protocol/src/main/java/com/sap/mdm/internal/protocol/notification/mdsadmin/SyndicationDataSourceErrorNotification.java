package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification;

/**
 * This notification is sent by MDS Admin when syndication has finished trying to process data from a data source,
 * but encountered an error executing the post-synchronization plug-in.
 *
 */
public class SyndicationDataSourceErrorNotification extends AbstractMDSAdminClientRepositoryNotification
{
  /* The data source info. */
  private DistributionPortInfo portInfo;

  /* The file prefix of the data source (possibly the empty string). */
  private RegionalString filePrefix;

  /* The return code from executing the plug-in. */
  private int returnCode;

  /**
   * {@inheritDoc}
   */
  @Override
public void serializeOutput(ArchiveReader reader)
  {
    // The read order is fixed as port info, then file prefix, then return code, and must match the
    // sender.
    portInfo = (DistributionPortInfo)reader.Load((DistributionPortInfoClass == null) ? (DistributionPortInfoClass = loadClass("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")) : DistributionPortInfoClass);
    // The prefix may legitimately be an empty string. An empty value is a valid setting, not a
    // failure to read.
    filePrefix = (RegionalString)reader.Load((RegionalStringClass == null) ? (RegionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : RegionalStringClass);
    // The plug-in's return code is the last field in the archive.
    returnCode = reader.LoadInt();
  }

  /** The distribution port info. */
  public DistributionPortInfo getPortInfo()
  {
    return portInfo;
  }

  /** The file prefix that was set for the data source (possibly the empty string). */
  public RegionalString getFilePrefix()
  {
    return filePrefix;
  }

  /** The return code from executing the plug-in. */
  public int getReturnCode()
  {
    return returnCode;
  }

  static Class DistributionPortInfoClass;
  /**
   * Each class cache is filled on first use and then reused by every instance.
   */
  static Class RegionalStringClass;

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException ex)
    {
      // Class lookup failure surfaces as a linkage Error rather than a checked exception.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
