/*
 * Asks for the record count of one table: serializeInput sends the table id and serializeOutput
 * reads back a single int, which getNumRecords returns.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetNumRecordsCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetNumRecords";
   private static final short COMMAND_ID = 7;
   private int tableId;
   private int numRecords;

   public GetNumRecordsCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public int getNumRecords()
   {
      // Holds 0 until a reply is read, which cannot be told apart from a reply of 0.
      return numRecords;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(tableId);
   }

   public void serializeOutput(
      ArchiveReader reader)
   {
      // One int is the whole reply, so no class lookup is needed here.
      numRecords = reader.LoadInt();
   }
}
