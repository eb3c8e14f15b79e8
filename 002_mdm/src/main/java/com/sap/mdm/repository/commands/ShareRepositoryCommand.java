/*
 * Asks the server to share the repository of the current session by sending a ShareRepCommand that
 * carries no parameters besides the session. A connection is reserved for this command, used for
 * the one call and released in a finally block even when the call throws. Connection and protocol
 * errors reach the caller wrapped in CommandException.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ShareRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class ShareRepositoryCommand
    extends AbstractRepositorySessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(ShareRepositoryCommand.class);

    public ShareRepositoryCommand(ConnectionAccessor connectionAccessor)
    {
        super( connectionAccessor );
        if ( LOG.bePath() )
            LOG.entering( "ShareRepositoryCommand", connectionAccessor);
        if ( LOG.bePath() )
            LOG.exiting( "ShareRepositoryCommand" );
    }

    /**
     * Builds the command from a session context; the checked exceptions it declares come from the
     * superclass constructor.
     */
    public ShareRepositoryCommand(RepositorySessionContext sessionContext)
            throws ConnectionException,
                SessionException
    {
        super( sessionContext );
        if ( LOG.bePath() )
            LOG.entering( "ShareRepositoryCommand", sessionContext );
        if ( LOG.bePath() )
            LOG.exiting( "ShareRepositoryCommand" );
    }

    protected void executeImpl()
            throws CommandException
    {
        if ( LOG.bePath() )
            LOG.entering( "executeImpl" );

        ShareRepCommand command = null;
        ConnectionAccessor connectionAccessor = getConnection();
        
        try
        {
            // The reservation is keyed to this command object, which is also the owner passed to
            // releaseConnection in the finally block.
            Connection connection = connectionAccessor.reserveConnection( this );
            command = new ShareRepCommand( connection );
            command.setSession( getSession() );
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
}
