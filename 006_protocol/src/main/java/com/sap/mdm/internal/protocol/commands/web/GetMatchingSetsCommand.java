/*
 * Asks the server for the matching sets of one table over a running repository session. The caller
 * sets the table id. The inherited command machinery then writes it through serializeInput and
 * fills the result through serializeOutput, after which getMatchingSets returns it.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.search.MatchingSet;
import com.sap.mdm.net.Connection;

public class GetMatchingSetsCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetMatchingSets";
   private static final short COMMAND_ID = 53;
   private int tableId;
   private MatchingSet[] matchingSets;

   public GetMatchingSetsCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public MatchingSet[] getMatchingSets()
   {
      // Stays null until serializeOutput has run, so reading it before the reply arrives yields
      // null.
      return matchingSets;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      // A table id that was never set goes out as 0.
      writer.StoreInt(tableId);
   }

   // Class literal cache, resolved on first use
   static Class matchingSetClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      matchingSets = (com.sap.mdm.internal.protocol.search.MatchingSet[]) reader.LoadArray(matchingSetClass == null ? (matchingSetClass = loadClass("com.sap.mdm.internal.protocol.search.MatchingSet")) : matchingSetClass);
   }
   /**
    * Turns a missing class into NoClassDefFoundError, an unchecked Error, so serializeOutput needs
    * no throws clause; only the message of the original exception is kept.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
