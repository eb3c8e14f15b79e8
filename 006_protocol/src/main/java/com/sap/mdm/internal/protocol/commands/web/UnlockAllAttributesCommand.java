/*
 * Sends a command that has no parameters and no reply values; both serialization methods are
 * empty.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockAllAttributesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "UnlockAllAttributes";

   private static final short COMMAND_ID = 212;

   public UnlockAllAttributesCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   /**
    * Empty because the request carries only the command header.
    */
   public void serializeInput(ArchiveWriter ar)
   {
   }

   public void serializeOutput(ArchiveReader ar)
   {
   }
}
