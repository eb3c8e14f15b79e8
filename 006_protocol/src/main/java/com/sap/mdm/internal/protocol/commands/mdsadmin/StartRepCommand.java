/*
 * Builds the StartRep request for a repository session. serializeInput writes four boolean flags,
 * each set through its own setter, in a fixed order, and serializeOutput reads one RegionalString
 * reply into logFilePath. Callers set the flags before the request is serialized and read
 * getLogFilePath only after the reply has been loaded, because until then it returns null.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class StartRepCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "StartRep";
  private static final short COMMAND_ID = 80;
  /**
   * Each flag defaults to false, so a flag whose setter is never called is still sent, as false.
   */
  private boolean updateIndices;
  private boolean updateTrex;
  private boolean okayIfRunning;
  private boolean waitForLoad;
  private RegionalString logFilePath;
  
  public StartRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setUpdateIndices(boolean value)
  {
    this.updateIndices = value;
  }
  
  public void setUpdateTrex(boolean value)
  {
    this.updateTrex = value;
  }
  
  public void setOkayIfRunning(boolean value)
  {
    this.okayIfRunning = value;
  }
  
  public void setWaitForLoad(boolean value)
  {
    this.waitForLoad = value;
  }
  
  public RegionalString getLogFilePath()
  {
    return this.logFilePath;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // The order is updateIndices, updateTrex, okayIfRunning, waitForLoad, and reordering these
    // calls changes which flag lands in which slot of the request.
    archive.StoreBoolean(this.updateIndices);
    archive.StoreBoolean(this.updateTrex);
    archive.StoreBoolean(this.okayIfRunning);
    archive.StoreBoolean(this.waitForLoad);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    this.logFilePath = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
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
  

  static Class regionalStringClass;
}
