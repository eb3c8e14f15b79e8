/*
 * Sends a StopRep request on a repository session whose only payload is the int delayMinutes, and
 * the reply has no fields to read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class StopRepCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "StopRep";
  private static final short COMMAND_ID = 81;
  /**
   * Sent unchanged as an int, with 0 as the default when setDelayMinutes is not called, and no
   * range check is made here.
   */
  private int delayMinutes;
  
  public StopRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setDelayMinutes(int value)
  {
    this.delayMinutes = value;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    archive.StoreInt(this.delayMinutes);
  }
  
  public void serializeOutput(ArchiveReader archive) {}
}
