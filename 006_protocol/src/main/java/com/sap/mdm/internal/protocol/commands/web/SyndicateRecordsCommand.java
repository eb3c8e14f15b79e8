/*
 * Sends RegionalString code names for the remote system and the port, an int array of record ids,
 * a file prefix and an enqueue flag, and reads no result. It follows SyndicatePortCommand with the
 * record ids written after the two code names. Callers set every value before serializeInput,
 * because any value left unset is written as null or false.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SyndicateRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SyndicateRecords";

   private static final short COMMAND_ID = 153;

   private RegionalString clientSystemCodeName;

   private RegionalString portCodeName;

   /**
    * The array is held by reference, so later caller edits before serialization are sent.
    */
   private int[] recordIds;

   private RegionalString filePrefix;

   private boolean enqueue;

   public SyndicateRecordsCommand(Connection conn)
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
      ar.Store(this.clientSystemCodeName);
      ar.Store(this.portCodeName);
      // The record ids sit between the code names and the prefix, which makes this command's
      // layout differ from SyndicatePortCommand at this point.
      ar.StoreIntArray(this.recordIds);
      ar.Store(this.filePrefix);
      ar.StoreBoolean(this.enqueue);
   }

   /**
    * No reply values are read.
    */
   public void serializeOutput(ArchiveReader ar)
   {
   }
}
