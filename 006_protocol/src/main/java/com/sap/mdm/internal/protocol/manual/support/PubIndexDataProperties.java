/*
 * Declares an archivable type with no fields or methods of its own beyond a class-keyed logger.
 * Its archiving behaviour is inherited unchanged.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class PubIndexDataProperties extends AbstractArchivable {
	/**
	 * The first access loads this class by name and caches it in the field below for the logger.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PubIndexDataProperties.pubIndexDataPropertiesClass == null ? (PubIndexDataProperties.pubIndexDataPropertiesClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PubIndexDataProperties"))
					: PubIndexDataProperties.pubIndexDataPropertiesClass));

	static Class pubIndexDataPropertiesClass;


	/**
	 * A missing class aborts with NoClassDefFoundError rather than returning null.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
