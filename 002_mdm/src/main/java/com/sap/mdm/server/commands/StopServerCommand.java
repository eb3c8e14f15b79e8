package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 *  The StopServerCommand sends a stop server request to the MDM server
 *  using the session of this command.
 */
public class StopServerCommand extends AbstractServerSessionCommand {
	/** Used to log to MDM Logging */
    private static final MdmLogger LOG = MdmLogger.getLogger(StopServerCommand.class);
    
    /**
     * The StopServerCommand Constructor.
     * 
     * @param connection the connection to the server
     */
    public StopServerCommand(final ConnectionAccessor connection) {
        super(connection);

        if ( LOG.bePath() )
        {
            LOG.entering("StopServerCommand", connection);
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("StopServerCommand");
        }
    }

    /**
     * Creates the command for the given server session.
     * 
     * @param connection the server session context
     * @throws SessionException on session errors
     * @throws ConnectionException on connection errors
     */
    public StopServerCommand(final ServerSessionContext connection) throws ConnectionException, SessionException {
        super(connection);

        if ( LOG.bePath() )
        {
            LOG.entering("StopServerCommand", connection);
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("StopServerCommand");
        }
    }

    protected void executeImpl() throws CommandException {
        if ( LOG.bePath() )
        {
            LOG.entering("executeImpl");
        }

        // conn is never read after the reserve call; the connection is released through the
        // accessor, keyed by this command, not through conn.
        Connection conn = null;
        ConnectionAccessor connAcc = getConnection();
        try
        {                
            // Reserving inside the try means the finally block releases the connection even when
            // the reserve call itself throws.
            conn = connAcc.reserveConnection(this);                
            
            // The fully qualified name is needed because this public class has the same simple
            // name as the protocol command it wraps.
            final com.sap.mdm.internal.protocol.commands.mdsadmin.StopServerCommand command;
            command = new com.sap.mdm.internal.protocol.commands.mdsadmin.StopServerCommand(conn);
            command.setSession(getSession());
            command.execute(this);
        }
        catch (ConnectionException e)
        {                
            // Connection and protocol failures are both wrapped so callers only ever see
            // CommandException from this method.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Release runs on success and on every exception, so the reservation held for this
            // command never outlives executeImpl.
            connAcc.releaseConnection(this);
        }            

        if ( LOG.bePath() )
        {
            LOG.exiting("executeImpl");
        }
    }
}
