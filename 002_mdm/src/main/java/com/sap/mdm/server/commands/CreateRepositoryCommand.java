package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.ConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CreateRepCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command to create a repository on an MDS server.
 */
public class CreateRepositoryCommand extends AbstractServerSessionCommand
{
	/**
	 * Cached class object used to create the logger.
	 */
	static Class createRepositoryCommandClass;

	/**
	 * The Logger.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(createRepositoryCommandClass == null
			? (createRepositoryCommandClass = classForName("com.sap.mdm.server.commands.CreateRepositoryCommand"))
			: createRepositoryCommandClass);

	/**
	 * Default MDM port.
	 */
	private static final int DEFAULT_PORT = 2000;

	/**
	 * Default partition type.
	 */
	private static final int DEFAULT_PARTITION = 1;

	/**
	 * Default admin user name.
	 */
	private static final String DEFAULT_ADMIN_USER_NAME = "Admin";

	/**
	 * Default admin user password.
	 */
	private static final String DEFAULT_ADMIN_USER_PASSWORD = "";

	/**
	 * The repository identifier.
	 */
	private RepositoryIdentifier m_reposId;

	/**
	 * The DBMS user name.
	 */
	private String m_dbmsUserName;

	/**
	 * The DBMS user password.
	 */
	private String m_dbmsUserPassword;

	/**
	 * The server port.
	 */
	private int m_port = DEFAULT_PORT;

	/**
	 * The partition type.
	 */
	private int m_partitionType = DEFAULT_PARTITION;

	/**
	 * The repository admin user name.
	 */
	private String m_adminUserName = DEFAULT_ADMIN_USER_NAME;

	/**
	 * The repository admin user password.
	 */
	private String m_adminUserPassword = DEFAULT_ADMIN_USER_PASSWORD;

