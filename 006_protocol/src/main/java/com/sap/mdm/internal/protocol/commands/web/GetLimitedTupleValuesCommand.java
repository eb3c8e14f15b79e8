/*
 * Sends a search, a result table request, an array of supporting table requests and a language get
 * type. It reads back a match count, a result set, two table metadata arrays and a regional
 * string. The setters run first and then serializeInput writes the request. serializeOutput fills
 * the results, and until it runs the object getters return null and getNumMatches returns 0. Class
 * objects for the reply types are resolved by name once and cached in static fields shared across
 * instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.resultset.ResultTableRequest;
import com.sap.mdm.internal.protocol.resultset.SupportingTableRequest;
import com.sap.mdm.net.Connection;

public class GetLimitedTupleValuesCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLimitedTupleValues";
  private static final short COMMAND_ID = 225;
  private ProtoSearch search;
  private ResultTableRequest resultTableRequest;
  private SupportingTableRequest[] supportingTableRequests;
  private int langGetType;
  /**
   * Holds the int the reply starts with; it is kept apart from the result set and comes back
   * through getNumMatches.
   */
  private int numMatches;
  private ResultSet resultSet;
  private TableMeta[] schema;
  private TableMeta[] tupleSchema;
  private RegionalString regionCode;
  static Class resultSetClass;
  static Class tableMetaClass;
  static Class regionalStringClass;

  public GetLimitedTupleValuesCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setSearch(ProtoSearch search)
  {
    this.search = search;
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

  public int getNumMatches() {
    return this.numMatches;
  }

  public ResultSet getResultSet() {
    return this.resultSet;
  }

  public TableMeta[] getSchema() {
    return this.schema;
  }

  public TableMeta[] getTupleSchema() {
    return this.tupleSchema;
  }

  public RegionalString getRegionCode() {
    return this.regionCode;
  }

  /**
   * The single result table request is stored with Store, while the supporting requests go through
   * StoreArray as one array. The language type comes last as a plain int.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.Store(this.search);
    packet.Store(this.resultTableRequest);
    packet.StoreArray(this.supportingTableRequests);
    packet.StoreInt(this.langGetType);
  }

  /**
   * The match count is read as a raw int before any object, so it needs no class lookup.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.numMatches = packet.LoadInt();

    this.resultSet = ((ResultSet)packet.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass));

    // Both metadata arrays share tableMetaClass. The first read caches it, and its array becomes
    // schema, while the second array becomes tupleSchema.
    this.schema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.tupleSchema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.regionCode = ((RegionalString)packet.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  /**
   * Reports a missing class as NoClassDefFoundError, so callers of serializeOutput face no checked
   * exception.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
