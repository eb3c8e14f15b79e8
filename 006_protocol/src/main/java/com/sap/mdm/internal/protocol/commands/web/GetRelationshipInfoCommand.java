/*
 * Requests the relationship definitions. It sends no arguments and reads one RelationshipInfo
 * array, which getRelationshipInfo returns and which is null until serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.net.Connection;

public class GetRelationshipInfoCommand extends AbstractRunningRepositorySessionProtocolCommand {

  private static final int CRC = -1068391529;

  private static final String COMMAND_NAME = "GetRelationshipInfo";

  private static final short COMMAND_ID = 130;

  private RelationshipInfo[] relationshipInfo;

  static Class relationshipInfoClass;

  public GetRelationshipInfoCommand(Connection connection) {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public RelationshipInfo[] getRelationshipInfo() {
    return relationshipInfo;
  }

  /**
   * Writes nothing: this command takes no arguments.
   */
  public void serializeInput(ArchiveWriter ar) {
  }

  public void serializeOutput(ArchiveReader ar) {
    // LoadArray with RelationshipInfo as the element class yields a one-dimensional
    // RelationshipInfo array.
    relationshipInfo =
        (RelationshipInfo[]) ar.LoadArray(relationshipInfoClass == null
            ? (relationshipInfoClass =
                loadClass("com.sap.mdm.internal.protocol.relationships.RelationshipInfo"))
            : relationshipInfoClass);
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError for use inside the inline lookup.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
