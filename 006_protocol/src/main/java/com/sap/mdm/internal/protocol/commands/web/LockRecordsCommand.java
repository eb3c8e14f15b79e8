/*
 * Sends a table id with two arrays, record ids and change stamps, then reads back an array of lock
 * results that getLockResults returns. The result array is null until serializeOutput runs. The
 * element class for the results is looked up once and cached in a static field shared by all
 * instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LockRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "LockRecords";
   private static final short COMMAND_ID = 204;
   private int tableId;
   private int[] recordIds;
   private int[] changeStamps;
   private LockRecordsResult[] lockResults;
   /**
    * Null until the first serializeOutput call resolves it.
    */
   static Class lockRecordsResultClass;

   public LockRecordsCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId) {
      this.tableId = tableId;
   }

   public void setRecordIds(int[] recordIds) {
      this.recordIds = recordIds;
   }

   public void setChangeStamps(int[] changeStamps) {
      this.changeStamps = changeStamps;
   }

   public LockRecordsResult[] getLockResults() {
      return this.lockResults;
   }

   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.tableId);
      writer.StoreIntArray(this.recordIds);
      // Record ids and change stamps go out as separate arrays; nothing here checks that they line
      // up by index.
      writer.StoreIntArray(this.changeStamps);
   }

   public void serializeOutput(ArchiveReader reader) {
      // On the first call the cache is null, so classForName resolves the class and the assignment
      // stores it; later calls take the cached branch.
      this.lockResults = (LockRecordsResult[])reader.LoadArray(lockRecordsResultClass == null ? (lockRecordsResultClass = classForName("com.sap.mdm.internal.protocol.commontags.LockRecordsResult")) : lockRecordsResultClass);
   }

   // Resolves a class by name; a missing class is rethrown as an error.
   static Class classForName(String clazz) {
      // Rethrows a missing class as an unchecked error, keeping its message.
      try {
         return Class.forName(clazz);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
