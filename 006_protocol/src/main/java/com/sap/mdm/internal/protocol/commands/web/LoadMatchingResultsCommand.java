/*
 * Sends a single regional-string name and reads back two ints, first the matching task id and then
 * the strategy id, which the getters return. Both getters return 0 until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LoadMatchingResultsCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LoadMatchingResults";
   private static final short COMMAND_ID = 194;
   private RegionalString savedMatchingResultsName;
   private int matchingTaskId;
   private int strategyId;

   public LoadMatchingResultsCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setSavedMatchingResultsName(RegionalString savedMatchingResultsName) {
      this.savedMatchingResultsName = savedMatchingResultsName;
   }

   public int getMatchingTaskId() {
      return this.matchingTaskId;
   }

   public int getStrategyId() {
      return this.strategyId;
   }

   public void serializeInput(ArchiveWriter writer) {
      // The name is an object rather than a primitive, so it goes through the generic Store call
      // instead of a typed one.
      writer.Store(this.savedMatchingResultsName);
   }

   public void serializeOutput(ArchiveReader reader) {
      // The task id must be read before the strategy id; the two ints are told apart only by their
      // position in the reply.
      this.matchingTaskId = reader.LoadInt();
      this.strategyId = reader.LoadInt();
   }
}
