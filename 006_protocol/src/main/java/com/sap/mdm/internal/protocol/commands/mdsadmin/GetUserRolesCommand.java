/*
 * Sends one RegionalString name and reads back an array of role descriptions, exposed through
 * getRoles. serializeInput passes whatever setName stored, possibly null, straight to
 * writer.Store.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.net.Connection;

public class GetUserRolesCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetUserRoles";

  private static final short COMMAND_ID = 102;

  private RegionalString name;

  private RoleInfo[] roles;

  public GetUserRolesCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setName(RegionalString name)
  {
    this.name = name;
  }

  public RoleInfo[] getRoles()
  {
    return this.roles;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.name);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // The whole reply is this one array, and roles stays null until this runs.
    this.roles = ((RoleInfo[])reader.LoadArray(RoleInfo.class));
  }
}
