/*
 * Describes a currency field on top of the base field properties: the number of decimal places,
 * whether fractions are shown and the currency symbol. equals and hashCode add these three
 * settings to the base comparison.
 */
package com.sap.mdm.schema.fields;

import com.sap.mdm.schema.FieldProperties;

/**
 * A currency field.
 *
 */
public class CurrencyFieldProperties extends FieldProperties {
	/**
	 * The constructor applies these defaults: 0 decimal places, no fractions and an empty symbol.
	 */
	private static final int DEFAULT_DECIMAL_PLACES = 0;
	private static final boolean DEFAULT_IS_SHOW_FRACTIONS = false;
	private static final String DEFAULT_SYMBOL = "";

	private int decimalPlaces;
	private boolean showFractions;
	private String symbol;

	public CurrencyFieldProperties() {
		// The type code 2 goes to FieldProperties before the setters set the currency defaults.
		super(2);
		setDecimalPlaces(DEFAULT_DECIMAL_PLACES);
		setShowFractions(DEFAULT_IS_SHOW_FRACTIONS);
		setSymbol(DEFAULT_SYMBOL);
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
	public boolean getShowFractions() {
		return showFractions;
	}

	public void setShowFractions(boolean showFractions) {
		this.showFractions = showFractions;
	}

	/**
	 * @return the currency symbol shown with the values
	 */
	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the base hash so that the base properties count; the booleans map to 1231
		// and 1237 as Boolean.hashCode does, and a null symbol adds 0.
		int result = super.hashCode();
		result = prime * result + decimalPlaces;
		result = prime * result + (showFractions ? 1231 : 1237);
		result = prime * result + ((symbol == null) ? 0 : symbol.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Only when the base comparison passes are the currency settings compared.
		if (!super.equals(obj)) {
			return false;
		}
		// The exact class must match, so a subclass instance never equals a
		// CurrencyFieldProperties.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CurrencyFieldProperties other = (CurrencyFieldProperties) obj;
		if (decimalPlaces != other.decimalPlaces) {
			return false;
		}
		if (showFractions != other.showFractions) {
			return false;
		}
		// setSymbol accepts null, and a null symbol equals only another null symbol.
		if (symbol == null) {
			if (other.symbol != null) {
				return false;
			}
		} else if (!symbol.equals(other.symbol)) {
			return false;
		}
		return true;
	}
}
