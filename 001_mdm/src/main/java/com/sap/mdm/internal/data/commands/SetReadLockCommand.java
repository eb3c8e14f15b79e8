package com.sap.mdm.internal.data.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.commands.web.WaitWithReadLockCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.text.MessageFormat;

/**
 * Command is used to Set Read Lock. This command is used to test. It will wait for
 * a specified duration and then do nothing. Additionally the command applies a read
 * lock to the repository.
 * @see SetWriteLockCommand
 *
 */
public class SetReadLockCommand extends AbstractUserSessionCommand {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(SetReadLockCommand.class);
	
	/**
	 * The default duration for this lock, in milliseconds. This controls how long the lock is applied to
	 * the repository being used.
	 */
	private static final int DEFAULT_DURATION = 10000;

	/**
	 * The duration for this command, in milliseconds.
	 */
	private int m_duration;
	
	/**
	 * Constructor for use in server-side code.
	 * @param connection The super connection.
	 * @see com.sap.mdm.session.UserSessionContext
	 */
	public SetReadLockCommand(ConnectionAccessor connection)
	{
		super(connection);
		
		if (LOG.bePath()) LOG.entering("SetReadLockCommand", connection);
		
		// The default is applied through the setter so the trace logging also covers the initial
		// value.
		setDuration(DEFAULT_DURATION);
		
		if (LOG.bePath()) LOG.exiting("SetReadLockCommand");
	}

	/**
	 * Constructor for use in client-side code.
	 * @param session The user session.
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public SetReadLockCommand(UserSessionContext session) throws ConnectionException, SessionException
	{
		super(session);
		
		if (LOG.bePath()) LOG.entering("SetReadLockCommand", session);
		
		setDuration(DEFAULT_DURATION);
		
		if (LOG.bePath()) LOG.exiting("SetReadLockCommand");
	}
	
	/**
	 * Has the server wait for the duration while holding a read lock.
	 */
	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");
		
		// This variable is only set for the nested command; releasing does not depend on it.
		Connection mainConnection = null;
		int duration = getDuration();
		
		ConnectionAccessor connection = getConnection();
		
		try
		{
			/*
			 * We have the main connection. Reserve it.
			 */
			mainConnection = connection.reserveConnection(this);
		
			// The server itself sleeps for the duration while holding a read lock on the session's
			// repository. This call blocks the client for about that long.
			WaitWithReadLockCommand command = new WaitWithReadLockCommand(mainConnection);
			command.setSession(getSession());
			command.setMilliseconds(duration);
			command.execute(this);
		}
		catch (ConnectionException e)
		{
			// Both failure kinds are wrapped as CommandException; the finally block below still
			// releases the reservation.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			// Release is keyed on this command, so it runs even when reserveConnection failed.
			connection.releaseConnection(this);
		}
		if (LOG.bePath()) LOG.exiting("executeImpl");
	}
	
	/**
	 * Accessor to get the duration of the lock.
	 * @return The duration of the lock
	 */
	public int getDuration()
	{
		if (LOG.bePath()) LOG.entering("getDuration");
		if (LOG.bePath()) LOG.exiting("getDuration", new Integer(m_duration));
		return(m_duration);
	}

	/**
	 * Accessor to set the duration of the lock in milliseconds.
	 * @param duration The duration of the lock.
	 */
	public void setDuration(int duration)
	{
		if (LOG.bePath()) LOG.entering("setDuration", new Integer(duration));
		
		m_duration = duration;
		
		if (LOG.bePath()) LOG.exiting("setDuration");
	}
	
	/**
	 * Standalone utility to access SetReadLockCommand.
	 * @param args Parameters must be present in this order:
	 *        1. serverName argument: Name of server to connect to.
	 *        2. reposName argument: Name of repository to connect to.
	 *        3. userName argument: User name to log in with.
	 *        4. userPassword argument: User password to log in with.
	 *        5. duration argument: The length of the lock to keep on the server, in milliseconds.
	 */
	public static void main(String[] args) throws ConnectionException, CommandException
	{
		if (LOG.bePath()) LOG.entering("main", ArrayLogFormatter.toString(args));
		
		final int MANDATORY_PARAMETERS_NUM		= 5;
		final int SERVER_NAME_ARG_INDEX			= 0;
		final int REPOS_NAME_ARG_INDEX			= 1;
		final int USER_NAME_ARG_INDEX			= 2;
		final int USER_PWD_ARG_INDEX			= 3;
		final int DURATION_ARG_INDEX			= 4;

		// Five arguments are required exactly; anything else prints usage and returns.
		if (args.length != MANDATORY_PARAMETERS_NUM) {
			// Print error message and exit the application.
			String message = MessageFormat.format("Usage: {0} serverName, reposName, userName, userPassword, durationInMs", SetReadLockCommand.class.getName());
			System.out.println(message);
			if (LOG.bePath()) LOG.exiting("main");
			return;
		}

		String serverName 		= args[SERVER_NAME_ARG_INDEX];
		String reposName 		= args[REPOS_NAME_ARG_INDEX];
		String userName			= args[USER_NAME_ARG_INDEX];
		String userPassword		= args[USER_PWD_ARG_INDEX];
		// The duration is in milliseconds, for example 10000 holds the lock for about ten seconds.
		// A non-numeric value throws NumberFormatException before connecting.
		int duration 			= Integer.parseInt(args[DURATION_ARG_INDEX]);

		//Log in:
		SimpleConnection connection = SimpleConnectionFactory.getInstance(serverName);
		GetRunningRepositoryListCommand command = new GetRunningRepositoryListCommand(connection);
		command.execute();
		RepositoryIdentifier[] reposIdentifiers = command.getRepositories();
		
		RepositoryIdentifier ourReposIdentifier = null;
		
		for (int i = 0; i < reposIdentifiers.length; i++) {
			// This is an exact, case-sensitive name match; the last matching repository wins.
			if (reposIdentifiers[i].getName().compareTo(reposName) == 0) {
				ourReposIdentifier = reposIdentifiers[i];
			}
		}
		
		if (ourReposIdentifier == null) {
			throw new MdmRuntimeException("APII_MSG_RepNameNotFound", reposName);
		}

		GetRepositoryRegionListCommand regionsCommand = new GetRepositoryRegionListCommand(connection);
		regionsCommand.setRepositoryIdentifier(ourReposIdentifier);
		regionsCommand.execute();
		RegionProperties[] regions = regionsCommand.getRegions();
		
		CreateUserSessionCommand createCommand = new CreateUserSessionCommand(connection);
		createCommand.setRepositoryIdentifier(ourReposIdentifier);
		//Here is used only the first region.
		createCommand.setDataRegion(regions[0]);
		createCommand.execute();
		String session = createCommand.getUserSession();
		
		AuthenticateUserSessionCommand authCommand = new AuthenticateUserSessionCommand(connection);
		authCommand.setSession(session);
		authCommand.setUserName(userName);
		authCommand.setUserPassword(userPassword);
		authCommand.execute();
		
		//
		//Now do the real work.
		//
		SetReadLockCommand cmd = new SetReadLockCommand(connection);
		cmd.setSession(session);
		cmd.setDuration(duration);
		// The call returns only after the server-side wait ends, so the lock is held for about the
		// requested duration.
		cmd.execute();
		
		//Release everything:
		connection.close();
		
		if (LOG.bePath()) LOG.exiting("main");
	}
}
