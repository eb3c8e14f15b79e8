/*
 * Asks the server to join the checkout of a set of records in one table, using the table and
 * record ids held by the AbstractRecordsByIdCommand base class. executeImpl runs the base class
 * step first, then reserves a physical connection. It sends a JoinCheckOutByRecordIdsCommand under
 * this command's session and releases the connection in a finally block. Connection and protocol
 * failures both reach the caller as CommandException.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.JoinCheckOutByRecordIdsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class JoinCheckoutRecordsCommand extends AbstractRecordsByIdCommand
{
	private static final MdmLogger LOG;
    
    public JoinCheckoutRecordsCommand(final ConnectionAccessor connection) {
        super(connection);
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.entering("JoinCheckoutRecordsCommand", connection);
        }
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.exiting("JoinCheckoutRecordsCommand");
        }
    }
    
    public JoinCheckoutRecordsCommand(final UserSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.entering("JoinCheckoutRecordsCommand", context);
        }
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.exiting("JoinCheckoutRecordsCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.entering("executeImpl");
        }
        // The base class step finishes before any connection is reserved.
        super.executeImpl();
        final ConnectionAccessor connection = this.getConnection();
        try {
            // The connection is reserved with this command as the key and released with the same
            // key in the finally block, even when the request fails.
            final Connection realConnection = connection.reserveConnection(this);
            final JoinCheckOutByRecordIdsCommand cmd = new JoinCheckOutByRecordIdsCommand(realConnection);
            cmd.setSession(this.getSession());
            // The protocol command takes plain ints: the table id's numeric value and the record
            // ids as an int array.
            cmd.setTableId(this.getTableId().getIdValue());
            cmd.setRecordIds(this.getIntIds());
            cmd.execute(this);
        }
        catch (ConnectionException ex) {
            // Each failure type is wrapped as its cause, with no message of its own.
            throw new CommandException(ex);
        }
        catch (ProtocolException ex) {
            throw new CommandException(ex);
        }
        finally {
            connection.releaseConnection(this);
        }
        if (JoinCheckoutRecordsCommand.LOG.bePath()) {
            JoinCheckoutRecordsCommand.LOG.exiting("executeImpl");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(JoinCheckoutRecordsCommand.class);
    }
}
