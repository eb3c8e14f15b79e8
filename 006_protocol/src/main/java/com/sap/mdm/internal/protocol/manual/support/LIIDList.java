/*
 * Declares a serializable archivable type that adds only a class-scoped logger; its archive
 * behaviour is entirely that of AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LIIDList extends AbstractArchivable implements Serializable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LIIDList.cachedClass == null ? (LIIDList.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LIIDList")) : LIIDList.cachedClass);

	static Class cachedClass;

	/**
	 * A lookup failure becomes a NoClassDefFoundError, so the class fails to initialise.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
