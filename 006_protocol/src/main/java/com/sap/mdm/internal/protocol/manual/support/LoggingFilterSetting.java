/*
 * Declares an archivable type with no fields or methods of its own beyond a class-keyed logger.
 * Its archiving behaviour is entirely inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class LoggingFilterSetting extends AbstractArchivable {
	/**
	 * Loads and caches this class on first access so that the logger can be keyed by it.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LoggingFilterSetting.loggingFilterSettingClass == null ? (LoggingFilterSetting.loggingFilterSettingClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LoggingFilterSetting"))
					: LoggingFilterSetting.loggingFilterSettingClass));

	static Class loggingFilterSettingClass;


	/**
	 * Converts a missing class into NoClassDefFoundError so the static initializer fails loudly.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
