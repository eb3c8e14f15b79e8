/*
 * Given a table id, an attribute id and a language get type, this command reads back six results:
 * attribute info, attribute links, a result set, a bit vector of leaf flags, table metadata and a
 * regional string. The three ints are set first and then written by serializeInput.
 * serializeOutput fills the result fields, and until then every getter returns null. Six static
 * fields cache the class objects that the reads need, and each is resolved by name only the first
 * time.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.dimension.TableMeta;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.resultset.ResultSet;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

public class GetLinkedCategoriesCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLinkedCategories";
  private static final short COMMAND_ID = 10;
  /**
   * The table id, attribute id and language type are written as plain ints; any left unset are
   * sent as 0.
   */
  private int tableId;
  private int attrId;
  private int langGetType;
  private AttributeInfo attrInfo;
  private AttributeLink[] attributeLinks;
  private ResultSet resultSet;
  private BitVector isLeafVector;
  private TableMeta[] schema;
  private RegionalString regionCode;
  static Class attributeInfoClass;
  static Class attributeLinkClass;
  static Class resultSetClass;
  static Class bitVectorClass;
  static Class tableMetaClass;
  static Class regionalStringClass;

  public GetLinkedCategoriesCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }

  public void setAttrId(int attrId) {
    this.attrId = attrId;
  }

  public void setLangGetType(int langGetType) {
    this.langGetType = langGetType;
  }

  public AttributeInfo getAttrInfo() {
    return this.attrInfo;
  }

  public AttributeLink[] getAttributeLinks() {
    return this.attributeLinks;
  }

  public ResultSet getResultSet() {
    return this.resultSet;
  }

  public BitVector getIsLeafVector() {
    return this.isLeafVector;
  }

  public TableMeta[] getSchema() {
    return this.schema;
  }

  public RegionalString getRegionCode() {
    return this.regionCode;
  }

  /**
   * The request is only three ints, in the order table, attribute, language type, with no object
   * serialization.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.StoreInt(this.tableId);
    packet.StoreInt(this.attrId);
    packet.StoreInt(this.langGetType);
  }

  /**
   * The reply fields are filled by position: attribute info, links array, result set, leaf bit
   * vector, schema array and region code. Reordering these statements would put values into the
   * wrong fields.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.attrInfo = ((AttributeInfo)packet.Load(attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass));

    this.attributeLinks = ((AttributeLink[])packet.LoadArray(attributeLinkClass == null ? (attributeLinkClass = classForName("com.sap.mdm.internal.protocol.taxonomy.AttributeLink")) : attributeLinkClass));

    this.resultSet = ((ResultSet)packet.Load(resultSetClass == null ? (resultSetClass = classForName("com.sap.mdm.internal.protocol.resultset.ResultSet")) : resultSetClass));

    // The leaf flags arrive as a single BitVector rather than as a boolean array.
    this.isLeafVector = ((BitVector)packet.Load(bitVectorClass == null ? (bitVectorClass = classForName("com.sap.mdm.internal.util.BitVector")) : bitVectorClass));

    this.schema = ((TableMeta[])packet.LoadArray(tableMetaClass == null ? (tableMetaClass = classForName("com.sap.mdm.internal.protocol.dimension.TableMeta")) : tableMetaClass));

    this.regionCode = ((RegionalString)packet.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass));
  }

  /**
   * Converts ClassNotFoundException into an unchecked NoClassDefFoundError for the lazy lookups
   * above.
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
