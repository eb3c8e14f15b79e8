/*
 * Builds a request, within a running repository session, that adds an attribute to a table. The
 * caller sets the table id and an AttributeInfo request, and serializeInput writes them in that
 * order. serializeOutput then reads back an array of modification records followed by the
 * resulting AttributeInfo, and both getters return null until that has happened. The element
 * classes needed for loading are resolved by name on first use and cached in static fields.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class AddAttributeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddAttribute";
  private static final short COMMAND_ID = 28;
  private int tableId;
  private AttributeInfo attrRequest;
  private ModifyInfoObjFactory[] modifiedData;
  private AttributeInfo newAttrInfo;
  static Class modifyInfoObjFactoryClass;
  static Class attributeInfoClass;

  public AddAttributeCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId; } 
  public void setAttrRequest(AttributeInfo attrRequest) { this.attrRequest = attrRequest;
  }

  public ModifyInfoObjFactory[] getModifiedData() {
    return this.modifiedData; } 
  public AttributeInfo getNewAttrInfo() { return this.newAttrInfo;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreInt(this.tableId);
    ar.Store(this.attrRequest);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // The class is resolved by name only while its static field is still null, and later calls
    // reuse the cached value. The reads follow the reply layout, so the array must be read before
    // the AttributeInfo.
    this.modifiedData = ((ModifyInfoObjFactory[])ar.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
    this.newAttrInfo = ((AttributeInfo)ar.Load(attributeInfoClass == null ? (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass));
  }

  // Resolves a class by name, turning a missing class into an error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
