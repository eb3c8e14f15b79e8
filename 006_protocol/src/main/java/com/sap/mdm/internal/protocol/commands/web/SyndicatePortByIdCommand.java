/*
 * Sends a remote system id, a port id, a RegionalString file prefix and an enqueue flag, and reads
 * no result. Callers set all four values before serializeInput, which writes them in that order.
 * There are no getters because serializeOutput stores nothing.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SyndicatePortByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SyndicatePortById";

   private static final short COMMAND_ID = 156;

   private int remoteSystemId;

   private int portId;

   /**
    * Written with the generic Store call, not as an int.
    */
   private RegionalString filePrefix;

   private boolean enqueue;

   public SyndicatePortByIdCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setRemoteSystemId(int remoteSystemId)
   {
      this.remoteSystemId = remoteSystemId;
   }

   public void setPortId(int portId)
   {
      this.portId = portId;
   }

   public void setFilePrefix(RegionalString filePrefix)
   {
      this.filePrefix = filePrefix;
   }

   public void setEnqueue(boolean enqueue)
   {
      this.enqueue = enqueue;
   }

   public void serializeInput(ArchiveWriter ar)
   {
      // The two int ids come first, before the prefix and flag, and that order is the request
      // layout.
      ar.StoreInt(this.remoteSystemId);
      ar.StoreInt(this.portId);
      ar.Store(this.filePrefix);
      ar.StoreBoolean(this.enqueue);
   }

   /**
    * Empty on purpose: the command returns no values to read.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
