/*
 * Looks up the usage entries of one data object. The data table id and the data id are sent as two
 * ints, and the reply is decoded into an ObjectUsage array that getObjectUsage returns.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.ObjectUsage;
import com.sap.mdm.net.Connection;

public class GetObjectUsageCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetObjectUsage";
   private static final short COMMAND_ID = 56;
   private int dataTableId;
   private int dataId;
   private ObjectUsage[] objectUsage;

   public GetObjectUsageCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setDataTableId(
      int dataTableId)
   {
      this.dataTableId = dataTableId;
   }

   public void setDataId(
      int dataId)
   {
      this.dataId = dataId;
   }

   public ObjectUsage[] getObjectUsage()
   {
      // Null until serializeOutput runs; the returned array is the held field itself, so changes
      // made by a caller are seen by later calls.
      return objectUsage;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      // Table id first, data id second; each defaults to 0 when its setter was not called.
      writer.StoreInt(dataTableId);
      writer.StoreInt(dataId);
   }

   // Class literal cache, resolved on first use
   static Class objectUsageClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      objectUsage = (com.sap.mdm.internal.protocol.objects.ObjectUsage[]) reader.LoadArray(objectUsageClass == null ? (objectUsageClass = loadClass("com.sap.mdm.internal.protocol.objects.ObjectUsage")) : objectUsageClass);
   }
   /**
    * Resolves a class by name; a ClassNotFoundException becomes a NoClassDefFoundError that
    * carries only its message.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
