package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StopRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This class implements the StopRepositoryCommand.
 * It allows a user to stop an open and functional MDS repository.
 */

public class StopRepositoryCommand extends AbstractRepositorySessionCommand
{
	/** Default values */
	private static final int DEFAULT_DELAY = 0;

	private static final MdmLogger LOG = MdmLogger.getLogger(StopRepositoryCommand.class);

	/**
	 * Constructs a StopRepositoryCommand using the specified connection.
	 * When you create a command using this constructor:
	 * 1) Make sure that the command has a repository identifier string that has
	 * serverName, port, repositoryName and languageCode, so that the command
	 * itself can connect to the Connection Manager (using the server name and
	 * port), and to the target repository.
	 * 2) Check that you call setSession on the command object before
	 * the execution of the command.
	 *
	 * @param connection the connection that this command will execute over
	 * @see com.sap.mdm.commands.Command#setSession(Session)
	 */
	public StopRepositoryCommand(ConnectionAccessor connection)
	{
		super( connection);
		if (LOG.bePath())
		{
			LOG.entering("StopRepositoryCommand", connection);
		}
		// A delay of zero is set explicitly here; the context constructor leaves the field at its
		// Java default, which is also zero.
		m_delay = DEFAULT_DELAY;
		if (LOG.bePath())
		{
			LOG.exiting("StopRepositoryCommand");
		}
	}

	/**
	 * Constructs a StopRepositoryCommand using the default connection, which is
	 * created from the specified session context.
	 *
	 * @param context the session context with which this command was created
	 *
	 * @throws ConnectionException if there is an error while creating the connection
	 * @throws SessionException if there is an error while getting the session
	 */
	public StopRepositoryCommand(RepositorySessionContext context)
	 throws ConnectionException, SessionException
	{
		super( context);
		if (LOG.bePath())
		{
			LOG.entering("StopRepositoryCommand", context);
		}
		if (LOG.bePath())
		{
			LOG.exiting("StopRepositoryCommand");
		}
	}

	/**
	 * Executes the stop repository command.  A connection is reserved first,
	 * and then a low-level mds protocol stop-repository command object is built from the high-level command.
	 * The mds command is then executed, where the actual communication with the server occurs.
	 *
	 * @throws CommandException if a protocol, connection-pool or connection error occurs
	 *
	 * @see com.sap.mdm.commands.Command#executeImpl()
	 */
	protected void executeImpl()
	 throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		Connection connection = null;
		// The delay is read once before a connection is reserved, so a setDelay call made while
		// the command runs does not change what is sent.
		final int delay = getDelay();
		ConnectionAccessor accessor = getConnection();
		try
		{
			// The connection is reserved against this command object; the finally block releases
			// it by the same key.
			connection = accessor.reserveConnection( this);
			final StopRepCommand command = new StopRepCommand(connection);
			command.setSession(getSession());
			// The delay is passed on unchanged; no range check happens here, so a negative value
			// reaches the protocol command as is.
			command.setDelayMinutes(delay);
			command.execute(this);
		}
		catch ( ConnectionException error)
		{
			// Connection and protocol failures are both wrapped in CommandException, so callers
			// see only the declared checked exception.
			throw new CommandException(error);
		}
		catch ( ProtocolException error)
		{
			throw new CommandException(error);
		}
		finally
		{
			// Release runs on success and on every failure, including a failure inside
			// reserveConnection itself.
			accessor.releaseConnection( this);
		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * The number of minutes to wait until the repository terminates all sessions and then stops
	 *
	 * @return the number of minutes to wait
	 */
	public int getDelay()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDelay");
		}
		if (LOG.bePath())
		{
			LOG.exiting("getDelay", new Integer(m_delay));
		}
		return m_delay;
	}

	/**
	 * Sets the number of minutes to wait until the repository terminates all sessions and then stops
	 *
	 * @param delay the number of minutes
	 */
	public void setDelay( int delay)
	{
		if (LOG.bePath())
		{
			LOG.entering("setDelay", new Integer(delay));
		}
		m_delay = delay;
		if (LOG.bePath())
		{
			LOG.exiting("setDelay");
		}
	}

	/*---------------------------------------------------------------------
	* Private members
	*---------------------------------------------------------------------
	*/
	private int m_delay;
}
