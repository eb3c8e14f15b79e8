package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.CreateRunningRepositorySessionCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.internal.server.SupportedLocalesHelper;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * Command for creating a new user session via a server connection. With session
 * command-based architecture, a new session is typically required in order to
 * execute more commands.
 */
public class CreateUserSessionCommand
	extends AbstractCommandSessionless
{
    /**
     * Initializes the command.
     *
     * This is the constructor for objects of class CreateUserSessionCommand.
     *
     * @param conn The requested connection.
     */
    public CreateUserSessionCommand(ConnectionAccessor conn)        
    {
        super(conn);        
    }

    /**
	 * Executes this command.
	 */
	protected void executeImpl()
		throws CommandException
	{
		// The interface region is checked before the other inputs because it is converted to the
		// server interface language right away.
		if(getInterfaceRegion() == null)
		{
			throw new MdmNullPointerException(
				"APII_MSG_InputParamMustNtBeNull",
				"InterfaceRegion");
		}

		Region interfaceLocId =
			SupportedLocalesHelper.convertToInterfaceLanguage(
				getInterfaceRegion());

		if(getRepositoryIdentifier() == null)
		{
			throw new MdmNullPointerException(
				"APII_MSG_InputParamMustNtBeNull",
				"Repository identifier");
		}

		if(getDataRegion() == null)
		{
			throw new MdmNullPointerException(
				"APII_MSG_InputParamMustNtBeNull",
				"Data region");
		}

		RepositoryTag repTag = convertFrom(getRepositoryIdentifier());
		RegionDefinition catDataRegion =
			RegionDefinitionHelper.convertFrom(getDataRegion());

		// The host name is reported to the server; when the local host cannot be resolved, the
		// fixed text "Unknown" is sent instead, so this step never fails the command.
		String computerName = null;
		try
		{
			InetAddress localMachine = InetAddress.getLocalHost();
			computerName = localMachine.getHostName();
		}
		catch(UnknownHostException ex)
		{
			computerName = CreateUserSessionCommand.UNDEFINED_HOST;
		}

		String applicationName = getApplicationName();
		// An empty or null application name falls back to the same default the field starts with,
		// so the server always receives a name.
		if(applicationName == null ||
		   applicationName.length() == 0)
		{
			applicationName = "SAP MDM Java API";
		}

		Connection conn = null;

		boolean commandExecuted = false;
		CreateRunningRepositorySessionCommand createRunningRepSession = null;

		ConnectionAccessor connPool = getConnection();
		// Only connection and protocol failures are wrapped in CommandException; the reserved
		// connection is released in every case, including when either is thrown.
		try
		{
			conn = connPool.reserveConnection(this);

			// Create session command
			createRunningRepSession =
				new CreateRunningRepositorySessionCommand(conn);
			createRunningRepSession.setRepTag(repTag);
			createRunningRepSession.setInterfaceLocale(interfaceLocId);
			createRunningRepSession.setCatDataRegion(catDataRegion);
			createRunningRepSession.setApplicationName(
				new RegionalString(applicationName));
			createRunningRepSession.setHostName(
				new RegionalString(computerName));

			commandExecuted = createRunningRepSession.execute(this);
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

		// If the server reports failure, no exception is raised and getUserSession keeps returning
		// its earlier value, null for a fresh command.
		if(commandExecuted == true)
		{
			m_userSessionId =
				SessionConvertHelper.convertToString(
					createRunningRepSession.getCreatedSessionId());
		}
	}

	/**
	 * Indicates which repository to create a session for.
	 *
	 * @param reposId The repository to create a session on.
	 */
	public void setRepositoryIdentifier(
		RepositoryIdentifier reposId)
	{
		m_reposId = reposId;
	}

	/**
	 * Returns the repository identifier for which to create a session.
	 *
	 * @return The repository identifier for which to create a session.
	 */
	public RepositoryIdentifier getRepositoryIdentifier()
	{
		return m_reposId;
	}

	/**
	 * Returns the new user session that was created.
	 *
	 * @return The newly created user session.
	 */
	public String getUserSession()
	{
		return m_userSessionId;
	}

	/**
	 * Gets data region to be used for the command.
	 *
	 * The data region to be used for the command.
	 */
	public RegionProperties getDataRegion()
	{
		return m_dataRegion;
	}

	/**
	 * Sets the data region to be used for the command.
	 *
	 * The data region to be used for the command.
	 */
	public void setDataRegion(
		RegionProperties regionProps)
	{
		m_dataRegion = regionProps;
	}

	/**
	 * Gets interface region to be used for the user session.
	 *
	 * The interface region to be used for the user session.
	 */
	public Locale getInterfaceRegion()
	{
		return m_interfaceRegion;
	}

	/**
	 * Sets the interface region to be used for the user session.  The
	 * default value is the <i>Locale.ENGLISH</i>.
	 *
	 * @param locale The interface region to be used for the user session.
	 * Default is Locale.ENGLISH.
	 */
	public void setInterfaceRegion(
		Locale locale)
	{
		m_interfaceRegion = locale;
	}

	/**
	 * Gets application name.
	 *
	 * An identifier for the application which is sent to the server
	 * during the creation of the user session.
	 */
	public String getApplicationName()
	{
		return m_applicationName;
	}

	/**
	 * Sets application name.
	 *
	 * An identifier for the application which is sent to the server
	 * during the creation of the user session.
	 */
	public void setApplicationName(
		String applicationName)
	{
		m_applicationName = applicationName;
	}

	/**
	 * Converts the specified identifier to a repository tag.
	 */
	private static RepositoryTag convertFrom(
		RepositoryIdentifier reposId)
	{
		RegionalString regionalRepoString =
			new RegionalString(reposId.getName());

		DbmsTag dbms = new DbmsTag();
		dbms.setHostName(new RegionalString(reposId.getDBMS()));
		dbms.setDbBrand(reposId.getDBMSType().getID());

		RepositoryTag repTag = new RepositoryTag();
		repTag.setRepName(regionalRepoString);
		repTag.setDbms(dbms);

		return repTag;
	}

	private static final String UNDEFINED_HOST = "Unknown";

	private static final Locale DEFAULT_INTERFACE_LOCALE = Locale.ENGLISH;

	private RepositoryIdentifier m_reposId;
	private RegionProperties m_dataRegion;
	/**
	 * Starts as English, so the null check in executeImpl fails only when a caller explicitly sets
	 * null.
	 */
	private Locale m_interfaceRegion =
		CreateUserSessionCommand.DEFAULT_INTERFACE_LOCALE;
	private String m_applicationName = "SAP MDM Java API";
	private String m_userSessionId;
}
