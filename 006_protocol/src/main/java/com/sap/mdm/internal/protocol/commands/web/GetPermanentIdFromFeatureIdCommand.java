/*
 * Converts ids for one attribute of a table into permanent ids. The table id, the attribute id and
 * the id array are sent, and one int array comes back for getPermanentIds.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPermanentIdFromFeatureIdCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetPermanentIdFromFeatureId";
   private static final short COMMAND_ID = 142;
   private int tableId;
   private int attrId;
   private int[] ids;
   private int[] permanentIds;

   public GetPermanentIdFromFeatureIdCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public void setAttrId(
      int attrId)
   {
      this.attrId = attrId;
   }

   public void setIds(
      int[] ids)
   {
      // Stored by reference, not copied.
      this.ids = ids;
   }

   public int[] getPermanentIds()
   {
      return permanentIds;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(tableId);
      writer.StoreInt(attrId);
      // The array goes last, after the two scalar ids; how its length is encoded is left to
      // StoreIntArray.
      writer.StoreIntArray(ids);
   }

   public void serializeOutput(
      ArchiveReader reader)
   {
      // Nothing here checks that the result lines up one to one with ids; its length is whatever
      // the reply holds.
      permanentIds = reader.LoadIntArray();
   }
}
