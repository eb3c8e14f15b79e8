package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.MarkRecordCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowTask;

/**
 * This command allows marking the specified records of a workflow task as
 * 'done'.
 */
public class SetWorkflowRecordDoneStateCommand extends
        AbstractRecordIdsCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(SetWorkflowRecordDoneStateCommand.class);
    private WorkflowTask _task = null;
    /**
     * Defaults to false, so executing without calling setAsDone sends a request that marks the
     * records as not done.
     */
    private boolean _isDone = false;
    
    /**
     * Constructs a SetWorkflowRecordDoneStateCommand object from a connection.
     * 
     * @param connection
     *            A connection to MDM domain.
     */
    public SetWorkflowRecordDoneStateCommand(ConnectionAccessor connection) {
        super(connection);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowRecordDoneStateCommand", connection);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowRecordDoneStateCommand");
        }
    }
    
    /**
     * Constructs a SetWorkflowRecordDoneStateCommand object.
     * 
     * @param session
     *            A session to a MDM Server domain.
     * @throws ConnectionException
     *             Internal usage.
     * @throws SessionException
     *             Internal usage.
     */
    public SetWorkflowRecordDoneStateCommand(UserSessionContext session)
            throws ConnectionException, SessionException {
        
        super(session);
        
        if (LOG.bePath()) {
            LOG.entering("SetWorkflowRecordDoneStateCommand", session);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("SetWorkflowRecordDoneStateCommand");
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
        
        // The parent's record-ID handling runs first, so it happens even when the task checks
        // below then throw.
        super.executeImpl();
        
        WorkflowTask task = getWorkflowTask();
        
        if (task == null) {
            // Input param must not be null
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
                    "wfTask");
        }
        
        // Unlike the approve-state command, any active task is accepted here. This check also
        // makes the cast to ActiveWorkflowTask below always valid.
        if (!(task instanceof ActiveWorkflowTask)) {
            // Can't change the record's done state since the workflow task is
            // not active
            throw new MdmIllegalArgumentException(
                    "APII_MSG_CantChngRecDoneStat");
        }
        
        JobKey jobKey = new JobKey();
        
        // Throws a plain NullPointerException if the task's job or its ID is null.
        jobKey.setJobId(task.getJob().getId().getIdValue());
        String[] users = task.getUserNames();
        
        // A missing or empty user list gives an empty user in the key; extra user names are
        // ignored.
        String userName = "";
        if (users != null && users.length != 0) {
            userName = users[0];
        }
        
        jobKey.setUser(new RegionalString(userName));
        
        jobKey.setStepId(((ActiveWorkflowTask) task).getStepId().getIdValue());
        
        ConnectionAccessor connAccessor = null;
        
        connAccessor = getConnection();
        
        try {
            
            Connection connection = connAccessor.reserveConnection(this);
            MarkRecordCommand cmd = new MarkRecordCommand(connection);
            
            cmd.setSession(getSession());
            
            // A single job key, so all record IDs in this call are marked for one task step.
            cmd.setJobKeys(new JobKey[] { jobKey
                    });
            
            // A boolean has no "unset" state, so there is no validation here, unlike the int
            // sentinels in the sibling commands.
            cmd.setAsDone(isAsDone());
            cmd.setRecordIds(getIntIds());
            
            // The returned status is not checked; only exceptions report a failure.
            cmd.execute(this);
            
        } catch (ConnectionException e) {
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // Always releases the connection reserved above, including on exceptions.
            connAccessor.releaseConnection(this);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Gets the workflow task for which the records' done state will been
     * specified.
     * 
     * @return The workflow task for which the records' done state will been
     *         specified.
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
     * Sets a task for which the records' done state will been specified.
     * 
     * @param task
     *            The task for which the records' done state will been
     *            specified.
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
     * Gets the records' done state.
     * 
     * @return The records' done state.
     */
    public boolean isAsDone() {
        if (LOG.bePath()) {
            LOG.entering("isAsDone");
        }
        
        if (LOG.bePath()) {
            LOG.exiting("isAsDone", new Boolean(_isDone));
        }
        return _isDone;
    }
    
    /**
     * Sets the records' done state.
     * 
     * @param isDone
     *            The records' done state.
     */
    public void setAsDone(boolean isDone) {
        if (LOG.bePath()) {
            LOG.entering("setAsDone", new Boolean(isDone));
        }
        
        _isDone = isDone;
        
        if (LOG.bePath()) {
            LOG.exiting("setAsDone");
        }
    }
}
