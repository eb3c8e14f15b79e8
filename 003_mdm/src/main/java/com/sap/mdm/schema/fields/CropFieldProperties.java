package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds the crop settings of an image.
 *
 */
public class CropFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public CropFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(108);
	}
}
