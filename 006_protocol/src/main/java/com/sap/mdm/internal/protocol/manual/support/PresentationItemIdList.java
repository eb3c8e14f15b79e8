/*
 * Specializes the shared Map type so that its element factory yields PresentationItemIdList
 * objects. The rest of the map behaviour is inherited.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;
import com.sap.mdm.logging.MdmLogger;

public class PresentationItemIdList extends Map {
	/**
	 * The logger is keyed by this class, which is loaded once and cached in the static field.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((PresentationItemIdList.presentationItemIdListClass == null ? (PresentationItemIdList.presentationItemIdListClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationItemIdList"))
					: PresentationItemIdList.presentationItemIdListClass));

	/**
	 * Returns a new, empty PresentationItemIdList on each call, so the elements are lists of this
	 * same type; the exit trace builds a separate instance only for logging.
	 */
	public Archivable CreateArrayObject() {
		if(LOG.bePath())
			LOG.entering("CreateArrayObject");
		if(LOG.bePath())
			LOG.exiting("CreateArrayObject", new PresentationItemIdList());
		return (Archivable)new PresentationItemIdList();
	}
	static Class presentationItemIdListClass;
	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError for use in static initializers.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
