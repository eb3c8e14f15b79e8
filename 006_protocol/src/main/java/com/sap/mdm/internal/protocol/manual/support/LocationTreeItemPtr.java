/*
 * Declares an archivable, serializable type whose only behaviour is a no-argument constructor
 * traced on entry and exit. It holds no fields of its own, and its logger is resolved once from
 * the class loaded by name.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class LocationTreeItemPtr extends AbstractArchivable implements
		Serializable {
	/**
	 * The logger lookup loads this class by name on first use and caches the result in the static
	 * field below.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LocationTreeItemPtr.locationTreeItemPtrClass == null ? (LocationTreeItemPtr.locationTreeItemPtrClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LocationTreeItemPtr"))
					: LocationTreeItemPtr.locationTreeItemPtrClass));

	/**
	 * Does no work beyond the two trace calls, which run only when path tracing is enabled.
	 */
	public LocationTreeItemPtr() {
		if(LOG.bePath())
			LOG.entering("LocationTreeItemPtr");
		if(LOG.bePath())
			LOG.exiting("LocationTreeItemPtr");
		return;
	}
	static Class locationTreeItemPtrClass;


	/**
	 * A failed lookup is rethrown as NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
