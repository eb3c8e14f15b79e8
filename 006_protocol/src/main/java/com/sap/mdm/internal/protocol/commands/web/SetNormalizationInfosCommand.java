/*
 * Sends a table id and an array of NormalizationInfo, and keeps the ModifyInfoObjFactory array
 * from the reply. Setters run first, serializeInput writes the id then the array, and
 * getModifyInfos returns null until serializeOutput has filled it.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.matching.NormalizationInfo;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetNormalizationInfosCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetNormalizationInfos";
  private static final short COMMAND_ID = 179;
  private int tableId;
  private NormalizationInfo[] normalizationInfos;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetNormalizationInfosCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setTableId(int tableId)
  {
    this.tableId = tableId;
  }
  
  /**
   * Stores the caller's array itself, not a copy, so later edits to it change what serializeInput
   * writes.
   */
  public void setNormalizationInfos(NormalizationInfo[] normalizationInfos)
  {
    this.normalizationInfos = normalizationInfos;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.tableId);
    writer.StoreArray(this.normalizationInfos);
  }
  
  /**
   * Fetches the element class lazily through loadClass on the first reply and reuses the cached
   * static afterwards.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  /**
   * Class.forName failures become NoClassDefFoundError keeping only the message.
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
