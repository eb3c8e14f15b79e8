/*
 * Builds a request, within a running repository session, that adds a location record of a given
 * type under a parent, with a regional name. serializeInput writes the type, the parent id and the
 * name in that order. serializeOutput reads the new record id and then the modification records.
 * Both results keep their defaults, 0 and null, until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class AddLocationCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddLocation";
  private static final short COMMAND_ID = 64;
  /**
   * Written as a plain int ahead of everything else; this class does not check its value.
   */
  private int type;
  private int parentId;
  private RegionalString newName;
  private int newRecordId;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;

  public AddLocationCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setType(int type) {
    this.type = type; } 
  public void setParentId(int parentId) { this.parentId = parentId; } 
  public void setNewName(RegionalString newName) { this.newName = newName;
  }

  public int getNewRecordId() {
    return this.newRecordId; } 
  public ModifyInfoObjFactory[] getModifyInfos() { return this.modifyInfos;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreInt(this.type);
    ar.StoreInt(this.parentId);
    ar.Store(this.newName);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    this.newRecordId = ar.LoadInt();
    // The static field acts as a cache: the class is resolved through loadClass only while the
    // field is null.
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
