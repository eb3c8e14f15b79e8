/*
 * Fetches a stored search by query id for a given main table and returns the decoded search
 * together with two flags. Both ids are written as ints. The reply is read as a ProtoSearch object
 * followed by two booleans, which the three getters then expose.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetNamedSearchCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetNamedSearch";
   private static final short COMMAND_ID = 221;
   private int queryId;
   private int mainTableId;
   private ProtoSearch query;
   private boolean isValidQuery;
   private boolean encounteredConversionError;

   public GetNamedSearchCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setQueryId(
      int queryId)
   {
      this.queryId = queryId;
   }

   public void setMainTableId(
      int mainTableId)
   {
      this.mainTableId = mainTableId;
   }

   public ProtoSearch getQuery()
   {
      return query;
   }

   public boolean getIsValidQuery()
   {
      return isValidQuery;
   }

   public boolean getEncounteredConversionError()
   {
      return encounteredConversionError;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      // The two ints go out in this order; swapping the lines swaps which id lands in which slot
      // of the request.
      writer.StoreInt(queryId);
      writer.StoreInt(mainTableId);
   }

   // Class literal cache, resolved on first use
   static Class protoSearchClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      // The three reads must follow the reply layout: the search object first, then isValidQuery,
      // then encounteredConversionError. Reading a boolean early would misalign every later value.
      query = (com.sap.mdm.internal.protocol.dimension.ProtoSearch) reader.Load(protoSearchClass == null ? (protoSearchClass = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearch")) : protoSearchClass);
      isValidQuery = reader.LoadBoolean();
      encounteredConversionError = reader.LoadBoolean();
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
