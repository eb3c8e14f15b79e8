/*
 * Switches performance tracing on or off on the server: the single boolean set by the caller is
 * the whole request body, and the reply is ignored.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetPerformanceTraceSettingCommand extends AbstractServerSessionProtocolCommand {
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "SetPerformanceTraceSetting";
  private static final short COMMAND_ID = 48;
  /**
   * Defaults to false, so a command sent without calling the setter asks for tracing to be
   * disabled.
   */
  private boolean enableTracing;

  public SetPerformanceTraceSettingCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setEnableTracing(boolean enableTracing) {
    this.enableTracing = enableTracing;
  }

  public void serializeInput(ArchiveWriter writer) {
    writer.StoreBoolean(this.enableTracing);
  }

  public void serializeOutput(ArchiveReader reader) {
  }
}
