package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.SetStepPriorityCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.InactiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowTask;

/**
 * This command sets priority of a workflow task.
 */
public class SetWorkflowTaskPriorityCommand extends AbstractUserSessionCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(SetWorkflowTaskPriorityCommand.class);
    private WorkflowTask _task = null;
    /**
     * -1 means "not set" and is rejected at execution; any other int, including other negative
     * values, is forwarded unchanged as the step type.
     */
    private int _priority = -1;
    
    /**
     * Constructs a SetWorkflowTaskPriorityCommand object from a connection.
     * 
     * @param connection
     *            A connection to MDM domain.
     */
    public SetWorkflowTaskPriorityCommand(ConnectionAccessor connection) {
        super(connection);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowTaskPriorityCommand", connection);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowTaskPriorityCommand");
        }
    }
    
    /**
     * Constructs a SetWorkflowTaskPriorityCommand object.
     * 
     * @param session
     *            A session to a MDM Server domain.
     * @throws ConnectionException
     *             Internal usage.
     * @throws SessionException
     *             Internal usage.
     */
    public SetWorkflowTaskPriorityCommand(UserSessionContext session)
            throws ConnectionException, SessionException {
        super(session);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowTaskPriorityCommand", session);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowTaskPriorityCommand");
        }
    }
    
    /**
     * Executes the command.
     * 
     * @throws CommandException
     *             Internal usage.
     */
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        WorkflowTask task = getWorkflowTask();
        
        if (task == null) {
            // Input param must not be null
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "wfTask");
        }
        
        // The priority check comes before the task-type check, so a missing priority is reported
        // even for an inactive task.
        if (getPriority() == -1) {
            // Input param must not be null
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "Priority");
        }
        
        // Inactive tasks are rejected. Any other WorkflowTask subtype passes, unlike the record
        // commands, which require a specific subtype.
        if (task instanceof InactiveWorkflowTask) {
            throw new MdmIllegalArgumentException(
                    "APII_MSG_SetWorkflowTaskPrio");
        }
        
        // The key is built by the shared helper rather than by hand as in the record commands, so
        // how the user and step are chosen depends on that helper.
        JobKey jobKey = WorkflowHelper.createJobKey(task);
        
        ConnectionAccessor connAccessor = null;
        
        // Fetched before the try so the finally block can release the connection even if
        // reserveConnection throws.
        connAccessor = getConnection();
        
        try {
            Connection connection = connAccessor.reserveConnection(this);
                        
            SetStepPriorityCommand cmd = new SetStepPriorityCommand(connection);
            
            cmd.setSession(getSession());
            cmd.setJobKeys(new JobKey[] { jobKey
                    });
            // The priority is sent as the protocol command's type field.
            cmd.setType(getPriority());
            // The result is discarded; only a thrown exception signals failure.
            cmd.execute(this);
            
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // Releases the connection on both the success and the failure paths.
            connAccessor.releaseConnection(this);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Gets workflow task for which priority will been set.
     * 
     * @return Workflow task for which priority will been set.
     */
    public WorkflowTask getWorkflowTask() {
        if (LOG.bePath()) {
            LOG.entering("getWorkflowTask");
        }
        
        if (LOG.bePath()) {
            LOG.exiting("getWorkflowTask", _task);
        }
        return _task;
    }
    
    /**
     * Sets a task for which priority will been set.
     * 
     * @param task
     *            The task for which priority will been set.
     */
    public void setWorkflowTask(WorkflowTask task) {
        if (LOG.bePath()) {
            LOG.entering("setWorkflowTask", task);
        }
        
        _task = task;
        
        if (LOG.bePath()) {
            LOG.exiting("setWorkflowTask");
        }
    }
    
    /**
     * Gets priority of workflow task.
     * 
     * @return The priority of workflow task.
     */
    public int getPriority() {
        if (LOG.bePath()) {
            LOG.entering("getPriority");
        }
        
        if (LOG.bePath()) {
            LOG.exiting("getPriority", new Integer(_priority));
        }
        return _priority;
    }
    
    /**
     * Sets priority of workflow task.
     * 
     * @param priority
     *            The priority of workflow task.
     */
    public void setPriority(int priority) {
        if (LOG.bePath()) {
            LOG.entering("setPriority", new Integer(priority));
        }
        
        _priority = priority;
        
        if (LOG.bePath()) {
            LOG.exiting("setPriority");
        }
    }
}
