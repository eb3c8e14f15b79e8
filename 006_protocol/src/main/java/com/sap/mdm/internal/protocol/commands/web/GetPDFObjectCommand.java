/*
 * Fetches the PDF content stored for one data record as a Value. It is the only command in this
 * group that overrides serializeBidirectionalFlag, and it writes a single zero byte there. The
 * request body is then the data table id and the data id, and the reply is one Value object.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetPDFObjectCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetPDFObject";
   private static final short COMMAND_ID = 72;
   private int dataTableId;
   private int dataId;
   private Value pdfMemory;

   public GetPDFObjectCommand(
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

   public Value getPdfMemory()
   {
      return pdfMemory;
   }

   /**
    * Replaces the inherited hook, so whatever the base class would write here, this command always
    * writes the byte 0.
    */
   protected void serializeBidirectionalFlag(
      ArchiveWriter writer)
   {
      writer.StoreByte((byte) 0);
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(dataTableId);
      // The data table id precedes the data id; both are 0 if their setters were skipped.
      writer.StoreInt(dataId);
   }

   // Class literal cache, resolved on first use
   static Class valueClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      // Stores the Value decoded from the reply; getPdfMemory stays null until this runs.
      pdfMemory = (com.sap.mdm.internal.util.Value) reader.Load(valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
