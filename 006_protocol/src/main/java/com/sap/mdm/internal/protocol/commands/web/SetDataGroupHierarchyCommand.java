/*
 * Sends an id, a parent id and a position as three ints, and reads back an array of
 * ModifyInfoObjFactory objects from the reply. Setters fill the request before serializeInput
 * runs; getModifyInfos returns null until serializeOutput has loaded the reply.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetDataGroupHierarchyCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetDataGroupHierarchy";
  private static final short COMMAND_ID = 61;
  private int id;
  private int parentId;
  private int position;
  private ModifyInfoObjFactory[] modifyInfos;
  /**
   * Caches the Class looked up by loadClass; it starts null and is filled on the first
   * serializeOutput call, after which later calls reuse it.
   */
  static Class modifyInfoObjFactoryClass;
  
  public SetDataGroupHierarchyCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setId(int id)
  {
    this.id = id;
  }
  
  public void setParentId(int parentId)
  {
    this.parentId = parentId;
  }
  
  public void setPosition(int position)
  {
    this.position = position;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.id);
    writer.StoreInt(this.parentId);
    writer.StoreInt(this.position);
  }
  
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error carrying the original
   * message, so callers need no checked-exception handling.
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
