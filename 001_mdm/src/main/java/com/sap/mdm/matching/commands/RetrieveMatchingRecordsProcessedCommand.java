package com.sap.mdm.matching.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.internal.protocol.commands.web.GetSrcRecordsDoneForMatchingCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

import java.util.BitSet;

/**
 * This command will return which source records have been processed by matching
 * for the specified matching task ID, together with the number of source records.
 * 
 * This command uses the following parameters:
 * <ul>
 * <li> {@link #setMatchingTaskId MatchingTaskId}: The ID of the matching task.</li>
 *  </ul>
 * 
 * This command returns the following results:
 * <ul>
 * <li> {@link #getProcessedRecords Processed records}: defines which source records have been processed (1 means yes and 0 means no)</li>
 * <li> {@link #getSourceRecordCount SourceRecordCount}: defines how many records are in the matching source view</li>
 * </ul>
 * 
 */
public class RetrieveMatchingRecordsProcessedCommand extends AbstractUserSessionCommand
{
	/** Logger */
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveMatchingRecordsProcessedCommand.class);

	/** Matching task ID whose processed records we want to retrieve. */
	private MatchingTaskId m_matchingTaskId;

	/** Processed records. */
	private BitSet m_processedRecords;
	
	/** The number of records in the source view. */
	private int m_sourceRecordCount;
	
	/**
	 * Creates a new instance of RetrieveMatchingRecordsProcessedCommand.
	 * 
	 * @param p_conAccessor Connection accessor. May not be null.
	 */
	public RetrieveMatchingRecordsProcessedCommand(ConnectionAccessor p_conAccessor)
	{
		super(p_conAccessor);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMatchingRecordsProcessedCommand", p_conAccessor);
		}

		if (LOG.bePath())
		{
			LOG.exiting("RetrieveMatchingRecordsProcessedCommand");
		}
	}
	
	/**
	 * Creates a new instance of RetrieveMatchingRecordsProcessedCommand with a custom session context.
	 * 
	 * @param p_sessionContext The context for the session. Must not be null.
	 * @throws ConnectionException when validating the connection fails. 
	 * @throws SessionException when validating the project session fails.
	 */
	public RetrieveMatchingRecordsProcessedCommand(UserSessionContext p_sessionContext) throws ConnectionException, SessionException
	{
		super(p_sessionContext);
		if (LOG.bePath())
		{
			LOG.entering("RetrieveMatchingRecordsProcessedCommand", p_sessionContext);
		}

		if (LOG.bePath())
		{
			LOG.exiting("RetrieveMatchingRecordsProcessedCommand");
		}
	}

	/**
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}

		// Validate parameters
		if (getMatchingTaskId() == null)
		{
			// Checked before reserving a connection, so a missing task ID fails with no server
			// round trip.
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "Matching task Id");
		}
		
		// Get matching task id
		int l_matchingTaskID = getMatchingTaskId().getIdValue();

		// Default result is false
		boolean l_result = false;

		GetSrcRecordsDoneForMatchingCommand l_getSrcRecordsDoneForMatchingCmd = null;

		// Reserve exactly one connection for this command
		ConnectionAccessor l_ca = getConnection();
		Connection l_connection = null;
		try
		{
			// Get a connection
			l_connection = l_ca.reserveConnection(this);
			
			// Create the command
			l_getSrcRecordsDoneForMatchingCmd = new GetSrcRecordsDoneForMatchingCommand(l_connection);
			l_getSrcRecordsDoneForMatchingCmd.setSession(getSession());
			l_getSrcRecordsDoneForMatchingCmd.setMatchingTaskId(l_matchingTaskID);

			// Execute the command
			l_result = l_getSrcRecordsDoneForMatchingCmd.execute(this);
		}
		catch(ConnectionException p_getConnEx)
		{
			throw new CommandException(p_getConnEx);
		}	
		catch(ProtocolException p_ex)
		{
			throw new CommandException(p_ex);
		}
		finally
		{
			// Released whether or not reserving or executing threw, so a failed call never keeps
			// the connection reserved.
			l_ca.releaseConnection(this);
		}

		// Extract the processed records information
		if (l_result)
		{
			// Only a successful execution updates these. Otherwise the bit set stays null, or
			// holds the previous run's value, and the count stays 0 or its previous value. Bit i
			// set means source record i was processed.
			setProcessedRecords(l_getSrcRecordsDoneForMatchingCmd.getSourceRecordIdsDoneForMatching().getBits());
			setSourceRecordCount(l_getSrcRecordsDoneForMatchingCmd.getSourceRecordIdsTotal());
		}

		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Gets the matching task ID. 
	 * 
	 * @return The matching task ID.
	 */
	public MatchingTaskId getMatchingTaskId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMatchingTaskId");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getMatchingTaskId", m_matchingTaskId);
		}

		return m_matchingTaskId;
	}

	/**
	 * Sets the matching task ID. 
	 * 
	 * @param p_matchingTaskId A matching task ID. May not be null.
	 */
	public void setMatchingTaskId(MatchingTaskId p_matchingTaskId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMatchingTaskId", p_matchingTaskId);
		}

		m_matchingTaskId = p_matchingTaskId;

		if (LOG.bePath())
		{
			LOG.exiting("setMatchingTaskId");
		}
	}

	/**
	 * Gets a {@link BitSet}, which indicates if a source record is processed.
	 * 
	 * @return The bitset value. Bits that are set (1) are those records that have been processed.
	 */
	public BitSet getProcessedRecords()
	{
		if (LOG.bePath())
		{
			LOG.entering("getProcessedRecords");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getProcessedRecords", m_processedRecords);
		}

		// The bit set from the reply is stored and returned by reference, so changes a caller
		// makes are visible to later getProcessedRecords calls.
		return m_processedRecords;
	}

	/**
	 * Sets the information, which indicates if a source record is processed.
	 * 
	 * @param p_processedRecords The processed records.
	 * 
	 */
	private void setProcessedRecords(BitSet p_processedRecords)
	{
		if (LOG.bePath())
		{
			LOG.entering("setProcessedRecords", p_processedRecords);
		}

		m_processedRecords = p_processedRecords;

		if (LOG.bePath())
		{
			LOG.exiting("setProcessedRecords");
		}
	}

	/**
	 * Gets value that indicates how many records in the source view.
	 * 
	 * @return The total source record count.
	 */
	public int getSourceRecordCount()
	{
		if (LOG.bePath())
		{
			LOG.entering("getSourceRecordCount");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getSourceRecordCount", new Integer(m_sourceRecordCount));
		}

		// 0 until a successful execution. Compare it with the bit set to tell unprocessed records
		// from records past the view's end.
		return m_sourceRecordCount;
	}

	/**
	 * Sets value that indicates how many records in the source view.
	 * 
	 * @param p_sourceRecordCount total number of records in the view. 
	 */
	private void setSourceRecordCount(int p_sourceRecordCount)
	{
		if (LOG.bePath())
		{
			LOG.entering("setSourceRecordCount", new Integer(p_sourceRecordCount));
		}

		m_sourceRecordCount = p_sourceRecordCount;

		if (LOG.bePath())
		{
			LOG.exiting("setSourceRecordCount");
		}
	}
}
