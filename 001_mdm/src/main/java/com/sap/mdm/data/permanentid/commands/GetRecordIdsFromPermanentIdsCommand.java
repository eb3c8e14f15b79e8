/*
 * Turns permanent IDs back into record IDs for one table by running a protocol-level lookup over a
 * reserved connection. The table ID and permanent IDs come from the inherited getters and must be
 * set before execution. executeImpl checks both, reserves a connection, fills and runs
 * GetIdFromPermanentIdCommand, then releases the connection. Only a reported success wraps each
 * returned int in a RecordId and stores the array, so getRecordIds is meaningful only after a
 * successful execute.
 */
package com.sap.mdm.data.permanentid.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetIdFromPermanentIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class GetRecordIdsFromPermanentIdsCommand extends AbstractGetFromPermanentIdsCommand {
    /**
     * commandClass is still null here, because its declaration comes later and has no initializer,
     * so loadClass runs once and caches the Class.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger((GetRecordIdsFromPermanentIdsCommand.commandClass == null) ? (GetRecordIdsFromPermanentIdsCommand.commandClass = loadClass("com.sap.mdm.data.permanentid.commands.GetRecordIdsFromPermanentIdsCommand"))
            : GetRecordIdsFromPermanentIdsCommand.commandClass);

    /**
     * Stays null until an execution reports success; setRecordIds, called only from executeImpl,
     * is its sole writer.
     */
    private RecordId[] m_recordIds;

    public GetRecordIdsFromPermanentIdsCommand(final ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
        if (LOG.bePath()) {
            LOG.entering("GetRecordIdsFromPermanentIdsCommand", connectionAccessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetRecordIdsFromPermanentIdsCommand");
        }
    }

    public GetRecordIdsFromPermanentIdsCommand(final UserSessionContext userSessionContext) throws ConnectionException,
        SessionException {
        super(userSessionContext);
        if (LOG.bePath()) {
            LOG.entering("GetRecordIdsFromPermanentIdsCommand", userSessionContext);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetRecordIdsFromPermanentIdsCommand");
        }
    }

    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // Both inputs are checked before a connection is reserved, so bad input never holds one;
        // note the two failures throw different exception types.
        final TableId tableId = getTableId();
        if (tableId == null) {
            throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "tableId");
        }
        final int[] permanentIds = getPermanentIds();
        if (permanentIds == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "permanentIds");
        }
        final ConnectionAccessor connectionAccessor = getConnection();
        GetIdFromPermanentIdCommand command;
        boolean executed;
        try {
            // Reservation sits inside the try, so the finally block releases the connection under
            // this owner on every path, including a failed reservation.
            final Connection conn = connectionAccessor.reserveConnection(this);
            command = new GetIdFromPermanentIdCommand(conn);
            command.setSession(getSession());
            command.setTableId(tableId.getIdValue());
            command.setPermanentIds(permanentIds);
            // Uses the same type code that GetPermanentIdFromRecordIdCommand returns from
            // getIdType for the forward lookup.
            command.setGetIdType(1);
            executed = command.execute(this);
        } catch (ConnectionException ce) {
            throw new CommandException(ce);
        } catch (ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            connectionAccessor.releaseConnection(this);
        }
        // Results are read after the connection is released; when execute returns false,
        // m_recordIds keeps its previous value, null on a first run.
        if (executed) {
            final int[] ids = command.getIds();
            final RecordId[] recordIds = new RecordId[ids.length];
            // Order follows the returned ints, e.g. ids {42, 7} become RecordId(42) and
            // RecordId(7) at indexes 0 and 1.
            for (int i = 0; i < recordIds.length; i++) {
                recordIds[i] = new RecordId(ids[i]);
            }
            setRecordIds(recordIds);
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    public RecordId[] getRecordIds() {
        if (LOG.bePath()) {
            LOG.entering("getRecordIds");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds));
        }
        // Returns the stored array itself, so caller changes reach this command's state.
        return m_recordIds;
    }

    private void setRecordIds(final RecordId[] recordIds) {
        if (LOG.bePath()) {
            LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
        }
        m_recordIds = recordIds;
        if (LOG.bePath()) {
            LOG.exiting("setRecordIds");
        }
    }

    static Class commandClass;

    /**
     * Rethrows a missing class as the unchecked NoClassDefFoundError so it can run inside the
     * static field initializer.
     */
    static Class loadClass(final String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }
}
