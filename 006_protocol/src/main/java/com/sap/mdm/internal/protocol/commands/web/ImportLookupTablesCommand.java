/*
 * Carries an import request made of four values: an agency id, an array of lookup tables, a
 * key-mapping flag and a key-reassignment setting. It reads back two arrays, modification records
 * and imported-table results. Each setter fills one input field, serializeInput writes those
 * fields in a fixed order, and serializeOutput fills the two result fields that the getters
 * return. Int and boolean inputs that are never set go out as 0 and false.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.bulkimport.ImportLookupTable;
import com.sap.mdm.internal.protocol.bulkimport.ImportedLookupTable;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class ImportLookupTablesCommand extends AbstractRunningRepositorySessionProtocolCommand {
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "ImportLookupTables";
   private static final short COMMAND_ID = 14;
   private int agencyId;
   private ImportLookupTable[] lookupTables;
   private boolean createKeyMappings;
   /**
    * Sent as a raw int; this class puts no range on it.
    */
   private int keyReassignmentConfig;
   private ModifyInfoObjFactory[] modifiedData;
   private ImportedLookupTable[] importedTables;
   /**
    * Static caches, filled on first use and then shared by every instance.
    */
   static Class modifyInfoObjFactoryClass;
   static Class importedLookupTableClass;

   public ImportLookupTablesCommand(Connection connection) {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setAgencyId(int agencyId) {
      this.agencyId = agencyId;
   }

   public void setLookupTables(ImportLookupTable[] lookupTables) {
      this.lookupTables = lookupTables;
   }

   public void setCreateKeyMappings(boolean createKeyMappings) {
      this.createKeyMappings = createKeyMappings;
   }

   public void setKeyReassignmentConfig(int keyReassignmentConfig) {
      this.keyReassignmentConfig = keyReassignmentConfig;
   }

   public ModifyInfoObjFactory[] getModifiedData() {
      return this.modifiedData;
   }

   public ImportedLookupTable[] getImportedTables() {
      return this.importedTables;
   }

   /**
    * The write order is agency id, table array, flag, then setting; moving any of these lines
    * changes the layout of the request.
    */
   public void serializeInput(ArchiveWriter writer) {
      writer.StoreInt(this.agencyId);
      writer.StoreArray(this.lookupTables);
      writer.StoreBoolean(this.createKeyMappings);
      writer.StoreInt(this.keyReassignmentConfig);
   }

   public void serializeOutput(ArchiveReader reader) {
      // The modification records are read before the imported tables; swapping these two lines
      // would decode each array with the other's element class.
      this.modifiedData = (ModifyInfoObjFactory[])reader.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = classForName("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass);
      this.importedTables = (ImportedLookupTable[])reader.LoadArray(importedLookupTableClass == null ? (importedLookupTableClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedLookupTable")) : importedLookupTableClass);
   }

   // Resolves a class by name; a missing class is rethrown as an error.
   static Class classForName(String clazz) {
      // Turns a missing class into an unchecked error, so the loading code above needs no throws
      // clause.
      try {
         return Class.forName(clazz);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
