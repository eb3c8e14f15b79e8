/*
 * Changes the server password by writing the old password and then the new one. The reply returns
 * an int, which serializeOutput stores in minimalPasswordLength.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetServerPasswordCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetServerPassword";
  private static final short COMMAND_ID = 20;
  private RegionalString oldPassword;
  private RegionalString newPassword;
  private int minimalPasswordLength;

  public SetServerPasswordCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setOldPassword(RegionalString oldPassword) {
    this.oldPassword = oldPassword;
  }

  public void setNewPassword(RegionalString newPassword) {
    this.newPassword = newPassword;
  }

  public int getMinimalPasswordLength() {
    return this.minimalPasswordLength;
  }

  public void serializeInput(ArchiveWriter writer) {
    // The old password goes first and the new one second; because both are RegionalString,
    // swapping the calls would still compile but would send each value in the other's slot.
    writer.Store(this.oldPassword);
    writer.Store(this.newPassword);
  }

  public void serializeOutput(ArchiveReader reader) {
    // This value is set only when the reply is processed; before that, the getter returns 0.
    this.minimalPasswordLength = reader.LoadInt();
  }
}
