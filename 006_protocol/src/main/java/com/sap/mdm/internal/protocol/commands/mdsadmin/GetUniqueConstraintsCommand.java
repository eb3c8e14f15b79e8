/*
 * Asks for the unique-constraint descriptions of one table, identified by an int id and a boolean
 * flag, and keeps the returned array for getInfos. Both inputs should be set before serializeInput
 * runs, since otherwise it sends the Java defaults 0 and false.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.UniqueConstraintInfo;
import com.sap.mdm.net.Connection;

public class GetUniqueConstraintsCommand extends AbstractRepositorySessionProtocolCommand
{
  private static final int CRC = 804403859;

  private static final String COMMAND_NAME = "GetUniqueConstraints";

  private static final short COMMAND_ID = 170;

  private int tableId;

  private boolean isDataTable;

  private UniqueConstraintInfo[] infos;

  public GetUniqueConstraintsCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  public void setIsDataTable(boolean isDataTable)
  {
    this.isDataTable = isDataTable;
  }

  public UniqueConstraintInfo[] getInfos()
  {
    return this.infos;
  }

  public void serializeInput(ArchiveWriter writer)
  {
    // The id is written before the flag, and the writer appends in call order, so swapping these
    // lines would change the request layout.
    writer.StoreInt(this.tableId);
    writer.StoreBoolean(this.isDataTable);
  }

  public void serializeOutput(ArchiveReader reader)
  {
    this.infos = ((UniqueConstraintInfo[])reader.LoadArray(UniqueConstraintInfo.class));
  }
}
