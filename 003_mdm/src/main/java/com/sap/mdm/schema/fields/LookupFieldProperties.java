package com.sap.mdm.schema.fields;

import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.schema.FieldKeywordType;
import com.sap.mdm.schema.FieldProperties;

/**
 * A field that is a logical lookup to another table.
 */
public class LookupFieldProperties extends FieldProperties {
	private static final int DEFAULT_KEYWORD_TYPE = FieldKeywordType.NONE;

	/**
	 * Set to a {@link TableId} indicating the table to which this lookup field is
	 * associated.
	 */
	private TableId lookupTableId;

	/**
	 * An {@link FieldKeywordType} indicating the status of indexing applied to this
	 * field.
	 */
	private int keywordType;

	/**
	 * Set to true if reverse lookups are allowed on this field.
	 *
	 * By default, a lookup is not reverse searchable.
	 */
	private boolean isReverseLookupEnabled;

	public LookupFieldProperties(int fieldType) {
		super(fieldType);
		// Rejects any type code that is not a lookup type by throwing
		// UnsupportedOperationException, so no instance exists with a non-lookup type.
		if (CMFieldType.isLookup(fieldType)) {
			// The keyword type is only seeded for indexable lookup types; otherwise it stays 0.
			if (CMFieldType.isKeywordIndexable(fieldType))
				setKeywordType(DEFAULT_KEYWORD_TYPE);
		} else
			throw new UnsupportedOperationException();
	}

	public boolean isMultiValued() {
		return CMFieldType.isMultiValued(getType());
	}

	public TableId getLookupTableId() {
		return lookupTableId;
	}

	public void setLookupTableId(TableId lookupTableId) {
		this.lookupTableId = lookupTableId;
	}

	/**
	 * The stored value is masked to NONE when the current type is not keyword searchable, so this
	 * getter can differ from what was last set.
	 */
	public int getKeywordType() {
		if (!PropertiesHelper.isKeyWordSearchable(getType(), keywordType, true))
			return FieldKeywordType.NONE;
		return keywordType;
	}

	public void setKeywordType(int keywordType) {
		this.keywordType = keywordType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Hashes the raw stored keyword type, matching equals, not the masked value returned by
		// getKeywordType.
		result = prime * result + keywordType;
		result = prime * result + ((lookupTableId == null) ? 0 : lookupTableId.hashCode());
		result = prime * result + (isReverseLookupEnabled ? 1231 : 1237);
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
		LookupFieldProperties other = (LookupFieldProperties) obj;
		// Compares the raw field rather than getKeywordType, so two instances reporting NONE can
		// still be unequal.
		if (keywordType != other.keywordType) {
			return false;
		}
		if (lookupTableId == null) {
			if (other.lookupTableId != null) {
				return false;
			}
		} else if (!lookupTableId.equals(other.lookupTableId)) {
			return false;
		}
		if (isReverseLookupEnabled != other.isReverseLookupEnabled) {
			return false;
		}
		return true;
	}

	public boolean isReverseLookupEnabled() {
		return isReverseLookupEnabled;
	}

	public void enableReverseLookup(boolean isReverseLookupEnabled) {
		this.isReverseLookupEnabled = isReverseLookupEnabled;
	}
}
