/*
 * Sends a StopServer request through a server session rather than a repository session, with an
 * empty request body and no reply fields, so the command is identified solely by the name,
 * protocol ID, command ID and CRC handed to the superclass.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class StopServerCommand
  extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "StopServer";
  private static final short COMMAND_ID = 44;
  
  public StopServerCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void serializeInput(ArchiveWriter archive) {}
  
  public void serializeOutput(ArchiveReader archive) {}
}
