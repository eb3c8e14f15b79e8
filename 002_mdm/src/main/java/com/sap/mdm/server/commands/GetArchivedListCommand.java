package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetArchivesCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.RepArchiveInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.server.RepositoryArchiveProperties;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command to get a list of the archived repositories for a specific DBMS.
 */
public class GetArchivedListCommand extends AbstractServerSessionCommand
{
	/**
	 * Cached class object used to create the logger.
	 */
	static Class getArchivedListCommandClass;

	/**
	 * The Logger.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(getArchivedListCommandClass == null
			? (getArchivedListCommandClass = classForName("com.sap.mdm.server.commands.GetArchivedListCommand"))
			: getArchivedListCommandClass);

	/**
	 * The DBMS properties.
	 */
	private DBMSProperties m_dbms;

	/**
	 * The archived repositories definitions.
	 */
	private RepositoryArchiveProperties[] m_reposArchiveDefs;

	/**
	 * Constructor.
	 *
	 * @param connectionAccessor The connection the command will use to
	 * communicate with the MDM Server.
	 */
	public GetArchivedListCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath())
		{
			LOG.entering("GetArchivedListCommand", connectionAccessor);
		}

		if (LOG.bePath())
		{
			LOG.exiting("GetArchivedListCommand");
		}
	}

	/**
	 * Constructor.
	 *
	 * @param sessionContext Server session context on which to execute the
	 * command.
	 * @throws ConnectionException A connection cannot be established to the
	 * server.
	 * @throws SessionException Upon protocol level failures on authenticating
	 * with the server.
	 * 
	 */
	public GetArchivedListCommand(ServerSessionContext sessionContext) throws ConnectionException, SessionException
	{
		super(sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("GetArchivedListCommand", sessionContext);
		}

		if (LOG.bePath())
		{
			LOG.exiting("GetArchivedListCommand");
		}
	}

	/*
	* @see com.sap.mdm.session.AbstractServerSessionCommand#executeImpl()
	*/
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}

		// The DBMS is the only required argument; its absence is reported before any connection is
		// reserved.
		if (getDbms() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMS");
		}
		// An empty repository name in the filter tag, combined with the DBMS tag, selects archives
		// across that DBMS rather than for one repository.
		RegionalString repName = new RegionalString();
		DbmsTag dbmsTag = ServerCommandHelper.convertFrom(getDbms());
		RepositoryTag repositoryTag = new RepositoryTag();
		repositoryTag.setRepName(repName);
		repositoryTag.setDbms(dbmsTag);
		final ConnectionAccessor connectionAccessor = getConnection();
		GetArchivesCommand getArchivesCommand;
		boolean executed;
		try
		{
			final Connection connection = connectionAccessor.reserveConnection(this);
			getArchivesCommand = new GetArchivesCommand(connection);
			getArchivesCommand.setSession(getSession());
			getArchivesCommand.setRepTagFilter(repositoryTag);
			// Full archive information is requested, not just names, because every entry is
			// converted into a RepositoryArchiveProperties below.
			getArchivesCommand.setNamesOnly(false);
			executed = getArchivesCommand.execute(this);
		}
		catch (ConnectionException e)
		{
			throw new CommandException(e);
		}
		catch (ProtocolException e)
		{
			throw new CommandException(e);
		}
		finally
		{
			// Released in finally so the connection returns to the accessor on success and on
			// every failure path.
			connectionAccessor.releaseConnection(this);
		}
		// Results are copied only when execute reports success; otherwise the definitions keep
		// their previous value, which is null if the command never succeeded.
		if (executed)
		{
			RepArchiveInfo[] repArchiveInfoList = getArchivesCommand.getArcInfos();
			// The result array has the same length and order as the server's archive list, so an
			// empty list yields an empty array, not null.
			RepositoryArchiveProperties[] reposArchiveDefList = new RepositoryArchiveProperties[repArchiveInfoList.length];
			for (int i = 0; i < repArchiveInfoList.length; i++)
			{
				reposArchiveDefList[i] = ServerCommandHelper.convertFrom(repArchiveInfoList[i]);
			}
			setArchiveDefinitions(reposArchiveDefList);
		}
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Gets the archived repositories definitions list.
	 *
	 * @return The archived repositories definitions list.
	 */
	public RepositoryArchiveProperties[] getArchiveDefinitions()
	{
		if (LOG.bePath())
		{
			LOG.entering("getArchiveDefinitions");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getArchiveDefinitions", ArrayLogFormatter.toString(m_reposArchiveDefs));
		}
		// The stored array is returned directly, so changes a caller makes to its elements are
		// seen by later calls.
		return m_reposArchiveDefs;
	}

	/**
	 * Sets the archived repositories definitions list.
	 *
	 * @param reposArchiveDefs The archived repositories definitions list.
	 */
	private void setArchiveDefinitions(RepositoryArchiveProperties[] reposArchiveDefs)
	{
		// Private so the definitions can only come from a successful executeImpl.
		if (LOG.bePath())
		{
			LOG.entering("setArchiveDefinitions", ArrayLogFormatter.toString(reposArchiveDefs));
		}

		m_reposArchiveDefs = reposArchiveDefs;

		if (LOG.bePath())
		{
			LOG.exiting("setArchiveDefinitions");
		}
	}

	/**
	 * Gets the DBMS properties model.
	 *
	 * @return The DBMS properties model.
	 */
	public DBMSProperties getDbms()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDbms");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getDbms", m_dbms);
		}
		return m_dbms;
	}

	/**
	 * Sets the DBMS properties model.
	 *
	 * @param dbms The DBMS properties model.
	 */
	public void setDbms(DBMSProperties dbms)
	{
		if (LOG.bePath())
		{
			LOG.entering("setDbms", dbms);
		}

		m_dbms = dbms;

		if (LOG.bePath())
		{
			LOG.exiting("setDbms");
		}
	}

	/**
	 * Loads a class by name, throwing a {@link NoClassDefFoundError}
	 * instead of a {@link ClassNotFoundException}.
	 * 
	 * @param name The name of the class we want to load.
	 * @return The class we were looking for
	 */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
