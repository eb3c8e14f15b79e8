package com.sap.mdm.matching.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.QualifierValuesConvertHelper;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.commands.web.StartMatchingTaskForExternalRecordsCommand;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Command to execute a sequential matching strategy for new record values.
 */
public class ExecuteMatchingStrategyForNewRecordValuesCommand extends AbstractUserSessionCommand {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(ExecuteMatchingStrategyForNewRecordValuesCommand.class);

	private TableId mTableId;

	private MatchingStrategyId mSourceStrategyId;

	private Record mSourceRecord[];

	private RecordId mTargetIds[];

	private Search mTargetResult;

	private MatchingTaskId mMatchingTaskId;

	private int mRecordCount;

	/**
	 * Scope codes are sent to the server as plain ints through setTargetScope, so their values
	 * must stay as they are.
	 */
	class MatchingScopeType {

		// Flag indicating whether all records in the table should be considered
		// as potential matches.
		static final int ALL = 0;

		// Flag indicating whether target search result should be used.
		static final int RESULT = 1;

		// Flag indicating whether selected target records should be used.
		static final int SELECTED = 2;
	}

	/**
	 * Creates the command.
	 * 
	 * @param connection
	 */
	public ExecuteMatchingStrategyForNewRecordValuesCommand(
			ConnectionAccessor connection) {
		super(connection);

		if (LOG.bePath()) {
			LOG.entering("ExecuteMatchingStrategyForNewRecordValuesCommand",
					connection);
		}
				
		// The table ID starts as INVALID_TABLE_ID rather than null, so a command run without
		// setTableId sends that value.
		mTableId = TableId.INVALID_TABLE_ID;
		
		if (LOG.bePath()) {
			LOG.exiting("ExecuteMatchingStrategyForNewRecordValuesCommand");
		}
	}

	/**
	 * Creates the command.
	 * 
	 * @param session
	 * @throws ConnectionException
	 * @throws SessionException
	 */
	public ExecuteMatchingStrategyForNewRecordValuesCommand(
			UserSessionContext session) throws ConnectionException,
			SessionException {
		super(session);

		if (LOG.bePath()) {
			LOG.entering("ExecuteMatchingStrategyForNewRecordValuesCommand",
					session);
		}
		mTableId = TableId.INVALID_TABLE_ID;

		if (LOG.bePath()) {
			LOG.exiting("ExecuteMatchingStrategyForNewRecordValuesCommand");
		}
	}

