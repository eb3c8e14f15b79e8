/*
 * Wraps the AddXMLSchema request. The caller sets an XMLSchemaFileInfo and an incoming lock
 * version, serializeInput writes them in that order, and serializeOutput reads the new id and an
 * outgoing lock version. Both getters return 0 until the response has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.net.Connection;

public class AddXMLSchemaCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AddXMLSchema";
  private static final short COMMAND_ID = 142;
  private com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo info;
  private int lockVersionIn;
  private int newId;
  private int lockVersionOut;

  public AddXMLSchemaCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setInfo(com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo info) {
    this.info = info;
  }

  public void setLockVersionIn(int lockVersionIn) {
    this.lockVersionIn = lockVersionIn;
  }

  public int getNewId() {
    return this.newId;
  }

  public int getLockVersionOut() {
    return this.lockVersionOut;
  }

  /**
   * The schema file info object goes first and the int lock version second. This order is the
   * request layout.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.info);
    buffer.StoreInt(this.lockVersionIn);
  }

  /**
   * The first int read is newId and the second is lockVersionOut.
   */
  public void serializeOutput(ArchiveReader buffer) {
    this.newId = buffer.LoadInt();
    this.lockVersionOut = buffer.LoadInt();
  }
}
