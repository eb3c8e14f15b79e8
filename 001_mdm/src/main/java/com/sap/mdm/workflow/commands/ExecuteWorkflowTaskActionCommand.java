/*
 * Performs one chosen action on a workflow task and captures any text the server returns. The
 * caller sets the action and, for menu-driven actions, a menu node. executeImpl builds a job key
 * from the task's job, its first user and, for active tasks, its step. It then takes one path by
 * action type: deleting the job through DeleteWorkflowJobCommand, a perform-task request, a
 * history request whose text fills getHistoryMessage, or a job-type change whose error text fills
 * getErrorMessage. Both messages are cleared at the start of each run, so afterwards only the
 * chosen path's message can be non-null.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commands.web.GetJobHistoryCommand;
import com.sap.mdm.internal.protocol.commands.web.PerformTaskCommand;
import com.sap.mdm.internal.protocol.commands.web.SetWorkflowJobTypeCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowActionMenuNode;
import com.sap.mdm.workflow.WorkflowTask;
import com.sap.mdm.workflow.WorkflowTaskAction;

public class ExecuteWorkflowTaskActionCommand
  extends AbstractUserSessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(
    class$("com.sap.mdm.workflow.commands.ExecuteWorkflowTaskActionCommand"));
  
  private WorkflowTaskAction _action = null;
  
  /**
   * Optional menu node. Its node id is sent as the next menu id on the job-type path, and 0 is
   * sent when it is absent.
   */
  private WorkflowActionMenuNode _parameter = null;
  
  /**
   * Filled only by the job-type path, and only when that request reports success.
   */
  private String _errorMessage = null;
  
  /**
   * Filled only by the history path, and only when that request reports success.
   */
  private String _historyMessage = null;
  
  public ExecuteWorkflowTaskActionCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    
    if (LOG.bePath()) {
      LOG.entering("ExecuteWorkflowTaskActionCommand", accessor);
    }
    
    if (LOG.bePath()) {
      LOG.exiting("ExecuteWorkflowTaskActionCommand");
    }
  }
  
  public ExecuteWorkflowTaskActionCommand(UserSessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    
    if (LOG.bePath()) {
      LOG.entering("ExecuteWorkflowTaskActionCommand", context);
    }
    
    if (LOG.bePath()) {
      LOG.exiting("ExecuteWorkflowTaskActionCommand");
    }
  }
  
  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    
    WorkflowTaskAction action = getAction();
    
    // A missing or disabled action fails here, before a key is built or any connection is touched.
    if (action == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taskAction");
    if (!action.isEnable())
      throw new MdmIllegalArgumentException("APII_MSG_ActionDisabled", action.getTypeName());
    
    WorkflowTask workflowTask = action.getWorkflowTask();
    
    JobKey key = new JobKey();
    
    key.setJobId(
      workflowTask.getJob().getId().getIdValue());
    String[] userNames = workflowTask.getUserNames();
    // Only the first listed user goes into the key, so {"u1","u2"} gives "u1". A null or empty
    // list gives an empty user name.
    String userName = (userNames == null) || (userNames.length == 0) ? "" : userNames[0];
    
    key.setUser(new RegionalString(userName));
    // The step id is set only for ActiveWorkflowTask; other task kinds leave the key's step unset.
    if ((workflowTask instanceof ActiveWorkflowTask)) {
      key.setStepId(
        ((ActiveWorkflowTask)workflowTask).getStepId().getIdValue());
    }
    
    // Reset so that messages from an earlier run of this same object do not survive into this one.
    this._historyMessage = null;
    this._errorMessage = null;
    
    DeleteWorkflowJobCommand deleteCommand = null;
    ConnectionAccessor connection = getConnection();
    Connection reservedConnection = null;
    // Type 11 deletes the whole job through the public delete command, which reserves and releases
    // its own connection, so none is reserved here. Session and passport are copied so the
    // deletion runs as the same user, and the record action keeps its default.
    if (action.getType() == 11) {
      deleteCommand = new DeleteWorkflowJobCommand(connection);
      deleteCommand.setSession(getSession());
      deleteCommand.setPassport(getPassport());
      deleteCommand.setJobId(workflowTask.getJob().getId());
      deleteCommand.execute();
    } else {
      try {
        reservedConnection = connection.reserveConnection(this);
        // Type 100 sends the key as a perform-task request, and nothing is read back from it.
        if (action.getType() == 100) {
          PerformTaskCommand command = new PerformTaskCommand(reservedConnection);
          
          command.setSession(getSession());
          command.setJobKey(key);
          command.execute(this);
        } else if (action.getType() == 202) {
          GetJobHistoryCommand command = new GetJobHistoryCommand(reservedConnection);
          
          command.setSession(getSession());
          command.setJobKeys(new JobKey[] { key });
          boolean execute = command.execute(this);
          if (execute) {
            this._historyMessage = command.getHistory().getString();
          }
        } else {
          // Every other type becomes a job-type change that sends the action type as its value.
          SetWorkflowJobTypeCommand command = new SetWorkflowJobTypeCommand(reservedConnection);
          
          command.setSession(getSession());
          command.setJobKeys(new JobKey[] { key });
          
          int type = action.getType();
          // 4000 is sent as 4 and all other types go through unchanged, so 4000 becomes 4 and 7
          // stays 7.
          if (type == 4000) {
            type = 4;
          }
          command.setActionType(type);
          
          WorkflowActionMenuNode actionParameter = getActionParameter();
          command.setNextMenuId(actionParameter == null ? 0 : actionParameter.getNodeId());
          
          // An empty bit vector is sent as the split-records set.
          command.setSplitRecords(new BitVector());
          
          boolean execute = command.execute(this);
          if (execute)
            this._errorMessage = command.getErrMsgOut().getString();
        }
      }
      catch (ConnectionException e) {
        throw new CommandException(e);
      } catch (ProtocolException e) {
        throw new CommandException(e);
      } finally {
        // Covers every non-deletion path, including connection and protocol failures.
        connection.releaseConnection(this);
      }
    }
    
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  public WorkflowTaskAction getAction()
  {
    if (LOG.bePath()) {
      LOG.entering("getAction");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getAction", this._action);
    }
    
    return this._action;
  }
  
  public void setAction(WorkflowTaskAction action)
  {
    if (LOG.bePath()) {
      LOG.entering("setAction", action);
    }
    
    this._action = action;
    
    if (LOG.bePath()) {
      LOG.exiting("setAction");
    }
  }
  
  public WorkflowActionMenuNode getActionParameter()
  {
    if (LOG.bePath()) {
      LOG.entering("getActionParameter");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getActionParameter", this._parameter);
    }
    
    return this._parameter;
  }
  
  public void setActionParameter(WorkflowActionMenuNode node)
  {
    if (LOG.bePath()) {
      LOG.entering("setActionParameter", node);
    }
    
    this._parameter = node;
    
    if (LOG.bePath()) {
      LOG.exiting("setActionParameter");
    }
  }
  
  public String getErrorMessage()
  {
    if (LOG.bePath()) {
      LOG.entering("getErrorMessage");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getErrorMessage", this._errorMessage);
    }
    
    return this._errorMessage;
  }
  
  public String getHistoryMessage()
  {
    if (LOG.bePath()) {
      LOG.entering("getHistoryMessage");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getHistoryMessage", this._historyMessage);
    }
    
    return this._historyMessage;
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
