/*
 * Declares an archivable type with nothing beyond a logger bound to its own class; storing,
 * loading and copying all come from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class LINodeDocumentProperties extends AbstractArchivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LINodeDocumentProperties.cachedClass == null ? (LINodeDocumentProperties.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LINodeDocumentProperties")) : LINodeDocumentProperties.cachedClass);

	static Class cachedClass;

	/**
	 * A missing class raises NoClassDefFoundError, so setting up the logger fails.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
