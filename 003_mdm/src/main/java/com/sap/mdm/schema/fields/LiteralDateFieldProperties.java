package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that represents a literal date.
 */
public class LiteralDateFieldProperties extends FieldProperties {
	/**
	 * New fields do not default to the current date.
	 */
	private static final boolean DEFAULT_DEFAULT_TO_CURRENT_DATE = false;

	private boolean defaultToCurrentDate;

	public LiteralDateFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor; the value is
		// never changed by any method shown here.
		super(3);
		setDefaultToCurrentDate(DEFAULT_DEFAULT_TO_CURRENT_DATE);
	}

	/**
	 * @return true if the default new field value is the current date.
	 */
	public boolean isDefaultToCurrentDate() {
		return defaultToCurrentDate;
	}

	/**
	 * Set to true to make the default new field value the current date.
	 */
	public void setDefaultToCurrentDate(boolean defaultToCurrentDate) {
		// The flag takes part in equals and hashCode. Changing it on a field already stored as a
		// hash key makes that key unreachable.
		this.defaultToCurrentDate = defaultToCurrentDate;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the hash values Boolean.hashCode uses for true and false.
		result = prime * result + (defaultToCurrentDate ? 1231 : 1237);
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
		// Exact class match keeps equals symmetric with subclasses that add their own state.
		if (getClass() != obj.getClass()) {
			return false;
		}
		LiteralDateFieldProperties other = (LiteralDateFieldProperties) obj;
		if (defaultToCurrentDate != other.defaultToCurrentDate) {
			return false;
		}
		return true;
	}
}
