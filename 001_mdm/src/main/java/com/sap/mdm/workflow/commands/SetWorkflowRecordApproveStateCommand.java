package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.SetRecordApproveStateCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.ApprovalWorkflowTask;
import com.sap.mdm.workflow.WorkflowTask;

/**
 * This command is used to change the record's approve state.
 */
public class SetWorkflowRecordApproveStateCommand extends
        AbstractRecordIdsCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(SetWorkflowRecordApproveStateCommand.class);
    
    private WorkflowTask _task = null;
    /**
     * -1 marks "not set"; executeImpl rejects it, so the caller must always supply an approve
     * state explicitly.
     */
    private int _approveState = -1;
    
    /**
     * Constructs a SetWorkflowRecordApproveStateCommand object from a
     * connection.
     * 
     * @param connection
     *            A connection to MDM domain.
     */
    public SetWorkflowRecordApproveStateCommand(ConnectionAccessor connection) {
        super(connection);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowRecordApproveStateCommand", connection);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowRecordApproveStateCommand");
        }
    }
    
    /**
     * Constructs a SetWorkflowRecordApproveStateCommand object.
     * 
     * @param session
     *            A session to a MDM Server domain.
     * @throws ConnectionException
     *             Internal usage.
     * @throws SessionException
     *             Internal usage.
     */
    public SetWorkflowRecordApproveStateCommand(UserSessionContext session)
            throws ConnectionException, SessionException {
        
        super(session);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowRecordApproveStateCommand", session);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowRecordApproveStateCommand");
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
        
        // Runs the parent's record-ID handling before any of the checks below, so it also runs
        // when this command then throws.
        super.executeImpl();
        
        WorkflowTask task = getWorkflowTask();
        
        if (task == null) {
            // Input param must not be null
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "wfTask");
        }
        
        // Only approval tasks may change the approve state. The later cast to ActiveWorkflowTask
        // assumes every approval task is also active.
        if (!(task instanceof ApprovalWorkflowTask)) {
            // Can't change the record's approve state since the workflow task
            // is not an approval task
            throw new MdmIllegalArgumentException(
                    "APII_MSG_CantChngRecApproveStat");
        }
        
        int approveState = getApproveState();
        
        // This is a sentinel check, not a range check: any other value, negative ones included, is
        // passed to the server unchanged.
        if (approveState == -1) {
            // Input param must not be null
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "apprState");
        }
        
        JobKey jobKey = new JobKey();
        
        // Throws a plain NullPointerException if the task has no job or the job has no ID; only a
        // null task is reported with the library's message.
        jobKey.setJobId(task.getJob().getId().getIdValue());
        String[] users = task.getUserNames();
        
        // With no user names the key carries an empty user, and only the first name is used when
        // there are several.
        String userName = "";
        if (users != null && users.length != 0) {
            userName = users[0];
        }
        
        jobKey.setUser(new RegionalString(userName));
        
        // The cast is checked only indirectly, through the ApprovalWorkflowTask test above; a
        // non-active approval task would fail here with ClassCastException.
        jobKey.setStepId(((ActiveWorkflowTask) task).getStepId().getIdValue());
        
        // Assigned before the try, so the finally block always has an accessor to release even if
        // reserving the connection throws.
        ConnectionAccessor connAccessor = null;
        
        connAccessor = getConnection();
        
        try {
            Connection connection = connAccessor.reserveConnection(this);
            
            SetRecordApproveStateCommand cmd = new SetRecordApproveStateCommand(
                    connection);
            
            cmd.setSession(getSession());
                        
            // Exactly one job key is sent, so every record ID in this call is tied to the same
            // task, user and step.
            cmd.setJobKeys(new JobKey[] { jobKey
                    });
            cmd.setState(approveState);
            // The record IDs come from the parent class; they are read after super.executeImpl has
            // run.
            cmd.setRecordIds(getIntIds());
            
            // The boolean result is ignored; a failure only surfaces if the protocol command
            // throws.
            cmd.execute(this);
            
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // The reserved connection is released whether the call succeeds or throws.
            connAccessor.releaseConnection(this);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Retrieves the workflow task for which the record's approve state
     * should be changed.
     * 
     * @return The workflow task for which the record's approve state
     *         should be changed.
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
     * Defines the workflow task for which the record's approve state
     * should be changed.
     * 
     * @param task
     *            The workflow task for which the record's approve state
     *            should be changed.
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
     * Retrieves the approve state of the target record.
     * 
     * @return The approve state of the target record.
     */
    public int getApproveState() {
        if (LOG.bePath()) {
            LOG.entering("getApproveState");
        }
        
        if (LOG.bePath()) {
            LOG.exiting("getApproveState", new Integer(_approveState));
        }
        return _approveState;
    }
    
    /**
     * Defines the approve state of the target record.
     * 
     * @param approveState
     *            The approve state of the target record.
     */
    public void setApproveState(int approveState) {
        if (LOG.bePath()) {
            LOG.entering("setApproveState", new Integer(approveState));
        }
        
        _approveState = approveState;
        
        if (LOG.bePath()) {
            LOG.exiting("setApproveState");
        }
    }
}
