/*
 * Declares an archivable, serializable item whose only behaviour is a no-argument constructor that
 * writes entry and exit trace records when path tracing is on. It declares no data fields of its
 * own, and its logger is set up once in the static initializer.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LayoutFieldItem extends AbstractArchivable implements Serializable {
	/**
	 * The logger is keyed by this class: the first read finds the cached field null, so the class
	 * is loaded by name and stored there for any later read.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LayoutFieldItem.layoutFieldItemClass == null ? (LayoutFieldItem.layoutFieldItemClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LayoutFieldItem"))
					: LayoutFieldItem.layoutFieldItemClass));

	static Class layoutFieldItemClass;
	public LayoutFieldItem() {
		if(LOG.bePath())
			LOG.entering("LayoutFieldItem");
		if(LOG.bePath())
			LOG.exiting("LayoutFieldItem");
		return;
	}


	/**
	 * Turns a checked ClassNotFoundException into the unchecked NoClassDefFoundError, so field
	 * initializers can call this without a try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
