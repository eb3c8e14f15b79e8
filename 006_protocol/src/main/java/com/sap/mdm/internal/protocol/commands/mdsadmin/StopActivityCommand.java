/*
 * Sends a StopActivity request on a repository session that carries a single int thread id and
 * reads nothing back, since serializeOutput is empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class StopActivityCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "StopActivity";
  private static final short COMMAND_ID = 49;
  /**
   * Defaults to 0 and is sent as is if setThreadId is never called.
   */
  private int threadId;
  
  public StopActivityCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setThreadId(int value)
  {
    this.threadId = value;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    archive.StoreInt(this.threadId);
  }
  
  public void serializeOutput(ArchiveReader archive) {}
}
