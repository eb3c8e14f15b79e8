/*
 * Builds a request, within a running repository session, that adds a data group item with a
 * regional name under the given parent id at the given position. serializeInput writes the name
 * first and then the two ints. serializeOutput reads the new id and then the modification records.
 * Both results keep their defaults, 0 and null, until the reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class AddDataGroupItemCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddDataGroupItem";
  private static final short COMMAND_ID = 59;
  private RegionalString newName;
  private int parentId;
  private int position;
  private int newId;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;

  public AddDataGroupItemCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setNewName(RegionalString newName) {
    this.newName = newName; } 
  public void setParentId(int parentId) { this.parentId = parentId; } 
  public void setPosition(int position) { this.position = position;
  }

  public int getNewId() {
    return this.newId; } 
  public ModifyInfoObjFactory[] getModifyInfos() { return this.modifyInfos;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    // The order of these calls defines the request layout, so reordering them changes what is
    // sent.
    ar.Store(this.newName);
    ar.StoreInt(this.parentId);
    ar.StoreInt(this.position);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // newId stays 0 until this read has run.
    this.newId = ar.LoadInt();
    this.modifyInfos = ((ModifyInfoObjFactory[])ar.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }

  // Resolves a class by name, turning a missing class into an error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
