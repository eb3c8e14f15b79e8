/*
 * Writes a table id and then an array of record ids, and reads nothing back. Its request layout is
 * the same as JoinCheckOutByRecordIdsCommand; only the command name and id differ.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LeaveCheckOutCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LeaveCheckOut";
   private static final short COMMAND_ID = 122;
   private int tableId;
   private int[] recordIds;

   public LeaveCheckOutCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setRecordIds(int[] recordIds) {
      this.recordIds = recordIds;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      writer.StoreIntArray(this.recordIds);
   }

   /**
    * Empty because the command keeps no result.
    */
   public void serializeOutput(ArchiveReader reader) {
   }
}
