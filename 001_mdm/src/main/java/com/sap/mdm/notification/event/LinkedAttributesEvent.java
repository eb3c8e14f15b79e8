/*
 * Carries an event that adds attribute links to the category-attribute data its superclass keeps.
 * Both constructors hand all other arguments unchanged to the superclass, one with typed
 * identifiers and one with raw ints, then store the links array, and getAttributeLinks returns
 * that same array. Each constructor and the getter trace entry and exit through a logger set up
 * when the class is initialised.
 */
package com.sap.mdm.notification.event;

import com.sap.mdm.data.AttributeLink;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

public class LinkedAttributesEvent extends CategoryAttributesEvent {

	private static final MdmLogger LOG;
	private AttributeLink[] _links;
	static Class linkedAttributesEventClass;

	public LinkedAttributesEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			TableId tableId, AttributeId[] categoryAttributeIds, RecordId recordId, AttributeLink[] links) {

		super(eventType, sessionId, repositoryIdentifier, tableId, categoryAttributeIds, recordId);

		// Testing bePath first means the arguments are boxed and the arrays formatted only when
		// path tracing is on.
		if (LOG.bePath()) {
			LOG.entering("LinkedAttributesEvent", new Object[] { new Integer(eventType), sessionId,
					repositoryIdentifier, tableId, ArrayLogFormatter.toString(categoryAttributeIds), recordId, ArrayLogFormatter.toString(links) });
		}
		// The caller's array is kept as is, not copied, so later changes to it show through
		// getAttributeLinks, and null is accepted.
		_links = links;

		if (LOG.bePath()) {
			LOG.exiting("LinkedAttributesEvent");
		}
	}

	public LinkedAttributesEvent(int eventType, String sessionId, RepositoryIdentifier repositoryIdentifier,
			int tableId, int[] categoryAttributeIds, int recordId, AttributeLink[] links) {

		super(eventType, sessionId, repositoryIdentifier, tableId, categoryAttributeIds, recordId);

		if (LOG.bePath()) {
			LOG.entering("LinkedAttributesEvent", new Object[] { new Integer(eventType), sessionId, repositoryIdentifier,
					new Integer(tableId), ArrayLogFormatter.toString(categoryAttributeIds), new Integer(recordId),
					ArrayLogFormatter.toString(links) });
		}
		_links = links;

		if (LOG.bePath()) {
			LOG.exiting("LinkedAttributesEvent");
		}
	}

	public AttributeLink[] getAttributeLinks() {
		if (LOG.bePath()) {
			LOG.entering("getAttributeLinks");
		}

		if (LOG.bePath()) {
			LOG.exiting("getAttributeLinks", ArrayLogFormatter.toString(_links));
		}
		return _links;
	}

	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError so the static
	 * initializer needs no try block.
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
		// The cached Class field starts out null, so this class is loaded by its own name, stored,
		// and used to create the logger.
		LOG = MdmLogger.getLogger(linkedAttributesEventClass == null ? (linkedAttributesEventClass = loadClass("com.sap.mdm.notification.event.LinkedAttributesEvent")) : linkedAttributesEventClass);
	}
}
