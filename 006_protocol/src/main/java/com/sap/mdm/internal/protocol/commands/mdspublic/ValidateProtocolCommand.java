/*
 * Builds a sessionless request that carries a protocol id and a protocol CRC, which serializeInput
 * writes as a short followed by an int. The reply has no fields, so serializeOutput reads nothing.
 * Callers set both values before the request is serialized, because fields left unset are sent as
 * 0.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class ValidateProtocolCommand extends AbstractSessionlessProtocolCommand
{
  private static final int CRC = -1356738441;
  private static final String COMMAND_NAME = "ValidateProtocol";
  private static final short COMMAND_ID = 0;
  private short protocolId;
  private int protocolCRC;

  public ValidateProtocolCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setProtocolId(short protocolId) {
    this.protocolId = protocolId; } 
  public void setProtocolCRC(int protocolCRC) { this.protocolCRC = protocolCRC;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreShort(this.protocolId);
    ar.StoreInt(this.protocolCRC);
  }

  public void serializeOutput(ArchiveReader ar)
  {
  }
}
