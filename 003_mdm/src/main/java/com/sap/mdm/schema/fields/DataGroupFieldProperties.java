package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds the data group of a large object.
 *
 */
public class DataGroupFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public DataGroupFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(103);
	}
}
