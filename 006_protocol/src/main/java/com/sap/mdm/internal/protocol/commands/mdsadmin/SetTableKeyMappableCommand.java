/*
 * Sends table info together with a lock version within a repository session and reads back a new
 * lock version. The caller sets info and lockVersionIn, sends the command, and then reads
 * getLockVersionOut once serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class SetTableKeyMappableCommand extends AbstractRepositorySessionProtocolCommand {
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "SetTableKeyMappable";

  private static final short COMMAND_ID = 151;
  private CMTableInfo info;
  private int lockVersionIn;
  private int lockVersionOut;

  public SetTableKeyMappableCommand(Connection connection)
  {
    super(connection, COMMAND_NAME,
                              Protocol.ID,
                              COMMAND_ID,
                              CRC);
  }

  public void setInfo(CMTableInfo info)
  {
    this.info = info;
  }

  public void setLockVersionIn(int lockVersionIn)
  {
    this.lockVersionIn = lockVersionIn;
  }

  public int getLockVersionOut()
  {
    return this.lockVersionOut;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.info);
    // The lock version is written after the table info, so the request layout is the info followed
    // by one int.
    writer.StoreInt(this.lockVersionIn);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    // lockVersionOut stays 0 until this line runs. For example, if the caller sends lockVersionIn
    // 4 and the server returns 5, getLockVersionOut returns 5, but it returns 0 before the reply
    // is read.
    this.lockVersionOut = reader.LoadInt();
  }
}
