/*
 * Works like JoinCheckOutByRecordIdsCommand but also sends user ids. The table id, record ids and
 * user ids are written in that order, and no reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class JoinCheckOutCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "JoinCheckOut";
   private static final short COMMAND_ID = 121;
   private int tableId;
   private int[] recordIds;
   private int[] userIds;

   public JoinCheckOutCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setRecordIds(int[] recordIds) {
      this.recordIds = recordIds;
   }

   public void setUserIds(int[] userIds) {
      this.userIds = userIds;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      writer.StoreIntArray(this.recordIds);
      // User ids are written last and independently of the record ids, so nothing here checks that
      // the two arrays have matching lengths.
      writer.StoreIntArray(this.userIds);
   }

   /**
    * Left empty; the command has no result to fill.
    */
   public void serializeOutput(ArchiveReader reader) {
   }
}
