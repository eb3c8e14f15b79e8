/*
 * Sends a table id, a record id and a show-children flag, and keeps the ModifyInfoObjFactory array
 * from the reply, read through getModifiedInfos. Setters run before serializeInput; the getter
 * returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetShowChildrenCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetShowChildren";
  private static final short COMMAND_ID = 34;
  private int tableId;
  private int recordId;
  private boolean showChildren;
  private ModifyInfoObjFactory[] modifiedInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetShowChildrenCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }
  
  public void setRecordId(int recordId)
  {
    this.recordId = recordId;
  }
  
  public void setShowChildren(boolean showChildren)
  {
    this.showChildren = showChildren;
  }
  
  public ModifyInfoObjFactory[] getModifiedInfos()
  {
    return this.modifiedInfos;
  }
  
  /**
   * Two ints then one boolean; an unset flag goes out as false and unset ids as 0.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.tableId);
    writer.StoreInt(this.recordId);
    
    writer.StoreBoolean(this.showChildren);
  }
  
  /**
   * The static class field is null on the first call, so loadClass resolves the class then; later
   * replies skip the lookup.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifiedInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, passing on only its message.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
