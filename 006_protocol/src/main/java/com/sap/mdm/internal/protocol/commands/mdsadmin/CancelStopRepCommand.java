/*
 * Wraps the CancelStopRep request. It has no fields, both serialize methods are empty, and the
 * request is identified only by the name, protocol id, command id and CRC given to the base
 * command.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CancelStopRepCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "CancelStopRep";
  private static final short COMMAND_ID = 82;

  public CancelStopRepCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  /**
   * The request carries no payload, so nothing is written.
   */
  public void serializeInput(ArchiveWriter buffer) {
  }

  /**
   * Nothing is read back either, so the call yields no results.
   */
  public void serializeOutput(ArchiveReader buffer) {
  }
}
