/*
 * Writes an array of catalog settings as the only request value in a repository session. The reply
 * is left empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;
import com.sap.mdm.net.Connection;

public class SetRepSettingsCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetRepSettings";
  private static final short COMMAND_ID = 65;
  private CatalogSetting[] settings;

  public SetRepSettingsCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setSettings(CatalogSetting[] settings) {
    this.settings = settings;
  }

  public void serializeInput(ArchiveWriter writer) {
    // The field goes to StoreArray directly, so a null or empty array reaches the writer
    // unchanged, and ArchiveWriter decides how either one is encoded.
    writer.StoreArray(this.settings);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
