package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.SortDefinition;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.commands.RecordsCommandInputParameters;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.data.SortDefinitionHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Command class that retrieves a set of records from the MDM server by their
 * remote keys. The {@link RecordResultSet} is returned in the order of remote
 * keys specified.
 */
public class RetrieveRecordsByRemoteKeyCommand extends
		AbstractUserSessionCommand {

	// Static members
	private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveRecordsByRemoteKeyCommand.class);

	// Data members
	private KeyMapping _remoteKeys = null;

	private RecordResultSet _resultSet = null;

	// Delegator
	RecordsCommandInputParameters _inputParameters = new RecordsCommandInputParameters();

	/**
	 * Creates the command with the specified
	 * ConnectionAccessor
	 * 
	 * @param connection the {@link ConnectionAccessor} with which this command
	 *            will be executed
	 */
	public RetrieveRecordsByRemoteKeyCommand(ConnectionAccessor connection) {
		super(connection);

		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByRemoteKeyCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByRemoteKeyCommand");
		}
	}

	/**
	 * Creates the command with the specified {@link UserSessionContext}.
	 * 
	 * @param sessionContext the {@link UserSessionContext} to be used with this
	 *            command
	 * 
	 * @throws ConnectionException Thrown when the connection cannot be obtained
	 * @throws SessionException Thrown when the session cannot be obtained
	 */
	public RetrieveRecordsByRemoteKeyCommand(UserSessionContext sessionContext)
			throws ConnectionException, SessionException {
		super(sessionContext);
		if (LOG.bePath()) {
			LOG.entering("RetrieveRecordsByRemoteKeyCommand", sessionContext);
		}

		if (LOG.bePath()) {
			LOG.exiting("RetrieveRecordsByRemoteKeyCommand");
		}
	}

	/**
	 * Retrieves records from the MDM server by remote keys.
	 *
	 * @throws CommandException Thrown when one of the underlying commands fails
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		// null check
		if (_remoteKeys == null) {
			// Checked before any server call, so a missing mapping fails fast with no connection
			// use.
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_remoteKeys");
		}
		// An empty mapping is rejected here rather than sent on as an empty id lookup.
		if (_remoteKeys.getKeys().length == 0) {
			throw new MdmIllegalArgumentException("APII_MSG_NoRemoteKeyInMapping");
		}

		// The result definition supplies the table for both the id lookup and the record
		// retrieval, so it must be present before either step runs.
		ResultDefinition rd = getResultDefinition();
		if (rd == null) {
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "rd");
		}

		// Get the record ids from remote keys
		RetrieveRecordIdsByRemoteKeyCommand recordIdsByRemoteKeyCommand = new RetrieveRecordIdsByRemoteKeyCommand(
				getConnection());
		// The nested command shares this command's session, passport and connection, so both calls
		// run in the same user context.
		recordIdsByRemoteKeyCommand.setSession(getSession());
		recordIdsByRemoteKeyCommand.setPassport(getPassport());
		// Remote keys are resolved against the table of the result definition, so the keys must
		// belong to that table.
		recordIdsByRemoteKeyCommand.setTableId(rd.getTable());
		recordIdsByRemoteKeyCommand.setRemoteKeys(_remoteKeys);

		// execute
		recordIdsByRemoteKeyCommand.execute();

		// These ids are passed both to the retrieval and to the reordering step, so the final set
		// follows the order of the ids returned here.
		RecordId[] ids = recordIdsByRemoteKeyCommand.getRecordIds();
		SortDefinition sd = getFieldSortingOrder();

		// When the helper selects the newer sorting, the result definition's own sort order
		// replaces the one set on this command.
		if (SortDefinitionHelper.isUseNewSorting(sd, rd)) {
			sd = rd.getFieldSortingOrder();
		}

		// Retrieve records by id.
		RetrieveRecordsByIdCommand recordsById = new RetrieveRecordsByIdCommand(getConnection());
		recordsById.setSession(getSession());
		recordsById.setPassport(getPassport());
		recordsById.setIds(ids);
		recordsById.setResultDefinition(rd);
		recordsById.setSupportingResultDefinitions(_inputParameters.getSupportingResultDefinitions());
		recordsById.setFieldSortingOrder(sd);
		recordsById.setRegionalLayer(_inputParameters.getRegionalLayer());
		recordsById.setRetrieveDisplayValue(_inputParameters.isRetrieveDisplayValue());

		// execute
		recordsById.execute();

		// This is stored first, so it stays available even when the reordering step leaves it
		// unchanged.
		_resultSet = recordsById.getRecords();

		// Rearrange the record result set in the order same as that of the
		// remoteKeys[]
		_resultSet = arrangeRecords(_resultSet, rd.getTable(), ids);

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Arranges the record result set in the order same as that of the
	 * specified RecordId[].
	 * 
	 * @param resultSet Instance of RecordResultSet Record result set
	 *            retrieved from the Mdm server
	 * @param tableId Instance of TableId Table id from which the record
	 *            result set is retrieved
	 * @param recordIds Instance of RecordId[] Record ids used to arrange
	 *            the record result set
	 * 
	 * @return Instance of RecordResultSet Rearranged record result set
	 */
	private RecordResultSet arrangeRecords(RecordResultSet resultSet,
			TableId tableId, RecordId[] recordIds) {
		if (LOG.bePath()) {
			LOG.entering("arrangeRecords", new Object[] { resultSet, tableId, ArrayLogFormatter.toString(recordIds) });
		}

		// The reordering runs only when ids, result set and table id are all non-null; otherwise
		// the result set is returned in whatever order the by-id command produced.
		if (recordIds != null && resultSet != null && tableId != null) {
			// An empty result set has no record to reach the cache through, so it is returned
			// unchanged.
			if (resultSet.getCount() > 0) {
				// Get the record cache from any of the records
				// retrieved from the MDM server
				RecordImpl record = (RecordImpl) resultSet.getRecord(0);
				// Every record is looked up in the cache of the first record, so this relies on
				// all records from one retrieval sharing a single RecordCache.
				RecordCache cache = record.getRecordCache();

				// Without a cache the records cannot be looked up by id, so the server order is
				// kept.
				if (cache != null) {
					// The new array is sized by the id list, not by the result count, so the
					// rearranged set holds at most one entry per id, in id order.
					Record[] records = new Record[recordIds.length];
					int count = 0;

					for (int i = 0; i < recordIds.length; i++) {
						// The lookup key pairs each id with the table id, so the same record id in
						// another table is not matched. An id with no cache hit is skipped.
						Record cachedRecord = (Record) cache.getFromCache(new InternalRecordId(recordIds[i],
								tableId));
						if (cachedRecord == null) {
							continue;
						}
						// Clone the cached records
						records[count++] = (Record) cachedRecord.clone();
					}
					if (count < records.length) {
						Record[] found = new Record[count];
						System.arraycopy(records, 0, found, 0, count);
						records = found;
					}
					// Set the cloned and arranged records
					resultSet.setRecords(records);
				}
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("arrangeRecords", resultSet);
		}

		return resultSet;
	}

	/**
	 * Sets the remote key mapping for retrieving records from the MDM repository.
	 * 
	 * @param keys the remote keys to set
	 */
	public void setRemoteKeys(KeyMapping keys) {
		if (LOG.bePath()) {
			LOG.entering("setRemoteKeys", keys);
		}

		// The mapping is held by reference and read only when the command executes.
		this._remoteKeys = keys;
		if (LOG.bePath()) {
			LOG.exiting("setRemoteKeys");
		}
	}

	/**
	 * Gets the remote key mapping being used to retrieve the records.
	 * @return remote keys which are in use right now
	 */
	public KeyMapping getRemoteKeys() {
		if (LOG.bePath()) {
			LOG.entering("getRemoteKeys");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRemoteKeys", _remoteKeys);
		}

		return _remoteKeys;
	}

	/**
	 * Returns the result definition for the table that needs to be
	 * retrieved from the MDM server.
	 * 
	 * @return Instance of {@link ResultDefinition}
	 */
	public ResultDefinition getResultDefinition() {
		if (LOG.bePath()) {
			LOG.entering("getResultDefinition");
		}

		ResultDefinition result = _inputParameters.getResultDefinition();

		if (LOG.bePath()) {
			LOG.exiting("getResultDefinition", result);
		}

		return result;
	}

	/**
	 * Sets the result definition for the table that needs to be retrieved
	 * from the MDM server.
	 * 
	 * @param resultDefinition the result definition to set
	 */
	public void setResultDefinition(ResultDefinition resultDefinition) {
		if (LOG.bePath()) {
			LOG.entering("setResultDefinition", resultDefinition);
		}

		_inputParameters.setResultDefinition(resultDefinition);

		if (LOG.bePath()) {
			LOG.exiting("setResultDefinition");
		}
	}

	/**
	 * Returns the supporting tables (for example, Parent, Children, Cross-
	 * references, Hierarchies and so on) that need to be included from
	 * the MDM server.
	 * 
	 * @return Instance of . {@link ResultDefinition}[]
	 */
	public ResultDefinition[] getSupportingResultDefinitions() {
		if (LOG.bePath()) {
			LOG.entering("getSupportingResultDefinitions");
		}

		ResultDefinition[] sd = _inputParameters.getSupportingResultDefinitions();

		if (LOG.bePath()) {
			LOG.exiting("getSupportingResultDefinitions", ArrayLogFormatter.toString(sd));
		}

		return sd;
	}

	/**
	 * Sets the supporting tables (for example, Parent, Children, Cross
	 * references, Hierarchies and so on) that need to be included from the
	 * MDM server.
	 * 
	 * @param supportingResultDefinitions Instance of . {@link ResultDefinition}
	 */
	public void setSupportingResultDefinitions(ResultDefinition[] supportingResultDefinitions) {
		if (LOG.bePath()) {
			LOG.entering("setSupportingResultDefinitions", ArrayLogFormatter.toString(supportingResultDefinitions));
		}

		_inputParameters.setSupportingResultDefinitions(supportingResultDefinitions);

		if (LOG.bePath()) {
			LOG.exiting("setSupportingResultDefinitions");
		}
	}

	/**
	 * Returns the sort order for the fields of the main table. The sort
	 * order for the supporting table fields is placed in their
	 * corresponding {@link ResultDefinition}.
	 * 
	 * @return Instance of {@link SortDefinition}
	 */
	public SortDefinition getFieldSortingOrder() {
		if (LOG.bePath()) {
			LOG.entering("getFieldSortingOrder");
		}

		SortDefinition sortDefinition = _inputParameters.getFieldSortingOrder();

		if (LOG.bePath()) {
			LOG.exiting("getFieldSortingOrder", sortDefinition);
		}

		return sortDefinition;
	}

	/**
	 * Sets the sorting order for the fields of the main table. The sort
	 * order for the supporting tables fields should be placed in their
	 * corresponding {@link ResultDefinition}.
	 * 
	 * @param orders the sort order definition
	 */
	public void setFieldSortingOrder(SortDefinition orders) {
		if (LOG.bePath()) {
			LOG.entering("setFieldSortingOrder", orders);
		}

		_inputParameters.setFieldSortingOrder(orders);

		if (LOG.bePath()) {
			LOG.exiting("setFieldSortingOrder");
		}
	}

	/**
	 * Returns the regional layer to be used for the data retrieved from the
	 * MDM server. By default, the primary regional layer is used.
	 * 
	 * @return Regional layer or 0 for primary regional layer (default)
	 */
	public int getRegionalLayer() {
		if (LOG.bePath()) {
			LOG.entering("getRegionalLayer");
		}

		int rl = _inputParameters.getRegionalLayer();

		if (LOG.bePath()) {
			LOG.exiting("getRegionalLayer", new Integer(rl));
		}

		return rl;
	}

	/**
	 * Sets the regional layer to be used for the data retrieved from the
	 * MDM server. By default, the primary regional layer is used.
	 * 
	 * @param regionalLayer the regional layer to set, or 0 for primary
	 *            regional layer
	 */
	public void setRegionalLayer(int regionalLayer) {
		if (LOG.bePath()) {
			LOG.entering("setRegionalLayer", new Integer(regionalLayer));
		}

		_inputParameters.setRegionalLayer(regionalLayer);

		if (LOG.bePath()) {
			LOG.exiting("setRegionalLayer");
		}
	}

	/**
	 * Returns the flag which decides whether the external value should be 
	 * retrieved along with the internal value, on fields with the enumeration 
	 * data type
	 * 
	 * @return Flag to retrieve the external value of the enumerated field.
	 */
	public boolean isRetrieveDisplayValue() {
		if (LOG.bePath()) {
			LOG.entering("isRetrieveDisplayValue");
		}

		boolean isRetrieveDisplayValue = _inputParameters.isRetrieveDisplayValue();

		if (LOG.bePath()) {
			LOG.exiting("isRetrieveDisplayValue", new Boolean(isRetrieveDisplayValue));
		}

		return isRetrieveDisplayValue;
	}

	/**
	 * Sets the flag which decides whether the external value should be 
	 * retrieved along with the internal value, on fields with the enumeration 
	 * data type.
	 * 
	 * @param retrieveDisplayValue the flag indicating whether the display values need to be
	 * retrieved
	 */
	public void setRetrieveDisplayValue(boolean retrieveDisplayValue) {
		if (LOG.bePath()) {
			LOG.entering("setRetrieveDisplayValue", new Boolean(retrieveDisplayValue));
		}

		_inputParameters.setRetrieveDisplayValue(retrieveDisplayValue);

		if (LOG.bePath()) {
			LOG.exiting("setRetrieveDisplayValue");
		}
	}

	/**
	 * Returns a collection of retrieved records.
	 *
	 * @return Instance of {@link RecordResultSet} The array of records
	 *         returned in the order of the specified remote keys.
	 * 
	 */
	public RecordResultSet getRecords() {
		if (LOG.bePath()) {
			LOG.entering("getRecords");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecords", _resultSet);
		}

		// This is null until executeImpl completes. After it completes, it is in remote-key order
		// when reordering applied.
		return _resultSet;
	}

	/**
	 * Sets the retrieved records.
	 * 
	 * @param records the set of retrieved records
	 */
	protected void setRecords(RecordResultSet records) {
		if (LOG.bePath()) {
			LOG.entering("setRecords", records);
		}

		// This lets subclasses replace the stored result without running the command.
		this._resultSet = records;
		if (LOG.bePath()) {
			LOG.exiting("setRecords");
		}
	}
}
