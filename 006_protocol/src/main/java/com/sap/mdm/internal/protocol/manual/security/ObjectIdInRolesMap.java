/*
 * Gives Map a factory whose CreateArrayObject returns a new A2iIntArray, so the arrays this map
 * builds through that hook hold ints. RoleInfo keeps, loads and stores one of these maps.
 */
package com.sap.mdm.internal.protocol.manual.security;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.A2iIntArray;
import com.sap.mdm.internal.util.Map;
import com.sap.mdm.logging.MdmLogger;

public class ObjectIdInRolesMap extends Map {

	private static final MdmLogger LOG = MdmLogger.getLogger(ObjectIdInRolesMap.class);

	public Archivable CreateArrayObject() {

		if (LOG.bePath()) {
			LOG.entering("CreateArrayObject");
		}
		Archivable nativeObject = new A2iIntArray();

		if (LOG.bePath()) {
			LOG.exiting("CreateArrayObject", nativeObject);
		}
		return nativeObject;
	}
}
