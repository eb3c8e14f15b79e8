/*
 * Sends an array of server settings within a server session. The array is the only request value,
 * and no reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSetting;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetServerSettingsCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetServerSettings";
  private static final short COMMAND_ID = 23;
  private ServerSetting[] settings;

  public SetServerSettingsCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setSettings(ServerSetting[] settings) {
    // Stores the reference without copying or checking it, so a null array is passed on to
    // StoreArray unchanged.
    this.settings = settings;
  }

  public void serializeInput(ArchiveWriter writer) {
    writer.StoreArray(this.settings);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
