/*
 * Sends an UnlockRep request on a repository session carrying an int mask and an allServers flag,
 * with no reply fields.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockRepCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UnlockRep";
  private static final short COMMAND_ID = 85;
  /**
   * Sent unchanged with no validation here, and 0 is sent if setUnlockMask is never called.
   */
  private int unlockMask;
  private boolean allServers;
  
  public UnlockRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setUnlockMask(int value)
  {
    this.unlockMask = value;
  }
  
  public void setAllServers(boolean value)
  {
    this.allServers = value;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    // The mask is written before the flag.
    archive.StoreInt(this.unlockMask);
    archive.StoreBoolean(this.allServers);
  }
  
  public void serializeOutput(ArchiveReader archive) {}
}
