/*
 * Asks the server to remove protection from records in one table, chosen by id. The constructors
 * only hand their argument to the base command. executeImpl runs the base step first, then
 * reserves a connection and builds a protocol command. It fills that command with the session, the
 * table id value and the record ids, runs it, and always releases the connection afterwards.
 * Connection and protocol failures surface as CommandException.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.UnprotectRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This command removes protection on a set of records.
 */
public class UnprotectRecordsCommand extends AbstractRecordsByIdCommand
{

    /**
     * The Class is looked up by name on first use and kept in cachedClass, so later reads reuse
     * the stored value.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(UnprotectRecordsCommand.cachedClass == null ? (UnprotectRecordsCommand.cachedClass = classForName("com.sap.mdm.data.commands.UnprotectRecordsCommand")) : UnprotectRecordsCommand.cachedClass);

    /**
     * Creates an unprotect records command.
     * 
     * @param connection
     */
    public UnprotectRecordsCommand(ConnectionAccessor connection)
    {
        super(connection);
        if(LOG.bePath())
            LOG.entering("UnprotectRecordsCommand", connection);
        if(LOG.bePath())
            LOG.exiting("UnprotectRecordsCommand");
    }

    /**
     * Creates an unprotect records command.
     * 
     * @param sessionContext
     * @throws ConnectionException
     * @throws SessionException
     */
    public UnprotectRecordsCommand(UserSessionContext sessionContext)
        throws ConnectionException, SessionException
    {
        super(sessionContext);
        if(LOG.bePath())
            LOG.entering("UnprotectRecordsCommand", sessionContext);
        if(LOG.bePath())
            LOG.exiting("UnprotectRecordsCommand");
    }

    /**
     * Executes the command.
     * 
     * @throws CommandException
     */
    protected void executeImpl()
        throws CommandException
    {
        if(LOG.bePath())
            LOG.entering("executeImpl");
        // The base step runs before any connection is reserved, so an exception it throws leaves
        // nothing reserved for this command.
        super.executeImpl();
        ConnectionAccessor accessor = getConnection();
        try
        {
            Connection connection = accessor.reserveConnection(this);
            UnprotectRecordsByIdCommand cmd = new UnprotectRecordsByIdCommand(connection);
            cmd.setSession(getSession());
            cmd.setTableId(getTableId().getIdValue());
            // Record ids come from the base command as a plain int array, the form the protocol
            // command takes.
            cmd.setRecordIds(getIntIds());
            cmd.execute(this);
        }
        catch(ConnectionException e)
        {
            // Both failure kinds are wrapped so callers only handle CommandException.
            throw new CommandException(e);
        }
        catch(ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // This runs on success and on every exception, so the reservation made for this
            // command is returned.
            accessor.releaseConnection(this);
        }
        if(LOG.bePath())
            LOG.exiting("executeImpl");
    }

    static Class cachedClass;
    

    static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The checked ClassNotFoundException becomes an Error so this can be called from a
			// static field initializer.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
