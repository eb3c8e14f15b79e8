/*
 * Sends a search together with an application field id and a qualifier field id, and keeps the
 * reply: a bit vector, an array of table metadata and a regional string. A caller sets the three
 * inputs, then serializeInput writes them, and serializeOutput later fills the three result fields
 * that the getters return. The result classes are looked up by name on first use and cached in
 * static fields that every instance shares.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

public class GetLimitedQualifierValues2Command
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLimitedQualifierValues2";
  private static final short COMMAND_ID = 203;
  private ProtoSearch search;
  private int applicationFieldId;
  private int qualifierFieldId;
  private BitVector validValues;
  private TableMeta[] schema;
  private RegionalString regionCode;
  static Class bitVectorClass;
  static Class tableMetaClass;
  static Class regionalStringClass;

  /**
   * The connection, command name, protocol id, command id and CRC all go to the superclass
   * constructor, which is where they are kept.
   */
  public GetLimitedQualifierValues2Command(Connection connection)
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

  public BitVector getValidValues()
  {
    return this.validValues;
  }

  public TableMeta[] getSchema() {
    return this.schema;
  }

  public RegionalString getRegionCode() {
    return this.regionCode;
  }

  /**
   * Writes the search first, then the application field id, then the qualifier field id; an id
   * whose setter was never called goes out as 0.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.Store(this.search);
    packet.StoreInt(this.applicationFieldId);
    packet.StoreInt(this.qualifierFieldId);
  }

  /**
   * Reads the bit vector, the metadata array and the regional string in that sequence. Each class
   * reference is resolved only when its static field is still null, so the lookup runs once. Until
   * this method runs, all three getters return null.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.validValues = ((BitVector)packet.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));

    this.schema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.regionCode = ((RegionalString)packet.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, which lets it
   * sit inside the conditional expressions in serializeOutput.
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
