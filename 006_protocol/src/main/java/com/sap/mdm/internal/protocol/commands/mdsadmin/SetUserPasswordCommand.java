/*
 * Changes a user's password by numeric id, under a lock version, within a repository session. The
 * request carries the id, the new password and the incoming lock version. The reply gives a
 * minimal password length, a PasswordPolicy and an outgoing lock version, read in that fixed
 * order. Each getter returns 0 or null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetUserPasswordCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "SetUserPassword";

  private static final short COMMAND_ID = 109;
  private int id;
  private RegionalString newPassword;
  private int lockVersionIn;
  private int minimalPasswordLength;
  private PasswordPolicy passwordPolicy;
  private int lockVersionOut;
  /**
   * Starts as null and is set the first time serializeOutput needs the PasswordPolicy class;
   * because it is static, all instances share the cached value.
   */
  static Class class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy;

  public SetUserPasswordCommand(Connection connection)
  {
    super(connection, COMMAND_NAME,
                              Protocol.ID,
                              COMMAND_ID,
                              CRC);
  }

  public void setId(int id)
  {
    this.id = id;
  }

  public void setNewPassword(RegionalString newPassword)
  {
    this.newPassword = newPassword;
  }

  public void setLockVersionIn(int lockVersionIn)
  {
    this.lockVersionIn = lockVersionIn;
  }

  public int getMinimalPasswordLength()
  {
    return this.minimalPasswordLength;
  }

  public PasswordPolicy getPasswordPolicy()
  {
    return this.passwordPolicy;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // Unlike the by-name variant, this command identifies the user by an int id and sends no
    // credentials, and the lock version follows the password.
    writer.StoreInt(this.id);
    writer.Store(this.newPassword);
    writer.StoreInt(this.lockVersionIn);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.minimalPasswordLength = reader.LoadInt();
    this.passwordPolicy = ((PasswordPolicy)reader.Load(class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy == null ? (class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy = class$("com.sap.mdm.internal.protocol.commontags.PasswordPolicy")) : class$com$sap$mdm$internal$protocol$commontags$PasswordPolicy));
    // Read last, after the policy object; because the reader consumes values in sequence, reading
    // this int any earlier would take data that belongs to the length or the policy.
    this.lockVersionOut = reader.LoadInt();
  }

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
