/*
 * Describes a change to a set of records in one table, adding a table identifier and an array of
 * record identifiers to the session and repository data of its superclass. The typed constructor
 * keeps the given objects as is. The int constructor builds a new TableId and a fresh RecordId
 * array from the numbers. The getters return the stored references, so callers share the array
 * rather than getting a copy.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class RecordsEvent extends DataEvent {

	private static final MdmLogger LOG;
	private TableId _tableId;
	private RecordId[] _recordIds;
	static Class recordsEventClass;

	public RecordsEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			TableId tableId, RecordId[] recordIds) {

		super(eventType, sessionId, repositoryIdentifier);

		if (LOG.bePath()) {
			LOG.entering("RecordsEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier, tableId, ArrayLogFormatter.toString(recordIds) });
		}
		_tableId = tableId;
		// The caller's array is stored without copying, so the event and the caller share it.
		_recordIds = recordIds;

		if (LOG.bePath()) {
			LOG.exiting("RecordsEvent");
		}
	}

	public RecordsEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			int tableId, int[] recordIds) {

		super(eventType, sessionId, repositoryIdentifier);

		if (LOG.bePath()) {
			LOG.entering("RecordsEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier,
					new Integer(tableId), ArrayLogFormatter.toString(recordIds) });
		}
		_tableId = new TableId(tableId);
		// A null int array throws NullPointerException at this length read, and an empty one gives
		// an empty RecordId array.
		_recordIds = new RecordId[recordIds.length];
		// Order is kept, so {5, 9} becomes RecordId(5) followed by RecordId(9).
		for (int i = 0; i < recordIds.length; i++) {
			_recordIds[i] = new RecordId(recordIds[i]);
		}

		if (LOG.bePath()) {
			LOG.exiting("RecordsEvent");
		}
	}

	/**
	 * Returns the table identifier of the records which changed.
	 *
	 * @return The table identifier.
	 **/
	public TableId getTableId() {
		if (LOG.bePath()) {
			LOG.entering("getTableId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTableId", _tableId);
		}
		return _tableId;
	}

	/**
	 * Returns the identifiers of the records which changed.
	 *
	 * @return The array of record identifiers.
	 **/
	public RecordId[] getRecordIds() {
		if (LOG.bePath()) {
			LOG.entering("getRecordIds");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecordIds", ArrayLogFormatter.toString(_recordIds));
		}
		return _recordIds;
	}

	static Class loadClass(String className) {

		Class objClass;
		try {
			objClass = Class.forName(className);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
		return objClass;

	}
	
	static {
		// Loads and caches this class by name, then creates the logger used by the constructors
		// and getters.
		LOG = MdmLogger.getLogger(recordsEventClass == null ? (recordsEventClass = loadClass("com.sap.mdm.notification.event.RecordsEvent")) : recordsEventClass);
	}
}
