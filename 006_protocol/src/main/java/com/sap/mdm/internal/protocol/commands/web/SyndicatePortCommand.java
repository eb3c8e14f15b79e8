/*
 * Names the remote system and the port by RegionalString code names instead of the int ids that
 * SyndicatePortByIdCommand uses, then adds a file prefix and an enqueue flag. serializeInput
 * writes the three strings and then the boolean, and serializeOutput reads nothing. The setters
 * only store the values, so any that are not set are written as null or false.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SyndicatePortCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SyndicatePort";

   private static final short COMMAND_ID = 155;

   private RegionalString clientSystemCodeName;

   private RegionalString portCodeName;

   private RegionalString filePrefix;

   private boolean enqueue;

   public SyndicatePortCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setClientSystemCodeName(RegionalString clientSystemCodeName)
   {
      this.clientSystemCodeName = clientSystemCodeName;
   }

   public void setPortCodeName(RegionalString portCodeName)
   {
      this.portCodeName = portCodeName;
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
      // The code names are written before the prefix, so the three Store calls must keep this
      // order to keep the request layout.
      ar.Store(this.clientSystemCodeName);
      ar.Store(this.portCodeName);
      ar.Store(this.filePrefix);
      ar.StoreBoolean(this.enqueue);
   }

   /**
    * No reply values exist to read.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
