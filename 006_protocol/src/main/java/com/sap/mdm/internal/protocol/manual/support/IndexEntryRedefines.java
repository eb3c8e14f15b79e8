/*
 * Declares an archivable type with no fields or methods beyond a class-scoped logger; all its
 * behaviour comes from AbstractArchivable.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class IndexEntryRedefines extends AbstractArchivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					IndexEntryRedefines.cachedClass == null ? (IndexEntryRedefines.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.IndexEntryRedefines")) : IndexEntryRedefines.cachedClass);

	static Class cachedClass;

	/**
	 * A failed lookup surfaces as NoClassDefFoundError while the logger is initialised.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
