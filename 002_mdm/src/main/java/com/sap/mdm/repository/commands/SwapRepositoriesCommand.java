package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This class implements the SwapRepositoriesCommand.
 * It holds a source and a target MDS repository identifier for a swap.
 * This feature is disabled; executing the command throws an UnsupportedOperationException.
 */

public class SwapRepositoriesCommand extends AbstractServerSessionCommand
{

    /**
     * Forced parameter for this command
     */
    private static final boolean BLOCKING = true;

    /**
     * The BLOCKING constant is not read anywhere in this class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(SwapRepositoriesCommand.class);

    /**
     * Construct a SwapRepositoriesCommand command from the passed values.
     * When you create a command using this constructor:
     * 1) Make sure that the command has a repository identifier string that has the
     * server name and port, so that the command itself can connect to the Connection
     * Manager using these identifiers.
     * 2) Check that you call setSession on the command object before
     * the execution of the command.
     *
     * @param connection the connection that this command will execute over
     * @see com.sap.mdm.commands.Command#setSession(Session)
     */
    public SwapRepositoriesCommand(ConnectionAccessor connection)
    {
        super(connection);
        if (LOG.bePath())
        {
            LOG.entering("SwapRepositoriesCommand", connection);
        }
        if (LOG.bePath())
        {
            LOG.exiting("SwapRepositoriesCommand");
        }
    }

    /**
     * Constructs a SwapRepositoriesCommand using the default connection, which is
     * created from the specified session context.
     *
     * @param context the session context with which this command was created
     *
     * @throws ConnectionException if there is an error while creating the connection
     * @throws SessionException if there is an error while getting the session
     */
    public SwapRepositoriesCommand( ServerSessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("SwapRepositoriesCommand", context);
        }
        if (LOG.bePath())
        {
            LOG.exiting("SwapRepositoriesCommand");
        }
    }

    /**
     * Unsupported operation.  The swap repositories feature is disabled.
     *
     * @throws UnsupportedOperationException always
     */
    protected void executeImpl() throws CommandException
    {
        // The matching exiting call is never logged, because every path through this method
        // throws.
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        // Execution always fails here, so the source and target identifiers are stored but never
        // sent to a server. This throw is unchecked and is not wrapped in CommandException, so a
        // caller that catches only CommandException will not catch it.
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the source repository identifier.
     *
     * @param source the source repository Id
     */
    public void setSourceRepositoryIdentifier( RepositoryIdentifier source)
    {
        if (LOG.bePath())
        {
            LOG.entering("setSourceRepositoryIdentifier", source);
        }
        // No null check is made when the identifier is stored, since executeImpl never reads it.
        m_sourceReposId = source;
        if (LOG.bePath())
        {
            LOG.exiting("setSourceRepositoryIdentifier");
        }
    }

    /**
     * Returns the source repository identifier
     */
    public RepositoryIdentifier getSourceRepositoryIdentifier()
    {
        if (LOG.bePath())
        {
            LOG.entering("getSourceRepositoryIdentifier");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getSourceRepositoryIdentifier", m_sourceReposId);
        }
        return m_sourceReposId;
    }

    /**
     * Sets the target repository identifier.
     *
     * @param target the target repository Id
     */
    public void setTargetRepositoryIdentifier( RepositoryIdentifier target)
    {
        if (LOG.bePath())
        {
            LOG.entering("setTargetRepositoryIdentifier", target);
        }
        m_targetReposId = target;
        if (LOG.bePath())
        {
            LOG.exiting("setTargetRepositoryIdentifier");
        }
    }

    /**
     * Returns the target repository identifier
     */
    public RepositoryIdentifier getTargetRepositoryIdentifier()
    {
        if (LOG.bePath())
        {
            LOG.entering("getTargetRepositoryIdentifier");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getTargetRepositoryIdentifier", m_targetReposId);
        }
        return m_targetReposId;
    }

    /**
     * Returns the log file name
     */
    public String getLogFileName()
    {
        if (LOG.bePath())
        {
            LOG.entering("getLogFileName");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getLogFileName", m_logFileName);
        }
        // No method in this class assigns m_logFileName, so this getter always returns null.
        return m_logFileName;
    }

    /*---------------------------------------------------------------------
     * Private Members
     *---------------------------------------------------------------------
     */
    private RepositoryIdentifier m_sourceReposId;
    private RepositoryIdentifier m_targetReposId;
    private String m_logFileName;
}
