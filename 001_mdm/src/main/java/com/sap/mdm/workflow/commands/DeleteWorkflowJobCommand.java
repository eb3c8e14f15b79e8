/*
 * Deletes one workflow job on the server and tells the server what to do with that job's records.
 * Callers set the job id, and optionally the record action, before running the command.
 * executeImpl reserves a connection and passes both values to the protocol-level delete command
 * with the same simple name. It releases the connection whatever the outcome. No result from the
 * server is kept on this object.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class DeleteWorkflowJobCommand
  extends AbstractUserSessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(
    class$("com.sap.mdm.workflow.commands.DeleteWorkflowJobCommand"));
  /**
   * Values meant for setRecordActionType; whichever int is stored goes to the server unchanged.
   */
  public static final int CHECKIN_RECORD_ACTION = 1;
  public static final int ROLLBACK_RECORD_ACTION = 2;
  public static final int NONE_RECORD_ACTION = 0;
  private WorkflowJobId _jobId = null;
  
  /**
   * Defaults to 1, the value of CHECKIN_RECORD_ACTION, so a caller that never sets the action gets
   * that behaviour.
   */
  private int _recordActionType = 1;
  
  public DeleteWorkflowJobCommand(ConnectionAccessor accessor) {
    super(accessor);
    
    if (LOG.bePath()) {
      LOG.entering("DeleteWorkflowJobCommand", accessor);
    }
    if (LOG.bePath()) {
      LOG.exiting("DeleteWorkflowJobCommand");
    }
  }
  
  public DeleteWorkflowJobCommand(UserSessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    
    if (LOG.bePath()) {
      LOG.entering("DeleteWorkflowJobCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("DeleteWorkflowJobCommand");
    }
  }
  
  protected void executeImpl() throws CommandException {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    
    ConnectionAccessor connection = getConnection();
    Connection reservedConnection = null;
    try {
      // Reserved inside the try so that the finally block releases it even when building or
      // running the protocol command fails.
      reservedConnection = connection.reserveConnection(this);
      
      // Written fully qualified because this class shares its simple name with the protocol
      // command.
      com.sap.mdm.internal.protocol.commands.web.DeleteWorkflowJobCommand command = new com.sap.mdm.internal.protocol.commands.web.DeleteWorkflowJobCommand(
        reservedConnection);
      
      command.setSession(getSession());
      command
        .setJobId(this._jobId.getIdValue());
      
      // Sends the stored action as it is, with no check against the three constants.
      command.setRecordAction(this._recordActionType);
      
      boolean execute = command.execute(this);
      if (execute) {
        command.getModifyInfos();
      }
    }
    catch (ConnectionException e) {
      throw new CommandException(e);
    } catch (ProtocolException e) {
      throw new CommandException(e);
    } finally {
      // Runs on success and on every caught failure, so the accessor never keeps this command's
      // reservation.
      connection.releaseConnection(this);
    }
    
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  public WorkflowJobId getJobId()
  {
    if (LOG.bePath()) {
      LOG.entering("getJobId");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getJobId", this._jobId);
    }
    
    return this._jobId;
  }
  
  public void setJobId(WorkflowJobId id)
  {
    if (LOG.bePath()) {
      LOG.entering("setJobId", id);
    }
    
    this._jobId = id;
    
    if (LOG.bePath()) {
      LOG.exiting("setJobId");
    }
  }
  
  public int getRecordActionType()
  {
    if (LOG.bePath()) {
      LOG.entering("getRecordActionType");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getRecordActionType", new Integer(this._recordActionType));
    }
    
    return this._recordActionType;
  }
  
  /**
   * No range check here; any int is accepted, including values outside 0, 1 and 2.
   */
  public void setRecordActionType(int recordActionType)
  {
    if (LOG.bePath()) {
      LOG.entering("setRecordActionType", new Integer(recordActionType));
    }
    
    this._recordActionType = recordActionType;
    
    if (LOG.bePath()) {
      LOG.exiting("setRecordActionType");
    }
  }
  
  /**
   * Resolves the logger's class by name and turns a missing class into NoClassDefFoundError.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
