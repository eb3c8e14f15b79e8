/*
 * Sets a repository's description within a repository session by sending a regional-string
 * description followed by DBA credentials. Nothing is read back.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class SetRepDescriptionCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetRepDescription";
  private static final short COMMAND_ID = 63;
  private RegionalString description;
  private Credentials dba;

  public SetRepDescriptionCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDescription(RegionalString description) {
    this.description = description;
  }

  public void setDba(Credentials dba) {
    this.dba = dba;
  }

  public void serializeInput(ArchiveWriter writer) {
    // The description is written before the credentials. SetDbmsSettingsCommand and
    // SetRepAdminPasswordCommand write their login data before the main value, so each command's
    // order has to be kept on its own terms.
    writer.Store(this.description);
    writer.Store(this.dba);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
