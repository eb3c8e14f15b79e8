/*
 * Sends a search, an application field id, a qualifier field id and a language get type. It reads
 * back a bit vector, a result set, two table metadata arrays and a regional string. The setters
 * must run before serializeInput writes the request. serializeOutput then fills the five result
 * fields, and until it runs every getter returns null. Class objects for the reply types are
 * resolved by name on first use and cached in static fields shared across instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

public class GetLimitedQualifierValues3Command
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLimitedQualifierValues3";
  private static final short COMMAND_ID = 224;
  private ProtoSearch search;
  private int applicationFieldId;
  private int qualifierFieldId;
  /**
   * Sent last in the request; it stays 0 when setLangGetType is never called.
   */
  private int langGetType;
  private BitVector booleanValues;
  private ResultSet lookupValues;
  private TableMeta[] schema;
  private TableMeta[] tupleSchema;
  private RegionalString regionCode;
  static Class bitVectorClass;
  static Class resultSetClass;
  static Class tableMetaClass;
  static Class regionalStringClass;

  public GetLimitedQualifierValues3Command(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setSearch(ProtoSearch search)
  {
    this.search = search;
  }

  public void setApplicationFieldId(int applicationFieldId) {
    this.applicationFieldId = applicationFieldId;
  }

  public void setQualifierFieldId(int qualifierFieldId) {
    this.qualifierFieldId = qualifierFieldId;
  }

  public void setLangGetType(int langGetType) {
    this.langGetType = langGetType;
  }

  public BitVector getBooleanValues() {
    return this.booleanValues;
  }

  public ResultSet getLookupValues() {
    return this.lookupValues;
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
   * Writes the search first and then the three ints in this sequence; swapping the int writes
   * would send the same kinds of values in different slots.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.Store(this.search);
    packet.StoreInt(this.applicationFieldId);
    packet.StoreInt(this.qualifierFieldId);
    packet.StoreInt(this.langGetType);
  }

  /**
   * Fills the result fields strictly in read sequence: bit vector, result set, schema, tuple
   * schema, region code.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.booleanValues = ((BitVector)packet.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));

    this.lookupValues = ((ResultSet)packet.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass));

    // The first TableMeta array read becomes schema and the second becomes tupleSchema, purely by
    // position. This first read also sets tableMetaClass, so the next line takes the cached
    // branch.
    this.schema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.tupleSchema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.regionCode = ((RegionalString)packet.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError so a missing class surfaces as an
   * unchecked error from serializeOutput.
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
