/*
 * Starts a matching task whose source records are given as values rather than stored record ids:
 * field values, attribute values, a qualified-field link map and tuple edits. The target side is
 * still a scope int, a BVFacade of record ids and a ProtoSearch. serializeInput writes table,
 * strategy, the four source value groups, the three target values and the blocking flag, in that
 * order. serializeOutput reads a task id and then a record count; the getters return zero until
 * that has happened.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.net.Connection;

public class StartMatchingTaskForExternalRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "StartMatchingTaskForExternalRecords";

   private static final short COMMAND_ID = 186;

   private int tableId;

   private int strategyId;

   /**
    * Arrays set here are kept by reference, so edits made by the caller before serializeInput are
    * sent.
    */
   private ModifiedField[] fieldValues;

   private CatAttrData[] attributeValues;

   /**
    * Unlike the validate command's modified-links map, this map is of added links and is written
    * with the generic Store call.
    */
   private QualifiedFieldIdToAddedLinksMap qualifierValues;

   private ModifiedTupleField[] modifiedTuples;

   private int targetScope;

   private BVFacade targetRecordIds;

   private ProtoSearch targetSearch;

   private boolean blocking;

   private int matchingTaskId;

   private int recordCount;

   public StartMatchingTaskForExternalRecordsCommand(Connection conn)
   {
      super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
   }

   public void setTableId(int tableId)
   {
      this.tableId = tableId;
   }

   public void setStrategyId(int strategyId)
   {
      this.strategyId = strategyId;
   }

   public void setFieldValues(ModifiedField[] fieldValues)
   {
      this.fieldValues = fieldValues;
   }

   public void setAttributeValues(CatAttrData[] attributeValues)
   {
      this.attributeValues = attributeValues;
   }

   public void setQualifierValues(QualifiedFieldIdToAddedLinksMap qualifierValues)
   {
      this.qualifierValues = qualifierValues;
   }

   public void setModifiedTuples(ModifiedTupleField[] modifiedTuples)
   {
      this.modifiedTuples = modifiedTuples;
   }

   public void setTargetScope(int targetScope)
   {
      this.targetScope = targetScope;
   }

   public void setTargetRecordIds(BVFacade targetRecordIds)
   {
      this.targetRecordIds = targetRecordIds;
   }

   public void setTargetSearch(ProtoSearch targetSearch)
   {
      this.targetSearch = targetSearch;
   }

   public void setBlocking(boolean blocking)
   {
      this.blocking = blocking;
   }

   public int getMatchingTaskId()
   {
      return this.matchingTaskId;
   }

   public int getRecordCount()
   {
      return this.recordCount;
   }

   /**
    * The three array groups are written with StoreArray and the map with Store, in the order
    * shown. Changing a type or the order changes the request layout for every value that follows.
    */
   public void serializeInput(ArchiveWriter ar)
   {
      ar.StoreInt(this.tableId);
      ar.StoreInt(this.strategyId);
      ar.StoreArray(this.fieldValues);
      ar.StoreArray(this.attributeValues);
      ar.Store(this.qualifierValues);
      ar.StoreArray(this.modifiedTuples);
      // From here on the layout matches the target half and the trailing flag of the plain
      // matching-task command.
      ar.StoreInt(this.targetScope);
      ar.Store(this.targetRecordIds);
      ar.Store(this.targetSearch);
      ar.StoreBoolean(this.blocking);
   }

   public void serializeOutput(ArchiveReader ar)
   {
      // The reply is two ints, read as the task id and then the record count.
      this.matchingTaskId = ar.LoadInt();
      this.recordCount = ar.LoadInt();
   }
}
