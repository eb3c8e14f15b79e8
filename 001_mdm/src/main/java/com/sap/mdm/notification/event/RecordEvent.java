/*
 * Describes a change to one record, named by its table and record identifiers, on top of the
 * session and repository data the superclass keeps. The typed constructor stores the given
 * identifiers as is. The int constructor first wraps each number in a new TableId or RecordId, so
 * both getters return identifier objects whichever constructor was used. Logging follows the same
 * guarded entry and exit pattern as the other events in this package.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class RecordEvent extends DataEvent {

	private static final MdmLogger LOG;
	private TableId _tableId;
	private RecordId _recordId;
	static Class recordEventClass;

	public RecordEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			TableId tableId, RecordId recordId) {

		super(eventType, sessionId, repositoryIdentifier);

		if (LOG.bePath()) {
			LOG.entering("RecordEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier, tableId, recordId });
		}
		_tableId = tableId;
		_recordId = recordId;

		if (LOG.bePath()) {
			LOG.exiting("RecordEvent");
		}
	}

	public RecordEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			int tableId, int recordId) {

		super(eventType, sessionId, repositoryIdentifier);

		if (LOG.bePath()) {
			LOG.entering("RecordEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier, new Integer(tableId), new Integer(recordId) });
		}
		// For example, tableId 3 and recordId 42 become new TableId(3) and new RecordId(42).
		_tableId = new TableId(tableId);
		_recordId = new RecordId(recordId);

		if (LOG.bePath()) {
			LOG.exiting("RecordEvent");
		}
	}

	/**
	 * Returns the table identifier of the record which changed.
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
	 * Returns the identifier of the record which changed.
	 *
	 * @return The record identifier.
	 **/
	public RecordId getRecordId() {
		if (LOG.bePath()) {
			LOG.entering("getRecordId");
		}

		if (LOG.bePath()) {
			LOG.exiting("getRecordId", _recordId);
		}
		return _recordId;
	}

	/**
	 * Converts a missing class into NoClassDefFoundError so the static initializer below can call
	 * this without catching.
	 */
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
		// Runs before any constructor, so LOG is set before the first bePath check.
		LOG = MdmLogger.getLogger(recordEventClass == null ? (recordEventClass = loadClass("com.sap.mdm.notification.event.RecordEvent")) : recordEventClass);
	}
}
