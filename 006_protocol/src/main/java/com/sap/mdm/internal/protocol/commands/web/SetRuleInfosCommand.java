/*
 * Sends a table id and an array of RuleInfo objects and keeps the ModifyInfoObjFactory array from
 * the reply. Callers set both inputs, serializeInput writes the int then the array, and
 * getModifyInfos returns null before serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.RuleInfo;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetRuleInfosCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetRuleInfos";
  private static final short COMMAND_ID = 181;
  private int tableId;
  private RuleInfo[] ruleInfos;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetRuleInfosCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }
  
  /**
   * Keeps the caller's array reference, so changes made to it before serializeInput runs are sent.
   */
  public void setRuleInfos(RuleInfo[] ruleInfos)
  {
    this.ruleInfos = ruleInfos;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.tableId);
    writer.StoreArray(this.ruleInfos);
  }
  
  /**
   * Reads a single array; the class passed to LoadArray comes from the static cache, filled by
   * loadClass the first time.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  /**
   * Throws NoClassDefFoundError with the lookup's message if the class is absent.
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
