/*
 * Marks a check-out of records as its own event type and adds no fields. Each constructor passes
 * the table, the checked-out record identifiers and the nonexistent record identifiers unchanged
 * to the superclass shared with check-in and rollback events. They may arrive as identifier
 * objects or as raw ints, and the constructor wraps the call in entry and exit tracing.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class RecordsCheckOutEvent extends AbstractRecordsCheckInOutRollbackEvent {

	private static final MdmLogger LOG;
	static Class recordsCheckOutEventClass;

	public RecordsCheckOutEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			TableId tableId, RecordId[] checkedOutRecordIds, RecordId[] nonExistentRecordIds) {

		super(eventType, sessionId, repositoryIdentifier, tableId, checkedOutRecordIds, nonExistentRecordIds);

		// The super call has already run at this point, so tracing happens after the superclass
		// has taken its arguments.
		if (LOG.bePath()) {
			LOG.entering("RecordsCheckOutEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier, tableId,
					ArrayLogFormatter.toString(checkedOutRecordIds), ArrayLogFormatter.toString(nonExistentRecordIds) });
		}

		if (LOG.bePath()) {
			LOG.exiting("RecordsCheckOutEvent");
		}
	}

	public RecordsCheckOutEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			int tableId, int[] checkedOutRecordIds, int[] nonExistentRecordIds) {

		super(eventType, sessionId, repositoryIdentifier, tableId, checkedOutRecordIds, nonExistentRecordIds);

		if (LOG.bePath()) {
			LOG.entering("RecordsCheckOutEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier,
					new Integer(tableId), ArrayLogFormatter.toString(checkedOutRecordIds), ArrayLogFormatter.toString(nonExistentRecordIds) });
		}

		if (LOG.bePath()) {
			LOG.exiting("RecordsCheckOutEvent");
		}
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so the lookup can run inside a static
	 * initializer without a try block.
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
		// The Class field is empty on first run, so the lookup by name happens there and its
		// result is kept.
		LOG = MdmLogger.getLogger(recordsCheckOutEventClass == null ? (recordsCheckOutEventClass = loadClass("com.sap.mdm.notification.event.RecordsCheckOutEvent")) : recordsCheckOutEventClass);
	}
}
