/*
 * Batch form of LockAttributeCommand. After the table id it writes an array of attribute ids and
 * an array of change stamps, and it reads no reply data.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LockAttributesCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LockAttributes";
   private static final short COMMAND_ID = 209;
   private int tableId;
   private int[] attrIds;
   private int[] changeStamps;

   public LockAttributesCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setAttrIds(int[] attrIds) {
      this.attrIds = attrIds;
   }

   public void setChangeStamps(int[] changeStamps) {
      this.changeStamps = changeStamps;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      writer.StoreIntArray(this.attrIds);
      // The two arrays are written separately and their lengths are not compared here, so keeping
      // them paired index by index is up to the caller.
      writer.StoreIntArray(this.changeStamps);
   }

   /**
    * No reply fields exist, so nothing is read.
    */
   public void serializeOutput(ArchiveReader reader) {
   }
}
