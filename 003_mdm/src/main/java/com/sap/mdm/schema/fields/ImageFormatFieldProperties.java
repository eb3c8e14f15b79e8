package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that holds the format of an image.
 *
 */
public class ImageFormatFieldProperties extends FieldProperties {
	/**
	 * Declares no fields of its own, so only the type code sets it apart.
	 */
	public ImageFormatFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(105);
	}
}