	/**
	 * Constructs a command to create a repository on an MDS server.
	 *
	 * @param connectionAccessor The connection the command will use to
	 * communicate with the MDM Server.
	 */
	public CreateRepositoryCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath())
		{
			LOG.entering("CreateRepositoryCommand", connectionAccessor);
		}

		if (LOG.bePath())
		{
			LOG.exiting("CreateRepositoryCommand");
		}
	}

	/**
	 * Constructs a command to create a repository on an MDS server.
	 *
	 * @param sessionContext The session context on which to execute the command.
	 * @throws ConnectionException A connection cannot be established to the
	 * server.
	 * @throws SessionException Upon protocol level failures on authenticating
	 * 		with the server.
	 */
	public CreateRepositoryCommand(ServerSessionContext sessionContext) throws ConnectionException, SessionException
	{
		super(sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("CreateRepositoryCommand", sessionContext);
		}

		if (LOG.bePath())
		{
			LOG.exiting("CreateRepositoryCommand");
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

		// Repository identifier and both DBMS credentials are mandatory; checking them before
		// reserving a connection means a missing argument never ties up a connection.
		if (getRepositoryIdentifier() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "RepositoryIdentifier");
		}
		if (getDBMSUserName() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserName");
		}
		if (getDBMSUserPassword() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserPassword");
		}

		// Fall back to default values for invalid settings
		if (getPartition() < 1)
		{
			setPartition(DEFAULT_PARTITION);
		}
		if (getPort() <= 0)
		{
			setPort(DEFAULT_PORT);
		}

		// The name, DBMS host and DBMS type are all read from the repository identifier; a null
		// DBMS type would throw here, before any connection is taken.
		RegionalString repName = new RegionalString(getRepositoryIdentifier().getName());
		DbmsTag dbmsTag = new DbmsTag();
		dbmsTag.setHostName(new RegionalString(getRepositoryIdentifier().getDBMS()));
		dbmsTag.setDbBrand(getRepositoryIdentifier().getDBMSType().getID());
		Credentials credentials = ConvertHelper.convertFrom(getDBMSUserName(), getDBMSUserPassword());
		RegionalString adminUser = null;
		// Both null and empty admin names fall back to "Admin", while a password only falls back
		// when null, so an explicitly empty password is sent as given.
		if (getAdminUserName() == null || getAdminUserName().length() == 0)
		{
			adminUser = new RegionalString(DEFAULT_ADMIN_USER_NAME);
		}
		else
		{
			adminUser = new RegionalString(getAdminUserName());
		}
		RegionalString adminPassword = null;
		if (getAdminUserPassword() == null)
		{
			adminPassword = new RegionalString("");
		}
		else
		{
			adminPassword = new RegionalString(getAdminUserPassword());
		}
		// The connection is reserved with this command as key and released in the finally block,
		// so it is returned even when the protocol call throws.
		final ConnectionAccessor connectionAccessor = getConnection();
		try
		{
			final Connection connection = connectionAccessor.reserveConnection(this);
			CreateRepCommand createRepCommand = new CreateRepCommand(connection);
			createRepCommand.setSession(getSession());
			createRepCommand.setRepName(repName);
			createRepCommand.setDbmsTag(dbmsTag);
			createRepCommand.setDba(credentials);
			createRepCommand.setPartitions(getPartition());
			createRepCommand.setPort(getPort());
			createRepCommand.setAdminPwd(adminPassword);
			createRepCommand.setAdminUser(adminUser);
			createRepCommand.execute(this);
		}
		catch (ConnectionException e)
		{
			// Connection and protocol failures are both wrapped in CommandException so callers
			// deal with one checked type.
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
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Sets the repository identifier.
	 *
	 * @param repositoryId The repository identifier.
	 */
	public void setRepositoryIdentifier(RepositoryIdentifier repositoryId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRepositoryIdentifier", repositoryId);
		}

		m_reposId = repositoryId;

		if (LOG.bePath())
		{
			LOG.exiting("setRepositoryIdentifier");
		}
	}

	/**
	 * Gets the repository identifier.
	 *
	 * @return The repository identifier.
	 */
	public RepositoryIdentifier getRepositoryIdentifier()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRepositoryIdentifier");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRepositoryIdentifier", m_reposId);
		}
		return m_reposId;
	}

	/**
	 * Sets the DBMS user name.
	 *
	 * @param dbmsUserName The DBMS user name.
	 */
	public void setDBMSUserName(String dbmsUserName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setDBMSUserName", dbmsUserName);
		}

		m_dbmsUserName = dbmsUserName;

		if (LOG.bePath())
		{
			LOG.exiting("setDBMSUserName");
		}
	}

	/**
	 * Gets the DBMS user name.
	 *
	 * @return The DBMS user name.
	 */
	public String getDBMSUserName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDBMSUserName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getDBMSUserName", m_dbmsUserName);
		}
		return m_dbmsUserName;
	}

	/**
	 * Sets the DBMS user password.
	 *
	 * @param dbmsUserPassword The DBMS user password.
	 */
	public void setDBMSUserPassword(String dbmsUserPassword)
	{
		if (LOG.bePath())
		{
			// Passwords go through PasswordLogFormatter before being traced, here and in the other
			// password accessors; plain names are traced unchanged.
			LOG.entering("setDBMSUserPassword", PasswordLogFormatter.toString(dbmsUserPassword));
		}

		m_dbmsUserPassword = dbmsUserPassword;

		if (LOG.bePath())
		{
			LOG.exiting("setDBMSUserPassword");
		}
	}

	/**
	 * Gets the DBMS user password.
	 *
	 * @return The DBMS user password.
	 */
	public String getDBMSUserPassword()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDBMSUserPassword");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getDBMSUserPassword", PasswordLogFormatter.toString(m_dbmsUserPassword));
		}
		return m_dbmsUserPassword;
	}

	/**
	 * Sets the port on which the connections are created.
	 *
	 * @param port The port on which the connections are created.
	 */
	public void setPort(int port)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPort", new Integer(port));
		}

		m_port = port;

		if (LOG.bePath())
		{
			LOG.exiting("setPort");
		}
	}

	/**
	 * Gets the port on which the connections are created.
	 *
	 * @return The port on which the connections are created.
	 */
	public int getPort()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPort");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getPort", new Integer(m_port));
		}
		return m_port;
	}

	/**
	 * Sets the partition type.
	 *
	 * @param partitionType The partition type.
	 */
	public void setPartition(int partitionType)
	{
		if (LOG.bePath())
		{
			LOG.entering("setPartition", new Integer(partitionType));
		}

		m_partitionType = partitionType;

		if (LOG.bePath())
		{
			LOG.exiting("setPartition");
		}
	}

	/**
	 * Gets the partition type.
	 *
	 * @return The partition type.
	 */
	public int getPartition()
	{
		if (LOG.bePath())
		{
			LOG.entering("getPartition");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getPartition", new Integer(m_partitionType));
		}
		return m_partitionType;
	}

	/**
	 * Gets the repository admin user name.
	 *
	 * @return The repository admin user name.
	 */
	public String getAdminUserName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAdminUserName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getAdminUserName", m_adminUserName);
		}
		return m_adminUserName;
	}

	/**
	 * Sets the repository admin user name.
	 *
	 * @param adminUserName The repository admin user name.
	 */
	public void setAdminUserName(String adminUserName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAdminUserName", adminUserName);
		}

		m_adminUserName = adminUserName;

		if (LOG.bePath())
		{
			LOG.exiting("setAdminUserName");
		}
	}

	/**
	 * Gets the repository admin user password.
	 *
	 * @return The repository admin user password.
	 */
	public String getAdminUserPassword()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAdminUserPassword");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getAdminUserPassword", PasswordLogFormatter.toString(m_adminUserPassword));
		}
		return m_adminUserPassword;
	}

	/**
	 * Sets the repository admin user password.
	 *
	 * @param adminUserPassword The repository admin user password.
	 */
	public void setAdminUserPassword(String adminUserPassword)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAdminUserPassword", PasswordLogFormatter.toString(adminUserPassword));
		}

		m_adminUserPassword = adminUserPassword;

		if (LOG.bePath())
		{
			LOG.exiting("setAdminUserPassword");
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
