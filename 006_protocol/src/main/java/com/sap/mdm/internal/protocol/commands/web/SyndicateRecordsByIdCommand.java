/*
 * Sends a remote system id, a port id, an array of record ids, a file prefix and an enqueue flag,
 * and reads no result. The layout matches SyndicatePortByIdCommand with the record id array
 * inserted after the port id. The array is kept by reference until serializeInput writes it.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SyndicateRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SyndicateRecordsById";

   private static final short COMMAND_ID = 154;

   private int remoteSystemId;

   private int portId;

   /**
    * Written with StoreIntArray, between the port id and the prefix.
    */
   private int[] recordIds;

   private RegionalString filePrefix;

   private boolean enqueue;

   public SyndicateRecordsByIdCommand(Connection conn)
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

   public void setRecordIds(int[] recordIds)
   {
      this.recordIds = recordIds;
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
      ar.StoreInt(this.remoteSystemId);
      ar.StoreInt(this.portId);
      // Placing the array here shifts the prefix and flag behind it, so the order must not be
      // changed.
      ar.StoreIntArray(this.recordIds);
      ar.Store(this.filePrefix);
      ar.StoreBoolean(this.enqueue);
   }

   /**
    * Nothing is read back.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
