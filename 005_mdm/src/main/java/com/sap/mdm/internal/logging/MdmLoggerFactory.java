package com.sap.mdm.internal.logging;

/**
 * Factory to determine the correct Logging implementation and return a Logging object
 *
 */
public class MdmLoggerFactory {
	/**
	 * creates an MdmInternalLogger implementation based on the class name
	 * @param clazz the name to be assigned to the logger
	 * @return MdmInternalLogger specific logging object
	 */
	public static MdmInternalLogger getLogger(Class clazz) {
		// A NoClassDefFoundError from the SAP logging classes being absent at runtime selects the
		// java.util.logging implementation instead. Any other error propagates.
		MdmInternalLogger logger = null;
		try {
			logger = new MdmLoggerSapImpl(clazz);
		}
		catch (NoClassDefFoundError e) {
			logger = new MdmLoggerSunImpl(clazz);
		}
		return logger;
	}

	/**
	 * creates an MdmInternalLogger implementation based on the name
	 * @param name the name to be assigned to the logger
	 * @return MdmInternalLogger specific logging object
	 */
	public static MdmInternalLogger getLogger(String name) {
		// Same fallback as the Class overload, keyed by a plain name.
		MdmInternalLogger logger = null;
		try {
			logger = new MdmLoggerSapImpl(name);
		}
		catch (NoClassDefFoundError e) {
			logger = new MdmLoggerSunImpl(name);
		}
		return logger;
	}

	/**
	 * Gets a MdmInternalLogger specifically for a Sun Logger implementation request
	 * @param clazz the name to be assigned to the logger
	 * @return MdmInternalLogger the sun logger object
	 */
	public static MdmInternalLogger getSunLogger(Class clazz) {
		// Bypasses the SAP attempt and always builds the java.util.logging implementation.
		return (new MdmLoggerSunImpl(clazz));
	}
	
	/**
	 * Gets a MdmInternalLogger specifically for a Sun Logger implementation request
	 * @param name the name to be assigned to the logger
	 * @return MdmInternalLogger the sun logger object
	 */
	public static MdmInternalLogger getSunLogger(String name) {
		return (new MdmLoggerSunImpl(name));
	}
}
