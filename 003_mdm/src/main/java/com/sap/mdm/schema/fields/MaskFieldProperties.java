/*
 * Field properties that only pass type code 30 to the superclass.
 */
package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A mask field.
 */
public class MaskFieldProperties extends FieldProperties {
	public MaskFieldProperties() {
		super(30);
	}
}
