/*
 * Requests a thumbnail of one page of the PDF held by a data record. Three ints go out: the data
 * table id, the data id and the page number. The reply is read as one Value exposed through
 * getPdfThumbnail. The inherited bidirectional flag is kept, unlike in the PDF object command.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetPDFThumbnailCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetPDFThumbnail";
   private static final short COMMAND_ID = 70;
   private int dataTableId;
   private int dataId;
   private int pageNum;
   private Value pdfThumbnail;

   public GetPDFThumbnailCommand(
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

   public void setPageNum(
      int pageNum)
   {
      // The page number is sent as given, with no range check here.
      this.pageNum = pageNum;
   }

   public Value getPdfThumbnail()
   {
      return pdfThumbnail;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(dataTableId);
      writer.StoreInt(dataId);
      // The page number comes last; the three fields are written in declaration order.
      writer.StoreInt(pageNum);
   }

   // Class literal cache, resolved on first use
   static Class valueClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      // Uses this command's own static valueClass cache, separate from the one in the PDF object
      // command.
      pdfThumbnail = (com.sap.mdm.internal.util.Value) reader.Load(valueClass == null ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
