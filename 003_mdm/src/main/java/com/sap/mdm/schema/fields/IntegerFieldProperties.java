/*
 * Field properties for an integer field: type code 0 with no extra settings.
 */
package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * An integer field.
 *
 */
public class IntegerFieldProperties extends FieldProperties {
	public IntegerFieldProperties() {
		super(0);
	}
}
