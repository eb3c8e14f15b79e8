/*
 * Wraps the AddUniqueConstraint request. The caller sets the constraint info and an incoming lock
 * version, serializeInput writes both to an ArchiveWriter, and serializeOutput reads the new id
 * and an outgoing lock version from an ArchiveReader. Both getters return the int default 0 until
 * serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.net.Connection;

public class AddUniqueConstraintCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AddUniqueConstraint";
  private static final short COMMAND_ID = 171;
  private com.sap.mdm.internal.protocol.server.UniqueConstraintInfo info;
  private int lockVersionIn;
  private int newId;
  private int lockVersionOut;

  public AddUniqueConstraintCommand(Connection connection) {
    // Passes the command name, this package's Protocol.ID, and the fixed command id and CRC to the
    // repository-session base command.
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setInfo(com.sap.mdm.internal.protocol.server.UniqueConstraintInfo info) {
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
   * The write order here is the request layout: info first, then lockVersionIn. Reordering these
   * calls changes what is sent.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.info);
    buffer.StoreInt(this.lockVersionIn);
  }

  /**
   * Each LoadInt takes the next int in sequence, so swapping these two lines would swap newId and
   * lockVersionOut.
   */
  public void serializeOutput(ArchiveReader buffer) {
    this.newId = buffer.LoadInt();
    this.lockVersionOut = buffer.LoadInt();
  }
}
