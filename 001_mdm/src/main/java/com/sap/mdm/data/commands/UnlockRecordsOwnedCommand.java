/*
 * Releases record locks on one table for the session without being given record IDs; the server's
 * reply names the records it handled. executeImpl reserves a connection and sends the
 * protocol-level UnlockRecordsOwnedCommand with the session and table ID, releasing the connection
 * in a finally block. On success, convertFrom wraps the returned integer record IDs as RecordId
 * objects. These are paired with the raw results into RecordLockingResult objects, which are
 * stored along with a flag saying whether any unlock failed.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordLockingResult;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.RecordLockingResultHelper;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class UnlockRecordsOwnedCommand extends AbstractUserSessionCommand
{
	/**
	 * Logger for this class; the class object is resolved once through classForName and cached in
	 * unlockRecordsOwnedCommandClass.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(UnlockRecordsOwnedCommand.unlockRecordsOwnedCommandClass == null ? (UnlockRecordsOwnedCommand.unlockRecordsOwnedCommandClass = classForName("com.sap.mdm.data.commands.UnlockRecordsOwnedCommand")) : UnlockRecordsOwnedCommand.unlockRecordsOwnedCommandClass);

	/**
	 * Must be set before execution: when it is null, getTableId().getIdValue() throws
	 * NullPointerException before any connection is reserved.
	 */
	private TableId m_tableId;

	/**
	 * Stays null, and m_hasUnsuccessfulUnlocks stays false, until an execution whose protocol call
	 * returns true.
	 */
	private RecordLockingResult[] m_results;

	private boolean m_hasUnsuccessfulUnlocks;

	public UnlockRecordsOwnedCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath()) {
			LOG.entering("UnlockRecordsOwnedCommand", connectionAccessor);
		}
		if (LOG.bePath())
			LOG.exiting("UnlockRecordsOwnedCommand");
	}

	public UnlockRecordsOwnedCommand(UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) {
			LOG.entering("UnlockRecordsOwnedCommand", context);
		}
		if (LOG.bePath())
			LOG.exiting("UnlockRecordsOwnedCommand");
	}

	protected void executeImpl()
		throws CommandException
	{
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		Object reservedConnection = null;
		int tableId = getTableId().getIdValue();

		ConnectionAccessor connAccessor = getConnection();

			com.sap.mdm.internal.protocol.commands.web.UnlockRecordsOwnedCommand command;
			boolean result;
			try
			{
				// The connection is reserved for this command and released in finally, whether the
				// request succeeds or throws.
				Connection conn = connAccessor.reserveConnection(this);

				command = new com.sap.mdm.internal.protocol.commands.web.UnlockRecordsOwnedCommand(conn);
				command.setSession(getSession());
				command.setTableId(tableId);

				result = command.execute(this);
			}
			catch (ConnectionException pE)
			{
				// Connection and protocol failures both surface as CommandException, and nothing
				// is stored.
				throw new CommandException(pE);
			}
			catch (ProtocolException pE) {
				throw new CommandException(pE);
			} finally {
				connAccessor.releaseConnection(this);
			}
			// When execute returns false, nothing is stored, so values from an earlier execution
			// remain.
			if (result) {
				// Record IDs come from the server's reply rather than from this command, so the
				// results describe whatever records the server reports.
				int[] internalRecordIds = command.getRecordIds();
				RecordId[] recordIds = convertFrom(internalRecordIds);
				LockRecordsResult[] internalUnlockResults = command.getUnlockResults();
				// Pairs the converted IDs with the raw unlock results for this table;
				// hasUnsuccesfulUnlock then scans them to set the failure flag.
				RecordLockingResult[] results = RecordLockingResultHelper.convertFrom(getTableId(), recordIds, internalUnlockResults);

				setUnlockingResults(results);
				setUnsuccessfulUnlocks(RecordLockingResultHelper.hasUnsuccesfulUnlock(results));
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Wraps each int in a RecordId at the same index. For example {5, 9} becomes RecordIds for 5
	 * and 9, and an empty array gives an empty array. A null array throws NullPointerException at
	 * the length check.
	 */
	private static RecordId[] convertFrom(int[] recordIds)
	{
		if (LOG.bePath()) {
			LOG.entering("convertFrom", ArrayLogFormatter.toString(recordIds));
		}
		RecordId[] results = new RecordId[recordIds.length];
		for (int counter = 0; counter < recordIds.length; counter++) {
			results[counter] = new RecordId(recordIds[counter]);
		}
		if (LOG.bePath()) {
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(results));
		}
		return results;
	}

	public TableId getTableId()
	{
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTableId", m_tableId);
		}
		return m_tableId;
	}

	public void setTableId(TableId tableId)
	{
		if (LOG.bePath()) {
			LOG.entering("setTableId", tableId);
		}
		m_tableId = tableId;
		if (LOG.bePath())
			LOG.exiting("setTableId");
	}

	/**
	 * Null before a successful execution; the stored array itself is returned.
	 */
	public RecordLockingResult[] getUnlockingResults()
	{
		if (LOG.bePath()) {
			LOG.entering("getUnlockingResults");
		}

		if (LOG.bePath()) {
			LOG.exiting("getUnlockingResults", ArrayLogFormatter.toString(m_results));
		}
		return m_results;
	}

	private void setUnlockingResults(RecordLockingResult[] results)
	{
		if (LOG.bePath()) {
			LOG.entering("setUnlockingResults", ArrayLogFormatter.toString(results));
		}
		m_results = results;
		if (LOG.bePath())
			LOG.exiting("setUnlockingResults");
	}

	public boolean hasUnsuccessfulUnlocks()
	{
		if (LOG.bePath()) {
			LOG.entering("hasUnsuccessfulUnlocks");
		}
		if (LOG.bePath()) {
			LOG.exiting("hasUnsuccessfulUnlocks", new Boolean(m_hasUnsuccessfulUnlocks));
		}
		return m_hasUnsuccessfulUnlocks;
	}

	private void setUnsuccessfulUnlocks(boolean unlockingFailed)
	{
		if (LOG.bePath()) {
			LOG.entering("setUnsuccessfulUnlocks", new Boolean(unlockingFailed));
		}
		m_hasUnsuccessfulUnlocks = unlockingFailed;
		if (LOG.bePath())
			LOG.exiting("setUnsuccessfulUnlocks");
	}

	static Class unlockRecordsOwnedCommandClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can be
	 * called from the static LOG initializer.
	 */
	static Class classForName(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
