/*
 * Sends an alternative display field cache and an input lock version within a repository session,
 * then reads back an output lock version. Callers set both inputs before serializeInput runs.
 * getLockVersionOut is meaningful only after serializeOutput has run, and until then it returns 0.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UpdateAlternativeDisplayFieldsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;
  private static final String COMMAND_NAME = "UpdateAlternativeDisplayFields";
  private static final short COMMAND_ID = 186;
  private AlternativeDisplayFieldCache altFields;
  /**
   * Defaults to 0 if setLockVersionIn is never called, and that 0 is written as is.
   */
  private int lockVersionIn;
  private int lockVersionOut;
  
  public UpdateAlternativeDisplayFieldsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setAltFields(AlternativeDisplayFieldCache altFields)
  {
    this.altFields = altFields;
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
    writer.Store(this.altFields);
    // Written after the cache, so swapping these two calls changes the request layout.
    writer.StoreInt(this.lockVersionIn);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    this.lockVersionOut = reader.LoadInt();
  }
}
