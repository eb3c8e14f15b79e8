/*
 * Counts the records in one table on the server. A caller sets the table with setTable, runs the
 * command through the inherited execution path that calls executeImpl, and then reads getCount.
 * executeImpl reserves a connection from the accessor and sends a GetNumRecordsCommand bound to
 * the current session and table. It releases the connection whether or not the request succeeds,
 * and only then copies the result into the count field.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetNumRecordsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RecordCountCommand extends AbstractUserSessionCommand
{	
	/**
	 * Constructor for use with a connection accessor
	 */
	public RecordCountCommand(final ConnectionAccessor connection)
	{
		super(connection);
		if(LOG.bePath()) LOG.entering("RecordCountCommand",connection);
		if(LOG.bePath()) LOG.exiting("RecordCountCommand");
	}
	
	/**
	 * Constructor for use with UserSession
	 * 
	 * @param userSessionContext
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public RecordCountCommand(final UserSessionContext userSessionContext) 
		throws ConnectionException, SessionException
	{
		super(userSessionContext);
		if(LOG.bePath()) LOG.entering("RecordCountCommand",userSessionContext);
		if(LOG.bePath()) LOG.exiting("RecordCountCommand");
	}

	/**
	 * @throws CommandException
	 */
	protected void executeImpl() throws CommandException
	{
		if(LOG.bePath()) LOG.entering("executeImpl");
		
		// setTable already rejects null, so this guard only fires when executeImpl runs before any
		// table has been set.
		if(tableId == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_TableNotSpecified");
		}
			
		GetNumRecordsCommand command = null;
		Connection connection = null;
		boolean executionSuccess = false;
		ConnectionAccessor connectionAccessor = getConnection();
		try
		{
			connection = connectionAccessor.reserveConnection(this);
			command = new GetNumRecordsCommand(connection);
			command.setSession(getSession());
			command.setTableId(tableId.id);
			// The boolean result decides whether the result is read below; a false result leaves
			// count untouched.
			executionSuccess = command.execute(this);
		}
		catch (ConnectionException e)
		{
			// Connection and protocol failures are both wrapped, so callers handle one checked
			// exception type; the finally block still returns the connection before the exception
			// leaves the method.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			connectionAccessor.releaseConnection(this);
		}
		
		if(executionSuccess)
		{
			// The count is read only on success, so after a failed request getCount still reports
			// 0, or the value from an earlier successful run of this same instance.
			count = command.getNumRecords();
		}
		
		if(LOG.bePath()) LOG.exiting("executeImpl");
	}
	
	/**
	 * @param tableId
	 * @throws IllegalArgumentException
	 */
	public void setTable(TableId tableId) throws IllegalArgumentException 
	{
		if(LOG.bePath()) LOG.entering("setTable",tableId);
		if(tableId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull","tableId");
		}
        this.tableId = tableId;
		if(LOG.bePath()) LOG.exiting("setTable");
	}

	/**
	 * @return the count
	 */
	public int getCount()
	{
		if(LOG.bePath()) LOG.entering("getCount");
		if(LOG.bePath()) LOG.exiting("getCount",new Integer(count));
		return count;
	}

	private TableId tableId = null;
 	
    /**
     * Stays 0 until a successful execution stores the server's figure.
     */
    private int count = 0;

	private static final MdmLogger LOG = MdmLogger.getLogger(RecordCountCommand.class);
}
