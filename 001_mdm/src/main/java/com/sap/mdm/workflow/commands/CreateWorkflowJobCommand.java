/*
 * Creates a workflow job on the server for one workflow and a set of record ids, and keeps the new
 * job's id. Callers set the workflow id, and the record ids through the inherited record-id
 * support, before running the command. executeImpl checks the inputs and reserves a connection. It
 * then sends a protocol-level prelaunched-job request and stores the returned id, which
 * getWorkflowJobId reads back afterwards.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.CreatePrelaunchedJobCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class CreateWorkflowJobCommand
  extends AbstractRecordIdsCommand
{
  /**
   * Logger shared by all instances; bePath gates each entry and exit trace, so argument logging
   * costs nothing when tracing is off.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(
    class$("com.sap.mdm.workflow.commands.CreateWorkflowJobCommand"));
  
  private WorkflowId _workflowId = null;
  
  /**
   * Result field; it changes only when an execution's protocol command reports success.
   */
  private WorkflowJobId _workflowJobId = null;
  
  public CreateWorkflowJobCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    
    if (LOG.bePath()) {
      LOG.entering("CreateWorkflowJobCommand", accessor);
    }
    if (LOG.bePath()) {
      LOG.exiting("CreateWorkflowJobCommand");
    }
  }
  
  public CreateWorkflowJobCommand(UserSessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    
    if (LOG.bePath()) {
      LOG.entering("CreateWorkflowJobCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("CreateWorkflowJobCommand");
    }
  }
  
  protected void executeImpl() throws CommandException {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    
    // Runs the inherited record-id checks. An IllegalArgumentException from them is logged at
    // debug level and not rethrown, so execution goes on to the workflow check.
    try {
      super.executeImpl();
    } catch (IllegalArgumentException e) {
      String logMessage = MessageResolver.getLogMessage("APLI_LOG_IllegalArgument");
      
      LOG.debug("executeImpl", logMessage, e);
    }
    
    // The workflow id is required, and its absence fails the command before any connection is
    // reserved.
    if (getWorkflowId() == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Workflow ID");
    }
    
    ConnectionAccessor connection = getConnection();
    
    boolean execute = false;
    CreatePrelaunchedJobCommand command = null;
    try {
      Connection reservedConnection = connection.reserveConnection(this);
      command = new CreatePrelaunchedJobCommand(reservedConnection);
      command.setSession(getSession());
      command.setWorkflowId(
        getWorkflowId().getIdValue());
      // Record ids travel to the server as a plain int array built by IdsHelper.
      int[] recordIds = IdsHelper.convertToIntArray(getRecordIds());
      command.setRecordIds(recordIds);
      
      execute = command.execute(this);
    } catch (ConnectionException e) {
      throw new CommandException(e);
    } catch (ProtocolException e) {
      throw new CommandException(e);
    } finally {
      // Released in finally, so the reservation is freed on success and on connection or protocol
      // failure alike.
      connection.releaseConnection(this);
    }
    
    // When execute reports false, the job id keeps its earlier value, which is null on a fresh
    // command.
    if (execute) {
      this._workflowJobId = new WorkflowJobId(
        command.getNewJobId());
    }
    
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  public WorkflowId getWorkflowId()
  {
    if (LOG.bePath()) {
      LOG.entering("getWorkflowId");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getWorkflowId", this._workflowId);
    }
    
    return this._workflowId;
  }
  
  public void setWorkflowId(WorkflowId id)
  {
    if (LOG.bePath()) {
      LOG.entering("setWorkflowId", id);
    }
    
    this._workflowId = id;
    
    if (LOG.bePath()) {
      LOG.exiting("setWorkflowId");
    }
  }
  
  public WorkflowJobId getWorkflowJobId()
  {
    if (LOG.bePath()) {
      LOG.entering("getWorkflowJobId");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getWorkflowJobId", this._workflowJobId);
    }
    
    return this._workflowJobId;
  }
  
  /**
   * Resolves the logger's class by name and turns a missing class into NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
