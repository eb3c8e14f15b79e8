/*
 * Sends one logging filter setting to the server within a server session. The value supplied
 * through the setter is the whole request body, and no reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LoggingFilterSetting;
import com.sap.mdm.net.Connection;

public class SetLoggingFilterSettingCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetLoggingFilterSetting";
  private static final short COMMAND_ID = 46;
  private LoggingFilterSetting loggingFilterSetting;

  public SetLoggingFilterSettingCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setLoggingFilterSetting(LoggingFilterSetting loggingFilterSetting) {
    this.loggingFilterSetting = loggingFilterSetting;
  }

  public void serializeInput(ArchiveWriter writer) {
    // Stores whatever the setter last assigned; if the setter was never called, the field is still
    // null when it is written.
    writer.Store(this.loggingFilterSetting);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
