/*
 * Reports client login details to the repository by writing a machine name and then an application
 * name, both regional strings. No reply is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetUserLoginInfoCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "SetUserLoginInfo";

  private static final short COMMAND_ID = 16;
  private RegionalString machineName;
  private RegionalString applicationName;

  public SetUserLoginInfoCommand(Connection connection)
  {
    super(connection, COMMAND_NAME,
                              Protocol.ID,
                              COMMAND_ID,
                              CRC);
  }

  public void setMachineName(RegionalString machineName)
  {
    this.machineName = machineName;
  }

  public void setApplicationName(RegionalString applicationName)
  {
    this.applicationName = applicationName;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // The machine name goes first. Because both values have the same type, swapping these calls
    // would not fail locally, but it would send each name in the other's position.
    writer.Store(this.machineName);
    writer.Store(this.applicationName);
  }

  public void serializeOutput(ArchiveReader reader)
  {
  }
}
