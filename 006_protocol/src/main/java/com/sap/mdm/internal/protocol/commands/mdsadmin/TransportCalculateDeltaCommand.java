/*
 * Sends a TransportCalculateDelta request on a repository session with one ignoreVersion flag and
 * reads two reply values: an SmUpdate into catChangeInfo, then a RegionalString into refFileName.
 * Both getters return null until serializeOutput has loaded them.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.SmUpdate;
import com.sap.mdm.net.Connection;

public class TransportCalculateDeltaCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TransportCalculateDelta";
  private static final short COMMAND_ID = 195;
  /**
   * Defaults to false when setIgnoreVersion is not called.
   */
  private boolean ignoreVersion;
  private SmUpdate catChangeInfo;
  private RegionalString refFileName;
  
  public TransportCalculateDeltaCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setIgnoreVersion(boolean value)
  {
    this.ignoreVersion = value;
  }
  
  public SmUpdate getCatChangeInfo()
  {
    return this.catChangeInfo;
  }
  
  public RegionalString getRefFileName()
  {
    return this.refFileName;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    archive.StoreBoolean(this.ignoreVersion);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    // The SmUpdate is read before the RegionalString, and this order has to match the reply
    // layout. Each class is looked up once and then cached in its static field.
    this.catChangeInfo = ((SmUpdate)archive.Load(smUpdateClass == null ? (smUpdateClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.SmUpdate")) : smUpdateClass));
    this.refFileName = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  

  /**
   * These fields lazily cache the two Class objects used by serializeOutput, and null means the
   * class has not been resolved yet.
   */
  static Class smUpdateClass;
  static Class regionalStringClass;
}