	protected void executeImpl() throws CommandException {

		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		if (getStrategyId() == null) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "Strategy Id");
		}

		if ((getSource() == null) || (getSource().length == 0)) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "Source records");
		}

		// Only a single source record is accepted; matchingRecords[0] below is the only one read.
		if (getSource().length > 1) {
			throw new MdmIllegalArgumentException("APII_MSG_oneRecordSupported");
		}

		// One of the two target kinds must be set, though an empty ID array passes this check and
		// is sent as SELECTED with no IDs.
		if ((mTargetIds == null) && (mTargetResult == null)) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_InputParamMustNtBeNull", "Target records");
		}

		// Initialize protocol command
		// ----------------------------------------------------------------------------

		// Table Id
		TableId tableId = getTableId();
		// A null table ID set by the caller is sent as INVALID_TABLE_ID rather than failing,
		// matching the constructor default.
		if (tableId == null) {
			tableId = TableId.INVALID_TABLE_ID;
		}
		Record matchingRecords[] = getSource();

		// Strategy Id:
		MatchingStrategyId sourceStrategyId = getStrategyId();

		// Record Values:
		// Extract Attributes
		Record pRec = matchingRecords[0];

		// The modified fields, attributes and tuples are read from RecordImpl internals, so other
		// Record implementations cannot be sent.
		if (!(pRec instanceof RecordImpl)) {
			throw new UnsupportedOperationException(MessageResolver
					.getExceptionMessage("APII_MSG_UnsupportedRecInst", pRec
							.getClass()));
		}

		RecordImpl rimpl = (RecordImpl) pRec;

		ModifiedField sourceModifiedFields[] = rimpl.getProtoModifiedFields();

		com.sap.mdm.internal.protocol.taxonomy.CatAttrData sourceModifiedAttributes[] = rimpl
				.getProtoModifiedAttributes();

		final com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap sourceLibraries = QualifierValuesConvertHelper
				.convertToAddedLinksMap(rimpl);
		// Qualifier values are refused, so the map passed to setQualifierValues below is always
		// empty when the request is sent.
		if (sourceLibraries.GetSize() > 0) {
			throw new MdmIllegalArgumentException("APII_MSG_QualifierValNotSup");
		}

		ModifiedTupleField modifiedTuples[] = rimpl
				.getProtoTuplesForModifyRecord();

		// Target Scope and Senders:
		int targetScope = MatchingScopeType.ALL;
		// The facade and search start empty so the protocol command always receives non-null
		// objects, even for scope ALL where neither is filled.
		BVFacade bvfacade = new BVFacade();
		ProtoSearch search = new ProtoSearch();
		if (mTargetResult != null) {
			targetScope = MatchingScopeType.RESULT;
			search = SearchHelper.convertFrom(mTargetResult);
		} else if (mTargetIds != null) {

			targetScope = MatchingScopeType.SELECTED;
			// Each target ID value is set in the facade; a null entry in the array fails here with
			// a NullPointerException.
			for (int i = 0; i < mTargetIds.length; i++) {
				bvfacade.set(mTargetIds[i].getIdValue());
			}

		}

		// Execute Command:
		// ----------------
		StartMatchingTaskForExternalRecordsCommand protocolCommand = null;
		boolean ok;
		final ConnectionAccessor connection = getConnection();		
		// The connection is reserved for this command and released in finally whether execute
		// succeeds or throws.
		Connection connDirty = null;
		try {

			connDirty = connection.reserveConnection(this);
			protocolCommand = new StartMatchingTaskForExternalRecordsCommand(
					connDirty);
			protocolCommand.setSession(getSession());
			protocolCommand.setTableId(tableId.getIdValue());
			protocolCommand.setStrategyId(sourceStrategyId.getIdValue());
			protocolCommand.setAttributeValues(sourceModifiedAttributes);
			protocolCommand.setFieldValues(sourceModifiedFields);
			protocolCommand.setQualifierValues(sourceLibraries);
			protocolCommand.setModifiedTuples(modifiedTuples);
			protocolCommand.setTargetScope(targetScope);
			protocolCommand.setTargetRecordIds(bvfacade);
			protocolCommand.setTargetSearch(search);
			// Blocking makes execute wait for the server, so the task ID and record count can be
			// read right after it returns.
			protocolCommand.setBlocking(true);

			ok = protocolCommand.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			connection.releaseConnection(this);
		}

		// Analyze Result:
		// ---------------
		if (ok) {
			int iMatchingTaskId = protocolCommand.getMatchingTaskId();
			setMatchingTaskId(new MatchingTaskId(iMatchingTaskId));
			setSourceRecordCount(protocolCommand.getRecordCount());
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Gets the value of property Source.
	 * 
	 * @return An array of records with values used for matching check.
	 */
	public Record[] getSource() {
		if (LOG.bePath()) {
			LOG.entering("getSource");
		}

		if (LOG.bePath()) {
			LOG.exiting("getSource", ArrayLogFormatter
					.toString(mSourceRecord));
		}

		return mSourceRecord;
	}

	/**
	 * Sets the value of property Source.
	 * 
	 * @param records
	 *            Record with values used for matching check.
	 */
	public void setSource(Record records[]) {
		if (LOG.bePath()) {
			LOG.entering("setSource", ArrayLogFormatter.toString(records));
		}

		mSourceRecord = records;

		if (LOG.bePath()) {
			LOG.exiting("setSource");
		}

	}

	/**
	 * Sets the value of property Target.
	 * 
	 * @param ids
	 *            An array of record IDs.
	 */
	public void setTarget(RecordId ids[]) {

		if (LOG.bePath()) {
			LOG.entering("setTarget", ArrayLogFormatter.toString(ids));
		}

		mTargetResult = null;
		mTargetIds = ids;

		if (LOG.bePath()) {
			LOG.exiting("setTarget");
		}
	}

	/**
	 * Sets the value of property Target.
	 * 
	 * @param result
	 *            Search result containing the (filtered) matching target
	 *            records.
	 */
	public void setTarget(Search result) {

		if (LOG.bePath()) {
			LOG.entering("setTarget", result);
		}

		mTargetResult = result;
		mTargetIds = null;

		if (LOG.bePath()) {
			LOG.exiting("setTarget");
		}
	}

	/**
	 * Gets the value of property StrategyId.
	 * 
	 * @return Strategy Id of sequential match strategy that should be executed.
	 */
	public MatchingStrategyId getStrategyId() {
		if (LOG.bePath()) {
			LOG.entering("getStrategyId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getStrategyId", mSourceStrategyId);
		}

		return mSourceStrategyId;
	}

	/**
	 * Sets the value of property StrategyId.
	 * 
	 * @param strategyId
	 *            Set the strategyId to be used.
	 */
	public void setStrategyId(MatchingStrategyId strategyId) {

		if (LOG.bePath()) {
			LOG.entering("setStrategyId", strategyId);
		}

		mSourceStrategyId = strategyId;
		if (LOG.bePath()) {
			LOG.exiting("setStrategyId");
		}

	}

	/**
	 * Gets the value of property MatchingTaskId.
	 * 
	 * @return MatchingTask id which is returned for a specific strategy.
	 */
	public MatchingTaskId getMatchingTaskId() {
		if (LOG.bePath()) {
			LOG.entering("getMatchingTaskId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getMatchingTaskId", mMatchingTaskId);
		}

		return mMatchingTaskId;
	}

	/**
	 * Sets the value of property MatchingTaskId.
	 * 
	 * @param taskId
	 *            MatchingTask ID which is returned for a specific strategy.
	 */
	private void setMatchingTaskId(MatchingTaskId taskId) {

		if (LOG.bePath()) {
			LOG.entering("setMatchingTaskId", taskId);
		}

		mMatchingTaskId = taskId;

		if (LOG.bePath()) {
			LOG.exiting("setMatchingTaskId");
		}

	}

	/**
	 * Gets the value of property SourceRecordCount.
	 * 
	 * @return The number of records which are returned by a specific strategy.
	 */
	public int getSourceRecordCount() {
		if (LOG.bePath()) {
			LOG.entering("getSourceRecordCount");
		}

		if (LOG.bePath()) {
			LOG.exiting("getSourceRecordCount", new Integer(mRecordCount));
		}

		return mRecordCount;
	}

	/**
	 * Sets the value of property SourceRecordCount.
	 * 
	 * @param iNum
	 *            The number of record which are returned by a specific strategy.
	 */
	private void setSourceRecordCount(int iNum) {
		if (LOG.bePath()) {
			LOG.entering("setSourceRecordCount", new Integer(iNum));
		}

		mRecordCount = iNum;

		if (LOG.bePath()) {
			LOG.exiting("setSourceRecordCount");
		}
	}

	/**
	 * Gets the value of property TableId.
	 * 
	 * @return The table for which the records should be matched.
	 */
	public TableId getTableId() {

		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTableId", mTableId);
		}

		return mTableId;
	}

	/**
	 * Sets the value of property TableId.
	 * 
	 * @param tableId
	 *            Table from which the records should be matched against.
	 */
	public void setTableId(TableId tableId) {
		if (LOG.bePath()) {
			LOG.entering("setTableId", tableId);
		}

		mTableId = tableId;

		if (LOG.bePath()) {
			LOG.exiting("setTableId");
		}
	}
}
