/*
 * Fetches user descriptions over a server-level session by sending a repository tag and a set of
 * credentials, then reading back an array for getUserInfos. It extends the server-session base
 * rather than the repository-session one, so the repository is named by the tag inside the request
 * itself.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.net.Connection;

public class GetUserInfosCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetUserInfos";

  private static final short COMMAND_ID = 69;

  private RepositoryTag repTag;

  private Credentials dba;

  private UserInfo[] userInfos;

  public GetUserInfosCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setRepTag(RepositoryTag repTag)
  {
    this.repTag = repTag;
  }

  public void setDba(Credentials dba)
  {
    this.dba = dba;
  }

  public UserInfo[] getUserInfos()
  {
    return this.userInfos;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // The tag is stored before the credentials; keep this order, because the writer lays values
    // out in call sequence.
    writer.Store(this.repTag);

    writer.Store(this.dba);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.userInfos = ((UserInfo[])reader.LoadArray(UserInfo.class));
  }
}
