/*
 * Sends a repository tag and a wait flag in a server session and reads back a regional string that
 * getLogFilePath exposes. The inputs must be set before serializeInput runs. The result field is
 * assigned only by serializeOutput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UpdateRepCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UpdateRep";
  private static final short COMMAND_ID = 88;
  private RepositoryTag repTag;
  private boolean wait;
  /**
   * Null until serializeOutput runs, and the getter returns this same reference.
   */
  private RegionalString logFilePath;
  
  public UpdateRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setRepTag(RepositoryTag repTag)
  {
    this.repTag = repTag;
  }
  
  public void setWait(boolean wait)
  {
    this.wait = wait;
  }
  
  public RegionalString getLogFilePath()
  {
    return this.logFilePath;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.Store(this.repTag);
    // The flag follows the tag, and this write order defines the request layout.
    writer.StoreBoolean(this.wait);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    // Load receives the class so the reader knows which type to build, and the cast matches that
    // class.
    this.logFilePath = ((RegionalString)reader.Load(RegionalString.class));
  }
}
