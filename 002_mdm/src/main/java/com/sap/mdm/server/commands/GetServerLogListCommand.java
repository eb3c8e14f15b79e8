package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetServerLogsCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.commontags.ServerLogTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.server.ServerLogProperties;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A Java based MDM command. Retrieves the list of server logs.
 */
public class GetServerLogListCommand
	extends AbstractServerSessionCommand
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(GetServerLogListCommand.class);

	/** The server log properties. */
	ServerLogProperties[] m_serverLogs;

	/**
	 * Constructs a new GetServerLogListCommand object.
	 * 
	 * @param cwc ConnectionAccessor to the MDM server.
	 */
	public GetServerLogListCommand(final ConnectionAccessor cwc)
		{
		super(cwc);
		if (LOG.bePath())
			LOG.entering("GetServerLogListCommand", cwc);
		if (LOG.bePath())
			LOG.exiting("GetServerLogListCommand");
		}

	/**
	 * Constructs a new GetServerLogListCommand object.
	 * 
	 * @param server Session Context for the current server session.
	 * @throws ConnectionException General exception to report connection errors.
	 * @throws SessionException General exception for session management.
	 */
	public GetServerLogListCommand(final ServerSessionContext server)
		throws ConnectionException, SessionException
		{
		super(server);
		if (LOG.bePath())
			LOG.entering("GetServerLogListCommand", server);
		if (LOG.bePath())
			LOG.exiting("GetServerLogListCommand");
		}

	/**
	 * @see AbstractServerSessionCommand#executeImpl()
	 */
	protected void executeImpl()
		throws CommandException
		{
		if (LOG.bePath())
			LOG.entering("executeImpl");
		Connection con = null;
		ConnectionAccessor accessor = this.getConnection();
		try
			{
			con = accessor.reserveConnection(this);
			GetServerLogsCommand cmd = new GetServerLogsCommand(con);
			cmd.setSession(this.getSession());
			boolean result = cmd.execute(this);
			if (result)
				{
				// Each server log tag becomes one ServerLogProperties at the same index, so the
				// result has the same length and order as the reply.
				final ServerLogTag[] logs = cmd.getServerLogTags();
				final ServerLogProperties[] logsProps = new ServerLogProperties[logs.length];
				for (int i = 0; i < logs.length; i++)
					{
					// the repository identifier is only set for known DBMS types
					RepositoryIdentifier repId = null;
					final RepositoryTag tag = logs[i].getRepTag();
					// The brand is mapped to a DBMSType; a null result means the brand is not
					// known, and the log then carries a null repository identifier.
					final DBMSType dbms = DBMSType.getDBMSType(tag.getDbms().getDbBrand());
					if (dbms != null)
						{
						repId = new RepositoryIdentifier(tag.getRepName().getString(), tag.getDbms().getHostName().getString(), dbms);
						}
					// Only the extracted file name is kept, not the full path string the server
					// sent.
					final String fileName = ServerCommandHelper.extractFileName(logs[i].getFileName().getString());
					logsProps[i] = new ServerLogProperties(fileName, logs[i].getLogName().getString(), logs[i].getTimestamp().getString(), repId);
					}
				// The array is stored only when execute returns true, otherwise the field keeps
				// its earlier value, which is null before any successful run.
				setServerLogs(logsProps);
				}
			}
		catch (ConnectionException e)
			{
			throw new CommandException(e);
			}
		catch (ProtocolException pe)
			{
			throw new CommandException(pe);
			}
		finally
			{
			// Runs on every path, so the reserved connection is never kept after a failure.
			accessor.releaseConnection(this);
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
		}

	/**
	 * Returns an array of server log properties.
	 * 
	 * @return an array of ServerLogProperties
	 */
	public ServerLogProperties[] getServerLogs()
		{
		if (LOG.bePath())
			LOG.entering("getServerLogs");
		if (LOG.bePath())
			LOG.exiting("getServerLogs", ArrayLogFormatter.toString(m_serverLogs));
		return m_serverLogs;
		}

	/**
	 * Set an array of server log properties into the class member variable.
	 * 
	 * @param serverProps an array of ServerLogProperties
	 */
	private void setServerLogs(final ServerLogProperties[] serverProps)
		{
		if (LOG.bePath())
			LOG.entering("setServerLogs", ArrayLogFormatter.toString(serverProps));
		m_serverLogs = serverProps;
		if (LOG.bePath())
			LOG.exiting("setServerLogs");
		}

	}
