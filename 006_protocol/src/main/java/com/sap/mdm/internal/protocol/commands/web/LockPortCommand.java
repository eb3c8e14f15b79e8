/*
 * Sends one port id as an int and reads no reply; setPortId must be called first, or 0 is sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LockPortCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LockPort";
   private static final short COMMAND_ID = 213;
   private int portId;

   public LockPortCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setPortId(int portId) {
      this.portId = portId;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.portId);
   }

   /**
    * Empty because the command has no result.
    */
   public void serializeOutput(ArchiveReader reader) {
   }
}
