package com.sap.mdm.internal.data.commands;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.AuthenticateUserSessionCommand;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.CreateUserSessionCommand;
import com.sap.mdm.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.commands.GetRunningRepositoryListCommand;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.commands.web.SendNumbersWithWriteLockCommand;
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
 * Use sendTestDataCommand for performance test.<br>
 * This command is used to send test data of a determined size to server. Use "RetrieveTestDataCommand" command
 * to receive them back. Sending/recieving the same amount of data in both directions is interesting to measure the
 * data acess rate.
 */
public class SendTestDataCommand extends AbstractUserSessionCommand
{
	/**
	 * Default blocks sizes for testing the transport rate to and from server.
	 * <br>
	 * Its value is in K units. Usefull for performance test.
	 */
	private static final int DEFAULT_BLOCK_SIZE = 1;

	private static final MdmLogger LOG = MdmLogger.getLogger(SendTestDataCommand.class);

	/**
	 * Size of the transfered block. In K units. Default value is {@value #DEFAULT_BLOCK_SIZE}.
	 */
	private int	m_blockSizeInK;
	
	/**
	 * Constructor for use in server-side code.
	 * @param connection The super connection.
	 * @see com.sap.mdm.session.UserSessionContext
	 */
	public SendTestDataCommand(ConnectionAccessor connection)
	{
		super(connection);
		
		if (LOG.bePath()) LOG.entering("SendTestDataCommand", connection);
		
		setBlockSizeInK(DEFAULT_BLOCK_SIZE);
		
		if (LOG.bePath()) LOG.exiting("SendTestDataCommand");
	}
	
	/**
	 * Constructor for use in client-side code.
	 * @param session The user session.
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public SendTestDataCommand(UserSessionContext session) throws ConnectionException, SessionException
	{
		super(session);
		
		if (LOG.bePath()) LOG.entering("SendTestDataCommand", session);
		
		setBlockSizeInK(DEFAULT_BLOCK_SIZE);
		
		if (LOG.bePath()) LOG.exiting("SendTestDataCommand");
	}
	
	@Override
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");
		
		Connection connection = null;
		
		//in byte-rate, 1 key is a 4 bytes long.
		int upperLimitNonInclusive = getBlockSizeInK() * 1000/4;	//1 block...
		
		//Prepare the content:
		int[] numbers = new int[upperLimitNonInclusive];
		// The values are just 0..n-1. The server is told the range starts at 0 with the same
		// exclusive upper limit, so the range and the array length must agree.
		for (int index = 0; index < numbers.length; index++)
		{
			numbers[index] = index;
		}
		
		ConnectionAccessor allConnections = getConnection();
		
		try
		{	
			// The connection is reserved for this command so the send is not interleaved with
			// other traffic. It is released in the finally block even when reservation or sending
			// fails.
			connection = allConnections.reserveConnection(this);
			
			// The block is sent under a write lock, so the measured rate includes taking that
			// lock.
			SendNumbersWithWriteLockCommand command = new SendNumbersWithWriteLockCommand(connection);
			command.setSession(getSession());
			command.setStartingNumber(0);
			command.setUpperLimitNonInclusive(upperLimitNonInclusive);
			command.setNumbers(numbers);
			command.execute(this);
		}
		catch (ConnectionException e)
		{
			// Connection and protocol failures are wrapped so callers only deal with
			// CommandException.
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			// Release is keyed on this command, not on the reserved connection, so it runs even if
			// reserveConnection threw before assigning it.
			allConnections.releaseConnection(this);
		}
		
		if (LOG.bePath()) LOG.exiting("executeImpl");
	}
	
	/**
	 * See also DEFAULT_BLOCK_SIZE
	 * @return The size of the block of data used for testing in K units.
	 */
	public int getBlockSizeInK()
	{
		if (LOG.bePath()) LOG.entering("getBlockSizeInK");
		if (LOG.bePath()) LOG.exiting("getBlockSizeInK", new Integer(m_blockSizeInK));
		return m_blockSizeInK;
	}

