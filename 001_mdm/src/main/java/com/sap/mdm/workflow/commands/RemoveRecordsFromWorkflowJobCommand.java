package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.RemoveRecordsFromJobCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * A class to remove records from a workflow job.
 * <p>
 * &nbsp;
 * </p>
 * <p>
 * Typical use case:<br>
 * <ul>
 * <li>Removing the records specified in the command from the workflow job.</li>
 * <li>Returned subsequent to executing this command:</li>
 * <ul>
 * <li>The requested records have been removed from the workflow job.</li>
 * </ul>
 * </ul>
 * <p>
 * &nbsp;
 * </p>
 */
public class RemoveRecordsFromWorkflowJobCommand extends AbstractRecordIdsCommand
{
	// Logger
	private static final MdmLogger LOG = MdmLogger.getLogger(RemoveRecordsFromWorkflowJobCommand.class);

	private WorkflowJobId _workflowJobId = null;

	/**
	 * Constructor
	 * @param connAccess  The ConnectionAccessor used to establish connection to MMR.
	 */
	public RemoveRecordsFromWorkflowJobCommand(ConnectionAccessor connAccess)
	{
		super(connAccess);

		if (LOG.bePath())
		{
			LOG.entering("RemoveRecordsFromWorkflowJobCommand", connAccess); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RemoveRecordsFromWorkflowJobCommand"); //$NON-NLS-1$
		}

	}

	/**
	 * Constructor
	 * @param ctx  The UserSessionContext used to establish connection to MMR. 
	 * @throws ConnectionException	-- Thrown when a connection exception occurs. 
	 * @throws SessionException		-- Thrown when a session exception occurs. 
	 */
	public RemoveRecordsFromWorkflowJobCommand(UserSessionContext ctx) throws ConnectionException, SessionException
	{
		super(ctx);

		if (LOG.bePath())
		{
			LOG.entering("RemoveRecordsFromWorkflowJobCommand", ctx); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RemoveRecordsFromWorkflowJobCommand"); //$NON-NLS-1$
		}

	}

	/**
	 * Template method called to perform the implementation of the command.  
	 * @throws CommandException -- Thrown when this command fails for any reason. 
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl"); //$NON-NLS-1$
		}
		// The superclass runs first, so its own checks on the record ids apply before the job id
		// is checked.
		super.executeImpl();
		
		// A missing job id fails before a connection is reserved, so the finally block below is
		// never reached in that case.
		if (getWorkflowJobId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Workflow Job ID"); //$NON-NLS-1$
		}

		ConnectionAccessor connAccess = getConnection();

		try
		{
			Connection conn = connAccess.reserveConnection(this); 
			RemoveRecordsFromJobCommand cmd = new RemoveRecordsFromJobCommand(conn);
			cmd.setSession(getSession());
			JobKey jobKey = new JobKey();
			jobKey.setJobId(getWorkflowJobId().getIdValue());
			cmd.setJobKeys(new JobKey[] {jobKey});
			// Record ids are sent as a plain int array in the protocol form; the result of execute
			// is ignored, so success is reported only by the absence of an exception.
			cmd.setRecordIds(IdsHelper.convertToIntArray(getRecordIds()));
			cmd.execute(this);
		}
		catch (ConnectionException cox)
		{
			// Wrapped so callers see a single CommandException type for connection and protocol
			// failures.
			CommandException cx = new CommandException(cox);
			throw cx;
		}
		catch (ProtocolException pox)
		{
			CommandException cx = new CommandException(pox);
			throw cx;
		}
		finally
		{
			// Released on every path, including the rethrown exceptions above.
			connAccess.releaseConnection(this);
		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the WorkflowJobId associated with this instance of the command.
	 * @return the WorkflowJobId to use for the remove operation. 
	 */
	public WorkflowJobId getWorkflowJobId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflowJobId"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getWorkflowJobId", _workflowJobId); //$NON-NLS-1$
		}
		return _workflowJobId;
	}

	/**
	 * Sets the WorkflowJobId.  This is the id of the job to remove the records from.
	 * @param workflowJobId Workflow Job Id.
	 */
	public void setWorkflowJobId(WorkflowJobId workflowJobId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setWorkflowJobId", workflowJobId); //$NON-NLS-1$
		}
		_workflowJobId = workflowJobId;
		if (LOG.bePath())
		{
			LOG.exiting("setWorkflowJobId"); //$NON-NLS-1$
		}
	}
}
