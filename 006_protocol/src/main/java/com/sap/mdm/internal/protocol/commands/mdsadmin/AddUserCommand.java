/*
 * Wraps the AddUser request. The caller sets a UserInfo, a password held as a RegionalString and
 * an incoming lock version. serializeInput writes them in that order, and serializeOutput reads
 * back three ints: the new id, a minimal password length and an outgoing lock version. Every
 * getter returns 0 until serializeOutput has filled its field.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.net.Connection;

public class AddUserCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final java.lang.String COMMAND_NAME = "AddUser";
  private static final short COMMAND_ID = 107;
  private com.sap.mdm.internal.protocol.security.UserInfo info;
  private com.sap.mdm.data.RegionalString password;
  private int lockVersionIn;
  private int newId;
  /**
   * This is filled only from the response, as the second of the three ints, so it reflects the
   * reply and not any value the caller sets.
   */
  private int minimalPasswordLength;
  private int lockVersionOut;

  public AddUserCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setInfo(com.sap.mdm.internal.protocol.security.UserInfo info) {
    this.info = info;
  }

  public void setPassword(com.sap.mdm.data.RegionalString password) {
    this.password = password;
  }

  public void setLockVersionIn(int lockVersionIn) {
    this.lockVersionIn = lockVersionIn;
  }

  public int getNewId() {
    return this.newId;
  }

  public int getMinimalPasswordLength() {
    return this.minimalPasswordLength;
  }

  public int getLockVersionOut() {
    return this.lockVersionOut;
  }

  /**
   * The password goes out as the second item, between info and lockVersionIn. Moving it would
   * shift every later item.
   */
  public void serializeInput(ArchiveWriter buffer) {
    buffer.Store(this.info);
    buffer.Store(this.password);
    buffer.StoreInt(this.lockVersionIn);
  }

  /**
   * The three reads are positional: the first int is newId, the second minimalPasswordLength, the
   * third lockVersionOut.
   */
  public void serializeOutput(ArchiveReader buffer) {
    this.newId = buffer.LoadInt();
    this.minimalPasswordLength = buffer.LoadInt();
    this.lockVersionOut = buffer.LoadInt();
  }
}
