/*
 * Sends a request that carries a table id, a set of record ids, pending field, attribute,
 * qualified-link and tuple edits, and the ids of the expressions to run, then reads back which
 * records failed. Callers fill the request through the setters before serializeInput runs, and
 * serializeInput writes the values in one fixed order. serializeOutput reads a reply made of
 * failed-record arrays, a failure count, validation infos and slice errors, in that order. The
 * getters only return what serializeOutput stored, so before it runs they give null or zero.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class SlicedValidateByIdsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "SlicedValidateByIds";

   private static final short COMMAND_ID = 22;

   private int tableId;

   /**
    * The setter keeps the caller's array reference without copying it, so any change the caller
    * makes before serializeInput runs is what gets written; the same holds for every array field
    * here.
    */
   private int[] recordIds;

   private ModifiedField[] modifiedFields;

   private CatAttrData[] modifiedAttrValues;

   private QualifiedFieldIdToModifiedLinksMap modQualLinks;

   private ModifiedTupleField[] modifiedTuples;

   private int[] expressionIdsToRun;

   /**
    * Holds one int array per entry of the reply; it is assigned only in serializeOutput.
    */
   private int[][] failedRecordIds;

   private int numExpressionsFailed;

   private ValidationInfo[] validationInfos;

   private SliceError[] sliceArray;

   // Lazily resolved element classes for LoadArray
   static Class intArrayClass;

   static Class validationInfoClass;

   static Class sliceErrorClass;

   public SlicedValidateByIdsCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId)
   {
      this.tableId = tableId;
   }

   public void setRecordIds(int[] recordIds)
   {
      this.recordIds = recordIds;
   }

   public void setModifiedFields(ModifiedField[] modifiedFields)
   {
      this.modifiedFields = modifiedFields;
   }

   public void setModifiedAttrValues(CatAttrData[] modifiedAttrValues)
   {
      this.modifiedAttrValues = modifiedAttrValues;
   }

   public void setModQualLinks(QualifiedFieldIdToModifiedLinksMap modQualLinks)
   {
      this.modQualLinks = modQualLinks;
   }

   public void setModifiedTuples(ModifiedTupleField[] modifiedTuples)
   {
      this.modifiedTuples = modifiedTuples;
   }

   public void setExpressionIdsToRun(int[] expressionIdsToRun)
   {
      this.expressionIdsToRun = expressionIdsToRun;
   }

   public int[][] getFailedRecordIds()
   {
      return this.failedRecordIds;
   }

   public int getNumExpressionsFailed()
   {
      return this.numExpressionsFailed;
   }

   public ValidationInfo[] getValidationInfos()
   {
      return this.validationInfos;
   }

   public SliceError[] getSliceArray()
   {
      return this.sliceArray;
   }

   /**
    * The order of these stores is the request layout, so reordering them or inserting a store
    * shifts every value after it.
    */
   public void serializeInput(ArchiveWriter ar)
   {
      ar.StoreInt(this.tableId);
      ar.StoreIntArray(this.recordIds);
      ar.StoreArray(this.modifiedFields);
      ar.StoreArray(this.modifiedAttrValues);
      ar.Store(this.modQualLinks);
      ar.StoreArray(this.modifiedTuples);
      ar.StoreIntArray(this.expressionIdsToRun);
   }

   public void serializeOutput(ArchiveReader ar)
   {
      // "[I" is the JVM name for int[], so LoadArray is asked for an array of int arrays. Each
      // element class is looked up once through loadClass and then reused from its static field,
      // and the next two loads do the same.
      this.failedRecordIds = ((int[][])ar.LoadArray(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass));
      // This read must follow the failed-record arrays and come before the validation infos,
      // matching the reply layout.
      this.numExpressionsFailed = ar.LoadInt();
      this.validationInfos = ((ValidationInfo[])ar.LoadArray(validationInfoClass == null ? (validationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo")) : validationInfoClass));
      this.sliceArray = ((SliceError[])ar.LoadArray(sliceErrorClass == null ? (sliceErrorClass = loadClass("com.sap.mdm.internal.protocol.SliceError")) : sliceErrorClass));
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
    * serializeOutput declares no checked exception. Only the message is carried over, not the
    * original exception as a cause.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
