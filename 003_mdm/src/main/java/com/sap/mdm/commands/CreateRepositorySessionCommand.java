package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.commands.ConvertHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.server.SupportedLocalesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Represents a command that creates a session on a repository.
 * 
 * <blockquote><pre>
 *       CreateRepositorySessionCommand createRepositorySessionCommand =
 *               new CreateRepositorySessionCommand(connectionAccessor);
 *        createRepositorySessionCommand.setRepositoryIdentifier(new RepositoryIdentifier("Repository1", "server.example"));
 *        createRepositorySessionCommand.setApplicationName("MyApplicationName");
 *       createRepositorySessionCommand.execute();
 * </pre></blockquote>
 */
public class CreateRepositorySessionCommand extends AbstractCommandSessionless {

    /**
     * Constructor.
     * The default interface locale is English.
     *
     * @param connectionAccessor The accessor to the connection to the server that will be
     *                           referenced inside this class.
     */
    public CreateRepositorySessionCommand(final ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.AbstractCommandBase#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        // check input paramters
        Locale interfaceRegion = getInterfaceRegion();
        if (interfaceRegion == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "Interface region");
        }
        // The locale is converted before a connection is reserved, so an unsupported locale fails
        // without using a pooled connection.
        Region region = SupportedLocalesHelper.convertToInterfaceLanguage(interfaceRegion);

        RepositoryIdentifier repId = getRepositoryIdentifier();
        if (repId == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "Repository Identifier");
        }
        // The public repository identifier is converted to the protocol tag up front, for the same
        // reason.
        RepositoryTag repIdInternal = ConvertHelper.convertFrom(repId);

        String hostName = null;
        try {
            // The local host name goes to the server with the session; an unresolvable host is
            // logged and replaced by "Unknown" rather than failing.
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ue) {
            String message = MessageFormat.format("Unknown local host.", new Object[] {});
            LOGGER.warning(message, ue);
            hostName = UNDEFINED_HOST;
        }

        String applicationName = getApplicationName();
        // Null and empty names both fall back to the default, even after a caller sets them
        // explicitly.
        if ((applicationName == null) || (applicationName.length() == 0)) {
            applicationName = DEFAULT_APPLICATION_NAME;
        }

        com.sap.mdm.internal.protocol.commands.mdspublic.CreateRepositorySessionCommand commandToExecute = null;
        boolean success = false;
        ConnectionAccessor connectionAccessor = getConnection();
        Connection connection = null;
        try {
            // get the connection to send the command
            connection = connectionAccessor.reserveConnection(this);

            commandToExecute = new com.sap.mdm.internal.protocol.commands.mdspublic.CreateRepositorySessionCommand(connection);
            // set up command parameters
            commandToExecute.setRepTag(repIdInternal);
            commandToExecute.setInterfaceLocale(region);
            commandToExecute.setApplicationName(new RegionalString(applicationName));
            commandToExecute.setHostName(new RegionalString(hostName));
            // execute command
            success = commandToExecute.execute(this);
        } catch (ConnectionException ce) {
            throw new CommandException(ce);
        } catch (ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // return connection to the connection pool
            connectionAccessor.releaseConnection(this);
        }

        // On failure no exception is thrown and getRepositorySession stays null, so callers must
        // check it.
        if (success) {
            // get the created repository session
            m_repositorySessionId = SessionConvertHelper.convertToString(commandToExecute.getCreatedSessionId());
        }
    }

    /**
     * Sets the applied RepositoryIdentifier.
     * @param value The repIdentifier used to create the session on the repository.
     */
    public void setRepositoryIdentifier(RepositoryIdentifier value) {
        m_reposId = value;
    }

    /**
     * Returns the applied RepositoryIdentifier.
     * @return The repIdentifier used to create the session on the repository.
     */
    public RepositoryIdentifier getRepositoryIdentifier() {
        return m_reposId;
    }

    /**
     * Returns the created session on the repository.
     * @return The created session on the repository; <code>null</code> if the command execution failed.
     */
    public String getRepositorySession() {
        return m_repositorySessionId;
    }

    /**
     * Gets the applied interface locale.
     * @return The current interface locale.
     */
    public Locale getInterfaceRegion() {
        return m_interfaceRegion;
    }

    /**
     * Sets the applied interface locale.
     * @param value The interface locale to set.
     */
    public void setInterfaceRegion(Locale value) {
        m_interfaceRegion = value;
    }

    /**
     * Gets the application name.
     * @return The currently set application name.
     */
    public String getApplicationName() {
        return m_applicationName;
    }

    /**
     * Sets the application name of the application session, default is "SAP MDM Java API".
     * @param value The application name to set.
     */
    public void setApplicationName(String value) {
        m_applicationName = value;
    }

    // data members
    ///////////////
    /** This is the temporary date member that holds the repIdentifier value. */
    private RepositoryIdentifier m_reposId;

    /**
     * English is the default interface locale until setInterfaceRegion replaces it; null is
     * rejected at execute time.
     */
    private static final Locale DEFAULT_INTERFACE_LOCALE = Locale.ENGLISH;

    /** This is the session ID on the repository. */
    private String m_repositorySessionId;

    /** This is the application name. */
    private String m_applicationName = DEFAULT_APPLICATION_NAME;

    /** This is the current interface region. */
    private Locale m_interfaceRegion = DEFAULT_INTERFACE_LOCALE;

    private static Class createRepositorySessionCommandClass;

    /** {@link MdmLogger Logger} for this command. */
    private static MdmLogger LOGGER = MdmLogger.getLogger(createRepositorySessionCommandClass == null
                                                          ? (createRepositorySessionCommandClass =
                                                                  loadClass("com.sap.mdm.commands.CreateRepositorySessionCommand")) : createRepositorySessionCommandClass);

    private static final String UNDEFINED_HOST = "Unknown";

    private static final String DEFAULT_APPLICATION_NAME = "SAP MDM Java API";

    /**
     * Loads the class represented by the argument class name.  Throws a
     * NoClassDefFoundError if the class load fails.
     * @param className The name of the class to load.
     * @return The loaded class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
