package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UnlockRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 *  Unlocks a repository by removing all locks from it.
 */
public class UnlockRepositoryCommand
    extends AbstractRepositorySessionCommand
{
    /** The private logging mechanism */
    private static final MdmLogger LOG = MdmLogger.getLogger(UnlockRepositoryCommand.class);

    /** The input value to the underlying unlock command that causes all locks to be removed from the repository */
    private static final int UNLOCK_MASK = 0xFFFFFFFF;

    /** The input value to the underlying unlock command that causes data locks from all sessions to be removed from the repository */
    private static final boolean ALL_SERVER = true;

    /**
     *  Creates an instance of this object with the particular connection accessor
     *
     *  @param  accessor    The connection accessor to be used for this command
     */
    public UnlockRepositoryCommand(ConnectionAccessor accessor)
    {
        super(accessor);

        if (LOG.bePath())
            LOG.entering("UnlockRepositoryCommand", accessor);

        if (LOG.bePath())
            LOG.exiting("UnlockRepositoryCommand");
    }

    /**
     *  Creates an instance of this object with the particular session context
     *
     *  @param  session context of this command
     *  @exception  ConnectionException when socket connection cannot be established
     *  @exception  SessionException when socket cannot be associated with session of servlet
     */
    public UnlockRepositoryCommand(RepositorySessionContext session)
        throws ConnectionException, SessionException
    {
        super(session);

        if (LOG.bePath())
            LOG.entering("UnlockRepositoryCommand", session);

        if (LOG.bePath())
            LOG.exiting("UnlockRepositoryCommand");
    }

    /**
     *  Unlocks a repository by removing all locks from it.
     */
    protected void executeImpl()
        throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        ConnectionAccessor connectionAccessor = getConnection();

        try
        {
            Connection connection = connectionAccessor.reserveConnection(this);

            UnlockRepCommand unlockCommand = new UnlockRepCommand(connection);
            unlockCommand.setSession(getSession());
            // Removes data locks held by all sessions, not just this one.
            unlockCommand.setAllServers(ALL_SERVER);
            // All bits set, so every lock type is selected.
            unlockCommand.setUnlockMask(UNLOCK_MASK);

            // The connection is released in finally whether unlocking succeeds or throws.
            unlockCommand.execute(this);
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
            connectionAccessor.releaseConnection(this);
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");
    }
}
