/*
 * Releases record locks on one table for a given set of record IDs and reports the outcome for
 * each record. executeImpl first runs the base class's executeImpl. It then reserves a connection
 * and sends the protocol-level UnlockRecordsCommand with the session, table ID, integer record IDs
 * and force flag, releasing the connection in a finally block. When the protocol call reports
 * success, its raw results are converted into RecordLockingResult objects against the table and
 * record IDs. These are stored and summarised in the flag read by hasUnsuccessfulUnlocks.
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

public class UnlockRecordsCommand extends AbstractRecordsByIdCommand
{
	/**
	 * Logger for this class; the class object is resolved once through classForName and cached in
	 * unlockRecordsCommandClass.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(UnlockRecordsCommand.unlockRecordsCommandClass == null ? (UnlockRecordsCommand.unlockRecordsCommandClass = classForName("com.sap.mdm.data.commands.UnlockRecordsCommand")) : UnlockRecordsCommand.unlockRecordsCommandClass);

	/**
	 * Sent with the request as the force-unlock option; false unless setForceUnlock is called.
	 */
	private boolean m_isForceUnlock;

	/**
	 * Stays null, and m_hasUnsuccessfulUnlocks stays false, until an execution whose protocol call
	 * returns true.
	 */
	private RecordLockingResult[] m_results;

	private boolean m_hasUnsuccessfulUnlocks;

	public UnlockRecordsCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if (LOG.bePath()) {
			LOG.entering("UnlockRecordsCommand", connectionAccessor);
		}
		if (LOG.bePath())
			LOG.exiting("UnlockRecordsCommand");
	}

	public UnlockRecordsCommand(UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) {
			LOG.entering("UnlockRecordsCommand", context);
		}
		if (LOG.bePath())
			LOG.exiting("UnlockRecordsCommand");
	}

	protected void executeImpl()
		throws CommandException
	{
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// The base class step runs before any table or record ID is read here.
		super.executeImpl();

		Object reservedConnection = null;
		int tableId = getTableId().getIdValue();
		int[] recordIds = getIntIds();
		boolean isForceUnlock = isForceUnlock();

		ConnectionAccessor connAccessor = getConnection();

			com.sap.mdm.internal.protocol.commands.web.UnlockRecordsCommand command;
			boolean result;
			try
			{
				// The connection is reserved for this command and released in finally, whether the
				// request succeeds or throws.
				Connection conn = connAccessor.reserveConnection(this);

				command = new com.sap.mdm.internal.protocol.commands.web.UnlockRecordsCommand(conn);
				command.setSession(getSession());
				command.setForceUnlock(isForceUnlock);
				command.setTableId(tableId);
				command.setRecordIds(recordIds);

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
			// remain; on a fresh command they are null and false.
			if (result) {
				LockRecordsResult[] internalUnlockResults = command.getUnlockResults();
				// Pairs the protocol results with the table and RecordId array used for the
				// request; hasUnsuccesfulUnlock then scans them to set the failure flag.
				RecordLockingResult[] results = RecordLockingResultHelper.convertFrom(getTableId(), getRecordIds(), internalUnlockResults);

				setUnlockingResults(results);
				setUnsuccessfulUnlocks(RecordLockingResultHelper.hasUnsuccesfulUnlock(results));
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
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

	public boolean isForceUnlock()
	{
		if (LOG.bePath()) {
			LOG.entering("isForceUnlock");
		}
		if (LOG.bePath()) {
			LOG.exiting("isForceUnlock", new Boolean(m_isForceUnlock));
		}
		return m_isForceUnlock;
	}

	public void setForceUnlock(boolean forceUnlock)
	{
		if (LOG.bePath()) {
			LOG.entering("setForceUnlock", new Boolean(forceUnlock));
		}
		m_isForceUnlock = forceUnlock;
		if (LOG.bePath())
			LOG.exiting("setForceUnlock");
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

	static Class unlockRecordsCommandClass;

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
