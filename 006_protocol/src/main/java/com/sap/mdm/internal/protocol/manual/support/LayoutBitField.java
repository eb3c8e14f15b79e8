/*
 * Serializable archivable type whose only query, HasLayoutSettings, always answers false. It holds
 * no fields besides the logger, and its constructor only emits trace entries.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LayoutBitField extends AbstractArchivable implements Serializable {

	private static final MdmLogger LOG = MdmLogger
			.getLogger(
					LayoutBitField.cachedClass == null ? (LayoutBitField.cachedClass = classForName("com.sap.mdm.internal.protocol.manual.support.LayoutBitField")) : LayoutBitField.cachedClass);

	public LayoutBitField() {
		if (LOG.bePath()) {
			LOG.entering("LayoutBitField");
		}
		if (LOG.bePath()) {
			LOG.exiting("LayoutBitField");
		}
	}

	/**
	 * The result is the constant false; no field or argument affects it.
	 */
	public boolean HasLayoutSettings() {
		if (LOG.bePath()) {
			LOG.entering("HasLayoutSettings");
		}
		if (LOG.bePath()) {
			LOG.exiting("HasLayoutSettings", new Boolean(false));
		}
		return false;
	}

	static Class cachedClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError during static initialisation.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
