/*
 * Requests the user list with no arguments and reads back the user array followed by an integer
 * lock version. getInfos and getLockVersionOut return null and 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.net.Connection;

public class GetUsersCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetUsers";

  private static final short COMMAND_ID = 106;

  private UserInfo[] infos;

  private int lockVersionOut;

  public GetUsersCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public UserInfo[] getInfos()
  {
    return this.infos;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  public void serializeInput(ArchiveWriter writer)
  {
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // The array comes before the lock version in the reply, so the two loads must keep this order.
    this.infos = ((UserInfo[])reader.LoadArray(UserInfo.class));

    this.lockVersionOut = reader.LoadInt();
  }
}
