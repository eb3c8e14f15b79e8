/*
 * Sends a job id, a step id and a state code as three ints and keeps the ModifyInfoObjFactory
 * array the reply holds. The setters must run before serializeInput, since unset ints go out as 0;
 * getModifyInfos gives null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class SetECServiceStepStateCommand
  extends AbstractRunningRepositorySessionProtocolCommand
{
  private static final int CRC = -1068391529;
  private static final String COMMAND_NAME = "SetECServiceStepState";
  private static final short COMMAND_ID = 100;
  private int jobId;
  private int stepId;
  private int state;
  private ModifyInfoObjFactory[] modifyInfos;
  static Class modifyInfoObjFactoryClass;
  
  public SetECServiceStepStateCommand(Connection connection)
  {
    super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
  }
  
  public void setJobId(int jobId)
  {
    this.jobId = jobId;
  }
  
  public void setStepId(int stepId)
  {
    this.stepId = stepId;
  }
  
  public void setState(int state)
  {
    this.state = state;
  }
  
  public ModifyInfoObjFactory[] getModifyInfos()
  {
    return this.modifyInfos;
  }
  
  public void serializeInput(ArchiveWriter writer)
  {
    writer.StoreInt(this.jobId);
    writer.StoreInt(this.stepId);
    writer.StoreInt(this.state);
  }
  
  /**
   * The class argument to LoadArray is looked up once by name and stored in the static field, so
   * only the first reply pays for Class.forName.
   */
  public void serializeOutput(ArchiveReader reader)
  {
    this.modifyInfos = 
      ((ModifyInfoObjFactory[])reader.LoadArray(
      modifyInfoObjFactoryClass == null ? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass));
  }
  
  /**
   * A ClassNotFoundException becomes NoClassDefFoundError with the same message, which
   * serializeOutput lets propagate.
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
