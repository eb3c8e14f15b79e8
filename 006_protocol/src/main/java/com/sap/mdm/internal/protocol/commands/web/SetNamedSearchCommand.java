/*
 * Sends a query id, a main table id and a ProtoSearch object, and reads nothing back because
 * serializeOutput is empty.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetNamedSearchCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetNamedSearch";
  private static final short COMMAND_ID = 222;
  private int queryId;
  private int mainTableId;
  /**
   * Set by setQuery as the caller's reference, so changes made to that object before
   * serializeInput runs are what get sent.
   */
  private ProtoSearch query;
  
  public SetNamedSearchCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setQueryId(int queryId)
  {
    this.queryId = queryId;
  }
  
  public void setMainTableId(int mainTableId)
  {
    this.mainTableId = mainTableId;
  }
  
  public void setQuery(ProtoSearch query)
  {
    this.query = query;
  }
  
  /**
   * The two ints precede the search object, which goes through the generic Store call; an unset
   * query is passed as null and unset ids as 0.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.queryId);
    writer.StoreInt(this.mainTableId);
    writer.Store(this.query);
  }
  
  public void serializeOutput(ArchiveReader reader) {}
}
