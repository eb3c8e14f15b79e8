package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.WorkflowProperties;

/**
 *	A class to retrieve a workflow by ID.
 *	<p>
 *	&nbsp;
 *	</p>
 */
public class RetrieveWorkflowByIdCommand extends AbstractUserSessionCommand
{
	// Logger
	private static final MdmLogger LOG = MdmLogger
			.getLogger(RetrieveWorkflowByIdCommand.class);

	private WorkflowId _workflowId;

	private WorkflowProperties _workflow;

	/**
	 * Constructor.
	 * @param accessor The connection accessor
	 */
	public RetrieveWorkflowByIdCommand(ConnectionAccessor accessor)
	{
		super(accessor);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowByIdCommand", accessor); //$NON-NLS-1$
			//nothing extra to do yet.
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowByIdCommand"); //$NON-NLS-1$
		}
	}

	/**
	 * Constructor.
	 * @param ctx	User session context.
	 * @throws ConnectionException	-- Thrown when a connection exception occurs. 
	 * @throws SessionException		-- Thrown when a session exception occurs. 
	 */
	public RetrieveWorkflowByIdCommand(UserSessionContext ctx)
						throws ConnectionException, SessionException
	{
		super(ctx);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowByIdCommand", ctx); //$NON-NLS-1$
			//nothing extra to do yet.
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowByIdCommand"); //$NON-NLS-1$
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
		// Checked before reserving a connection, so a null id never leaves a connection held.
		if (getWorkflowId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","Workflow ID"); //$NON-NLS-1$
		}

		ConnectionAccessor connAccess = getConnection();
		// Declared outside the try so the response can be read after the connection is released.
		GetWorkflowCommand cmd;
		boolean rslt;

		try
		{
			Connection conn = connAccess.reserveConnection(this);
			cmd = new GetWorkflowCommand(conn);
			cmd.setSession(getSession());
			cmd.setWorkflowId(getWorkflowId().getIdValue());
			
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
			// The connection is released before the response is converted; conversion uses only
			// data already held by cmd.
			connAccess.releaseConnection(this);
		}

		// When execute returns false the previous value of _workflow is kept, so a reused command
		// may still return an older result.
		if (rslt)
		{
			// Converts the protocol form into the public WorkflowProperties type.
			_workflow = WorkflowHelper.convertFrom(cmd.getWorkflow());
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the workflow Id.
	 * @return id	The workflow id.
	 */
	public WorkflowId getWorkflowId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflowId"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getWorkflowId", _workflowId); //$NON-NLS-1$
		}
		return _workflowId;
	}

	/**
	 * Sets the workflow Id.
	 * @param WorkflowId The workflow id.
	 */
	public void setWorkflowId(WorkflowId WorkflowId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setWorkflowId", WorkflowId); //$NON-NLS-1$
		}
		_workflowId = WorkflowId;
		if (LOG.bePath())
		{
			LOG.exiting("setWorkflowId"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the retrieved workflow properties.
	 * @return WorkflowProperties
	 */
	public WorkflowProperties getWorkflow()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflow"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getWorkflow", _workflow); //$NON-NLS-1$
		}
		return _workflow;
	}
}
