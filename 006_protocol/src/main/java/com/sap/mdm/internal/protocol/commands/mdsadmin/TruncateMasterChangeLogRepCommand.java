/*
 * Sends a TruncateMasterChangeLogRep request on a repository session carrying one int change id,
 * and expects no reply fields.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class TruncateMasterChangeLogRepCommand
  extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "TruncateMasterChangeLogRep";
  private static final short COMMAND_ID = 92;
  /**
   * Sent as a plain int and left at 0 if the setter is never called, and this class performs no
   * check on the value.
   */
  private int lastChangeIdToBeTruncated;
  
  public TruncateMasterChangeLogRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setLastChangeIdToBeTruncated(int value)
  {
    this.lastChangeIdToBeTruncated = value;
  }
  
  public void serializeInput(ArchiveWriter archive)
  {
    archive.StoreInt(this.lastChangeIdToBeTruncated);
  }
  
  /**
   * Empty because the reply has nothing to load.
   */
  public void serializeOutput(ArchiveReader archive) {}
}
