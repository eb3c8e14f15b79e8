/*
 * Declares an archivable identifier type with no members of its own beyond its logger;
 * PresentationId stores and loads it as its first part.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class PresentationTreeItemId extends AbstractArchivable {
	/**
	 * Loads this class by name on first use and caches it for the logger lookup.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PresentationTreeItemId.presentationTreeItemIdClass == null ? (PresentationTreeItemId.presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId"))
					: PresentationTreeItemId.presentationTreeItemIdClass));

	static Class presentationTreeItemIdClass;


	/**
	 * A failed lookup is rethrown as the unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
