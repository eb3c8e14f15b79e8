/*
 * Asks for the records tied to one anchor record through one relationship, with getChildRecords
 * chosen by the caller. It reads back one RelationshipInfo and an array of RelationshipRecordInfo.
 * Callers set the three inputs before serializeInput writes them, and read the two results after
 * serializeOutput, before which they are null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo;
import com.sap.mdm.net.Connection;

public class GetRecordsForRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetRecordsForRelationship";

  private static final short COMMAND_ID = 132;

  private int relationshipId;

  private int anchorRecordId;

  private boolean getChildRecords;

  private RelationshipInfo relationshipInfo;

  private RelationshipRecordInfo[] records;

  static Class relationshipInfoClass;
  static Class relationshipRecordInfoClass;

  public GetRecordsForRelationshipCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setRelationshipId(int relationshipId) {
    this.relationshipId = relationshipId;
  }

  public void setAnchorRecordId(int anchorRecordId) {
    this.anchorRecordId = anchorRecordId;
  }

  public void setGetChildRecords(boolean getChildRecords) {
    this.getChildRecords = getChildRecords;
  }

  public RelationshipInfo getRelationshipInfo() {
    return relationshipInfo;
  }

  public RelationshipRecordInfo[] getRecords() {
    return records;
  }

  /**
   * The write order is the request layout: relationship id, anchor record id, then the
   * child-records flag.
   */
  public void serializeInput(ArchiveWriter ar) {
    ar.StoreInt(relationshipId);
    ar.StoreInt(anchorRecordId);
    ar.StoreBoolean(getChildRecords);
  }

  public void serializeOutput(ArchiveReader ar) {
    // A single RelationshipInfo is read with Load, and the records array that follows is read with
    // LoadArray. Keeping this order and the Load/LoadArray split matches the reply.
    relationshipInfo =
        (RelationshipInfo) ar.Load(relationshipInfoClass == null
            ? (relationshipInfoClass =
                loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo"))
            : relationshipInfoClass);
    records =
        (RelationshipRecordInfo[]) ar.LoadArray(relationshipRecordInfoClass == null
            ? (relationshipRecordInfoClass =
                loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo"))
            : relationshipRecordInfoClass);
  }

  /**
   * Raises NoClassDefFoundError instead of the checked ClassNotFoundException so the lookups can
   * sit inside expressions.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
