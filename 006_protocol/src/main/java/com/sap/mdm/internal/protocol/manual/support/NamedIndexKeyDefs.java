/*
 * Declares an archivable type that adds only a logger keyed by its own class. All of its behaviour
 * is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class NamedIndexKeyDefs extends AbstractArchivable {
	/**
	 * Finds the class through the cached field, loading it by name only when the field is still
	 * null.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((NamedIndexKeyDefs.namedIndexKeyDefsClass == null ? (NamedIndexKeyDefs.namedIndexKeyDefsClass = loadClass("com.sap.mdm.internal.protocol.manual.support.NamedIndexKeyDefs"))
					: NamedIndexKeyDefs.namedIndexKeyDefsClass));

	static Class namedIndexKeyDefsClass;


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
