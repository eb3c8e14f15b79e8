package com.sap.mdm.schema.fields;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.schema.FieldProperties;

/**
 * A field that may be used to hold values derived from a measurement.
 */
public class MeasurementFieldProperties extends FieldProperties {
	/**
	 * Dimension and unit start as NONE rather than null, though the setters accept null and equals
	 * and hashCode handle it.
	 */
	private DimensionId dimensionId = DimensionId.NONE;
	private UnitId defaultUnitId = UnitId.NONE;
	private int decimalPlaces;
	private boolean showFractions;

	public MeasurementFieldProperties() {
		super(25);
	}

	/**
	 * @return true if the field can store multiple values
	 */
	public boolean isMultiValued() {
		// Multi-valued is read from the type code, so it is not stored separately.
		return CMFieldType.isMultiValuedField(getType());
	}

	/**
	 * If set to true, the field can store multiple values.
	 */
	public void setMultiValued(boolean multiValued) {
		// Switches between the two measurement type codes; the value of setMultiValued is kept
		// only in the type passed to the base class.
		if (multiValued)
			setType(37);
		else
			setType(25);
	}

	/**
	 *
	 * @return Number of decimal places allowed in the measurement values.
	 */
	public int getDecimalPlaces() {
		return decimalPlaces;
	}

	/**
	 * Sets number of decimal places allowed in the measurement values.
	 */
	public void setDecimalPlaces(int decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	/**
	 *
	 * @return the default unit id of the measurement values of this field
	 */
	public UnitId getDefaultUnitId() {
		return defaultUnitId;
	}

	/**
	 * Sets the default unit id.
	 */
	public void setDefaultUnitId(UnitId defaultUnitId) {
		this.defaultUnitId = defaultUnitId;
	}

	/**
	 *
	 * @return the dimension id of the measurement values of this field
	 */
	public DimensionId getDimensionId() {
		return dimensionId;
	}

	/**
	 * Sets the dimension id.
	 */
	public void setDimensionId(DimensionId dimensionId) {
		this.dimensionId = dimensionId;
	}

	/**
	 *
	 * @return true if fractions are shown along side the decimal value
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
		result = prime * result + decimalPlaces;
		// Null IDs hash as 0 so that a null set through the setters does not throw.
		result = prime * result + ((defaultUnitId == null) ? 0 : defaultUnitId.hashCode());
		result = prime * result + ((dimensionId == null) ? 0 : dimensionId.hashCode());
		result = prime * result + (showFractions ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Base equality is checked first, so differing types such as single and multi-valued never
		// reach the field comparisons.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		MeasurementFieldProperties other = (MeasurementFieldProperties) obj;
		if (decimalPlaces != other.decimalPlaces) {
			return false;
		}
		if (defaultUnitId == null) {
			if (other.defaultUnitId != null) {
				return false;
			}
		} else if (!defaultUnitId.equals(other.defaultUnitId)) {
			return false;
		}
		if (dimensionId == null) {
			if (other.dimensionId != null) {
				return false;
			}
		} else if (!dimensionId.equals(other.dimensionId)) {
			return false;
		}
		if (showFractions != other.showFractions) {
			return false;
		}
		return true;
	}
}
