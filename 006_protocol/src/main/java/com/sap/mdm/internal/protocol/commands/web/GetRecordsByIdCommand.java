/*
 * Fetches records of one table by id and returns a result set, two schema arrays, a reverse lookup
 * map and a region code. The inputs also include a result-table request, supporting-table
 * requests, a language mode and a text flag. Callers set these inputs, serializeInput writes them,
 * and serializeOutput fills the five result fields, which are null until then. Single objects are
 * read with Load and arrays with LoadArray, each given the class to build. Those classes are
 * looked up by name on first use and cached in static fields.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.net.Connection;

public class GetRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetRecordsById";

  private static final short COMMAND_ID = 197;

  private int tableId;

  private int[] recordIds;

  private ResultTableRequest resultTableRequest;

  private SupportingTableRequest[] supportingTableRequests;

  private int langGetType;

  private boolean retrieveBareTextFromTextBlocksTable;

  private ResultSet resultSet;

  private TableMeta[] schema;

  private TableMeta[] tupleSchema;

  private ReverseLookupWithVFMap reverseLookupMap;

  private RegionalString regionCode;

  static Class resultSetClass;
  static Class tableMetaClass;
  static Class reverseLookupWithVFMapClass;
  static Class regionalStringClass;

  public GetRecordsByIdCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId;
  }

  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public void setResultTableRequest(ResultTableRequest resultTableRequest) {
    this.resultTableRequest = resultTableRequest;
  }

  public void setSupportingTableRequests(SupportingTableRequest[] supportingTableRequests) {
    this.supportingTableRequests = supportingTableRequests;
  }

  public void setLangGetType(int langGetType) {
    this.langGetType = langGetType;
  }

  public void setRetrieveBareTextFromTextBlocksTable(boolean retrieveBareTextFromTextBlocksTable) {
    this.retrieveBareTextFromTextBlocksTable = retrieveBareTextFromTextBlocksTable;
  }

  public ResultSet getResultSet() {
    return resultSet;
  }

  public TableMeta[] getSchema() {
    return schema;
  }

  public TableMeta[] getTupleSchema() {
    return tupleSchema;
  }

  public ReverseLookupWithVFMap getReverseLookupMap() {
    return reverseLookupMap;
  }

  public RegionalString getRegionCode() {
    return regionCode;
  }

  /**
   * The write order is the request layout: two ints and the id array surround one request object
   * written with Store, while the supporting requests go through StoreArray because they are an
   * array. The language mode and flag come last.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(tableId);
    ar.StoreIntArray(recordIds);
    ar.Store(resultTableRequest);
    ar.StoreArray(supportingTableRequests);
    ar.StoreInt(langGetType);
    ar.StoreBoolean(retrieveBareTextFromTextBlocksTable);
  }

  /**
   * Decodes five values in sequence. Single-valued results use Load and the two schema arrays use
   * LoadArray, so each call must keep both its method and its position.
   */
  public void serializeOutput(ArchiveReader ar) {
    resultSet = (ResultSet) ar.Load(resultSetClass == null
        ? (resultSetClass = loadClass("com.sap.mdm.internal.protocol.resultset.ResultSet"))
        : resultSetClass);
    // schema and tupleSchema share tableMetaClass. The first load fills the cache, and the second
    // finds it set and reuses it, so both arrays are built with TableMeta elements.
    schema = (TableMeta[]) ar.LoadArray(tableMetaClass == null
        ? (tableMetaClass = loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta"))
        : tableMetaClass);
    tupleSchema = (TableMeta[]) ar.LoadArray(tableMetaClass == null
        ? (tableMetaClass = loadClass("com.sap.mdm.internal.protocol.dimension.TableMeta"))
        : tableMetaClass);
    reverseLookupMap =
        (ReverseLookupWithVFMap) ar.Load(reverseLookupWithVFMapClass == null
            ? (reverseLookupWithVFMapClass =
                loadClass("com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap"))
            : reverseLookupWithVFMapClass);
    // The region code comes last, so it is read only after every other result has been read from
    // the reply.
    regionCode = (RegionalString) ar.Load(regionalStringClass == null
        ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
        : regionalStringClass);
  }

  /**
   * Wraps a missing class in NoClassDefFoundError, an unchecked Error, so serializeOutput can
   * resolve classes inline.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
