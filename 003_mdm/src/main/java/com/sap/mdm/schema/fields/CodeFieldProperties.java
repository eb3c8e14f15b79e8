package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds the code of a table.
 *
 */
public class CodeFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public CodeFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(113);
	}
}
