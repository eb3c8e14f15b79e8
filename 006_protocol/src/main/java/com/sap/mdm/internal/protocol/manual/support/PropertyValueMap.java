/*
 * Specializes the shared Map type so that each element it creates through the factory is a new
 * Value. Everything else is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.MdmLogger;

public class PropertyValueMap extends Map {
	/**
	 * Resolves this class once, by name, and caches it in the static field for the logger.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PropertyValueMap.propertyValueMapClass == null ? (PropertyValueMap.propertyValueMapClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PropertyValueMap"))
					: PropertyValueMap.propertyValueMapClass));

	/**
	 * Returns a fresh Value on every call; the exit trace constructs a separate Value purely for
	 * the log message, so each traced call builds two objects.
	 */
	public Archivable CreateArrayObject() {
		if(LOG.bePath())
			LOG.entering("CreateArrayObject");
		if(LOG.bePath())
			LOG.exiting("CreateArrayObject", new Value());
		return (Archivable)new Value();
	}
	static Class propertyValueMapClass;
	/**
	 * Converts a missing class into NoClassDefFoundError carrying the lookup's message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
