package com.sap.mdm.schema.fields;

/**
 * A field that holds a log text: the settings of a large text field under its own type code.
 */
public class LogFieldProperties extends LargeTextFieldProperties {
	public LogFieldProperties() {
		// Overrides the type code the large text constructor set; every other setting stays.
		setType(36);
	}
}
