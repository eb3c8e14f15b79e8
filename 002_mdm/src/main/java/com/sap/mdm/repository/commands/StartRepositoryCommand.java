/*
 * Starts the repository of the current session by sending a StartRepCommand over a reserved
 * connection, which is released in a finally block. Besides the session, the request carries three
 * flags: the caller's update-indices choice and two fixed values, wait-for-load set to true and
 * okay-if-running set to false. setUpdateIndices must be called before execution to take effect;
 * otherwise the field keeps Java's default of false. Connection and protocol failures are rethrown
 * as CommandException.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StartRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class StartRepositoryCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(StartRepositoryCommand.class);

    /**
     * Passed as the wait-for-load flag on every start request; callers cannot change it.
     */
    private static final boolean BLOCKING = true;

    /**
     * Passed as the okay-if-running flag on every start request, so this command never sends it as
     * true.
     */
    private static final boolean OK_IF_RUNNING = false;

    private boolean m_updateIndices;

    public StartRepositoryCommand(ConnectionAccessor connectionAccessor)
    {
        super( connectionAccessor );
        if ( LOG.bePath() )
            LOG.entering( "StartRepositoryCommand", connectionAccessor );
        if ( LOG.bePath() )
            LOG.exiting( "StartRepositoryCommand" );
    }

    public StartRepositoryCommand(RepositorySessionContext sessionContext)
            throws ConnectionException,
                SessionException
    {
        // The checked exceptions declared here come from the superclass constructor that takes the
        // session context.
        super( sessionContext );
        if ( LOG.bePath() )
            LOG.entering( "StartRepositoryCommand", sessionContext );
        if ( LOG.bePath() )
            LOG.exiting( "StartRepositoryCommand" );
    }

    protected void executeImpl()
            throws CommandException
    {
        if ( LOG.bePath() )
            LOG.entering( "executeImpl" );

        StartRepCommand command = null;
        ConnectionAccessor connectionAccessor = getConnection();
        
        try
        {
            Connection connection = connectionAccessor.reserveConnection( this );
            command = new StartRepCommand( connection );
            command.setSession( getSession() );

            // Read through the getter at execution time, so the last setUpdateIndices call before
            // execute decides the value that is sent.
            command.setUpdateIndices( isUpdateIndices() );
            command.setOkayIfRunning( StartRepositoryCommand.OK_IF_RUNNING );
            command.setWaitForLoad( StartRepositoryCommand.BLOCKING );
            command.execute( this );
        }
        catch (ConnectionException ce)
        {
            throw new CommandException( ce );
        }
        catch (ProtocolException pe)
        {
        	    throw new CommandException( pe );
        }
        finally
        {
            // ************************
            // Release the connection that was reserved for this request
            // *************************
            connectionAccessor.releaseConnection( this );
        }
        if ( LOG.bePath() )
            LOG.exiting( "executeImpl" );
    }

    public void setUpdateIndices(boolean updateIndices)
    {
        if ( LOG.bePath() )
            LOG.entering( "setUpdateIndices", Boolean.valueOf( updateIndices ) );
        m_updateIndices = updateIndices;
        if ( LOG.bePath() )
            LOG.exiting( "setUpdateIndices" );
    }

    public boolean isUpdateIndices()
    {
        if ( LOG.bePath() )
            LOG.entering( "isUpdateIndices" );
        if ( LOG.bePath() )
            LOG.exiting( "isUpdateIndices", Boolean.valueOf( m_updateIndices ) );
        return m_updateIndices;
    }
}
