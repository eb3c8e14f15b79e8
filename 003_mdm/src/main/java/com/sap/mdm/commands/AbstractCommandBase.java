package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.util.RC;

/**
 * The root of the class hierarchy of commands.
 */
public abstract class AbstractCommandBase implements Command, PassportSupport {
    
    /**
     * Constructor.
     */
    public AbstractCommandBase() {
        m_connection = null;
        // Every command starts with its own passport; setPassport can replace it, including with
        // null.
        m_passport = new Passport();
    }

    /**
     * Constructor.
     * 
     * @param connectionAccessor The connection accessor.
     */
    public AbstractCommandBase(final ConnectionAccessor connectionAccessor) {
        // check input paramters
        if (connectionAccessor == null) {
            // Rejecting null here means every command built with an accessor can reserve and
            // release a connection.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "connection");
        }

        m_connection = connectionAccessor;
        m_passport = new Passport();
    }

    /**
     * Retrieves the connection accessor.
     * 
     * @return The connection accessor.
     */
    protected ConnectionAccessor getConnection() {
        return m_connection;
    }

    /**
     * Sets the connection accessor.
     * 
     * @param connectionAccessor The connection accessor.
     */
    protected void setConnection(final ConnectionAccessor connectionAccessor) {
        m_connection = connectionAccessor;
    }
    
    /**
     * Disposes the connection (if applicable).
     * 
     * @throws Throwable When an error occurs.
     */
    protected void finalize() throws Throwable {
        // A command built without an accessor has nothing to release.
        if (m_connection != null) {
            // Releases any connection still held for this command when it is garbage collected.
            m_connection.releaseConnection(this);
        }
        super.finalize();
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.Command#execute()
     */
    public synchronized void execute() throws CommandException {
        // getClass gives the subclass name, so log entries identify the concrete command.
        String classname = getClass().getName();
        long start = System.currentTimeMillis();
        LOG.entering(classname, "execute");

        try {
            executeImpl();
        } catch (CommandException e) {
            // This always throws, so a CommandException never leaves execute silently.
            throwSpecificException(e);
        } finally {
            // Runs on success and failure, so the elapsed milliseconds are logged even when the
            // command fails.
            long finish = System.currentTimeMillis();
            Object[] args = {new Long(finish - start)};
            LOG.debug("execute", MessageResolver.getLogMessage("APLI_LOG_TotalExecuteTime"), args, null);

            LOG.exiting(classname, "execute");
        }
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.Command#isCommandComplete()
     */
    public boolean isCommandComplete() {
        // Subclasses that track completion must override this; the base always reports incomplete.
        return false;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.PassportSupport#getPassport()
     */
    public Passport getPassport() {
        return m_passport;
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.PassportSupport#setPassport(com.sap.mdm.commands.Passport)
     */
    public void setPassport(Passport passport) {
        this.m_passport = passport;
    }

    /**
     * Rethrows the exception as a more specific one when the server error code allows it.
     */
    static private void throwSpecificException(CommandException e) throws CommandException {
        // Only server errors are mapped; connection and protocol failures are rethrown unchanged.
        if (e.getCause() instanceof ServerException) {
            ServerException se = (ServerException) e.getCause();
            switch (se.getErrorCode()) {
                // lock timeout error codes
                case RC.RC_CM_TIMEOUT_GETTING_SERVER_READ_LOCK:
                case RC.RC_CM_TIMEOUT_GETTING_SERVER_WRITE_LOCK:
                case RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_READ_LOCK:
                case RC.RC_CM_TIMEOUT_GETTING_REPOSITORY_WRITE_LOCK:
                case RC.RC_CM_TIMEOUT_GETTING_LOCK: {
                    // All five listed codes are mapped to one lock timeout exception.
                    LockTimeoutException lte =
                            new LockTimeoutException(se);
                    throw lte;
                }
                // validation failure
                case -5492608: {
                    ValidationException ve =
                            new ValidationException(se);
                    throw ve;
                }
                default:
                    // Unmapped server codes keep the original exception with its cause.
                    throw e;
            }
        } else {
            throw e;
        }
    }

    /**
     * Execute the command.
     * @throws CommandException thrown if the command execution failed.
     */
    protected void executeImpl() throws CommandException {
        // Reached only when a subclass does not override executeImpl.
        throw new CommandException("Command implementation doesn't exist.");
    }

    private static Class abstractCommandBaseClass;

    // The command instance logger.
    private static final MdmLogger LOG = MdmLogger.getLogger(abstractCommandBaseClass == null
                                                             ? (abstractCommandBaseClass =
                                                                     loadClass("com.sap.mdm.commands.AbstractCommandBase")) : abstractCommandBaseClass);
    // The connection accessor.
    private ConnectionAccessor m_connection = null;
    // The passport used to exchange data with the server.
    private Passport m_passport;

    /**
     * Loads the class represented by the argument class name.  Throws a
     * NoClassDefFoundError if the class load fails.
     * @param className The name of the class to load.
     * @return The loaded class.
     */
    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an error, so class initialization fails instead of
            // continuing without a logger.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
