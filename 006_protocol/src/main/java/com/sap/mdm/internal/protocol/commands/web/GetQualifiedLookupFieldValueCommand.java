/*
 * Reads the qualified lookup values of one field on one record, narrowed by a criteria array. The
 * table id, field id and record id are written as ints, then the criteria array. The reply is an
 * array of QualifiedLink followed by an int total, read in that order into the two fields behind
 * the getters.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.search.CMCriteria;
import com.sap.mdm.net.Connection;

public class GetQualifiedLookupFieldValueCommand
   extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;
   private static final String COMMAND_NAME = "GetQualifiedLookupFieldValue";
   private static final short COMMAND_ID = 16;
   private int tableId;
   private int applicationFieldId;
   private int recordId;
   private CMCriteria[] criteria;
   private QualifiedLink[] applicationValues;
   /**
    * Taken as-is from the reply; nothing here compares it with the length of applicationValues.
    */
   private int totalNonFilteredValues;

   public GetQualifiedLookupFieldValueCommand(
      Connection connection)
   {
      super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(
      int tableId)
   {
      this.tableId = tableId;
   }

   public void setApplicationFieldId(
      int applicationFieldId)
   {
      this.applicationFieldId = applicationFieldId;
   }

   public void setRecordId(
      int recordId)
   {
      this.recordId = recordId;
   }

   public void setCriteria(
      CMCriteria[] criteria)
   {
      // Held by reference, and StoreArray serializes the elements only when serializeInput runs,
      // so edits made to the array before then are still sent.
      this.criteria = criteria;
   }

   public QualifiedLink[] getApplicationValues()
   {
      return applicationValues;
   }

   public int getTotalNonFilteredValues()
   {
      return totalNonFilteredValues;
   }

   public void serializeInput(
      ArchiveWriter writer)
   {
      writer.StoreInt(tableId);
      writer.StoreInt(applicationFieldId);
      writer.StoreInt(recordId);
      // The criteria come last, after the three ints.
      writer.StoreArray(criteria);
   }

   // Class literal cache, resolved on first use
   static Class qualifiedLinkClass;

   public void serializeOutput(
      ArchiveReader reader)
   {
      applicationValues = (com.sap.mdm.internal.protocol.objects.QualifiedLink[]) reader.LoadArray(qualifiedLinkClass == null ? (qualifiedLinkClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLink")) : qualifiedLinkClass);
      // Must follow the array read, because the int sits after the links in the reply; reading it
      // first would misparse both values.
      totalNonFilteredValues = reader.LoadInt();
   }
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
