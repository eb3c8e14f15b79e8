package com.sap.mdm.schema.fields;

/**
 * A field that represents a GMT time: the settings of a literal time field under its own type code.
 */
public class GMTimeFieldProperties extends LiteralTimeFieldProperties {
	public GMTimeFieldProperties() {
		// Runs after the LiteralTimeFieldProperties constructor and replaces any type code set
		// there.
		setType(47);
	}
}
