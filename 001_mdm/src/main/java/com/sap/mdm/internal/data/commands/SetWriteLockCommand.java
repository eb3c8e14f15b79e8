package com.sap.mdm.internal.data.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.commands.web.WaitWithWriteLockCommand;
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
 * Command is used to Set Write Lock.
 * The repository is determined by the passed in user session.
 * This command waits for a duration and then does nothing. However the
 * command applies a write lock to the repository for the duration of
 * this command.
 *
 */
public class SetWriteLockCommand extends AbstractUserSessionCommand
{
	private static final MdmLogger LOG = MdmLogger.getLogger(SetWriteLockCommand.class);
	
	/**
	 * The default duration for this lock, in milliseconds. This controls how long the lock is applied to
	 * the repository being used.
	 */
	private static final int DEFAULT_DURATION = 10000;

	/**
	 * The duration for this lock, in milliseconds.
	 */
	private int m_duration;
	
	/**
	 * Constructor for use in server-side code.
	 * @param connection The super connection.
	 * @see com.sap.mdm.session.UserSessionContext
	 */
	public SetWriteLockCommand(ConnectionAccessor connection)
	{
		super(connection);
		
		if (LOG.bePath()) LOG.entering("SetWriteLockCommand", connection);
		
		// The default of 10000 ms is applied through the setter so the trace logging records it.
		setDuration(DEFAULT_DURATION);
		
		if (LOG.bePath()) LOG.exiting("SetWriteLockCommand");
	}

	/**
	 * Constructor for use in client-side code.
	 * @param session The user session.
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public SetWriteLockCommand(UserSessionContext session) throws ConnectionException, SessionException
	{
		super(session);
		
		if (LOG.bePath()) LOG.entering("SetWriteLockCommand", session);
		
		setDuration(DEFAULT_DURATION);
		
		if (LOG.bePath()) LOG.exiting("SetWriteLockCommand");
	}
	
	/**
	 * Has the server wait for the duration while holding a write lock.
	 */
	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");

		// This variable only feeds the nested command; release does not depend on it.
		Connection mainConnection = null;
		int duration = getDuration();
		
		ConnectionAccessor connection = getConnection();
		
		try
		{
			/*
			 * We have the main connection. Reserve it.
			 */
			mainConnection = connection.reserveConnection(this);
			// The server waits under a write lock on the session's repository, so other readers
			// and writers of that repository are held off for about the duration.
			WaitWithWriteLockCommand command = new WaitWithWriteLockCommand(mainConnection);
			command.setSession(getSession());
			command.setMilliseconds(duration);
			command.execute(this);
		}
		catch (ConnectionException e)
		{
			// Both failure kinds surface as CommandException; the reservation is still released.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			// Release is keyed on this command, so it is safe to call even if reservation failed.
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
	 * Standalone utility to access SetWriteLockCommand.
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

		// Exactly five arguments are required; otherwise usage is printed and nothing connects.
		if (args.length != MANDATORY_PARAMETERS_NUM) {
			// Print error message and exit the application.
			String message = MessageFormat.format("Usage: {0} serverName, reposName, userName, userPassword, durationInMs", SetWriteLockCommand.class.getName());
			System.out.println(message);
			if (LOG.bePath()) LOG.exiting("main");
			return;
		}

		String serverName 		= args[SERVER_NAME_ARG_INDEX];
		String reposName 		= args[REPOS_NAME_ARG_INDEX];
		String userName			= args[USER_NAME_ARG_INDEX];
		String userPassword		= args[USER_PWD_ARG_INDEX];
		// The duration is in milliseconds. A non-numeric value throws NumberFormatException before
		// any connection.
		int duration 			= Integer.parseInt(args[DURATION_ARG_INDEX]);

		//Log in:
		SimpleConnection connection = SimpleConnectionFactory.getInstance(serverName);
		GetRunningRepositoryListCommand command = new GetRunningRepositoryListCommand(connection);
		command.execute();
		RepositoryIdentifier[] reposIdentifiers = command.getRepositories();
		
		RepositoryIdentifier ourReposIdentifier = null;
		
		for (int i = 0; i < reposIdentifiers.length; i++) {
			// This is an exact, case-sensitive match; the last repository with that name is used.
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
		SetWriteLockCommand cmd = new SetWriteLockCommand(connection);
		cmd.setSession(session);
		cmd.setDuration(duration);
		// This blocks for about the duration while the write lock is held.
		cmd.execute();
		
		//Release everything:
		connection.close();
		
		if (LOG.bePath()) LOG.exiting("main");
	}
}
