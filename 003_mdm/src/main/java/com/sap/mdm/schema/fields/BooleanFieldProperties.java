package com.sap.mdm.schema.fields;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.schema.FieldProperties;

/**
 * A boolean field, with the texts shown for its true and false values.
 *
 */
public class BooleanFieldProperties extends FieldProperties {
	/**
	 * A new field has no default value, and its unused default is false.
	 */
	private static final boolean DEFAULT_HAS_DEFAULT_VALUE = false;
	private static final boolean DEFAULT_DEFAULT_VALUE = false;

	private MultilingualString trueValue;
	private MultilingualString falseValue;
	private boolean hasDefaultValue;
	private boolean defaultValue;

	public BooleanFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor.
		super(5);
		// Both texts start empty rather than null, like the name of a new field.
		setTrueValue(new MultilingualString());
		setFalseValue(new MultilingualString());
		setHasDefaultValue(DEFAULT_HAS_DEFAULT_VALUE);
		setDefaultValue(DEFAULT_DEFAULT_VALUE);
	}

	/**
	 * @return the text shown for the value true
	 */
	public MultilingualString getTrueValue() {
		return trueValue;
	}

	/**
	 * Null is accepted, and equals, hashCode and clone all handle a null text.
	 */
	public void setTrueValue(MultilingualString trueValue) {
		this.trueValue = trueValue;
	}

	/**
	 * @return the text shown for the value false
	 */
	public MultilingualString getFalseValue() {
		return falseValue;
	}

	public void setFalseValue(MultilingualString falseValue) {
		this.falseValue = falseValue;
	}

	/**
	 * @return true if new records get a default value for this field
	 */
	public boolean hasDefaultValue() {
		return hasDefaultValue;
	}

	public void setHasDefaultValue(boolean hasDefaultValue) {
		this.hasDefaultValue = hasDefaultValue;
	}

	/**
	 * @return the default value; meaningful only if {@link #hasDefaultValue()} returns true
	 */
	public boolean getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(boolean defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base hash, matching equals, which checks super.equals first.
		int result = super.hashCode();
		// 1231 and 1237 match Boolean.hashCode for true and false.
		result = prime * result + (defaultValue ? 1231 : 1237);
		result = prime * result + ((falseValue == null) ? 0 : falseValue.hashCode());
		result = prime * result + (hasDefaultValue ? 1231 : 1237);
		result = prime * result + ((trueValue == null) ? 0 : trueValue.hashCode());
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
		BooleanFieldProperties other = (BooleanFieldProperties) obj;
		// defaultValue is compared even when hasDefaultValue is false, so an unused default still
		// makes two fields unequal.
		if (defaultValue != other.defaultValue) {
			return false;
		}
		if (falseValue == null) {
			if (other.falseValue != null) {
				return false;
			}
		} else if (!falseValue.equals(other.falseValue)) {
			return false;
		}
		if (hasDefaultValue != other.hasDefaultValue) {
			return false;
		}
		if (trueValue == null) {
			if (other.trueValue != null) {
				return false;
			}
		} else if (!trueValue.equals(other.trueValue)) {
			return false;
		}
		return true;
	}

	@Override
	public Object clone() {
		// The copy is shallow until the texts are replaced below.
		BooleanFieldProperties result = (BooleanFieldProperties) super.clone();
		// Clones both texts so the clone does not share them with the original; null stays null.
		result.trueValue = (trueValue == null) ? null : (MultilingualString) trueValue.clone();
		result.falseValue = (falseValue == null) ? null : (MultilingualString) falseValue.clone();
		return result;
	}
}
