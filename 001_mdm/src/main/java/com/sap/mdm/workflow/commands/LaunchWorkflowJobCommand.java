package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.WorkflowJobId;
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

/**
 * A class to launch a workflow job.
 * <p>
 * &nbsp;
 * </p>
 * <p>
 * Typical Use Cases:<br>
 * <ul>
 * <li>Launching an existing job, preparing it for work.</li>
 * </ul>
 * </p>
 */
public class LaunchWorkflowJobCommand extends AbstractUserSessionCommand
{
	// Logger
	private static final MdmLogger LOG = MdmLogger.getLogger(LaunchWorkflowJobCommand.class);

	private WorkflowJobId _jobId = null;

	private String _errorMessage = null;

	/**
	 * Constructor.
	 * @param accessor  The connection accessor.
	 */
	public LaunchWorkflowJobCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
		{
			LOG.entering("LaunchWorkflowJobCommand", accessor); //$NON-NLS-1$
			//Nothing to do yet.
		}
		if (LOG.bePath())
		{
			LOG.exiting("LaunchWorkflowJobCommand"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor.
	 * @param ctx  The user session context.
	 * @throws ConnectionException	-- Thrown when a connection exception occurs. 
	 * @throws SessionException		-- Thrown when a session exception occurs. 
	 */
	public LaunchWorkflowJobCommand(UserSessionContext ctx) throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
		{
			LOG.entering("LaunchWorkflowJobCommand", ctx); //$NON-NLS-1$
			//Nothing to do yet.
		}
		if (LOG.bePath())
		{
			LOG.exiting("LaunchWorkflowJobCommand"); //$NON-NLS-1$
		}
	}

	/**
	 * Template method called to perform the implementation of the command.  
	 * @throws CommandException -- Thrown when the command fails for any reason. 
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl"); //$NON-NLS-1$
		}
		// A null job id fails here before any connection is reserved, so nothing needs releasing.
		WorkflowJobId jobId = getJobId();
		if (jobId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Job ID"); //$NON-NLS-1$
		}

		JobKey jobKey = new JobKey();
		jobKey.setJobId(jobId.getIdValue());
		// The job key carries an empty user name; only the job id selects the job.
		jobKey.setUser(new RegionalString(""));

		// Cleared before the call so a failed or false result never leaves the message from an
		// earlier execution of this command.
		_errorMessage = null;

		ConnectionAccessor connAccess = getConnection();
		try
		{
			Connection conn = connAccess.reserveConnection(this); 
			SetWorkflowJobTypeCommand cmd = new SetWorkflowJobTypeCommand(conn);
			cmd.setSession(getSession());
			cmd.setJobKeys(new JobKey[] {jobKey});
			// Action type 2 and menu id 0 are the values this command always sends to launch the
			// job; the same protocol command serves other job actions.
			cmd.setActionType(2);
			cmd.setNextMenuId(0);
			cmd.setSplitRecords(new BitVector());
			boolean rslt = cmd.execute(this);
			if (rslt)
			{
				// The server message is read only when execute returns true; otherwise
				// getErrorMessage stays null.
				_errorMessage = cmd.getErrMsgOut().getString();
			}
		}
		catch (ConnectionException cox)
		{
			// Connection and protocol failures are both rethrown as CommandException, the only
			// checked exception executeImpl declares.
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
			// Runs on success and on every exception, so the reserved connection is always
			// returned to the accessor.
			connAccess.releaseConnection(this);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the id of the workflow job to launch.
	 * @return	workflow job id
	 */
	public WorkflowJobId getJobId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getJobId"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getJobId", _jobId); //$NON-NLS-1$
		}
		return _jobId;
	}

	/**
	 * Sets the id of the workflow job to launch.
	 * @param jobId	workflow job id.
	 */
	public void setJobId(WorkflowJobId jobId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setJobId", jobId); //$NON-NLS-1$
		}
		_jobId = jobId;
		if (LOG.bePath())
		{
			LOG.exiting("setJobId"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the error message reported by the server when launching the workflow job.
	 * @return	error message
	 */
	public String getErrorMessage()
	{
		if (LOG.bePath())
		{
			LOG.entering("getErrorMessage"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getErrorMessage", _errorMessage); //$NON-NLS-1$
		}
		return _errorMessage;
	}
}
