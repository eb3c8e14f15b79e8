package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class RecordIdToStringValue extends Map {

	/**
	 * Creates an instance of the map element class.
	 *
	 * @return a map element instance
	 */
	public Archivable CreateArrayObject() {
		// Each value in this map is read and written as a ValueStringWrapper.
		return new ValueStringWrapper();
	}
}
