/*
 * Collects per-file import outcomes for one port as import events arrive, then wakes a thread
 * waiting on the listener once they are recorded. The constructor seeds a SynchImportResult with
 * the expected file names. importProcessed ignores events for other ports and stores a success
 * flag and the raw status for every file the event lists. It then marks the result processed and
 * calls notify under the listener's monitor. getImportResult returns that same shared result
 * object.
 */
package com.sap.mdm.internal.data.commands;

import com.sap.mdm.ids.PortId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.event.ImportEvent;

public class ImportListener extends AbstractRepositoryListener {

	private PortId _portId;

	private String[] _files;

	private SynchImportResult _importResult;

	public ImportListener(final PortId portId, final String[] files) {

		if (LOG.bePath()) {
			LOG.entering("ImportListener", new Object[] { portId,
					ArrayLogFormatter.toString(files) });
		}

		_importResult = new SynchImportResult(files);
		_portId = portId;
		_files = files;

		if (LOG.bePath()) {
			LOG.exiting("ImportListener");
		}
	}

	public void importProcessed(ImportEvent event) {
		if (LOG.bePath()) {
			LOG.entering("importProcessed", event);
		}

		if (!isEventToProcess(event)) {
			if (LOG.bePath()) {
				LOG.exiting("importProcessed");
			}

			return;
		}

		String[] files = event.getFileNames();
		// File names come from the event, not from _files, so a file the event lists but the
		// constructor was not given is still passed to setFileStatus.
		for (int iFile = 0; iFile < files.length; iFile++) {
			String file = files[iFile];
			int error = event.getImportStatus(file);
			boolean result = isSucceed(error);
			_importResult.setFileStatus(file, result, error);
		}

		// The result is marked processed before notify, so a thread woken on this monitor already
		// sees every status set in the loop. notify must be called while holding this object's
		// monitor, or it throws IllegalMonitorStateException.
		_importResult.setImportProcessed();

		synchronized (this) {
			notify();
		}

		if (LOG.bePath()) {
			LOG.exiting("importProcessed");
		}
	}

	private boolean isEventToProcess(ImportEvent event) {
		if (LOG.bePath()) {
			LOG.entering("isEventToProcess", event);
		}

		// An event matches when the id value of its port equals that of the listener's port,
		// compared with ==.
		if (event.getPortProperties().getId().getIdValue() == _portId
				.getIdValue()) {
			if (LOG.bePath()) {
				LOG.exiting("isEventToProcess", new Boolean(true));
			}

			return true;
		}

		if (LOG.bePath()) {
			LOG.exiting("isEventToProcess", new Boolean(false));
		}

		return false;
	}

	/**
	 * Returns true only for status 1. Every other value, including 0 and negatives, yields false,
	 * while the caller still keeps the raw code as the error.
	 */
	private boolean isSucceed(int importResult) {
		if (LOG.bePath()) {
			LOG.entering("isSucceed", new Integer(importResult));
		}

		// status 1 means the file was imported successfully
		if (importResult == 1) {
			if (LOG.bePath()) {
				LOG.exiting("isSucceed", new Boolean(true));
			}

			return true;
		}

		if (LOG.bePath()) {
			LOG.exiting("isSucceed", new Boolean(false));
		}

		return false;
	}

	public SynchImportResult getImportResult() {
		if (LOG.bePath()) {
			LOG.entering("getImportResult");
		}

		if (LOG.bePath()) {
			LOG.exiting("getImportResult", _importResult);
		}
		return _importResult;
	}

	/**
	 * The logger is resolved once, when the class is loaded. loggerClass caches the Class object,
	 * and loadClass turns a ClassNotFoundException into a NoClassDefFoundError.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ImportListener.loggerClass == null ? (ImportListener.loggerClass = loadClass("com.sap.mdm.internal.data.commands.ImportListener")) : ImportListener.loggerClass);

	static Class loggerClass;

	static Class loadClass(String __name) {
		try {
			return Class.forName(__name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
