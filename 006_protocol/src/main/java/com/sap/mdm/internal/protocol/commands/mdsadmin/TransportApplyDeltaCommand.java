/*
 * Sends a TransportApplyDelta request on a repository session, writing the delta value and a flag
 * saying whether it is a file name, and loads the reply as one RegionalString into reportName.
 * getReportName returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class TransportApplyDeltaCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TransportApplyDelta";
  private static final short COMMAND_ID = 198;
  private RegionalString delta;
  private boolean deltaIsFilename;
  private RegionalString reportName;
  
  public TransportApplyDeltaCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setDelta(RegionalString value)
  {
    this.delta = value;
  }
  
  public void setDeltaIsFilename(boolean value)
  {
    this.deltaIsFilename = value;
  }
  
  public RegionalString getReportName()
  {
    return this.reportName;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // delta is written before the flag, and if setDelta was never called the field is null and
    // that null is what gets passed to Store.
    archive.Store(this.delta);
    archive.StoreBoolean(this.deltaIsFilename);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    this.reportName = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so callers of
   * serializeOutput need not declare a checked exception.
   */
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
