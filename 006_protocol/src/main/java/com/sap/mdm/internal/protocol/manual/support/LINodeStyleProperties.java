/*
 * Adds no state or behaviour to AbstractArchivable other than a logger whose class is resolved
 * once through cachedClass.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class LINodeStyleProperties extends AbstractArchivable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LINodeStyleProperties.cachedClass == null ? (LINodeStyleProperties.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LINodeStyleProperties")) : LINodeStyleProperties.cachedClass);

	static Class cachedClass;

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, an unchecked error that a static
	 * initialiser can raise.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