	/**
	 * See also DEFAULT_BLOCK_SIZE
	 * @param blockSize The size of the block of data used for testing in K units.
	 */
	public void setBlockSizeInK(int blockSize)
	{
		if (LOG.bePath()) LOG.entering("setBlockSizeInK", new Integer(blockSize));
		
		m_blockSizeInK = blockSize;
		
		if (LOG.bePath()) LOG.exiting("setBlockSizeInK");
	}
	
	/**
	 * Standalone utility to access SendTestDataCommand.
	 * @param args Parameters must be present in this order:
	 *        1. serverName argument: Name of server to connect to.
	 *        2. reposName argument: Name of repository to connect to.
	 *        3. userName argument: User name to log in with.
	 *        4. userPassword argument: User password to log in with.
	 *        5. blockSizeInK argument: Size of the test data block in K units.
	 *        6. iterations argument: Number of times to execute the test.
	 *        
	 * @throws ConnectionException in case of connection issue.
	 * @throws CommandException in case of command issue.
	 */
	public static void main(String[] args) throws ConnectionException, CommandException
	{
		if (LOG.bePath()) LOG.entering("main", ArrayLogFormatter.toString(args));
		
		final int MANDATORY_PARAMETERS_NUM		= 6;
		final int SERVER_NAME_ARG_INDEX			= 0;
		final int REPOS_NAME_ARG_INDEX			= 1;
		final int USER_NAME_ARG_INDEX			= 2;
		final int USER_PWD_ARG_INDEX			= 3;
		final int BLOCK_SIZE_ARG_INDEX			= 4;
		final int ITERATIONS_NUM_ARG_INDEX		= 5;
		
		// Any count other than exactly six arguments prints usage and returns without connecting.
		if (args.length != MANDATORY_PARAMETERS_NUM) {
			// Print error message and exit the application.
			String message = MessageFormat.format("Usage: {0} serverName, reposName, userName, userPassword, blockSizeInK, iterations", SendTestDataCommand.class.getName());
			System.out.println(message);
			if (LOG.bePath()) LOG.exiting("main");
			return;
		}

		String serverName 		= args[SERVER_NAME_ARG_INDEX];
		String reposName 		= args[REPOS_NAME_ARG_INDEX];
		String userName			= args[USER_NAME_ARG_INDEX];
		String userPassword		= args[USER_PWD_ARG_INDEX];
		// A non-numeric size or iteration count throws NumberFormatException before any connection
		// is made.
		int blockSizeInK 		= Integer.parseInt(args[BLOCK_SIZE_ARG_INDEX]);
		int iterations	 		= Integer.parseInt(args[ITERATIONS_NUM_ARG_INDEX]);

		//Log in:
		SimpleConnection connection = SimpleConnectionFactory.getInstance(serverName);
		GetRunningRepositoryListCommand command = new GetRunningRepositoryListCommand(connection);
		command.execute();
		RepositoryIdentifier[] reposIdentifiers = command.getRepositories();
		
		RepositoryIdentifier ourReposIdentifier = null;
		
		for (int i = 0; i < reposIdentifiers.length; i++) {
			// Names are matched exactly and case-sensitively. If several repositories share the
			// name, the last match wins.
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
		// The session has to be authenticated before the test command uses it.
		authCommand.execute();
		
		//
		//Now do the real work.
		//
		SendTestDataCommand cmd = new SendTestDataCommand(connection);
		cmd.setSession(session);
		cmd.setBlockSizeInK(blockSizeInK);
		// The same command instance is reused for every iteration, so each one sends an identical
		// block. An iteration count of zero or less sends nothing but still logs in.
		for (int i = 0; i < iterations; i++) {
			cmd.execute();
		}
		
		//Release everything:
		connection.close();
		
		if (LOG.bePath()) LOG.exiting("main");
	}
}
