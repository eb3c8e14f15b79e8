/*
 * Asks the server whether the workflow job behind one task can be split, and keeps the answer for
 * the caller. The task is set through setWorkflowTask before execution. executeImpl turns it into
 * a JobKey with WorkflowHelper and sends that key alone through a protocol-level can-split command
 * on a reserved connection, which a finally block releases. getCanSplit reads the stored answer
 * afterwards, so its value reflects the server only after an execute whose protocol call returned
 * true.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.CanSplitJobCommand;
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
import com.sap.mdm.workflow.WorkflowTask;

/**
 * Command to check if a particular workflow job can be
 * split.
 */
public class CanSplitWorkflowJobCommand extends AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(CanSplitWorkflowJobCommand.class);

    /**
     * Workflow task. Set through setWorkflowTask.
     */
    private WorkflowTask _task = null;

    /**
     * true if workflow job can be split.
     */
    private boolean _canSplit = false;


    /**
     * Both constructors only hand the accessor or session context to the parent; the task stays
     * null and the answer false until set and executed.
     */
    public CanSplitWorkflowJobCommand(ConnectionAccessor accessor) {
        super(accessor);

        if (LOG.bePath()) {
            LOG.entering("CanSplitWorkflowJobCommand", accessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("CanSplitWorkflowJobCommand");
        }
    }

    public CanSplitWorkflowJobCommand(UserSessionContext sessionContext)
        throws ConnectionException, SessionException {
        super(sessionContext);

        if (LOG.bePath()) {
            LOG.entering("CanSplitWorkflowJobCommand", sessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("CanSplitWorkflowJobCommand");
        }
    }

    /**
     * Execute canSplitJob to workflow job.
     *
     * @throws CommandException  - if command is failed.
     */
    protected void executeImpl() throws CommandException {
        if ( LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        //
        // precondition check
        //
        WorkflowTask task = getWorkflowTask();
        // Without a task no job key can be built, so execution stops here, before a connection is
        // reserved.
        if (task == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Workflow Task"); //$NON-NLS-1$
        }

        //
        // create job key from work task
        //
        JobKey jobKey = WorkflowHelper.createJobKey(task);

        // The result and the protocol command are declared outside the try block because they are
        // read after the finally block has released the connection.
        boolean result = false;
        ConnectionAccessor accessor = getConnection();
        CanSplitJobCommand canSplitCmd = null;
        try {

            Connection conn = accessor.reserveConnection(this);
            canSplitCmd = new CanSplitJobCommand(conn);
            canSplitCmd.setSession(getSession());

            // The protocol call accepts an array of keys; here it always receives exactly one,
            // built from the task.
            canSplitCmd.setJobKeys(new JobKey[] {jobKey});

            result = canSplitCmd.execute(this);
        }
        catch (ConnectionException ex) {
            // Failures are rethrown as CommandException, so reaching the code after the finally
            // block means canSplitCmd was created and its execute returned.
            throw new CommandException(ex);
        }
        catch (ProtocolException ex) {
            throw new CommandException(ex);
        }
        finally {
            accessor.releaseConnection(this);
        }

        // The answer is copied only when the protocol call returns true; on false, _canSplit keeps
        // its earlier value, which is false for a fresh command or the outcome of a previous run.
        if (result) {
            _canSplit = canSplitCmd.getCanSplit();
        }

        if ( LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Get workflow task.
     * @return  workflow task. If not set, it will be null.
     * @see WorkflowTask
     */
    public WorkflowTask getWorkflowTask() {
        if ( LOG.bePath()) {
            LOG.entering("getWorkflowTask");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getWorkflowTask", _task);
        }

        return _task;
    }

    /**
     * Set workflow task.
     * @param workflowTask - workflow task.
     * @see WorkflowTask
     */
    public void setWorkflowTask(WorkflowTask workflowTask) {
        if ( LOG.bePath()) {
            LOG.entering("setWorkflowTask", workflowTask);
        }

        // Setting a new task does not reset the stored answer; it changes only on the next execute
        // whose protocol call returns true.
        _task = workflowTask;

        if ( LOG.bePath()) {
            LOG.exiting("setWorkflowTask");
        }
    }

    /**
     * Get can split job.
     * @return  true if workflow job can split.
     */
    public boolean getCanSplit() {
        if ( LOG.bePath()) {
            LOG.entering("getCanSplit");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getCanSplit", new Boolean(_canSplit));
        }

        return _canSplit;
    }


}
