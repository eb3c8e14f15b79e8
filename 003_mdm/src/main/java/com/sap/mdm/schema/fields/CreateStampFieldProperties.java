package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that records when a record was created.
 *
 */
public class CreateStampFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public CreateStampFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(44);
	}
}
