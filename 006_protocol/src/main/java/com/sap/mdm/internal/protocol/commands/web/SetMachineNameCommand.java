/*
 * Sends two RegionalString values, a machine name then an application name, through the session
 * command base; serializeOutput is empty, so nothing is read back.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetMachineNameCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetMachineName";
  private static final short COMMAND_ID = 0;
  private RegionalString machineName;
  private RegionalString applicationName;
  
  public SetMachineNameCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setMachineName(RegionalString newVal)
  {
    this.machineName = newVal;
  }
  
  public void setApplicationName(RegionalString newVal)
  {
    this.applicationName = newVal;
  }
  
  /**
   * Both values go through the generic Store call in this order; a value never set is passed as
   * null, and what Store does with null depends on ArchiveWriter.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.machineName);
    writer.Store(this.applicationName);
  }
  
  public void serializeOutput(ArchiveReader reader) {}
}
