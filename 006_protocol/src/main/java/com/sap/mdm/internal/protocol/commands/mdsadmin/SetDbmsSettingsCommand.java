/*
 * Builds a server-session request that carries a DBMS tag, a DBMS login and an array of DBMS
 * settings. The caller fills these through the setters before the command is sent. serializeInput
 * writes the three values in a fixed order. serializeOutput reads nothing, so this class keeps no
 * reply data.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.DbmsSetting;
import com.sap.mdm.net.Connection;

public class SetDbmsSettingsCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetDbmsSettings";
  private static final short COMMAND_ID = 55;
  private DbmsTag dbmsTag;
  private Credentials dbmsLogin;
  private DbmsSetting[] settings;

  public SetDbmsSettingsCommand(Connection connection) {
    // Hands the fixed name, protocol ID, command ID and CRC constants to the base class, so every
    // instance is built with the same four values.
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDbmsTag(DbmsTag dbmsTag) {
    this.dbmsTag = dbmsTag;
  }

  public void setDbmsLogin(Credentials dbmsLogin) {
    this.dbmsLogin = dbmsLogin;
  }

  public void setSettings(DbmsSetting[] settings) {
    this.settings = settings;
  }

  public void serializeInput(ArchiveWriter writer) {
    // The values are written as tag, then login, then settings; changing the order of these calls
    // changes the layout of the request.
    writer.Store(this.dbmsTag);
    writer.Store(this.dbmsLogin);
    writer.StoreArray(this.settings);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
