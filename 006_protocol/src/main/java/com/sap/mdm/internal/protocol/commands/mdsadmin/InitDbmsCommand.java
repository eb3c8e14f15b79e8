/*
 * Sends a DBMS initialization request over a server-level session, carrying a DBMS tag, login
 * credentials and two RegionalString paths, and expects no reply data. All four values are set
 * through setters and written by serializeInput in a fixed order. serializeOutput reads nothing
 * back.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class InitDbmsCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "InitDbms";

  private static final short COMMAND_ID = 51;

  private DbmsTag dbmsTag;

  private Credentials dbmsLogin;

  private RegionalString dataPath;

  private RegionalString xtraPath;

  public InitDbmsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setDbmsTag(DbmsTag dbmsTag)
  {
    this.dbmsTag = dbmsTag;
  }

  public void setDbmsLogin(Credentials dbmsLogin)
  {
    this.dbmsLogin = dbmsLogin;
  }

  public void setDataPath(RegionalString dataPath)
  {
    this.dataPath = dataPath;
  }

  public void setXtraPath(RegionalString xtraPath)
  {
    this.xtraPath = xtraPath;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // The order is tag, login, data path, then extra path. Each setter should be called
    // beforehand, because unset fields are still null when they are handed to writer.Store.
    writer.Store(this.dbmsTag);

    writer.Store(this.dbmsLogin);

    writer.Store(this.dataPath);

    writer.Store(this.xtraPath);
  }

  public void serializeOutput(ArchiveReader reader)
  {
  }
}
