/*
 * Server-session form of the verify request. It writes a repository tag, then the verify level and
 * wait flag, and it reads back the same two results as VerifyRepCommand: an int array held as
 * errorsFound and a regional string log path. The setters must run before serializeInput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class VerifyRepNoTagCommand extends AbstractServerSessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "VerifyRepNoTag";
  private static final short COMMAND_ID = 89;
  private RepositoryTag repTag;
  private int verifyLevel;
  private boolean wait;
  /**
   * This field and logFilePath stay null until serializeOutput runs, and the getters return these
   * references without copying them.
   */
  private int[] errorsFound;
  private RegionalString logFilePath;
  
  public VerifyRepNoTagCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setRepTag(RepositoryTag repTag)
  {
    this.repTag = repTag;
  }
  
  public void setVerifyLevel(int verifyLevel)
  {
    this.verifyLevel = verifyLevel;
  }
  
  public void setWait(boolean wait)
  {
    this.wait = wait;
  }
  
  public int[] getErrorsFound()
  {
    return this.errorsFound;
  }
  
  public RegionalString getLogFilePath()
  {
    return this.logFilePath;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    // The tag leads the request here, which moves the level and flag behind it compared with
    // VerifyRepCommand, so this order must be kept.
    writer.Store(this.repTag);
    writer.StoreInt(this.verifyLevel);
    writer.StoreBoolean(this.wait);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    // The int array is read before the log path, and each read consumes the next part of the
    // reply.
    this.errorsFound = reader.LoadIntArray();
    this.logFilePath = ((RegionalString)reader.Load(RegionalString.class));
  }
}
