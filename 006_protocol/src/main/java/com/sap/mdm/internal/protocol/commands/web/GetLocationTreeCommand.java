/*
 * Sends a node id and reads back one LocationTreeNode, which getTree returns. Call setNodeId, then
 * serializeInput, then serializeOutput; until the reply is read, getTree returns null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LocationTreeNode;
import com.sap.mdm.net.Connection;

public class GetLocationTreeCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "GetLocationTree";
  private static final short COMMAND_ID = 63;
  private int nodeId;
  private LocationTreeNode tree;
  static Class locationTreeNodeClass;

  public GetLocationTreeCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setNodeId(int nodeId)
  {
    this.nodeId = nodeId;
  }

  public LocationTreeNode getTree() {
    return this.tree;
  }

  /**
   * The request holds just the node id, which is 0 if setNodeId was never called.
   */
  public void serializeInput(ArchiveWriter packet) {
    packet.StoreInt(this.nodeId);
  }

  /**
   * The LocationTreeNode class is looked up once and cached in the static field for later
   * instances.
   */
  public void serializeOutput(ArchiveReader packet) {
    this.tree = ((LocationTreeNode)packet.Load(locationTreeNodeClass == null ? (locationTreeNodeClass = classForName("com.sap.mdm.internal.protocol.manual.support.LocationTreeNode")) : locationTreeNodeClass));
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError.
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
