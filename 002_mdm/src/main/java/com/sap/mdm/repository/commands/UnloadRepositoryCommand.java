package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StopRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 *  Stops a repository
 */
public class UnloadRepositoryCommand
    extends AbstractRepositorySessionCommand
{
    /** The private logging mechanism */
    private static final MdmLogger LOG = MdmLogger.getLogger(UnloadRepositoryCommand.class);

    /** The default delay for shutdown */
    private static final int DEFAULT_DELAY = 0;

    /** The requested delay */
    private int m_delay = DEFAULT_DELAY;

    /**
     *  Creates an instance of this object with the particular connection accessor
     *
     *  @param  accessor    The connection accessor to be used for this command
     */
    public UnloadRepositoryCommand(ConnectionAccessor accessor)
    {
        super(accessor);

        if (LOG.bePath())
            LOG.entering("UnloadRepositoryCommand", accessor);

        if (LOG.bePath())
            LOG.exiting("UnloadRepositoryCommand");
    }

    /**
     *  Creates an instance of this object with the particular session context
     *
     *  @param  session context of this command
     *  @exception  ConnectionException when socket connection cannot be established
     *  @exception  SessionException when socket cannot be associated with session of servlet
     */
    public UnloadRepositoryCommand(RepositorySessionContext session)
        throws ConnectionException, SessionException
    {
        super(session);

        if (LOG.bePath())
            LOG.entering("UnloadRepositoryCommand", session);

        if (LOG.bePath())
            LOG.exiting("UnloadRepositoryCommand");
    }

    /**
     *  Stops a repository
     */
    protected void executeImpl()
        throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        int shutdownDelay = getDelay();

        // Reserve a connection
        ConnectionAccessor connectionAccessor = getConnection();

        try
        {
            Connection connection = connectionAccessor.reserveConnection(this);

            StopRepCommand stopCommand = new StopRepCommand(connection);
            stopCommand.setSession(getSession());
            // Unit is minutes, passed through unchanged; the default of zero requests an immediate
            // stop.
            stopCommand.setDelayMinutes(shutdownDelay);

            // ProtocolException is wrapped, and the connection is released in the finally block in
            // every case.
            stopCommand.execute(this);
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

    /**
     *  Gets the number of minutes to delay the shutdown.
     *
     *  @return The number of minutes to delay the shutdown.
     */
    public int getDelay()
    {
        if (LOG.bePath())
            LOG.entering("getDelay");

        if (LOG.bePath())
            LOG.exiting("getDelay", new Integer(m_delay));

        return m_delay;
    }

    /**
     *  Sets the number of minutes to delay the shutdown.
     *
     *  @param  delay the number of minutes to delay the shutdown.
     */
    public void setDelay(int delay)
    {
        if (LOG.bePath())
            LOG.entering("setDelay", new Integer(delay));

        // Not range checked here; the value is sent to the server as is.
        m_delay = delay;

        if (LOG.bePath())
            LOG.exiting("setDelay");
    }
}
