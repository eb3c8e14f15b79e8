/*
 * Declares an archivable, serializable type that adds nothing beyond a class-keyed logger. Its
 * behaviour when stored or loaded is entirely inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LiveFamilyNodeLayoutData extends AbstractArchivable implements
		Serializable {
	/**
	 * Reads the cached class if it is set; otherwise it loads the class by its full name and
	 * caches it before asking for the logger.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LiveFamilyNodeLayoutData.liveFamilyNodeLayoutDataClass == null ? (LiveFamilyNodeLayoutData.liveFamilyNodeLayoutDataClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LiveFamilyNodeLayoutData"))
					: LiveFamilyNodeLayoutData.liveFamilyNodeLayoutDataClass));

	static Class liveFamilyNodeLayoutDataClass;


	/**
	 * Loads a class by name and rethrows a failed lookup as the unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
