/*
 * Builds the same DBMS initialization request as InitDbmsCommand but appends a second Credentials
 * value for a repository administrator. The tag, DBMS login, data path and extra path are written
 * first and repAdmin last. The reply carries no data, so serializeOutput is empty and the class
 * has no getters.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class InitDbmsWithRepAdminCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "InitDbmsWithRepAdmin";

  private static final short COMMAND_ID = 52;

  private DbmsTag dbmsTag;

  private Credentials dbmsLogin;

  private RegionalString dataPath;

  private RegionalString xtraPath;

  private Credentials repAdmin;

  public InitDbmsWithRepAdminCommand(Connection connection)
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

  public void setRepAdmin(Credentials repAdmin)
  {
    this.repAdmin = repAdmin;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.dbmsTag);

    writer.Store(this.dbmsLogin);

    writer.Store(this.dataPath);

    writer.Store(this.xtraPath);

    // repAdmin goes last, after the four values shared with InitDbmsCommand; moving it earlier
    // would change the position of every later value in the request.
    writer.Store(this.repAdmin);
  }

  /**
   * Nothing is read because the command has no result values.
   */
  public void serializeOutput(ArchiveReader reader)
  {
  }
}
