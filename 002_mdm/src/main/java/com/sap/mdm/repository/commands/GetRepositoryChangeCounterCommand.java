package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetChangeIdRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * The GetRepositoryChangeCounterCommand class represents the command that retrieves the current change counter of the repository.
 */
public class GetRepositoryChangeCounterCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger( GetRepositoryChangeCounterCommand.class );
    /**
     * Stays 0 until a successful execute, and keeps its last value when the server call reports
     * false.
     */
    private long m_changeCounter;

    //[-------------------CTORS/DTOR+INIT------------------------]
    /**
     * Constructor.
     *
     * @param session
     *            The connection accessor
     */
    public GetRepositoryChangeCounterCommand(ConnectionAccessor session)
    {
        super(session);
        if (LOG.bePath()) { LOG.entering("GetRepositoryChangeCounterCommand", session); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryChangeCounterCommand"); }
    }

    /**
     * Constructor.
     *
     * @param context RepositorySessionContext
     * @throws ConnectionException ConnectionException
     * @throws SessionException SessionException
     */
    public GetRepositoryChangeCounterCommand(RepositorySessionContext context) throws ConnectionException,
        SessionException
    {
        super(context);
        if (LOG.bePath()) { LOG.entering("GetRepositoryChangeCounterCommand", context); }
        if (LOG.bePath()) { LOG.exiting("GetRepositoryChangeCounterCommand"); }
    }

    //[-------------------PROTECTED METHODS----------------------]

    /**
     * Executes the command.
     *
     * @throws CommandException if the connection or the protocol fails.
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath()) { LOG.entering("executeImpl"); }
        Connection c = null;
        GetChangeIdRepCommand internalCommand = null;
        ConnectionAccessor ca = super.getConnection();
        boolean executed;
        try
        {
            // The connection is reserved per command and released in finally, so a thrown
            // ConnectionException or ProtocolException never leaks it.
            c = ca.reserveConnection(this);

            internalCommand = new GetChangeIdRepCommand(c);

            internalCommand.setSession(getSession());

            executed = internalCommand.execute(this);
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
            ca.releaseConnection(this);
        }
        // Only a successful call updates the counter, so a failed call leaves any earlier reading
        // in place.
        if (executed)
        {
            m_changeCounter = internalCommand.getCurrentChangeId();
        }
        if (LOG.bePath()) { LOG.exiting("executeImpl"); }
    }

    //[-------------------PUBLIC METHODS-------------------------]

    /**
     * Returns the current change counter of the repository.
     *
     * @return The current value of the repository's change counter.
     */
    public long getChangeCounter()
    {
        if (LOG.bePath()) { LOG.entering("getChangeCounter"); }
        if (LOG.bePath()) { LOG.exiting("getChangeCounter", new Long(m_changeCounter)); }
        return m_changeCounter;
    }
}
