/*
 * Wraps the BroadcastMessage request, whose command id is 0. Its one input is a RegionalString
 * message written by serializeInput. serializeOutput reads nothing, so the command returns no
 * values.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class BroadcastMessageCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "BroadcastMessage";
  private static final short COMMAND_ID = 0;
  private RegionalString message;

  public BroadcastMessageCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setMessage(RegionalString message) {
    this.message = message;
  }

  /**
   * The message is the only item in the request. If setMessage was never called, a null reference
   * is passed to Store.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.message);
  }

  /**
   * No reply fields are defined, so nothing is read.
   */
  public void serializeOutput(ArchiveReader buffer) {
  }
}
