/*
 * Sends a table id followed by an int array of record ids and expects no reply data. For that
 * reason serializeOutput is empty and the class has no getters.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class JoinCheckOutByRecordIdsCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "JoinCheckOutByRecordIds";
   private static final short COMMAND_ID = 117;
   private int tableId;
   private int[] recordIds;

   public JoinCheckOutByRecordIdsCommand(Connection connection) {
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
    * Nothing is read because the command keeps no result fields.
    */
   public void serializeOutput(ArchiveReader reader) {
   }
}
