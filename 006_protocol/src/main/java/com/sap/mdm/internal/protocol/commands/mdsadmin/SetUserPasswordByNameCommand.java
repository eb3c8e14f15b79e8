/*
 * Changes a named user's password within a repository session by sending DBA credentials, the user
 * name and the new password. serializeOutput reads a minimal password length and then a
 * PasswordPolicy from the reply. Both are exposed through the getters, which return 0 and null
 * until the reply has been processed.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class SetUserPasswordByNameCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "SetUserPasswordByName";

  private static final short COMMAND_ID = 110;
  private Credentials dba;
  private RegionalString name;
  private RegionalString newPassword;
  private int minimalPasswordLength;
  private PasswordPolicy passwordPolicy;
  /**
   * Caches the PasswordPolicy Class object; it starts as null and is filled the first time
   * serializeOutput needs it, after which every instance shares it because the field is static.
   */
  static Class class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy;

  public SetUserPasswordByNameCommand(Connection connection)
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

  public void setNewPassword(RegionalString newPassword)
  {
    this.newPassword = newPassword;
  }

  public int getMinimalPasswordLength()
  {
    return this.minimalPasswordLength;
  }

  public PasswordPolicy getPasswordPolicy()
  {
    return this.passwordPolicy;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.dba);
    writer.Store(this.name);
    writer.Store(this.newPassword);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.minimalPasswordLength = reader.LoadInt();
    // Resolves the PasswordPolicy class through class$ on first use and reuses the cached value
    // afterwards. It then asks the reader for an object of that class and casts the result, so the
    // reply must hold the int before the policy.
    this.passwordPolicy = ((PasswordPolicy)reader.Load(class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy == null ? (class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy = class$("com.sap.mdm.internal.protocol.commontags.PasswordPolicy")) : class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy));
  }

  /**
   * Looks a class up by name and turns a ClassNotFoundException into NoClassDefFoundError, which
   * is unchecked, so callers need no checked-exception handling.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
