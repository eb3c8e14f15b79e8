/*
 * Changes a repository administrator password by sending a DBMS tag, a DBMS login and the new
 * password, in that order. After the exchange, serializeOutput stores the minimal password length
 * that the server returns, and callers read it through getMinimalPasswordLength.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class SetRepAdminPasswordCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetRepAdminPassword";
  private static final short COMMAND_ID = 53;
  private DbmsTag dbmsTag;
  private Credentials dbmsLogin;
  private RegionalString newPassword;
  /**
   * Stays 0 until serializeOutput runs, so reading it before the reply is processed gives 0 rather
   * than a server value.
   */
  private int minimalPasswordLength;

  public SetRepAdminPasswordCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDbmsTag(DbmsTag dbmsTag) {
    this.dbmsTag = dbmsTag;
  }

  public void setDbmsLogin(Credentials dbmsLogin) {
    this.dbmsLogin = dbmsLogin;
  }

  public void setNewPassword(RegionalString newPassword) {
    this.newPassword = newPassword;
  }

  public int getMinimalPasswordLength() {
    return this.minimalPasswordLength;
  }

  public void serializeInput(ArchiveWriter writer) {
    writer.Store(this.dbmsTag);
    writer.Store(this.dbmsLogin);
    writer.Store(this.newPassword);
  }

  public void serializeOutput(ArchiveReader reader) {
    // Reads exactly one int; this class does not consume any further reply data.
    this.minimalPasswordLength = reader.LoadInt();
  }
}
