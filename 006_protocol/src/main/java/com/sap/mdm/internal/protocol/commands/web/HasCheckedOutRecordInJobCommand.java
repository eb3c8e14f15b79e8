/*
 * Sends one job id and receives one boolean answer. setJobId must be called before serializeInput,
 * or 0 is sent. getHasCheckedOutRecord returns false until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class HasCheckedOutRecordInJobCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "HasCheckedOutRecordInJob";
   private static final short COMMAND_ID = 85;
   private int jobId;
   private boolean hasCheckedOutRecord;

   public HasCheckedOutRecordInJobCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setJobId(int jobId) {
      this.jobId = jobId;
   }

   public boolean getHasCheckedOutRecord() {
      return this.hasCheckedOutRecord;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.jobId);
   }

   public void serializeOutput(ArchiveReader reader) {
      // The reply is read as exactly one boolean; nothing else is consumed.
      this.hasCheckedOutRecord = reader.LoadBoolean();
   }
}
