/*
 * Sends an UnlockUserAccount request on a repository session with an account id and the caller's
 * lock version, and reads back one int into lockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockUserAccountCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnlockUserAccount";
  private static final short COMMAND_ID = 114;
  private int id;
  private int lockVersionIn;
  /**
   * Filled only by serializeOutput, so getLockVersionOut returns 0 before then.
   */
  private int lockVersionOut;
  
  public UnlockUserAccountCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setId(int value)
  {
    this.id = value;
  }
  
  public void setLockVersionIn(int value)
  {
    this.lockVersionIn = value;
  }
  
  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // id is written before lockVersionIn, and swapping these calls would send each value in the
    // other's slot.
    archive.StoreInt(this.id);
    archive.StoreInt(this.lockVersionIn);
  }
  
  public void serializeOutput(ArchiveReader archive)
  {
    this.lockVersionOut = archive.LoadInt();
  }
}
