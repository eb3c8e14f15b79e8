package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field whose integer value the server assigns automatically to each new record.
 *
 */
public class AutoIdFieldProperties extends FieldProperties {
	/**
	 * Declares no fields, so its state is entirely that of FieldProperties.
	 */
	public AutoIdFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(34);
	}
}
