/*
 * Starts a matching task on one table with a given strategy, where both the source side and the
 * target side are each described by a scope int, a BVFacade of record ids and a ProtoSearch.
 * serializeInput writes the table and strategy, then the three source values, then the three
 * target values, and finally the blocking flag. serializeOutput reads back a task id and a record
 * count, which the two getters expose; both stay zero until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.net.Connection;

public class StartMatchingTaskCommand extends AbstractRunningRepositorySessionProtocolCommand
{
   private static final int CRC = -1068391529;

   private static final String COMMAND_NAME = "StartMatchingTask";

   private static final short COMMAND_ID = 185;

   private int tableId;

   private int strategyId;

   private int sourceScope;

   /**
    * Stored by reference and written with the generic Store call, as are the search and target
    * values.
    */
   private BVFacade sourceRecordIds;

   private ProtoSearch sourceSearch;

   private int targetScope;

   private BVFacade targetRecordIds;

   private ProtoSearch targetSearch;

   private boolean blocking;

   /**
    * Filled from the first int of the reply.
    */
   private int matchingTaskId;

   /**
    * Filled from the second int of the reply, after the task id.
    */
   private int recordCount;

   public StartMatchingTaskCommand(Connection conn)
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

   public void setSourceScope(int sourceScope)
   {
      this.sourceScope = sourceScope;
   }

   public void setSourceRecordIds(BVFacade sourceRecordIds)
   {
      this.sourceRecordIds = sourceRecordIds;
   }

   public void setSourceSearch(ProtoSearch sourceSearch)
   {
      this.sourceSearch = sourceSearch;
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
    * Source and target are written as mirrored groups of scope, ids and search, so a change to one
    * group's order must keep the other group and the reader in step.
    */
   public void serializeInput(ArchiveWriter ar)
   {
      ar.StoreInt(this.tableId);
      ar.StoreInt(this.strategyId);
      ar.StoreInt(this.sourceScope);
      ar.Store(this.sourceRecordIds);
      ar.Store(this.sourceSearch);
      ar.StoreInt(this.targetScope);
      ar.Store(this.targetRecordIds);
      ar.Store(this.targetSearch);
      ar.StoreBoolean(this.blocking);
   }

   public void serializeOutput(ArchiveReader ar)
   {
      // The task id is read before the record count; swapping these two reads would exchange the
      // values.
      this.matchingTaskId = ar.LoadInt();
      this.recordCount = ar.LoadInt();
   }
}
