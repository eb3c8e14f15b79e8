/*
 * Inherits all archive behaviour from AbstractArchivable and declares only a logger whose class is
 * looked up by name once.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class LIStyleProperties extends AbstractArchivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LIStyleProperties.cachedClass == null ? (LIStyleProperties.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LIStyleProperties")) : LIStyleProperties.cachedClass);

	static Class cachedClass;

	/**
	 * A failed lookup is rethrown as NoClassDefFoundError, so static setup aborts.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
