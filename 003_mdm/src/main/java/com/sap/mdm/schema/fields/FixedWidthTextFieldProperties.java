package com.sap.mdm.schema.fields;

import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.schema.FieldKeywordType;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.FieldSortType;

/**
 * A text field of fixed maximum width.
 *
 */
public class FixedWidthTextFieldProperties extends FieldProperties {
	/**
	 * The width a text field has when its definition gives none.
	 */
	private static final int DEFAULT_WIDTH = 50;
	/**
	 * New text fields sort case-insensitively and are not keyword searchable.
	 */
	private static final int DEFAULT_SORT_TYPE = FieldSortType.CASE_INSENSITIVE;
	private static final int DEFAULT_KEYWORD_TYPE = FieldKeywordType.NONE;

	private int width;
	private int sortType;
	private int keywordType;

	public FixedWidthTextFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(6);
		setWidth(DEFAULT_WIDTH);
		setSortType(DEFAULT_SORT_TYPE);
		setKeywordType(DEFAULT_KEYWORD_TYPE);
	}

	/**
	 * @return the maximum number of characters of a value
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * Stored without a range check, so zero or a negative width is kept as given.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * @return a {@link FieldSortType} telling how values are sorted
	 */
	public int getSortType() {
		return sortType;
	}

	public void setSortType(int sortType) {
		this.sortType = sortType;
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
	 * Stored unchecked. getKeywordType may still report NONE for the stored value.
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
		result = prime * result + sortType;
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
		FixedWidthTextFieldProperties other = (FixedWidthTextFieldProperties) obj;
		// Stored values are compared, so two fields that both report NONE from getKeywordType can
		// still differ here.
		if (keywordType != other.keywordType) {
			return false;
		}
		if (sortType != other.sortType) {
			return false;
		}
		if (width != other.width) {
			return false;
		}
		return true;
	}
}
