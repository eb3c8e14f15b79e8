/*
 * Declares an archivable type that adds only a logger keyed by its own class. Its archiving is
 * inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class PubIndexData extends AbstractArchivable {
	/**
	 * Uses the cached class, or loads it by name the first time.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PubIndexData.pubIndexDataClass == null ? (PubIndexData.pubIndexDataClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PubIndexData"))
					: PubIndexData.pubIndexDataClass));

	static Class pubIndexDataClass;


	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
