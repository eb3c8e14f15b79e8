/*
 * Sends an array of JobKey, an array of record ids and one state code, and reads back a
 * ModifyInfoObjFactory array. The setters fill the request, serializeInput writes it, and
 * getModifyInfos is null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

public class SetRecordApproveStateCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetRecordApproveState";
  private static final short COMMAND_ID = 97;
  private JobKey[] jobKeys;
  private int[] recordIds;
  private int state;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetRecordApproveStateCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setJobKeys(JobKey[] jobKeys)
  {
    this.jobKeys = jobKeys;
  }
  
  public void setRecordIds(int[] recordIds)
  {
    this.recordIds = recordIds;
  }
  
  public void setState(int state)
  {
    this.state = state;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  /**
   * Order is job keys, record ids, state; only one state int is written, however many job keys or
   * record ids are sent.
   */
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreArray(this.jobKeys);
    writer.StoreIntArray(this.recordIds);
    writer.StoreInt(this.state);
  }
  
  /**
   * On the first call loadClass resolves the ModifyInfoObjFactory class and stores it in the
   * static field; the reply is then read as an array of that type.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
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
