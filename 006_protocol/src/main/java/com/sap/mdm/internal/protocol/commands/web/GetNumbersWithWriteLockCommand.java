/*
 * Uses the same request shape as the read-lock command under the write-lock name and id. A
 * starting number and an upper limit are written as two ints, and the reply is loaded as an int
 * array held for getNumbers.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetNumbersWithWriteLockCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetNumbersWithWriteLock";
   private static final short COMMAND_ID = 160;
   private int startingNumber;
   /**
    * Ordinary instance field despite the capital initial; setUpperLimitNonInclusive is its only
    * writer.
    */
   private int UpperLimitNonInclusive;
   private int[] numbers;

   public GetNumbersWithWriteLockCommand(
      Connection connection)
   {
      // The command differs from its read-lock twin only by the name and the id 160.
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setStartingNumber(
      int startingNumber)
   {
      this.startingNumber = startingNumber;
   }

   public void setUpperLimitNonInclusive(
      int upperLimitNonInclusive)
   {
      UpperLimitNonInclusive = upperLimitNonInclusive;
   }

   public int[] getNumbers()
   {
      return numbers;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(startingNumber);
      // Nothing here ties the limit to the start, so a limit below the start is sent exactly as
      // given.
      writer.StoreInt(UpperLimitNonInclusive);
   }

   public void serializeOutput(
      ArchiveReader reader)
   {
      numbers = reader.LoadIntArray();
   }
}
