/*
 * Holds two display settings for a real-number field, decimal places and whether fractions are
 * shown, and includes both in equality and hashing.
 */
package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A floating point number field.
 *
 */
public class RealFieldProperties extends FieldProperties {
	private static final int DEFAULT_DECIMAL_PLACES = 0;
	private static final boolean DEFAULT_IS_SHOW_FRACTIONS = false;

	private int decimalPlaces;
	private boolean showFractions;

	/**
	 * The superclass receives type code 1; the defaults then set zero decimal places and fractions
	 * hidden.
	 */
	public RealFieldProperties() {
		super(1);
		setDecimalPlaces(DEFAULT_DECIMAL_PLACES);
		setShowFractions(DEFAULT_IS_SHOW_FRACTIONS);
	}

	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	public void setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	/**
	 * @return true if values are shown as a decimal value with a fractional
	 *         representation along side it
	 */
	public boolean isShowFractions() {
		return showFractions;
	}

	public void setShowFractions(boolean showFractions) {
		this.showFractions = showFractions;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds each setting into the superclass hash with multiplier 31; 1231 and 1237 are the
		// values Boolean.hashCode gives for true and false.
		result = prime * result + decimalPlaces;
		result = prime * result + (showFractions ? 1231 : 1237);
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
		// Requires the exact same class, so a subclass instance is never equal even when every
		// setting matches.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RealFieldProperties other = (RealFieldProperties) obj;
		if (decimalPlaces != other.decimalPlaces) {
			return false;
		}
		if (showFractions != other.showFractions) {
			return false;
		}
		return true;
	}
}
