package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A field that represents a GMT time.
 */
public class GMTimeFieldProperties extends FieldProperties {
	private static final boolean DEFAULT_DEFAULT_TO_CURRENT_TIME = false;

	private boolean defaultToCurrentTime;

	public GMTimeFieldProperties() {
		// Passes the fixed field type code for this class to the base constructor; the value is
		// never changed by any method shown here.
		super(47);
		setDefaultToCurrentTime(DEFAULT_DEFAULT_TO_CURRENT_TIME);
	}

	/**
	 * @return true if the default new field value is the current time.
	 */
	public boolean isDefaultToCurrentTime() {
		return defaultToCurrentTime;
	}

	/**
	 * Set to true to make the default new field value the current time.
	 */
	public void setDefaultToCurrentTime(boolean defaultToCurrentTime) {
		this.defaultToCurrentTime = defaultToCurrentTime;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// 1231 and 1237 are the hash values Boolean.hashCode uses for true and false.
		result = prime * result + (defaultToCurrentTime ? 1231 : 1237);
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
		GMTimeFieldProperties other = (GMTimeFieldProperties) obj;
		if (defaultToCurrentTime != other.defaultToCurrentTime) {
			return false;
		}
		return true;
	}
}
