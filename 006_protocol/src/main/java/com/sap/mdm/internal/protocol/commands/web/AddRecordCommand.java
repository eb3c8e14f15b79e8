/*
 * Builds a request, within a running repository session, that adds a record to a table. It carries
 * field values, tuple values, category attribute values, new qualified links, placement values and
 * a record type. serializeInput writes ten values in a fixed order, ending with the
 * commitOnValidationWarning flag. serializeOutput reads five results: the RecordInfo, the ids of
 * the failed and the warned expressions, the validation infos and the CMTableInfo entries. The
 * element classes for the three object results are resolved by name once and cached in static
 * fields, and all getters return null until the reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.schema.RecordInfo;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class AddRecordCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddRecord";
  private static final short COMMAND_ID = 20;
  private int tableId;
  private ModifiedField[] modifiedFields;
  private ModifiedTupleField[] modifiedTuples;
  private CatAttrData[] modifiedAttrValues;
  private QualifiedFieldIdToAddedLinksMap newQualLinks;
  /**
   * parentId, position and isInternalLeaf are sent together right after the qualified links. They
   * are plain values that this class does not check, and they are sent as 0 or false if never set.
   */
  private int parentId;
  private int position;
  private boolean isInternalLeaf;
  private int recordType;
  /**
   * Sent last in the request; it stays false unless it is set.
   */
  private boolean commitOnValidationWarning;
  private RecordInfo recordInfo;
  /**
   * Each of these two int arrays is read directly with LoadIntArray. The validationInfos read
   * comes only after both of them.
   */
  private int[] failedExpressionIds;
  private int[] warnedExpressionIds;
  private ValidationInfo[] validationInfos;
  private CMTableInfo[] tables;
  static Class recordInfoClass;
  static Class validationInfoClass;
  static Class cmTableInfoClass;

  public AddRecordCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId; } 
  public void setModifiedFields(ModifiedField[] modifiedFields) { this.modifiedFields = modifiedFields; } 
  public void setModifiedTuples(ModifiedTupleField[] modifiedTuples) { this.modifiedTuples = modifiedTuples; } 
  public void setModifiedAttrValues(CatAttrData[] modifiedAttrValues) { this.modifiedAttrValues = modifiedAttrValues; } 
  public void setNewQualLinks(QualifiedFieldIdToAddedLinksMap newQualLinks) { this.newQualLinks = newQualLinks; } 
  public void setParentId(int parentId) { this.parentId = parentId; } 
  public void setPosition(int position) { this.position = position; } 
  public void setIsInternalLeaf(boolean isInternalLeaf) { this.isInternalLeaf = isInternalLeaf; } 
  public void setRecordType(int recordType) { this.recordType = recordType; } 
  public void setCommitOnValidationWarning(boolean commitOnValidationWarning) { this.commitOnValidationWarning = commitOnValidationWarning;
  }

  public RecordInfo getRecordInfo() {
    return this.recordInfo; } 
  public int[] getFailedExpressionIds() { return this.failedExpressionIds; } 
  public int[] getWarnedExpressionIds() { return this.warnedExpressionIds; } 
  public ValidationInfo[] getValidationInfos() { return this.validationInfos; } 
  public CMTableInfo[] getTables() { return this.tables;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    // The write order is the request layout: the table id, the three arrays, the link map, the
    // three placement values, the record type and then the flag. Any change to this order must
    // match the side that reads the request.
    ar.StoreInt(this.tableId);
    ar.StoreArray(this.modifiedFields);
    ar.StoreArray(this.modifiedTuples);
    ar.StoreArray(this.modifiedAttrValues);
    ar.Store(this.newQualLinks);
    ar.StoreInt(this.parentId);
    ar.StoreInt(this.position);
    ar.StoreBoolean(this.isInternalLeaf);
    ar.StoreInt(this.recordType);
    ar.StoreBoolean(this.commitOnValidationWarning);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // The reads must follow the reply layout exactly: one RecordInfo, then two int arrays, then
    // two object arrays. Skipping or swapping any read misaligns every read after it.
    this.recordInfo = ((RecordInfo)ar.Load(recordInfoClass == null ? (recordInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.RecordInfo")) : recordInfoClass));
    this.failedExpressionIds = ar.LoadIntArray();
    this.warnedExpressionIds = ar.LoadIntArray();
    // Each object array uses its own cached element class, which is resolved through loadClass the
    // first time it is needed.
    this.validationInfos = ((ValidationInfo[])ar.LoadArray(validationInfoClass == null ? (validationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo")) : validationInfoClass));
    this.tables = ((CMTableInfo[])ar.LoadArray(cmTableInfoClass == null ? (cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass));
  }

  // Resolves a class by name, turning a missing class into an error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
