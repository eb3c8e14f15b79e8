/*
 * Sends a single family node id and expects no reply payload.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SynchronizeFamilyTreeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SynchronizeFamilyTree";

   private static final short COMMAND_ID = 15;

   private int familyNodeId;

   /**
    * Like every command here, it passes the shared CRC, the command name and the command id to the
    * base constructor.
    */
   public SynchronizeFamilyTreeCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setFamilyNodeId(int familyNodeId)
   {
      this.familyNodeId = familyNodeId;
   }

   public void serializeInput(ArchiveWriter ar)
   {
      ar.StoreInt(this.familyNodeId);
   }

   /**
    * Left empty because this command reads nothing back from the reply.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
