package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowMenuCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.InactiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowTask;
import com.sap.mdm.workflow.WorkflowTaskAction;

/**
 *	A class to retrieve workflow task actions.
 *	<p>
 *	&nbsp;
 *	</p>
 * <p>
 * Typical use cases:
 * <ul>
 * <li>Retrieve the actions that can be taken on a workflow task.</li>
 * <li>Returned subsequent to executing this command:</li>
 * <ul>
 * <li>The actions available for the specified workflow task.</li>
 * </ul>
 * </ul>
 * </p>
 *
 * @see	WorkflowTask
 * @see WorkflowTaskAction
 */
public class RetrieveWorkflowTaskActionsCommand extends AbstractUserSessionCommand
{
	// Logger
	private static final MdmLogger LOG = MdmLogger
			.getLogger(RetrieveWorkflowTaskActionsCommand.class);

	private WorkflowTask _wfTask = null;

	private WorkflowTaskAction[] _wfActions;

	/**
	 * Constructor
	 * @param connAccess  The ConnectionAccessor used to establish connection to MMR.
	 */
	public RetrieveWorkflowTaskActionsCommand(ConnectionAccessor connAccess)
	{
		super(connAccess);

		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowTaskActionsCommand", connAccess); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowTaskActionsCommand"); //$NON-NLS-1$
		}

	}

	/**
	 * Constructor
	 * @param ctx  The UserSessionContext used to establish connection to MMR. 
	 * @throws ConnectionException	-- Thrown when a connection exception occurs. 
	 * @throws SessionException		-- Thrown when a session exception occurs. 
	 */
	public RetrieveWorkflowTaskActionsCommand(UserSessionContext ctx) throws ConnectionException, SessionException
	{
		super(ctx);

		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowTaskActionsCommand", ctx); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowTaskActionsCommand"); //$NON-NLS-1$
		}

	}

	/**
	 * Template method called to perform the implementation of the command.  
	 * @throws CommandException -- Thrown when a command exception occurs. 
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl"); //$NON-NLS-1$
		}
		
		ConnectionAccessor connAccess = getConnection();
		
		// The task must be set before execution; null fails before any connection is reserved.
		WorkflowTask task = getWorkflowTask();
		if (task == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "task"); //$NON-NLS-1$
		}

		GetWorkflowMenuCommand cmd;
		boolean rslt;

		try
		{
			Connection conn = connAccess.reserveConnection(this); 
			cmd = new GetWorkflowMenuCommand(conn);
			cmd.setSession(getSession());

			JobKey jobKey = new JobKey();
			// The job key comes from the task's job id; a task without a job would fail here with
			// the connection still released by finally.
			jobKey.setJobId(task.getJob().getId().getIdValue());
			
			// Only the first user name is sent; an empty array sends an empty user name instead of
			// failing.
			String[] usernames = task.getUserNames();
			String user = "";
			if (usernames.length > 0)
			{
				user = usernames[0];
			}
			jobKey.setUser(new RegionalString(user));
			// Inactive tasks have no step, so step id -1 is sent for them.
			if (task instanceof InactiveWorkflowTask)
			{
				jobKey.setStepId(-1);
			}
			else
			{
				// Any task that is not inactive is cast to ActiveWorkflowTask; another
				// WorkflowTask subtype would throw ClassCastException here.
				jobKey.setStepId(((ActiveWorkflowTask) task).getStepId().getIdValue());
			}

			cmd.setJobKeys(new JobKey[]{jobKey});
		
			rslt = cmd.execute(this);
		}
		catch (ConnectionException cox)
		{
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
			connAccess.releaseConnection(this);
		}

		// The menus are turned into actions only on a true result; otherwise _wfActions keeps its
		// previous value, null on first use.
		if (rslt)
		{
			// All five menu arrays are read after release, from the response already held by cmd.
			_wfActions = WorkflowHelper.buildWorkflowTaskActions(task, 
																 cmd.getMenuEnabled(),
																 cmd.getNextUserMenu(),
																 cmd.getNextStepMenu(),
																 cmd.getRepeatMenu(),
																 cmd.getAssignMenu());
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the workflow task associated with this command to retrieve workflow task actions.
	 * @return WorkflowTask - for which workflow task actions will be retrieved.
	 */
	public WorkflowTask getWorkflowTask()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflowTask"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getWorkflowTask", _wfTask); //$NON-NLS-1$
		}
		return _wfTask;
	}

	/**
	 * Set the workflow task. This is the workflow task for which we retrieve workflow task actions.
	 * @param task WorkflowTask 
	 */
	public void setWorkflowTask(WorkflowTask task)
	{
		if (LOG.bePath())
		{
			LOG.entering("setWorkflowTask", task); //$NON-NLS-1$
		}
		_wfTask = task;
		if (LOG.bePath())
		{
			LOG.exiting("setWorkflowTask"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns the retrieved workflow task actions.
	 * @return workflow task actions.
	 * @see	WorkflowTaskAction
	 */
	public WorkflowTaskAction[] getWorkflowTaskActions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflowTaskActions"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
		    LOG.exiting("getWorkflowTaskActions", ArrayLogFormatter.toString(_wfActions)); //$NON-NLS-1$
		}
		
		return _wfActions;
	}
}
