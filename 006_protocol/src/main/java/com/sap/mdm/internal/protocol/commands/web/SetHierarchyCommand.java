/*
 * Sends a table id, a parent id, a child id, a position and a commit-on-validation-warning flag,
 * then reads three results from the reply: a ModifyInfoObjFactory array and two int arrays of
 * expression ids, failed and warned. Callers set inputs before serializeInput and read the getters
 * only after serializeOutput; until then all three return null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetHierarchyCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetHierarchy";
  private static final short COMMAND_ID = 35;
  private int tableId;
  private int parentId;
  private int childId;
  private int position;
  private boolean commitOnValidationWarning;
  private ModifyInfoObjFactory[] modifyInfos;
  private int[] failedExpressionIds;
  private int[] warnedExpressionIds;
  static Class modifyInfoObjFactoryClass;
  
  public SetHierarchyCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }
  
  public void setParentId(int parentId)
  {
    this.parentId = parentId;
  }
  
  public void setChildId(int childId)
  {
    this.childId = childId;
  }
  
  public void setPosition(int position)
  {
    this.position = position;
  }
  
  public void setCommitOnValidationWarning(boolean commitOnValidationWarning)
  {
    this.commitOnValidationWarning = commitOnValidationWarning;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  public int[] getFailedExpressionIds()
  {
    return this.failedExpressionIds;
  }
  
  public int[] getWarnedExpressionIds()
  {
    return this.warnedExpressionIds;
  }
  
  /**
   * Layout is four ints followed by one boolean; the order must stay as written because it fixes
   * where each value sits in the message.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.tableId);
    writer.StoreInt(this.parentId);
    writer.StoreInt(this.childId);
    writer.StoreInt(this.position);
    writer.StoreBoolean(this.commitOnValidationWarning);
  }
  
  /**
   * Reads in a fixed order: modify infos first, then failed expression ids, then warned expression
   * ids; swapping the two LoadIntArray calls would put each list in the other field.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
    this.failedExpressionIds = reader.LoadIntArray();
    this.warnedExpressionIds = reader.LoadIntArray();
  }
  
  /**
   * Same lookup helper as the other commands: Class.forName, with a missing class rethrown as
   * NoClassDefFoundError.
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
