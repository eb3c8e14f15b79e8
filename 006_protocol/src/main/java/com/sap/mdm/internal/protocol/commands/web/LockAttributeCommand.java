/*
 * Writes three ints, table id, attribute id and change stamp, in that order, and reads nothing
 * back. Each setter fills one of the three, and any value left unset is sent as 0.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LockAttributeCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LockAttribute";
   private static final short COMMAND_ID = 208;
   private int tableId;
   private int attrId;
   private int changeStamp;

   public LockAttributeCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setAttrId(int attrId) {
      this.attrId = attrId;
   }

   public void setChangeStamp(int changeStamp) {
      this.changeStamp = changeStamp;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      writer.StoreInt(this.attrId);
      // Three plain ints written in a row; reordering these lines changes which value lands in
      // which slot of the request.
      writer.StoreInt(this.changeStamp);
   }

   public void serializeOutput(ArchiveReader reader) {
   }
}
