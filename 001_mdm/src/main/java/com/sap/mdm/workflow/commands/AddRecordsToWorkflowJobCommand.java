/*
 * Adds a set of records to one existing workflow job on the server. The caller sets the job ID
 * through setWorkflowJobId and the record IDs through the inherited record-ID support, then runs
 * the command. executeImpl checks the job ID, reserves a connection, and passes the job's integer
 * ID and the records as an int array to a protocol-level add command. Connection and protocol
 * failures reach the caller as CommandException, and the connection is released on every exit from
 * the request block.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.AddRecordsToJobCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Command to add records to a particular workflow job.
 * @see WorkflowJobId
 */
public class AddRecordsToWorkflowJobCommand extends AbstractRecordIdsCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(AddRecordsToWorkflowJobCommand.class);

    /**
     * Workflow job ID the records are added to. Set through setWorkflowJobId.
     */
    private WorkflowJobId _workflowJobId = null;


    /**
     * Both constructors only pass their argument to the parent command and log entry and exit; the
     * job ID stays null until setWorkflowJobId is called.
     */
    public AddRecordsToWorkflowJobCommand(ConnectionAccessor accessor) {
        super(accessor);

        if (LOG.bePath()) {
            LOG.entering("AddRecordsToWorkflowJobCommand", accessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("AddRecordsToWorkflowJobCommand");
        }
    }

    public AddRecordsToWorkflowJobCommand(UserSessionContext sessionContext)
        throws ConnectionException, SessionException {
        super(sessionContext);

        if (LOG.bePath()) {
            LOG.entering("AddRecordsToWorkflowJobCommand", sessionContext);
        }

        if (LOG.bePath()) {
            LOG.exiting("AddRecordsToWorkflowJobCommand");
        }
    }

    /**
     * Execute add records to workflow job.
     *
     * @throws CommandException  - if command is failed.
     */
    protected void executeImpl() throws CommandException {
        if ( LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // The parent's executeImpl runs first, so whatever it does happens before the job ID is
        // checked here.
        super.executeImpl();

        //
        // precondition check
        //
        if (getWorkflowJobId() == null) {
            // A missing job ID stops execution at this point, before any connection is reserved,
            // using the message key and parameter name shown.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Workflow Job ID"); //$NON-NLS-1$
        }

        ConnectionAccessor accessor = getConnection();
        try {

            // The reservation is keyed to this command, and the finally block releases it with the
            // same key whether execute succeeds or throws.
            Connection conn = accessor.reserveConnection(this);
            AddRecordsToJobCommand addCmd = new AddRecordsToJobCommand(conn);
            addCmd.setSession(getSession());

            // The protocol command takes plain integers, so the job ID is sent as its raw value
            // and the record IDs are flattened with IdsHelper.
            addCmd.setJobId(getWorkflowJobId().getIdValue());
            addCmd.setRecordIds(IdsHelper.convertToIntArray(getRecordIds()));

            addCmd.execute(this);
        }
        catch (ConnectionException ex) {
            // Both connection and protocol failures are wrapped, so callers handle a single
            // CommandException type.
            throw new CommandException(ex);
        }
        catch (ProtocolException ex) {
            throw new CommandException(ex);
        }
        finally {
            accessor.releaseConnection(this);
        }

        if ( LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Get workflow job id.
     * @return  workflow job id. If not set, it will be null.
     * @see WorkflowJobId
     */
    public WorkflowJobId getWorkflowJobId() {
        if ( LOG.bePath()) {
            LOG.entering("getWorkflowJobId");
        }

        if ( LOG.bePath()) {
            LOG.exiting("getWorkflowJobId", _workflowJobId);
        }

        return _workflowJobId;
    }

    /**
     * Set workflow job id.
     * @param workflowJobId - workflow job id.
     * @see WorkflowJobId
     */
    public void setWorkflowJobId(WorkflowJobId workflowJobId) {
        if ( LOG.bePath()) {
            LOG.entering("setWorkflowJobId", workflowJobId);
        }

        _workflowJobId = workflowJobId;

        if ( LOG.bePath()) {
            LOG.exiting("setWorkflowJobId");
        }
    }


}
