package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that stores the ID of a table.
 *
 */
public class TableIdFieldProperties extends FieldProperties {
	public TableIdFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(110);
	}
}
