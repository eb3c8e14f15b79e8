/*
 * Sends a table id and an attribute id and reads no reply values. serializeInput writes the table
 * id first and then the attribute id.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockAttributeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "UnlockAttribute";

   private static final short COMMAND_ID = 210;

   private int tableId;

   /**
    * Written second, after the table id.
    */
   private int attrId;

   public UnlockAttributeCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId)
   {
      this.tableId = tableId;
   }

   public void setAttrId(int attrId)
   {
      this.attrId = attrId;
   }

   public void serializeInput(ArchiveWriter ar)
   {
      // The table id comes first; swapping these two stores would exchange the two ids in the
      // request.
      ar.StoreInt(this.tableId);
      ar.StoreInt(this.attrId);
   }

   /**
    * No reply data is read for this command.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
