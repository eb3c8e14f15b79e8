/*
 * Locks a set of records in one table on the server, keeping a result for each record and a flag
 * that tells whether any lock failed. executeImpl runs the base class step, then builds the
 * request from the table id, the record ids and a parallel array of change stamps. It sends the
 * request over a connection reserved for this command and released in finally. When the protocol
 * command reports that it executed, its raw results are converted into RecordLockingResult
 * objects, which getLockingResults and hasUnsuccessfulLocks then expose.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordLockingResult;
import com.sap.mdm.internal.data.RecordLockingResultHelper;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.Arrays;

public class LockRecordsCommand extends AbstractRecordsByIdCommand
{
	private static final MdmLogger LOG;
    /**
     * False until an executed request has been evaluated.
     */
    private boolean m_hasUnsuccessfulLocks;
    /**
     * Null until an execution reports success.
     */
    private RecordLockingResult[] m_results;
    
    public LockRecordsCommand(final ConnectionAccessor connection) {
        super(connection);
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("LockRecordsCommand", connection);
        }
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("LockRecordsCommand");
        }
    }
    
    public LockRecordsCommand(final UserSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("LockRecordsCommand", context);
        }
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("LockRecordsCommand");
        }
    }
    
    protected void executeImpl() throws CommandException {
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("executeImpl");
        }
        super.executeImpl();
        final Object ret = null;
        final int tableId = this.getTableId().getIdValue();
        final int[] recordIds = this.getIntIds();
        // One stamp for each record id, every element set to -3, so both arrays sent to the
        // protocol command have the same length. For five ids, this is five copies of -3.
        final int[] changeStamps = new int[recordIds.length];
        Arrays.fill(changeStamps, -3);
        final ConnectionAccessor connection = this.getConnection();
        com.sap.mdm.internal.protocol.commands.web.LockRecordsCommand cmd;
        boolean executed;
        try {
            final Connection realConnection = connection.reserveConnection(this);
            cmd = new com.sap.mdm.internal.protocol.commands.web.LockRecordsCommand(realConnection);
            cmd.setSession(this.getSession());
            cmd.setTableId(tableId);
            cmd.setRecordIds(recordIds);
            cmd.setChangeStamps(changeStamps);
            // The outcome is recorded only when the request returns normally. An exception skips
            // the conversion below.
            executed = cmd.execute(this);
        }
        catch (ConnectionException ex) {
            throw new CommandException(ex);
        }
        catch (ProtocolException ex) {
            throw new CommandException(ex);
        }
        finally {
            // The connection is released before the results are converted, because the conversion
            // uses only data already held by cmd.
            connection.releaseConnection(this);
        }
        // When the protocol command returns false, neither the results nor the flag change, so the
        // getters keep their earlier values (null and false on a fresh command).
        if (executed) {
            final LockRecordsResult[] lockResults = cmd.getLockResults();
            // The conversion pairs the raw results with the table id and the record id objects,
            // not their int form.
            final RecordLockingResult[] results = RecordLockingResultHelper.convertFrom(this.getTableId(), this.getRecordIds(), lockResults);
            this.setLockingResults(results);
            // The flag is derived from the converted results, so it always matches the array that
            // was just stored.
            this.setUnsuccessfulLocks(RecordLockingResultHelper.hasUnsuccesfulLocks(results));
        }
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Returns the stored array itself, not a copy.
     */
    public RecordLockingResult[] getLockingResults() {
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("getLockingResults");
        }
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("getLockingResults", ArrayLogFormatter.toString(this.m_results));
        }
        return this.m_results;
    }
    
    private void setLockingResults(final RecordLockingResult[] result) {
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("setLockingResults", ArrayLogFormatter.toString(result));
        }
        this.m_results = result;
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("setLockingResults");
        }
    }
    
    public boolean hasUnsuccessfulLocks() {
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("hasUnsuccessfulLocks");
        }
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("hasUnsuccessfulLocks", new Boolean(this.m_hasUnsuccessfulLocks));
        }
        return this.m_hasUnsuccessfulLocks;
    }
    
    private void setUnsuccessfulLocks(final boolean hasUnsuccessfulLocks) {
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.entering("setUnsuccessfulLocks", new Boolean(hasUnsuccessfulLocks));
        }
        this.m_hasUnsuccessfulLocks = hasUnsuccessfulLocks;
        if (LockRecordsCommand.LOG.bePath()) {
            LockRecordsCommand.LOG.exiting("setUnsuccessfulLocks");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(LockRecordsCommand.class);
    }
}
