/*
 * Fetches the list of current logins to the repository from the server and turns each entry into a
 * RepositoryLoginProperties. executeImpl reserves a connection from the accessor and runs the
 * protocol GetRepLoginsCommand under this command's session, then releases the connection. When
 * the server reports a result, it converts the raw entries into m_logins, which getLogins hands
 * back.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepLoginsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.LoginInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryLoginProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.Date;

public class GetRepositoryLoginListCommand extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG;
	/**
	 * Stays null until a successful executeImpl, then holds one entry per server login in the
	 * order the server sent them.
	 */
	private RepositoryLoginProperties[] m_logins;
	
	public GetRepositoryLoginListCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if(LOG.bePath())
			LOG.entering("GetRepositoryLoginListCommand", connectionAccessor);
		if(LOG.bePath())
			{
			LOG.exiting("GetRepositoryLoginListCommand");
			return;
		}
	}

	public GetRepositoryLoginListCommand(RepositorySessionContext source) throws ConnectionException, SessionException
	{
		super(source);
		if(LOG.bePath())
		LOG.entering("GetRepositoryLoginListCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryLoginListCommand");
			return;
		}
	}

	protected void executeImpl()
		throws CommandException
	{
		if(LOG.bePath())
		LOG.entering("executeImpl");
		GetRepLoginsCommand command = null;
		boolean found = false;
		ConnectionAccessor connectionAccessor = getConnection();
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);
			command = new GetRepLoginsCommand(connection);
			command.setSession(getSession());
			// The boolean result decides whether any logins are converted below; connection and
			// protocol failures are rewrapped as CommandException.
			found = command.execute(this);
		}
		catch(ConnectionException x)
		{
			throw new CommandException(x);
		}
		catch(ProtocolException x)
		{
			throw new CommandException(x);
		}
		finally
		{
			// Runs on success and on every exception, so the reservation made with this command as
			// owner is returned even if reserveConnection itself failed.
			connectionAccessor.releaseConnection(this);
		}
		if(found)
		{
			LoginInfo loginInfo[] = command.getLogins();
			m_logins = new RepositoryLoginProperties[loginInfo.length];
			for(int i = 0; i < loginInfo.length; i++)
			{
				// Server times are in seconds. Widening to long before multiplying by 1000 makes
				// the multiplication 64-bit, so 1,700,000,000 s becomes 1,700,000,000,000 ms
				// without wrapping past the int range.
				long loginTimeMs = (long)loginInfo[i].m_loginTime.m_time * (long)1000;
				Date loginTime = new Date();
				loginTime.setTime(loginTimeMs);
				long lastActivityTimeMs = (long)loginInfo[i].m_lastActivityTime.m_time * (long)1000;
				Date lastActivityTime = new Date();
				lastActivityTime.setTime(lastActivityTimeMs);
				m_logins[i] = new RepositoryLoginProperties(loginInfo[i].m_loginName.getString(), loginInfo[i].m_machineName.getString(), loginInfo[i].m_applicationName.getString(), loginTime, lastActivityTime);
			}
		}
		if(LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Returns the stored array itself, not a copy; it is null if executeImpl has not run or the
	 * server reported nothing.
	 */
	public RepositoryLoginProperties[] getLogins()
	{
		if(LOG.bePath())
		LOG.entering("getLogins");
		if(LOG.bePath())
		{
			LOG.exiting("getLogins", ArrayLogFormatter.toString(m_logins));
			return m_logins;
		}
		return m_logins;
	}

	static 
	{
		// Resolves this class once through loggerClassCache and classForName, then binds the
		// logger that every method here checks with bePath.
		LOG = MdmLogger.getLogger(GetRepositoryLoginListCommand.loggerClassCache == null ? (GetRepositoryLoginListCommand.loggerClassCache = classForName("com.sap.mdm.repository.commands.GetRepositoryLoginListCommand")) : GetRepositoryLoginListCommand.loggerClassCache);
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException error)
		{
			throw new NoClassDefFoundError(error.getMessage());
		}
	}

	static Class loggerClassCache;
}
