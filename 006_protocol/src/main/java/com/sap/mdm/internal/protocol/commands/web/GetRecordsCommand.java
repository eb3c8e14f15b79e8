/*
 * Requests the values of given fields for given record ids in one table and keeps the returned
 * value rows and record info. The setters supply the table id, the isLOBTable flag, the ids and
 * the field descriptors. serializeInput writes these, and serializeOutput reads the two result
 * arrays, which stay null until it runs.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetRecords";

  private static final short COMMAND_ID = 8;

  private int tableId;

  private boolean isLOBTable;

  private int[] recordIds;

  private CMFieldInfo[] fields;

  private Value[][] records;

  private RecordInfo[] recordInfoArray;

  static Class valueArrayClass;
  static Class recordInfoClass;

  public GetRecordsCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId;
  }

  public void setIsLOBTable(boolean isLOBTable) {
    this.isLOBTable = isLOBTable;
  }

  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public void setFields(CMFieldInfo[] fields) {
    this.fields = fields;
  }

  public Value[][] getRecords() {
    return records;
  }

  public RecordInfo[] getRecordInfoArray() {
    return recordInfoArray;
  }

  /**
   * The write order fixes the request layout: table id, isLOBTable flag, record ids, then field
   * descriptors.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(tableId);
    ar.StoreBoolean(isLOBTable);
    ar.StoreIntArray(recordIds);
    ar.StoreArray(fields);
  }

  public void serializeOutput(ArchiveReader ar) {
    // "[Lcom.sap.mdm.internal.util.Value;" is the JVM name of Value[], so LoadArray builds an
    // array of Value arrays, cast to Value[][].
    records = (Value[][]) ar.LoadArray(valueArrayClass == null
        ? (valueArrayClass = loadClass("[Lcom.sap.mdm.internal.util.Value;")) : valueArrayClass);
    // Read after the values, matching the order of the reply.
    recordInfoArray = (RecordInfo[]) ar.LoadArray(recordInfoClass == null
        ? (recordInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.RecordInfo"))
        : recordInfoClass);
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError so the lookups need no
   * checked-exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
