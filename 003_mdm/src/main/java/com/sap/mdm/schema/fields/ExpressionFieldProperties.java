package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field whose value is given by an expression.
 *
 */
public class ExpressionFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public ExpressionFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(111);
	}
}
