/*
 * Maps the checkout record ids of a table to original record ids. The table id and the checkout id
 * array are written, and the reply is read as an array whose elements are int arrays, returned by
 * getOriginalRecordIds.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetOriginalRecordIdsCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetOriginalRecordIds";
   private static final short COMMAND_ID = 126;
   private int tableId;
   private int[] checkoutRecordIds;
   private int[][] originalRecordIds;

   public GetOriginalRecordIdsCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public void setCheckoutRecordIds(
      int[] checkoutRecordIds)
   {
      // Keeps the caller's array by reference, so edits made to it before serialization are what
      // gets sent.
      this.checkoutRecordIds = checkoutRecordIds;
   }

   public int[][] getOriginalRecordIds()
   {
      return originalRecordIds;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(tableId);
      writer.StoreIntArray(checkoutRecordIds);
   }

   // Class literal cache for int[], resolved on first use
   static Class intArrayClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      // "[I" is the JVM name of int[], so passing it as the element class makes LoadArray yield
      // int[][]. For example, a reply with two rows gives originalRecordIds[0] and
      // originalRecordIds[1], each an int[].
      originalRecordIds = (int[][]) reader.LoadArray(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass);
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
