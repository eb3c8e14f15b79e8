package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A normalized text field.
 *
 */
public class NormalizedTextFieldProperties extends FieldProperties {
	/**
	 * The width a text field has when its definition gives none.
	 */
	private static final int DEFAULT_WIDTH = 50;

	private int width;

	/**
	 * Width goes through the setter only after the base constructor has fixed the type code.
	 */
	public NormalizedTextFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(27);
		setWidth(DEFAULT_WIDTH);
	}

	/**
	 * @return the maximum number of characters of a value
	 */
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Only width is added to the base hash, because equals compares nothing else beyond the
		// base.
		result = prime * result + width;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// Exact class match keeps equals symmetric with subclasses.
		if (getClass() != obj.getClass()) {
			return false;
		}
		NormalizedTextFieldProperties other = (NormalizedTextFieldProperties) obj;
		if (width != other.width) {
			return false;
		}
		return true;
	}
}
