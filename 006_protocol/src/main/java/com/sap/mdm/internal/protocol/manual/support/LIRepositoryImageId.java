/*
 * Defines an archivable type with no fields of its own; only the class-scoped logger is set up
 * here, and all archive handling is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class LIRepositoryImageId extends AbstractArchivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LIRepositoryImageId.cachedClass == null ? (LIRepositoryImageId.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LIRepositoryImageId")) : LIRepositoryImageId.cachedClass);

	static Class cachedClass;

	/**
	 * A resolution failure surfaces as NoClassDefFoundError.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
