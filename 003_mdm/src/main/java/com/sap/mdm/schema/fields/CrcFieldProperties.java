package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds a checksum (CRC) value.
 *
 */
public class CrcFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public CrcFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(41);
	}
}
