/*
 * Builds a request, within a running repository session, that links a set of attributes to a
 * category of a table. serializeInput writes the table id, the category id, the AttributeLink
 * array and the caller's change stamp in that order. serializeOutput reads a new change stamp
 * followed by modification records. The getters return their defaults, 0 and null, until the reply
 * has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.net.Connection;

public class AddAttributesToCategoryCommand extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "AddAttributesToCategory";
  private static final short COMMAND_ID = 31;
  private int tableId;
  private int categoryId;
  private AttributeLink[] attributeIds;
  /**
   * Sent as the last input value; it is 0 if setChangeStamp was never called.
   */
  private int changeStamp;
  private int newChangeStamp;
  private ModifyInfoObjFactory[] modifiedInfos;
  static Class modifyInfoObjFactoryClass;

  public AddAttributesToCategoryCommand(Connection connection)
  {
    // The shared CRC value is the same one the other web commands pass.
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }

  public void setTableId(int tableId) {
    this.tableId = tableId; } 
  public void setCategoryId(int categoryId) { this.categoryId = categoryId; } 
  public void setAttributeIds(AttributeLink[] attributeIds) { this.attributeIds = attributeIds; } 
  public void setChangeStamp(int changeStamp) { this.changeStamp = changeStamp;
  }

  public int getNewChangeStamp() {
    return this.newChangeStamp; } 
  public ModifyInfoObjFactory[] getModifiedInfos() { return this.modifiedInfos;
  }

  public void serializeInput(ArchiveWriter ar)
  {
    ar.StoreInt(this.tableId);
    ar.StoreInt(this.categoryId);
    ar.StoreArray(this.attributeIds);
    ar.StoreInt(this.changeStamp);
  }

  public void serializeOutput(ArchiveReader ar)
  {
    // The int comes first in the reply, so it must be read before the array. Swapping the two
    // reads would misalign everything read after them.
    this.newChangeStamp = ar.LoadInt();
    // The element class is resolved once through loadClass and kept in the static field, where
    // later commands of this type reuse it.
    this.modifiedInfos = ((ModifyInfoObjFactory[])ar.LoadArray(modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }

  // Resolves a class by name, turning a missing class into an error.
  static Class loadClass(String className) {
    try {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
