package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.server.SupportedLocalesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Locale;

/**
 * Represents a command that creates a session on a server.
 *
 * <blockquote><code><pre>
 *       CreateServerSessionCommand createServerSessionCommand =
 *           new CreateServerSessionCommand(connectionAccessor);
 *       createServerSessionCommand.setApplicationName("MyApplicationName");
 *       createServerSessionCommand.execute();
 * </pre></code></blockquote>
 */
public class CreateServerSessionCommand extends AbstractCommandSessionless {

    /**
     * Constructor.
     * The default interface locale is English.
     *
     * @param connectionAccessor The accessor to the connection to the server that will be
     * referenced inside this class.
     */
    public CreateServerSessionCommand(final ConnectionAccessor connectionAccessor) {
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
        // The locale is converted before a connection is reserved, so bad input uses no pooled
        // connection.
        Region region = SupportedLocalesHelper.convertToInterfaceLanguage(interfaceRegion);

        String hostName = null;
        try {
            // An unresolvable local host is logged and replaced by "Unknown" so session creation
            // still goes ahead.
            hostName = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ue) {
            String message = MessageFormat.format("Unknown local host.", new Object[] {});
            LOGGER.warning(message, ue);
            hostName = UNDEFINED_HOST;
        }

        String applicationName = getApplicationName();
        // Null and empty names both fall back to the default application name.
        if ((applicationName == null) || (applicationName.length() == 0)) {
            applicationName = DEFAULT_APPLICATION_NAME;
        }

        com.sap.mdm.internal.protocol.commands.mdspublic.CreateServerSessionCommand commandToExecute = null;
        boolean success = false;
        ConnectionAccessor connectionAccessor = getConnection();
        Connection connection = null;
        try {
            // get the connection to send the command
            connection = connectionAccessor.reserveConnection(this);

            commandToExecute =
                    new com.sap.mdm.internal.protocol.commands.mdspublic.CreateServerSessionCommand(connection);
            // set up command parameters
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

        // A failed creation throws nothing; getSession then returns null and callers must check
        // it.
        if (success) {
            // get the created server session
            m_sessionId = SessionConvertHelper.convertToString(commandToExecute.getCreatedSessionId());
        }
    }

    /**
     * Returns the created session on the server.
     * @return The created session on the server; <code>null</code> if the command execution failed.
     */
    public String getSession() {
        // This shadows nothing in the base; the sessionless base has no session of its own, so
        // this is only the created id.
        return m_sessionId;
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
    private static final Locale DEFAULT_INTERFACE_LOCALE = Locale.ENGLISH;

    /** This is the server session ID. */
    private String m_sessionId;

    /** This is the application name. */
    private String m_applicationName = DEFAULT_APPLICATION_NAME;

    /** The current interface region. */
    private Locale m_interfaceRegion = DEFAULT_INTERFACE_LOCALE;

    private static Class createServerSessionCommandClass;

    /** {@link MdmLogger Logger} for this command. */
    private static MdmLogger LOGGER = MdmLogger.getLogger(createServerSessionCommandClass == null
                                                          ? (createServerSessionCommandClass =
                                                                  loadClass("com.sap.mdm.commands.CreateServerSessionCommand")) : createServerSessionCommandClass);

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
            // A missing class becomes an error that fails class initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
