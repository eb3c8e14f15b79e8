/*
 * Updates repository connection information within a repository session by writing a port number
 * and then DBA credentials. No reply is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class SetRepConnectInfoCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetRepConnectInfo";
  private static final short COMMAND_ID = 62;
  private int port;
  private Credentials dba;

  public SetRepConnectInfoCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setPort(int port) {
    this.port = port;
  }

  public void setDba(Credentials dba) {
    this.dba = dba;
  }

  public void serializeInput(ArchiveWriter writer) {
    // The port is written as a raw int with no range check here, so 0 or negative values are sent
    // unchanged.
    writer.StoreInt(this.port);
    writer.Store(this.dba);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
