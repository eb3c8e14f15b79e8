/*
 * Works like the feature-id variant but is keyed by an id type instead of an attribute. getIdType,
 * the table id and an id array are written, and an int array of permanent ids is read back.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPermanentIdFromIdCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetPermanentIdFromId";
   private static final short COMMAND_ID = 140;
   /**
    * Set through setGetIdType and always written first.
    */
   private int getIdType;
   private int tableId;
   private int[] ids;
   private int[] permanentIds;

   public GetPermanentIdFromIdCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setGetIdType(
      int getIdType)
   {
      this.getIdType = getIdType;
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public void setIds(
      int[] ids)
   {
      this.ids = ids;
   }

   public int[] getPermanentIds()
   {
      return permanentIds;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      // The order is type, table, ids: type 1, table 5 and ids {7, 9} go out as 1, 5, then the
      // array {7, 9}.
      writer.StoreInt(getIdType);
      writer.StoreInt(tableId);
      writer.StoreIntArray(ids);
   }

   public void serializeOutput(
      ArchiveReader reader)
   {
      permanentIds = reader.LoadIntArray();
   }
}
