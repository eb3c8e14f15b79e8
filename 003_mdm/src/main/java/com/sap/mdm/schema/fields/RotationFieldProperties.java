package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds a rotation value.
 *
 */
public class RotationFieldProperties extends FieldProperties {
	public RotationFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(107);
	}
}
