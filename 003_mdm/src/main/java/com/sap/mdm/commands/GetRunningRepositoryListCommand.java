package com.sap.mdm.commands;

import com.sap.mdm.internal.protocol.commands.mdspublic.GetRunningRepositoriesCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Returns a list of repositories running inside the server, which, for
 * example, can be used for connecting to a repository.
 */
public class GetRunningRepositoryListCommand
	extends AbstractCommandSessionless
{
	/**
	 * Initializes the command.
	 *
	 * This is the constructor for objects of class GetRunningRepositoryListCommand.
	 *
	 * @param conn The requested connection.
	 */
	public GetRunningRepositoryListCommand(ConnectionAccessor conn)
	{
		super(conn);
	}

	/**
	 * Executes this command.
	 *
	 */
	protected void executeImpl() throws CommandException
	{
		Connection conn = null;

		boolean commandExecuted = false;
		GetRunningRepositoriesCommand cmd = null;

		ConnectionAccessor connPool = this.getConnection();
		try
		{
			conn = connPool.reserveConnection(this);
			cmd = new GetRunningRepositoriesCommand(conn);
			commandExecuted = cmd.execute(this);
		}
		catch(ConnectionException ex2)
		{
			throw new CommandException(ex2);
		}
		catch(ProtocolException ex3)
		{
			throw new CommandException(ex3);
		}
		finally
		{
			connPool.releaseConnection(this);
		}

		// The list stays null if the server reports failure rather than throwing.
		if(commandExecuted == true)
		{
			RepositoryTag[] repTags = null;
			repTags = cmd.getRepTags();

			m_repositories = new RepositoryIdentifier[repTags.length];

			for(int i = 0; i < repTags.length; ++i)
			{
				RepositoryTag repTag = repTags[i];

				// Each running repository is turned back into an identifier from its name, DBMS
				// host name and the DBMS type looked up by its brand id.
				DBMSType dbmsType = DBMSType.getDBMSType(repTag.getDbms().getDbBrand());
				m_repositories[i] =
					new RepositoryIdentifier(
						repTag.getRepName().getString(),
						repTag.getDbms().getHostName().getString(),
						dbmsType);
			}
		}
	}

	/**
	 * Gets a list of repositories that are running inside the server that 
	 * can be used to connect to.
	 * 
	 * @return List of repositories that are running inside the server that 
	 * can be used to connect to.
	 */
	public RepositoryIdentifier[] getRepositories()
	{
		return m_repositories;
	}

	private RepositoryIdentifier[] m_repositories;
}
