/*
 * Sends a table id, a field id, a list of record ids and an array of search criteria. It then
 * reads back qualified link values, a count and an array of record info. Callers set the four
 * inputs, and once serializeOutput has run they read the three results through the getters; until
 * then those return null or zero. The classes needed to decode the reply are looked up by name on
 * first use and kept in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.protocol.search.CMCriteria;
import com.sap.mdm.net.Connection;

public class GetQualifiedLookupFieldValuesCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetQualifiedLookupFieldValues";

  private static final short COMMAND_ID = 17;

  private int tableId;

  private int applicationFieldId;

  private int[] recordIds;

  private CMCriteria[] criteria;

  private QualifiedLink[][] applicationValues;

  private int totalNonFilteredValues;

  private RecordInfo[] recordInfoArray;

  static Class qualifiedLinkArrayClass;
  static Class recordInfoClass;

  public GetQualifiedLookupFieldValuesCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId;
  }

  public void setApplicationFieldId(int applicationFieldId) {
    this.applicationFieldId = applicationFieldId;
  }

  public void setRecordIds(int[] recordIds) {
    this.recordIds = recordIds;
  }

  public void setCriteria(CMCriteria[] criteria) {
    this.criteria = criteria;
  }

  public QualifiedLink[][] getApplicationValues() {
    return applicationValues;
  }

  public int getTotalNonFilteredValues() {
    return totalNonFilteredValues;
  }

  public RecordInfo[] getRecordInfoArray() {
    return recordInfoArray;
  }

  /**
   * The writes have a fixed order that defines the request layout: table id, field id, record ids,
   * then criteria.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(tableId);
    ar.StoreInt(applicationFieldId);
    ar.StoreIntArray(recordIds);
    ar.StoreArray(criteria);
  }

  public void serializeOutput(ArchiveReader ar) {
    // The string is the JVM binary name of QualifiedLink[], so LoadArray is given an array class
    // as its element type. Each element it builds is therefore itself an array, which is why the
    // result is cast to QualifiedLink[][].
    applicationValues =
        (QualifiedLink[][]) ar.LoadArray(qualifiedLinkArrayClass == null
            ? (qualifiedLinkArrayClass =
                loadClass("[Lcom.sap.mdm.internal.protocol.objects.QualifiedLink;"))
            : qualifiedLinkArrayClass);
    // Read between the two arrays; the loads follow each other through the reply, so this position
    // must match the order the reply is written in.
    totalNonFilteredValues = ar.LoadInt();
    recordInfoArray = (RecordInfo[]) ar.LoadArray(recordInfoClass == null
        ? (recordInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.RecordInfo"))
        : recordInfoClass);
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the inline lookups in
   * serializeOutput need no try block or throws clause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
