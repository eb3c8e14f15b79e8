/*
 * Asks about a set of records in one table. The table id and the record ids are written in that
 * order, and the reply is a single boolean stored in recordsAreProtected. The getter returns false
 * until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class IsAnyRecordProtectedCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "IsAnyRecordProtected";
   private static final short COMMAND_ID = 112;
   private int tableId;
   private int[] recordIds;
   private boolean recordsAreProtected;

   public IsAnyRecordProtectedCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setRecordIds(int[] recordIds) {
      this.recordIds = recordIds;
   }

   public boolean getRecordsAreProtected() {
      return this.recordsAreProtected;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      // The record ids follow the table id as one int array; if setRecordIds was never called, the
      // field passed here is null.
      writer.StoreIntArray(this.recordIds);
   }

   public void serializeOutput(ArchiveReader reader) {
      this.recordsAreProtected = reader.LoadBoolean();
   }
}
