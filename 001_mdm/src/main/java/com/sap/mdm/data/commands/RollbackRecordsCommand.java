/*
 * Rolls back a set of records of one table on the server, by id, and keeps the per-record outcome
 * for the caller to query afterwards. executeImpl reserves a connection, sends either a plain or a
 * sliced rollback request depending on the slice flag, and releases the connection on every exit.
 * Its result lands in a SliceHelper field that getFailedRecords, getSucceededRecords and
 * getReturnCode read. Those three must only be called after an execution has set that field,
 * because it is null until then.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.commands.SliceHelper;
import com.sap.mdm.internal.protocol.commands.web.RollbackRecordsByIdCommand;
import com.sap.mdm.internal.protocol.commands.web.SlicedRollbackRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RollbackRecordsCommand extends AbstractRecordsByIdCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(RollbackRecordsCommand.class);

    /**
     * Chooses between the plain and the sliced request; false by default, so execution sends the
     * plain request unless setSlice(true) was called first.
     */
    private boolean m_isSlice = false;

    /**
     * Built by executeImpl on success or on a server error; left untouched on connection or
     * protocol failures, so it can still hold a previous run's result or stay null.
     */
    private SliceHelper m_sliceHelper;

    public RollbackRecordsCommand(ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
        if (LOG.bePath()) {
            LOG.entering("RollbackRecordsCommand", connectionAccessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("RollbackRecordsCommand");
        }
    }

    public RollbackRecordsCommand(UserSessionContext session) throws ConnectionException,
            SessionException {
        super(session);
        if (LOG.bePath()) {
            LOG.entering("RollbackRecordsCommand", session);
        }
        if (LOG.bePath()) {
            LOG.exiting("RollbackRecordsCommand");
        }
    }

    protected void executeImpl() throws CommandException {

        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        // The base class step runs before a connection is reserved, so if it throws no connection
        // is held.
        super.executeImpl();

        Connection connection = null;
        // Declared outside the try so the sliced request's errors can still be read after the
        // connection has been released.
        SlicedRollbackRecordsByIdCommand command = null;

        ConnectionAccessor ca = getConnection();
        try {
            connection = ca.reserveConnection(this);
            if (!isSlice()) {
                RollbackRecordsByIdCommand rollbackAssetsByIdCmd = new RollbackRecordsByIdCommand(
                        connection);
                rollbackAssetsByIdCmd.setSession(getSession());
                rollbackAssetsByIdCmd.setTableId(getTableId().getIdValue());
                rollbackAssetsByIdCmd.setRecordIds(getIntIds());
                rollbackAssetsByIdCmd.execute(this);
            }
            else {
                command = new SlicedRollbackRecordsByIdCommand(connection);
                command.setSession(getSession());
                command.setTableId(getTableId().getIdValue());
                command.setRecordIds(getIntIds());
                command.execute(this);

            }
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ServerException e) {
            // A server error is recorded with its error code against all requested ids before
            // rethrowing, so the result getters still answer after this failure.
            m_sliceHelper = new SliceHelper(e.getErrorCode(), getRecordIds());
            throw new CommandException(e);
        }
        catch (ProtocolException e) {
            throw new CommandException(e);
        }
        finally {
            // Runs on success and on every exception path, returning the connection reserved
            // against this command.
            ca.releaseConnection(this);
        }

        // Reached only when the request succeeded; in sliced mode command is non-null here because
        // the else branch assigned it before executing.
        if (!isSlice()) {
            m_sliceHelper = new SliceHelper(getRecordIds());
        }
        else {
            // Sliced mode pairs the ids with the slice errors the server reported, from which the
            // helper derives the failed and succeeded sets the getters return.
            m_sliceHelper = new SliceHelper(getRecordIds(), command.getSliceErrors());
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * Must be set before execute to take effect, since executeImpl reads the flag when choosing
     * which request to build.
     */
    public void setSlice(boolean isSlice) {

        if (LOG.bePath()) {
            LOG.entering("setSlice", new Boolean(isSlice));
        }

        m_isSlice = isSlice;

        if (LOG.bePath()) {
            LOG.exiting("setSlice");
        }
    }

    public boolean isSlice() {

        if (LOG.bePath()) {
            LOG.entering("isSlice");
        }

        if (LOG.bePath()) {
            LOG.exiting("isSlice", new Boolean(m_isSlice));
        }

        return m_isSlice;
    }

    /**
     * Delegates to the helper from the last execution; throws NullPointerException if no execution
     * has set it yet.
     */
    public RecordId[] getFailedRecords() {

        if (LOG.bePath()) {
            LOG.entering("getFailedRecords");
        }

        RecordId[] failedRecords = m_sliceHelper.getFailed();

        if (LOG.bePath()) {
            LOG.exiting("getFailedRecords", ArrayLogFormatter.toString(failedRecords));
        }

        return failedRecords;
    }

    public RecordId[] getSucceededRecords() {

        if (LOG.bePath()) {
            LOG.entering("getSucceededRecords");
        }

        RecordId[] suceededRecords = m_sliceHelper.getSucceeded();

        if (LOG.bePath()) {
            LOG.exiting("getSucceededRecords", ArrayLogFormatter.toString(suceededRecords));
        }

        return suceededRecords;
    }

    /**
     * Looks up the code stored for one record in the same helper, so the same precondition as the
     * other getters applies.
     */
    public Integer getReturnCode(RecordId recordId) {

        if (LOG.bePath()) {
            LOG.entering("getReturnCode", recordId);
        }

        Integer result = m_sliceHelper.getReturnCode(recordId);

        if (LOG.bePath()) {
            LOG.exiting("getReturnCode", result);
        }

        return result;
    }
}
