package com.sap.mdm.schema.fields;

import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.schema.FieldKeywordType;
import com.sap.mdm.schema.FieldProperties;

/**
 * A text field without a fixed width.
 *
 */
public class LargeTextFieldProperties extends FieldProperties {
	private static final int DEFAULT_KEYWORD_TYPE = FieldKeywordType.NONE;

	private int keywordType;

	public LargeTextFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(35);
		setKeywordType(DEFAULT_KEYWORD_TYPE);
	}

	/**
	 *
	 * @return Type of keyword indexing used for this field, or
	 *         {@link FieldKeywordType#NONE} if the field is not keyword
	 *         searchable.
	 */
	public int getKeywordType() {
		// Masks the stored value to NONE whenever the current type is not keyword searchable.
		if (!PropertiesHelper.isKeyWordSearchable(getType(), keywordType, true))
			return FieldKeywordType.NONE;
		return keywordType;
	}

	/**
	 * Stored unchecked. getKeywordType may report NONE even when a type is set.
	 */
	public void setKeywordType(int keywordType) {
		this.keywordType = keywordType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Hashes the raw stored keyword type, matching equals.
		result = prime * result + keywordType;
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
		LargeTextFieldProperties other = (LargeTextFieldProperties) obj;
		// Raw stored values are compared, not getKeywordType results, so fields reporting the same
		// type can still differ.
		if (keywordType != other.keywordType) {
			return false;
		}
		return true;
	}
}
