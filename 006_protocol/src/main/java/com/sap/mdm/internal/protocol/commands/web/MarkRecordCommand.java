/*
 * Sends job keys, record ids and a done flag, then reads back an array of modification records
 * that getModifyInfos returns. The three inputs are written in a fixed order, and a flag that is
 * never set goes out as false. The result stays null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

public class MarkRecordCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "MarkRecord";
   private static final short COMMAND_ID = 88;
   private JobKey[] jobKeys;
   private int[] recordIds;
   /**
    * Sent as a boolean after the two arrays; it is false unless setAsDone(true) is called.
    */
   private boolean asDone;
   private ModifyInfoObjFactory[] modifyInfos;
   static Class modifyInfoObjFactoryClass;

   public MarkRecordCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setJobKeys(JobKey[] jobKeys) {
      this.jobKeys = jobKeys;
   }

   public void setRecordIds(int[] recordIds) {
      this.recordIds = recordIds;
   }

   public void setAsDone(boolean asDone) {
      this.asDone = asDone;
   }

   public ModifyInfoObjFactory[] getModifyInfos() {
      return this.modifyInfos;
   }

   public void serializeInput(ArchiveWriter writer) {
      // Job keys are objects and go through StoreArray, while record ids use StoreIntArray for the
      // primitive array.
      writer.StoreArray(this.jobKeys);
      writer.StoreIntArray(this.recordIds);
      writer.StoreBoolean(this.asDone);
   }

   public void serializeOutput(ArchiveReader reader) {
      // This cache is separate from the field of the same name in ImportLookupTablesCommand,
      // because each is static to its own class.
      this.modifyInfos = (ModifyInfoObjFactory[])reader.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = classForName("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass);
   }

   // Resolves a class by name; a missing class is rethrown as an error.
   static Class classForName(String clazz) {
      // Converts the checked lookup failure into an error, so serializeOutput needs no throws
      // clause.
      try {
         return Class.forName(clazz);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
