/*
 * Sends a verify level and a wait flag within a repository session, then reads back an int array
 * held as errorsFound and a regional string log path. Unlike VerifyRepNoTagCommand, it writes no
 * repository tag. Both results stay null until serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class VerifyRepCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "VerifyRep";
  private static final short COMMAND_ID = 90;
  /**
   * Defaults to 0 when setVerifyLevel is not called, and the value is written unchanged.
   */
  private int verifyLevel;
  private boolean wait;
  private int[] errorsFound;
  private RegionalString logFilePath;
  
  public VerifyRepCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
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
    writer.StoreInt(this.verifyLevel);
    // The level is written before the flag, and this order fixes the request layout.
    writer.StoreBoolean(this.wait);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    // The int array comes first in the reply and the log path second, so these reads must not be
    // reordered.
    this.errorsFound = reader.LoadIntArray();
    this.logFilePath = ((RegionalString)reader.Load(RegionalString.class));
  }
}
