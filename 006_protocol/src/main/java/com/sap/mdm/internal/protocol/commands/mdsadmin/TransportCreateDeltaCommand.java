/*
 * Sends a TransportCreateDelta request on a repository session carrying an SmUpdatePlan and reads
 * back one RegionalString into deltaFileName. If setUpdatePlan was not called before
 * serializeInput runs, a null reference is handed to Store. getDeltaFileName returns null until
 * the reply is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.SmUpdatePlan;
import com.sap.mdm.net.Connection;

public class TransportCreateDeltaCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TransportCreateDelta";
  private static final short COMMAND_ID = 196;
  private SmUpdatePlan updatePlan;
  private RegionalString deltaFileName;
  
  public TransportCreateDeltaCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setUpdatePlan(SmUpdatePlan value)
  {
    this.updatePlan = value;
  }
  
  public RegionalString getDeltaFileName()
  {
    return this.deltaFileName;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    archive.Store(this.updatePlan);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    // The first call resolves the RegionalString class through loadClass and stores it, and later
    // calls skip the lookup.
    this.deltaFileName = ((RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }
  
  /**
   * A missing class surfaces as NoClassDefFoundError carrying the original exception's message.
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
