/*
 * Keeps an array of field ids alongside the superclass properties for type code 26, and compares,
 * hashes and clones that array by content rather than by reference.
 */
package com.sap.mdm.schema.fields;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.schema.FieldProperties;

import java.util.Arrays;

/**
 * A time stamp field.
 *
 */
public class TimeStampFieldProperties extends FieldProperties {
	private static final FieldId[] NOT_INIT_SELECTED_FIELDS = new FieldId[0];

	private FieldId[] selectedFields = NOT_INIT_SELECTED_FIELDS;

	public TimeStampFieldProperties() {
		super(26);
	}

	/**
	 * Returns the stored array itself, so a caller's changes to it alter this object's equality
	 * and hash.
	 */
	public FieldId[] getSelectedFields() {
		return selectedFields;
	}

	/**
	 * Stores the reference as given; null is accepted, hashes to 0 and equals only another null.
	 */
	public void setSelectedFields(FieldId[] selectedFields) {
		this.selectedFields = selectedFields;
	}

	// Element-wise array hash, 0 for a null array
	private static int hashCode(Object[] items) {
		if (items == null)
			return 0;
		// For two ids hashing to 5 and 7: 31*1+5 = 36, then 31*36+7 = 1123.
		int result = 1;
		for (int i = 0; i < items.length; ++i) {
			result = 31 * result + ((items[i] == null) ? 0 : items[i].hashCode());
		}
		return result;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + hashCode(selectedFields);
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		TimeStampFieldProperties other = (TimeStampFieldProperties) obj;
		if (!Arrays.equals(selectedFields, other.selectedFields)) {
			return false;
		}
		return true;
	}

	@Override
	public Object clone() {
		TimeStampFieldProperties result = (TimeStampFieldProperties) super.clone();
		// Gives the clone its own array, so edits to one copy's array do not reach the other; the
		// ids themselves are shared.
		if (selectedFields != null) {
			result.selectedFields = new FieldId[selectedFields.length];
			System.arraycopy(selectedFields, 0, result.selectedFields, 0, selectedFields.length);
		}
		return result;
	}
}
