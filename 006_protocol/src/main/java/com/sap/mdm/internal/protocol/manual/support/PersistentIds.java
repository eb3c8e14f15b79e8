/*
 * Declares an archivable type that adds nothing but a logger keyed by its own class. All of its
 * behaviour is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class PersistentIds extends AbstractArchivable {
	/**
	 * Uses the cached class, or loads it by name once and stores it in the field below.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PersistentIds.persistentIdsClass == null ? (PersistentIds.persistentIdsClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PersistentIds"))
					: PersistentIds.persistentIdsClass));

	static Class persistentIdsClass;


	/**
	 * A missing class ends in NoClassDefFoundError with the lookup's message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
