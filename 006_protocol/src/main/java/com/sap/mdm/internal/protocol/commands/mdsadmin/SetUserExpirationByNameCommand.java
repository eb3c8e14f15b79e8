/*
 * Sets whether a named user's account expires by sending DBA credentials, the user name and a
 * boolean flag, in that order, within a repository session. The reply is not read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class SetUserExpirationByNameCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "SetUserExpirationByName";

  private static final short COMMAND_ID = 111;
  private Credentials dba;
  private RegionalString name;
  /**
   * Defaults to false, so if the setter is never called, false is sent as the new state.
   */
  private boolean newExpirationState;

  public SetUserExpirationByNameCommand(Connection connection)
  {
    super(connection, COMMAND_NAME,
                              Protocol.ID,
                              COMMAND_ID,
                              CRC);
  }

  public void setDba(Credentials dba)
  {
    this.dba = dba;
  }

  public void setName(RegionalString name)
  {
    this.name = name;
  }

  public void setNewExpirationState(boolean newExpirationState)
  {
    this.newExpirationState = newExpirationState;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // Credentials come first, then the name, then the flag; these three calls must stay in this
    // order to keep the layout of the request.
    writer.Store(this.dba);
    writer.Store(this.name);
    writer.StoreBoolean(this.newExpirationState);
  }

  public void serializeOutput(ArchiveReader reader)
  {
  }
}
