package com.sap.mdm.util;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.schema.BuiltinDimensionsManager;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.UnitProperties;

/**
 * 
 * The MeasurementUtils are helper functions for working with dimensions from the <i>MDM API</i>.
 * 
 */
public class MeasurementUtils {
	
	/**
	 * Gets a universal measurement value for the supplied field containing a measurement.
	 * 
	 * @param dimension a {@link DimensionId}
	 * @param unit the {@link UnitId} to convert to the universal value.
	 * @param measurementValue the value to be converted.
	 * @param dimManager the {@link DimensionsManager} for conversion.
	 * @return a double containing the requested conversion.
	 */
	public static double convertToUniversal(DimensionId dimension, UnitId unit, double measurementValue, DimensionsManager dimManager) {
		if (LOG.bePath())
			LOG.entering("convertToUniversal", new Object[] { dimension, unit, new Double(measurementValue), dimManager });
		// When the dimension or unit is unknown, the value is returned unchanged instead of
		// failing.
		if (!validateConversion(dimension, unit, dimManager)) {
			if (LOG.bePath())
				LOG.exiting("convertToUniversal", new Double(measurementValue));
			return measurementValue;
		}
		// A null manager means the built-in system dimensions are used.
		DimensionsManager dm = (dimManager != null) ? dimManager : _builtinDimensions;
		UnitProperties up = dm.getUnit(dimension, unit);
		// Logarithmic units add the offset, then store the universal value as a power of ten: with
		// factor 10 and preoffset -30 (dBm), a value of 30 becomes 10^(0/10) = 1.
		if (up.isLogToUniversal()) {
			double tmp = Math.pow(10, (measurementValue + up.getPreoffset()) / up.getFactor());
			if (LOG.bePath())
				LOG.exiting("convertToUniversal", new Double(tmp));
			return tmp;
		} else {
			if (LOG.bePath())
				LOG.exiting("convertToUniversal", new Double((measurementValue + up.getPreoffset()) * up.getFactor()));
			// Linear units add the offset before scaling: with preoffset 273.15 and factor 1, a
			// value of 0 becomes 273.15.
			return (measurementValue + up.getPreoffset()) * up.getFactor();
		}
	}

	/**
	 * Gets a measurement value for the supplied universal measurement value.
	 * 
	 * @param dimension a {@link DimensionId}
	 * @param unit the {@link UnitId} to convert the universal value to.
	 * @param universalMValue the universal value to be converted.
	 * @param dimManager the {@link DimensionsManager} for conversion.
	 * @return a double containing the requested conversion.
	 */
	public static double convertFromUniversal(DimensionId dimension, UnitId unit, double universalMValue, DimensionsManager dimManager) {
		if (LOG.bePath())
			LOG.entering("convertFromUniversal", new Object[] { dimension, unit, new Double(universalMValue), dimManager });
		if (!validateConversion(dimension, unit, dimManager)) {
			if (LOG.bePath()) {
				LOG.exiting("convertFromUniversal", new Double(universalMValue));
			}
			return universalMValue;
		}
		DimensionsManager dm = (dimManager != null) ? dimManager : _builtinDimensions;
		UnitProperties up = dm.getUnit(dimension, unit);
		// This inverts the logarithmic case of convertToUniversal: 1 with factor 10 and preoffset
		// -30 gives log10(1) * 10 + 30 = 30. A universal value of zero or less gives negative
		// infinity or NaN.
		if (up.isLogToUniversal()) {
			if (LOG.bePath()) {
				LOG.exiting("convertFromUniversal", new Double(Math.log(universalMValue) / Math.log(10) * up.getFactor() - up.getPreoffset()));
			}
			return Math.log(universalMValue) / Math.log(10) * up.getFactor() - up.getPreoffset();
		} else {
			if (LOG.bePath()) {
				LOG.exiting("convertFromUniversal", new Double(universalMValue / up.getFactor() - up.getPreoffset()));
			}
			// This inverts the linear case by dividing by the factor before removing the offset,
			// so a factor of zero gives infinity or NaN.
			return universalMValue / up.getFactor() - up.getPreoffset();
		}
	}

	/**
	 * Converts the supplied measurement value from one unit to another.
	 * 
	 * @param dimension a {@link DimensionId}
	 * @param fromUnit the {@link UnitId} to convert the value from.
	 * @param toUnit the {@link UnitId} to convert the value to.
	 * @param measurementValue the value to be converted.
	 * @param dimManager the {@link DimensionsManager} for conversion.
	 * @return a double containing the requested conversion.
	 */
	public static double convertMeasurementValue(DimensionId dimension, UnitId fromUnit, UnitId toUnit, double measurementValue, DimensionsManager dimManager) {
		if (LOG.bePath()) {
			LOG.entering("convertMeasurementValue", new Object[] { dimension, fromUnit, toUnit, new Double(measurementValue), dimManager });
		}
		// The conversion goes through the universal value, so any unit of the dimension can be
		// converted to any other; an unknown unit on either step leaves the value unchanged.
		double tmp = convertToUniversal(dimension, fromUnit, measurementValue, dimManager);
		tmp = convertFromUniversal(dimension, toUnit, tmp, dimManager);
		if (LOG.bePath()) {
			LOG.exiting("convertMeasurementValue", new Double(tmp));
		}
		return tmp;
	}

	/**
	 * This function validates that the specified dimension and unit exist in the supplied dimension manager, or in the
	 * built-in one if none is supplied.
	 * 
	 * @param dimension The dimension to search for.
	 * @param unit The unit to search for.
	 * @param dimManager The dimension manager to search in, or null for the built-in one.
	 * 
	 * @return a boolean. True if both the dimension and unit exist. False if either or both do not exist.
	 *
	 */
	private static boolean validateConversion(DimensionId dimension, UnitId unit, DimensionsManager dimManager) {
		if (LOG.bePath()) {
			LOG.entering("validateConversion", new Object[] { dimension, unit, dimManager });
		}
		DimensionsManager dm = (dimManager != null) ? dimManager : _builtinDimensions;
		// The dimension is checked first so that the unit lookup runs only on a dimension the
		// manager knows.
		if (dm.getDimension(dimension) == null) {
			if (LOG.bePath()) {
				LOG.exiting("validateConversion", Boolean.FALSE);
			}
			return false;
		}
		if (LOG.bePath()) {
			LOG.exiting("validateConversion", new Boolean(dm.getUnit(dimension, unit) != null));
		}
		return (dm.getUnit(dimension, unit) != null);
	}

	private static final MdmLogger LOG = MdmLogger.getLogger(MeasurementUtils.measurementUtilsClass == null ? (MeasurementUtils.measurementUtilsClass = loadClass("com.sap.mdm.util.MeasurementUtils"))
			: MeasurementUtils.measurementUtilsClass);
	/**
	 * {@link DimensionsManager} for system dimensions.
	 */
	private static DimensionsManager _builtinDimensions = BuiltinDimensionsManager.getInstance();
	static Class measurementUtilsClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
