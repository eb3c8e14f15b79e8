/*
 * Requests the normalization infos of one table. The table id is written as a single int, and the
 * reply is decoded as an array of NormalizationInfo that is held until getNormalizationInfos is
 * called.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.NormalizationInfo;
import com.sap.mdm.net.Connection;

public class GetNormalizationInfosCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetNormalizationInfos";
   private static final short COMMAND_ID = 178;
   private int tableId;
   private NormalizationInfo[] normalizationInfos;

   public GetNormalizationInfosCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public NormalizationInfo[] getNormalizationInfos()
   {
      // Returns the array held from the reply itself, not a copy, and null before serializeOutput
      // has run.
      return normalizationInfos;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(tableId);
   }

   // Class literal cache, resolved on first use
   static Class normalizationInfoClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      // The element class is resolved once through the static cache and then reused by every
      // instance, so only the first decode pays for Class.forName.
      normalizationInfos = (com.sap.mdm.internal.protocol.matching.NormalizationInfo[]) reader.LoadArray(normalizationInfoClass == null ? (normalizationInfoClass = loadClass("com.sap.mdm.internal.protocol.matching.NormalizationInfo")) : normalizationInfoClass);
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
