package com.sap.mdm.workflow.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetWorkflowBoxDataCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.WorkflowTask;

/**
 *	A class to retrieve workflow tasks by type.
 *	<p>
 *	&nbsp;
 *	</p>
 * <p>
 * Typical use cases:
 * <ul>
 * <li>Retrieve the workflow tasks that match the specified task type and optionally the specified table Id.</li>
 * <li>Returned subsequent to executing this command:</li>
 * <ul>
 * <li>The workflow tasks that match the specified workflow task type.</li>
 * </ul>
 * </ul>
 * </p>
 *
 * @see	WorkflowTask
 */
public class RetrieveWorkflowTasksCommand extends AbstractUserSessionCommand
{

	// Logger
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveWorkflowTasksCommand.class);

	/**
	 * Table id -1 is the value sent when no table filter is set, used both as the field default
	 * and when the table id is set to null.
	 */
	private static final TableId DEFAULT_TABLE_ID = new TableId(-1);

	private TableId _tableId = DEFAULT_TABLE_ID;

	private int _taskType = 0;

	private WorkflowTask[] _workflowTasks;

	/**
	 * Constructor
	 * @param connAccess  The ConnectionAccessor used to establish connection to MMR.
	 */
	public RetrieveWorkflowTasksCommand(ConnectionAccessor connAccess)
	{
		super(connAccess);
		//nothing extra to do yet.
		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowTasksCommand", connAccess); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowTasksCommand"); //$NON-NLS-1$
		}

	}

	/**
	 * Constructor
	 * @param ctx  The UserSessionContext used to establish connection to MMR. 
	 * @throws ConnectionException	-- Thrown when a connection exception occurs. 
	 * @throws SessionException		-- Thrown when a session exception occurs. 
	 */
	public RetrieveWorkflowTasksCommand(UserSessionContext ctx) throws ConnectionException, SessionException
	{
		super(ctx);
		//nothing extra to do yet.
		if (LOG.bePath())
		{
			LOG.entering("RetrieveWorkflowTasksCommand", ctx); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("RetrieveWorkflowTasksCommand"); //$NON-NLS-1$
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
		// Type 5 returns an empty array without reserving a connection or calling the server.
		if (getTaskType() == 5)
		{
			// task type 5 yields an empty result without contacting the server
			_workflowTasks = new WorkflowTask[0];

			if (LOG.bePath())
			{
				LOG.exiting("executeImpl"); //$NON-NLS-1$
			}
			return;
		}
		
		ConnectionAccessor connAccess = getConnection();
		GetWorkflowBoxDataCommand cmd;
		boolean rslt;

		try
		{
			TableId tblId = getTableId();
			// setTableId accepts null, so the default is restored here instead of failing.
			if (tblId == null)
			{
				tblId = DEFAULT_TABLE_ID;
			}
			
			Connection conn = connAccess.reserveConnection(this); 
			cmd = new GetWorkflowBoxDataCommand(conn);
			cmd.setSession(getSession());
			cmd.setUseInTableId(tblId.getIdValue());
			// The task type is sent unchanged as the box type; only 5 is handled locally.
			cmd.setBoxType(getTaskType());
			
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
			// Released on every path; the response is converted afterwards from data cmd already
			// holds.
			connAccess.releaseConnection(this);
		}

		// On a false result _workflowTasks keeps its previous value, which is null if no earlier
		// execution set it.
		if (rslt)
		{
			_workflowTasks = WorkflowHelper.convertFrom(cmd.getData());
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the id of the table, if supplied, to filter the workflow tasks.
	 * @return id	TableId
	 */
	public TableId getTableId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTableId"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getTableId", _tableId); //$NON-NLS-1$
		}
		return _tableId;
	}

	/**
	 * Sets the id of the table, if supplied, to filter the workflow tasks. 
	 * @param id	TableId
	 */
	public void setTableId(TableId id)
	{
		if (LOG.bePath())
		{
			LOG.entering("setTableId", id); //$NON-NLS-1$
		}
		// Null is allowed; executeImpl then uses table id -1.
		_tableId = id;
		if (LOG.bePath())
		{
			LOG.exiting("setTableId"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns the task type used to filter workflow tasks returned.
	 * @return int	The workflow task type
	 */
	public int getTaskType()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTaskType"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
			LOG.exiting("getTaskType", new Integer(_taskType));  //$NON-NLS-1$
		}
		return _taskType;
	}

	/**
	 * Sets the task type used to filter workflow tasks returned. 
	 * @param type	the workflow task type; the default is 0
	 */
	public void setTaskType(int type)
	{
		if (LOG.bePath())
		{
			LOG.entering("setTaskType", new Integer(type)); //$NON-NLS-1$
		}
		_taskType = type;
		if (LOG.bePath())
		{
			LOG.exiting("setTaskType"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns an array of the retrieved workflow tasks.
	 * @return WorkflowTask[]
	 */
	public WorkflowTask[] getWorkflowTasks()
	{
		if (LOG.bePath())
		{
			LOG.entering("getWorkflowTasks"); //$NON-NLS-1$
		}
		if (LOG.bePath())
		{
		    LOG.exiting("getWorkflowTasks", ArrayLogFormatter.toString(_workflowTasks)); //$NON-NLS-1$
		}
		
		return _workflowTasks;
	}
}
