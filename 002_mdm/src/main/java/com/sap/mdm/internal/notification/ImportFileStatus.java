/*
 * Immutable pair of a file name and an int status code, both set in the constructor and exposed
 * only through getters. Nothing here defines what the status values mean.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;

public class ImportFileStatus {

	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger(((ImportFileStatus.importFileStatusClass == null)
					? (ImportFileStatus.importFileStatusClass = classForName("com.sap.mdm.internal.notification.ImportFileStatus"))
					: ImportFileStatus.importFileStatusClass));

	private String _fileName;

	/**
	 * Stored exactly as given, with no range check.
	 */
	private int _status;

	/**
	 * Accepts a null file name or any int status without checking either.
	 */
	public ImportFileStatus(String fileName, int status) {
		if (LOG.bePath()) {
			LOG.entering("ImportFileStatus", new Object[]{fileName,
					new Integer(status)});
		}
		_fileName = fileName;
		_status = status;
		if (LOG.bePath()) {
			LOG.exiting("ImportFileStatus");
		}
	}

	public String getFileName() {
		if (LOG.bePath()) {
			LOG.entering("getFileName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getFileName", _fileName);
		}
		return _fileName;
	}

	public int getStatus() {
		if (LOG.bePath()) {
			LOG.entering("getStatus");
		}
		if (LOG.bePath()) {
			LOG.exiting("getStatus", new Integer(_status));
		}
		return _status;
	}
	/**
	 * Cache for the Class object used to create LOG; it is filled during class initialization.
	 */
	static Class importFileStatusClass;

	/**
	 * Rethrows a missing class as an unchecked NoClassDefFoundError so the lookup fits in a static
	 * initializer.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
