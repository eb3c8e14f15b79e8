/*
 * Defines a repository-session command whose request and reply are both empty. Constructing it
 * with a connection is all the setup it needs.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnshareRepCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnshareRep";
  private static final short COMMAND_ID = 84;
  
  public UnshareRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  /**
   * No arguments are written, so the request consists only of the name and IDs handed to the
   * constructor.
   */
  public void serializeInput(ArchiveWriter writer) {}
  
  public void serializeOutput(ArchiveReader reader) {}
}
