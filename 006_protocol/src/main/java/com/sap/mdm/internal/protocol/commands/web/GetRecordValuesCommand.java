/*
 * Asks for chosen field values of a set of records in one table, with two flags and an attribute
 * priority, and keeps the four arrays the reply holds. Callers set the table, field and record
 * ids, the flags and the priority. They then read records, field values, attribute values and
 * qualified links, which stay null until serializeOutput fills them. Each class used to decode the
 * reply is resolved by name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetRecordValuesCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetRecordValues";

  private static final short COMMAND_ID = 166;

  private int tableId;

  private int[] fieldIds;

  private int[] recordIds;

  private boolean isAttrs;

  private boolean isQualLinks;

  private int attrPriority;

  private RecordInfo[] records;

  private Value[][] fieldValues;

  private CatAttrData[][] attrValues;

  private QualifiedLink[][] qualLinks;

  static Class recordInfoClass;
  static Class valueArrayClass;
  static Class catAttrDataArrayClass;
  static Class qualifiedLinkArrayClass;

  public GetRecordValuesCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId;
  }

  public void setFieldIds(int[] fieldIds) {
    this.fieldIds = fieldIds;
  }

  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public void setIsAttrs(boolean isAttrs) {
    this.isAttrs = isAttrs;
  }

  public void setIsQualLinks(boolean isQualLinks) {
    this.isQualLinks = isQualLinks;
  }

  public void setAttrPriority(int attrPriority) {
    this.attrPriority = attrPriority;
  }

  public RecordInfo[] getRecords() {
    return records;
  }

  public Value[][] getFieldValues() {
    return fieldValues;
  }

  public CatAttrData[][] getAttrValues() {
    return attrValues;
  }

  public QualifiedLink[][] getQualLinks() {
    return qualLinks;
  }

  /**
   * The write order is the request layout. The two booleans sit next to each other and carry no
   * labels, so swapping isAttrs and isQualLinks here would silently swap their meaning.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(tableId);
    ar.StoreIntArray(fieldIds);
    ar.StoreIntArray(recordIds);
    ar.StoreBoolean(isAttrs);
    ar.StoreBoolean(isQualLinks);
    ar.StoreInt(attrPriority);
  }

  /**
   * The four loads consume the reply one after another, so their order must match the order of the
   * reply; moving one would shift every later read.
   */
  public void serializeOutput(ArchiveReader ar) {
    records = (RecordInfo[]) ar.LoadArray(recordInfoClass == null
        ? (recordInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.RecordInfo"))
        : recordInfoClass);
    // The string with a leading [L and trailing ; names the class Value[]. Loading an array of
    // that type gives Value[][], and the same pattern yields CatAttrData[][] and QualifiedLink[][]
    // below.
    fieldValues = (Value[][]) ar.LoadArray(valueArrayClass == null
        ? (valueArrayClass = loadClass("[Lcom.sap.mdm.internal.util.Value;")) : valueArrayClass);
    attrValues =
        (CatAttrData[][]) ar.LoadArray(catAttrDataArrayClass == null
            ? (catAttrDataArrayClass =
                loadClass("[Lcom.sap.mdm.internal.protocol.taxonomy.CatAttrData;"))
            : catAttrDataArrayClass);
    qualLinks =
        (QualifiedLink[][]) ar.LoadArray(qualifiedLinkArrayClass == null
            ? (qualifiedLinkArrayClass =
                loadClass("[Lcom.sap.mdm.internal.protocol.objects.QualifiedLink;"))
            : qualifiedLinkArrayClass);
  }

  /**
   * Wraps the checked ClassNotFoundException in a NoClassDefFoundError so the class lookups inside
   * serializeOutput's expressions compile without exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
