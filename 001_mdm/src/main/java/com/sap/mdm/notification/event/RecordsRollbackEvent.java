/*
 * Marks a rollback of records as its own event type and stores nothing itself. Its constructors
 * pass the table, the rolled-back record identifiers and the nonexistent record identifiers
 * unchanged to the superclass shared with check-in and check-out events, in identifier-object or
 * int form. Apart from that, they only trace entry and exit.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class RecordsRollbackEvent extends AbstractRecordsCheckInOutRollbackEvent {

	private static final MdmLogger LOG;
	static Class recordsRollbackEventClass;

	public RecordsRollbackEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			TableId tableId, RecordId[] rolledbackRecordIds, RecordId[] nonExistentRecordIds) {

		super(eventType, sessionId, repositoryIdentifier, tableId, rolledbackRecordIds, nonExistentRecordIds);

		// The rolled-back identifiers fill the superclass position that the check-in and check-out
		// events use for checked-out identifiers.
		if (LOG.bePath()) {
			LOG.entering("RecordsRollbackEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier, tableId,
					ArrayLogFormatter.toString(rolledbackRecordIds), ArrayLogFormatter.toString(nonExistentRecordIds) });
		}

		if (LOG.bePath()) {
			LOG.exiting("RecordsRollbackEvent");
		}
	}

	public RecordsRollbackEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			int tableId, int[] rolledbackRecordIds, int[] nonExistentRecordIds) {

		super(eventType, sessionId, repositoryIdentifier, tableId, rolledbackRecordIds, nonExistentRecordIds);

		if (LOG.bePath()) {
			LOG.entering("RecordsRollbackEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier,
					new Integer(tableId), ArrayLogFormatter.toString(rolledbackRecordIds), ArrayLogFormatter.toString(nonExistentRecordIds) });
		}

		if (LOG.bePath()) {
			LOG.exiting("RecordsRollbackEvent");
		}
	}

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError so the static
	 * initializer below needs no catch.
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
		// Looks up this class by name, keeps it in the static field and makes the logger from it.
		LOG = MdmLogger.getLogger(recordsRollbackEventClass == null ? (recordsRollbackEventClass = loadClass("com.sap.mdm.notification.event.RecordsRollbackEvent")) : recordsRollbackEventClass);
	}
}
