package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds the original folder location of a large object.
 *
 */
public class DataLocationFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public DataLocationFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(102);
	}
}
