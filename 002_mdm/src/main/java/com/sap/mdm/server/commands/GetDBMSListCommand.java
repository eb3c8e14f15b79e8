/*
 * Asks the server, over a reserved connection, for the database systems it knows and keeps them as
 * DBMSProperties. executeImpl reserves a connection from the accessor and runs a protocol
 * GetDbmsListCommand bound to this command's session. It releases the connection in a finally
 * block, and rethrows connection and protocol failures wrapped in CommandException. On success
 * each returned tag is converted and stored, so getDBMSList gives a result only after a successful
 * execution.
 */
package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetDbmsListCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class GetDBMSListCommand extends AbstractServerSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(GetDBMSListCommand.class);

    /**
     * Package-private result array; within this class it is written only through setDBMSList after
     * a successful request, so it is null before that.
     */
    DBMSProperties[] m_DBMSList;

    public GetDBMSListCommand(ConnectionAccessor accessor) {
        super(accessor);
        if (LOG.bePath()) {
            LOG.entering("GetDBMSListCommand", accessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetDBMSListCommand");
        }
    }

    public GetDBMSListCommand(ServerSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("GetDBMSListCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetDBMSListCommand");
        }
    }

    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        ConnectionAccessor connectionAccessor =  getConnection();
        Connection connection = null;
        GetDbmsListCommand command;
        boolean success = false;

        try {
            // The reservation is keyed by this command object, and the same object is handed to
            // releaseConnection in the finally block, so the connection goes back even when
            // execute throws.
            connection = connectionAccessor.reserveConnection(this);
            command = new GetDbmsListCommand(connection);
            command.setSession(getSession());
            // A false result is not an error here: the stored list is simply left as it was.
            success =  command.execute(this);
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ProtocolException e) {
            throw new CommandException(e);
        }
        finally {
            connectionAccessor.releaseConnection(this);
        }

        // Conversion runs after the connection has been released and uses only data the protocol
        // command already holds.
        if (success) {
            DbmsTag[] tags = command.getDbmsTags();

            // Maps one to one and keeps the server's order; for example three tags give a
            // three-element array whose index i comes from tags[i], and zero tags give an empty
            // array rather than null.
            DBMSProperties[] dbmsList = new DBMSProperties[tags.length];
            for (int i = 0; i < tags.length; i++) {
                dbmsList[i] = ServerCommandHelper.convertFrom(tags[i]);
            }
            setDBMSList(dbmsList);
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }


    /**
     * Returns the stored array itself, so callers share it with this command.
     */
    public DBMSProperties[] getDBMSList() {
        if (LOG.bePath()) {
            LOG.entering("getDBMSList");
        }
        if (LOG.bePath()) {
            LOG.exiting("getDBMSList", ArrayLogFormatter.toString(m_DBMSList));
        }
        return m_DBMSList;
    }


    /**
     * Private, so only executeImpl can replace the result.
     */
    private void setDBMSList(DBMSProperties[] dbmsList) {
        if (LOG.bePath()) {
            LOG.entering("setDBMSList", ArrayLogFormatter.toString(dbmsList));
        }
        m_DBMSList = dbmsList;
        if (LOG.bePath()) {
            LOG.exiting("setDBMSList");
        }
    }
}
