package com.sap.mdm.internal.valuetypes.format;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.schema.BuiltinDimensionsManager;
import com.sap.mdm.internal.util.Numbers;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.CoupledAttributeProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.MeasurementProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TextAttributeProperties;
import com.sap.mdm.schema.TextAttributeValueProperties;
import com.sap.mdm.schema.UnitProperties;
import com.sap.mdm.schema.fields.BooleanFieldProperties;
import com.sap.mdm.schema.fields.CurrencyFieldProperties;
import com.sap.mdm.schema.fields.MeasurementFieldProperties;
import com.sap.mdm.schema.fields.NameFieldProperties;
import com.sap.mdm.schema.fields.RealFieldProperties;
import com.sap.mdm.util.MeasurementUtils;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.DoubleValue;
import com.sap.mdm.valuetypes.FloatValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MdmValueFormatException;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.PersonNameValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;
import com.sap.mdm.valuetypes.TextAttributeValue;
import com.sap.mdm.valuetypes.format.MdmCurrencyFormatInfo;
import com.sap.mdm.valuetypes.format.MdmDateTimeFormatInfo;
import com.sap.mdm.valuetypes.format.MdmFormatInfo;
import com.sap.mdm.valuetypes.format.MdmMeasurementFormatInfo;
import com.sap.mdm.valuetypes.format.MdmNumberFormatInfo;
import com.sap.mdm.valuetypes.format.MdmValueFormatter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MdmValueFormatterHelper {

	/**
	 * The class is loaded once and cached in helperClass, which is then used as the logger's key.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(MdmValueFormatterHelper.helperClass == null ? (MdmValueFormatterHelper.helperClass = loadClass("com.sap.mdm.internal.valuetypes.format.MdmValueFormatterHelper")) : MdmValueFormatterHelper.helperClass);

	private static final double FLOAT_PRECISION_LOSS = Math.pow(2, 21);

	private static final double DOUBLE_PRECISION_LOSS = Math.pow(2, 50);

	private static final double SMALLEST_DENOMINATOR = 128;

	private static final double[] SpecialFractions = { 
	/* 1/3  */0.3333333333333333, 
	/* 2/3  */0.6666666666666666, 
	/* 1/5  */0.2, 
	/* 2/5  */0.4, 
	/* 3/5  */0.6, 
	/* 4/5  */0.8, 
	/* 1/6  */0.16666666666666666, 
	/* 5/6  */0.8333333333333334 };

	private static final int NumSpecialFractions = SpecialFractions.length;

	private static final String[] SpecialFractionStrings = { 
	/* 1/3  */"1/3", 
	/* 2/3  */"2/3", 
	/* 1/5  */"1/5", 
	/* 2/5  */"2/5", 
	/* 3/5  */"3/5", 
	/* 4/5  */"4/5", 
	/* 1/6  */"1/6", 
	/* 5/6  */"5/6" };

	// default delimiter for multi value representation
	private static final String MULTI_VALUE_DELIMITER = "; ";

	// delimiter between the field values of a qualified link
	private static final String FIELD_VALUE_DELIMITER = ", ";
	
	// default representation for NULL values
	private static final String DEFAULT_NULL_VALUE = "";
	
	// default representation for N/A values
	private static final String DEFAULT_NA_VALUE = "N/A";

	private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();

	private static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

	private static DimensionsManager _builtinDimensions = BuiltinDimensionsManager.getInstance();	
	
	/**
	 * Default mechanism for formating values inside FieldProperties
	 * 
	 * @param fieldProps
	 *            field properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @param nullValueRep
	 *            string that represents NULL values.
	 * @param naValueRep
	 *            string that represent N/A values.
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatFieldValue(FieldProperties fieldProps, MdmValue value, RegionProperties props, DimensionsManager d, String nullValueRep, String naValueRep) throws MdmValueFormatException {

		if (LOG.bePath()) {
			LOG.entering("formatFieldValue", new Object[] { fieldProps, value, props, d, nullValueRep, naValueRep });
		}
		String[] vals = formatFieldValueAux(fieldProps, value, props, d, nullValueRep, naValueRep, null);
		if (LOG.bePath()) {
			LOG.exiting("formatFieldValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Default mechanism for formating values inside FieldProperties
	 * 
	 * @param fieldProps
	 *            field properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatFieldValue(FieldProperties fieldProps, MdmValue value, RegionProperties props, DimensionsManager d) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatFieldValue", new Object[] { fieldProps, value, props, d });
		}
		String[] vals = formatFieldValue(fieldProps, value, props, d, DEFAULT_NULL_VALUE, DEFAULT_NA_VALUE);
		if (LOG.bePath()) {
			LOG.exiting("formatFieldValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Default mechanism for formating values inside AttributeProperties
	 * 
	 * @param attrProps
	 *            attribute properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @param nullValueRep
	 *            representation for NULL values.
	 * @param naValueRep
	 *            representation for N/A measurement values.
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatAttributeValue(AttributeProperties attrProps, MdmValue value, RegionProperties props, DimensionsManager d, String nullValueRep, String naValueRep) throws MdmValueFormatException {

		if (LOG.bePath()) {
			LOG.entering("formatAttributeValue", new Object[] { attrProps, value, props, d, nullValueRep, naValueRep });
		}
		String[] vals = formatAttributeValueAux(attrProps, value, props, null, -1, d, nullValueRep, naValueRep, null);
		if (LOG.bePath()) {
			LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Default mechanism for formating values inside AttributeProperties
	 * 
	 * @param attrProps
	 *            attribute properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatAttributeValue(AttributeProperties attrProps, MdmValue value, RegionProperties props, DimensionsManager d) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatAttributeValue", new Object[] { attrProps, value, props, d });
		}
		String[] vals = formatAttributeValue(attrProps, value, props, d, DEFAULT_NULL_VALUE, DEFAULT_NA_VALUE);
		if (LOG.bePath()) {
			LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	static Class helperClass;

	// Loads the class of the given name, rethrowing a missing class as NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Formats real (float or double) values using the RealFormatInfo
	 * 
	 * @param realValue
	 *            value to be formatted.
	 * @param format
	 *            format information.
	 * @return a string representing the formatted real value.
	 * @throws MdmValueFormatException
	 */
	public static String formatRealNumber(double realValue, MdmNumberFormatInfo format) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatRealNumber", new Object[] { new Double(realValue), format });
		}
		String res = null;
		int fractionType = format.getFractionType();
		if (fractionType != 0)
			res = formatNumberWithFraction(realValue, format);
		if (res == null) {
			res = formatNumberWithoutFraction(realValue, format);
		}
		if (LOG.bePath()) {
			LOG.exiting("formatRealNumber", res);
		}
		return res;
	}

	/**
	 * Formats a measurement value using MeasurementFormatInfo.
	 * 
	 * @param measurementValue
	 *            measurement value to be formatted.
	 * @param mfInfo
	 *            measurement format information.
	 * @param d
	 *            dimensions schema.
	 * @return a string containing the value formatted.
	 * @throws MdmValueFormatException
	 */
	public static String formatMeasurement(double measurementValue, MdmMeasurementFormatInfo mfInfo, DimensionsManager d) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatMeasurement", new Object[] { new Double(measurementValue), mfInfo, d });
		}
		DimensionId dim = mfInfo.getDimensionId();
		UnitId unitIdFrom = mfInfo.getUnitIdFrom();
		UnitId unitIdTo = mfInfo.getUnitIdTo();
		String res = formatRealNumber(MeasurementUtils.convertMeasurementValue(dim, unitIdFrom, unitIdTo, measurementValue, d), mfInfo);
		// A unit missing from the given or built-in dimensions raises an exception instead of
		// formatting without a unit.
		UnitProperties unitProperties = (d != null) ? d.getUnit(dim, unitIdTo) : _builtinDimensions.getUnit(dim, unitIdTo);
		if (unitProperties == null) {
			Object[] mainmessage = { dim, unitIdTo };
			throw new MdmValueFormatException("APII_MSG_CntFormatMeasurement", mainmessage);
		}
		// A suffix is used as-is. The unit name gets a leading space so that it is separated from
		// the number.
		String unit = (mfInfo.isUseUomSuffix()) ? (unitProperties.getSuffix()) : (new StringBuffer(" ").append(unitProperties.getName()).toString());
		StringBuffer buff = new StringBuffer();
		if (unitProperties.isPrefix()) {
			buff.append(unit).append(" ");
		}
		buff.append(res);
		if (!unitProperties.isPrefix()) {
			buff.append(unit);
		}
		res = buff.toString();
		if (LOG.bePath()) {
			LOG.exiting("formatMeasurement", res);
		}
		return res;
	}

	/**
	 * Formats a currency value using CurrencyFormatInfo.
	 * 
	 * @param currencyValue
	 *            the currency value to be formatted.
	 * @param cfInfo
	 *            currency format information.
	 * @return a string containing the currency value formatted.
	 * @throws MdmValueFormatException
	 */
	public static String formatCurrency(double currencyValue, MdmCurrencyFormatInfo cfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatCurrency", new Object[] { new Double(currencyValue), cfInfo });
		}
		String res = formatRealNumber(currencyValue, cfInfo);
		StringBuffer result = new StringBuffer();
		String curSymbol = cfInfo.getCurrencySymbol();
		if (!cfInfo.isPlaceAsSuffix()) {
			result.append(curSymbol);
		}
		result.append(res);
		if (cfInfo.isPlaceAsSuffix()) {
			result.append(curSymbol);
		}
		res = result.toString();
		if (LOG.bePath()) {
			LOG.exiting("formatCurrency", res);
		}
		return res;
	}

	/**
	 * Formats date/time values using DateTimeFormatInfo.
	 * 
	 * @param dateValue
	 *            value to be formatted.
	 * @param dtfInfo
	 *            date/time fomat information.
	 * @return a string containing the date value formatted.
	 * @throws MdmValueFormatException
	 */
	public static String formatDateTime(Date dateValue, MdmDateTimeFormatInfo dtfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatDateTime", new Object[] { dateValue, dtfInfo });
		}
		Locale locale = dtfInfo.getLocale();
		int formatType = dtfInfo.getFormatType();
		int dateStyle = dtfInfo.getDateStyle();
		int timeStyle = dtfInfo.getTimeStyle();
		DateFormat df = null;
		// Type 0, date and time, is formatted in GMT. Date-only, time-only and unknown types use
		// the JVM default zone captured at class load.
		switch (formatType) {
		case 0: // date and time
			df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
			df.setTimeZone(MdmValueFormatterHelper.GMT_TIME_ZONE);
			break;
		case 1: // date only
			df = DateFormat.getDateInstance(dateStyle, locale);
			df.setTimeZone(MdmValueFormatterHelper.DEFAULT_TIME_ZONE);
			break;
		case 2: // time only
			df = DateFormat.getTimeInstance(timeStyle, locale);
			df.setTimeZone(MdmValueFormatterHelper.DEFAULT_TIME_ZONE);
			break;
		default:
			df = DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
			df.setTimeZone(MdmValueFormatterHelper.DEFAULT_TIME_ZONE);
		}
		String formatPattern = dtfInfo.getFormatPattern();
		// The cast assumes the JDK factory returned a SimpleDateFormat.
		if (formatPattern != null) {
			((SimpleDateFormat) df).applyPattern(formatPattern);
		}
		String result = df.format(dateValue);
		if (LOG.bePath()) {
			LOG.exiting("formatDateTime", result);
		}
		return result;
	}

	/**
	 * Concatenates the formatted values of a single or multi field value into
	 * one string using the default multi-value delimiter.
	 * 
	 * @param fieldValues
	 *            the formatted field values.
	 * @return a single string containing the values formatted delimited
	 * @see MULTI_VALUE_DELIMITER
	 */
	public static String concatenateDisplayValues(String[] fieldValues) {
		if (LOG.bePath()) {
			LOG.entering("concatenateDisplayValues", ArrayLogFormatter.toString(fieldValues));
		}
		String results = concatenateDisplayValues(fieldValues, MdmValueFormatterHelper.MULTI_VALUE_DELIMITER);
		if (LOG.bePath()) {
			LOG.exiting("concatenateDisplayValues", results);
		}
		return results;
	}

	/**
	 * Concatenates the formatted values of a single or multi field value into
	 * one string using the given delimiter.
	 * 
	 * @param fieldValues
	 *            the formatted field values.
	 * @param delimiter
	 *            the delimiter between the field values.
	 * @return a single string containing the values formatted delimited
	 */
	public static String concatenateDisplayValues(String[] fieldValues, String delimiter) {
		if (LOG.bePath()) {
			LOG.entering("concatenateDisplayValues", new Object[] { ArrayLogFormatter.toString(fieldValues), delimiter });
		}
		StringBuffer sb = new StringBuffer();
		// An empty array gives "", and no delimiter is added after the last value.
		for (int i = 0; i < fieldValues.length; i++) {
			sb.append(fieldValues[i]);
			if (i < fieldValues.length - 1) {
				sb.append(delimiter);
			}
		}
		String concatenatedFieldValues = sb.toString();
		if (LOG.bePath()) {
			LOG.exiting("concatenateDisplayValues", concatenatedFieldValues);
		}
		return concatenatedFieldValues;
	}


	/**
	 * Formats attribute values using RegionInheritanceProperties.
	 * <p>
	 * If the layered functionality is not needed, 
	 * the current region can be passed as regionInheritance parameter
	 * as well as RegionalLayer.CURRENT as regionLayer parameter.
	 *  
	 * @param attrProps
	 *            attribute properties object.
	 * @param value
	 *            value to be formatted.
	 * @param regionInheritance
	 *            region inheritance properties to get formatting
	 *            information.
	 * @param regionLayer
	 *            For what layer, if any, should formatting be performed.
	 *            CURRENT = format for current region ignoring inheritance (for
	 *            speed).
	 *            PRIMARY_INHERITED = format value for current region including
	 *            automatic inheritance (if any).
	 *            INHERITED = format value from a higher level region if
	 *            possible. This level of inheritance implies a penalty in time.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @return an array of strings (in case of multi value) each string
	 *         representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatAttributeValue(AttributeProperties attrProps, MdmValue value, RegionInheritanceProperties regionInheritance, int regionLayer, DimensionsManager d) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatAttributeValue", new Object[] { attrProps, value, regionInheritance, new Integer(regionLayer), d });
		}
		String[] vals = formatAttributeValue(attrProps, value, regionInheritance, regionLayer, d, MdmValueFormatterHelper.DEFAULT_NULL_VALUE, MdmValueFormatterHelper.DEFAULT_NA_VALUE);
		if (LOG.bePath()) {
			LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Formats attribute values using RegionInheritanceProperties.
	 * <p>
	 * If the layered functionality is not needed, 
	 * the current region can be passed as regionInheritance parameter
	 * as well as RegionalLayer.CURRENT as regionLayer parameter.
	 *  
	 * @param attrProps
	 *            attribute properties object.
	 * @param value
	 *            value to be formatted.
	 * @param regionInheritance
	 *            region inheritance properties to get formatting
	 *            information.
	 * @param regionLayer
	 *            For what layer, if any, should formatting be performed.
	 *            CURRENT = format for current region ignoring inheritance (for
	 *            speed).
	 *            PRIMARY_INHERITED = format value for current region including
	 *            automatic inheritance (if any).
	 *            INHERITED = format value from a higher level region if
	 *            possible. This level of inheritance implies a penalty in time.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @param nullValueRep
	 *            representation for NULL values.
	 * @param naValueRep
	 *            representation for N/A measurement values.
	 * @return an array of strings (in case of multi value) each string
	 *         representing one value.
	 * @throws MdmValueFormatException
	 */

	public static String[] formatAttributeValue(AttributeProperties attrProps, MdmValue value, RegionInheritanceProperties regionInheritance, int regionLayer, DimensionsManager d, String nullValueRep, String naValueRep) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatAttributeValue", new Object[] { attrProps, value, regionInheritance, new Integer(regionLayer), d, nullValueRep, naValueRep });
		}
		// text attributes need the region inheritance and a valid layer
		if (0 == attrProps.getType()) {
			if (regionInheritance == null) {
				throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "regionInheritance");
			}
			if (regionLayer != RegionalLayer.CURRENT && regionLayer != RegionalLayer.PRIMARY_INHERITED && regionLayer != RegionalLayer.INHERITED) {
				throw new MdmIllegalArgumentException("APII_MSG_RegionLayerIsReq");
			}
		}
		RegionProperties currentRegion = (regionInheritance != null) ? regionInheritance.getCurrentRegion() : null;
		String[] vals = formatAttributeValueAux(attrProps, value, currentRegion, regionInheritance, regionLayer, d, nullValueRep, naValueRep, null);
		if (LOG.bePath()) {
			LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Default mechanism for formatting localized values in AttributeProperties
	 * 
	 * @param attrProps
	 *            attribute properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @param locale
	 *            Given locale to format values.
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatLocalizedAttributeValue(AttributeProperties attrProps, MdmValue value, RegionProperties props, DimensionsManager d, Locale locale) throws MdmValueFormatException {

		if (LOG.bePath()) {
			LOG.entering("formatLocalizedAttributeValue", new Object[] { attrProps, value, props, d, locale });
		}
		String[] vals = formatAttributeValueAux(attrProps, value, props, null, -1, d, "", MdmValueFormatterHelper.DEFAULT_NA_VALUE, locale);
		if (LOG.bePath()) {
			LOG.exiting("formatLocalizedAttributeValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/**
	 * Format a localized value inside FieldProperties.
	 * 
	 * @param fieldProps
	 *            field properties object.
	 * @param value
	 *            value to be formatted.
	 * @param props
	 *            region properties to get formatting information.
	 * @param d
	 *            dimension schema to get unit information in case of
	 *            measurement values.
	 * @param locale
	 *            Given locale to format values
	 * @return an array with one or more strings (in case of multi value), each
	 *         string representing one value.
	 * @throws MdmValueFormatException
	 */
	public static String[] formatLocalizedFieldValue(FieldProperties fieldProps, MdmValue value, RegionProperties props, DimensionsManager d, Locale locale) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatLocalizedFieldValue", new Object[] { fieldProps, value, props, d, locale });
		}
		String[] vals = formatFieldValueAux(fieldProps, value, props, d, MdmValueFormatterHelper.DEFAULT_NULL_VALUE, MdmValueFormatterHelper.DEFAULT_NA_VALUE, locale);
		if (LOG.bePath()) {
			LOG.exiting("formatLocalizedFieldValue", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	/* -------------------------------Private Methods------------------------------------- */

	private static String[] formatFieldValueAux(FieldProperties fieldProps, MdmValue value, RegionProperties props, DimensionsManager d, String nullValueRep, String naValueRep, Locale locale) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatFieldValueAux", new Object[] { fieldProps, value, props, d, nullValueRep, naValueRep, locale });
		}
		String[] vals = null;
		if (!value.isMultivalue()) {
			vals = new String[1];
			vals[0] = formatSingleFieldValue(fieldProps, value, props, d, nullValueRep, naValueRep, locale);
		} else {
			MdmValue[] mdvvaluesArray = ((MultiValue) value).getValues();
			int size = mdvvaluesArray.length;
			vals = new String[size]; // Allocating new array of size desired.
			// foreach
			for (int i = 0; i < size; i++) {
				vals[i] = formatSingleFieldValue(fieldProps, mdvvaluesArray[i], props, d, nullValueRep, naValueRep, locale);
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("formatFieldValueAux", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	private static String formatSingleFieldValue(FieldProperties fieldProps, MdmValue value, RegionProperties props, DimensionsManager d, String nullValueRep, String naValueRep, Locale locale) throws MdmValueFormatException {

		if (LOG.bePath()) {
			LOG.entering("formatSingleFieldValue", new Object[] { fieldProps, value, props, d, nullValueRep, naValueRep, locale });
		}
		String res = null;
		int fieldType = fieldProps.getType();
		int valueType = value.getType();
		// Type 0 is a NULL value; it gives nullValueRep whatever the field type.
		if (valueType == 0) { // NULL value
			res = nullValueRep;
		} else {
			// Lookup fields format only qualified links (type 11). Every other value on a lookup
			// field yields null.
			if (fieldProps.isLookup()) {
				if (valueType != 11) { // not a qualified link
					res = null;
				} else {
					res = formatQualifiedLink((QualifiedLinkValue) value, props, d);
					// ignore locale
				}
			} else {
				// Each field type accepts exactly one value type, and a mismatch throws before the
				// cast.
				switch (fieldType) {
					case 1: // real
						if (valueType != 2) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatRealFieldValue((RealFieldProperties) fieldProps, (FloatValue) value, props, naValueRep, locale, null);
						break;
					case 2: // currency
						if (valueType != 3) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatCurrencyFieldValue((CurrencyFieldProperties) fieldProps, (DoubleValue) value, props, naValueRep, locale, null);
						break;
					case 3: // date/time kinds
					case 4:
					case 26:
					case 44:
					case 47:
						if (valueType != 5) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatDateTimeFieldValue(fieldProps, (DateTimeValue) value, props, locale, null);
						break;
					case 5: // boolean
						if (valueType != 4) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatBooleanFieldValue((BooleanFieldProperties) fieldProps, (BooleanValue) value, props);
						// ignore locale
						break;
					case 24: // person name
						if (valueType != 14) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatPersonNameFieldValue((NameFieldProperties) fieldProps, (PersonNameValue) value);
						// ignore locale
						break;
					case 25: // measurement kinds
					case 37:
						if (valueType != 8) {
							throwFieldMismatchException(fieldProps, value);
						}
						res = formatMeasurementFieldValue((MeasurementFieldProperties) fieldProps, (MeasurementValue) value, props, d, naValueRep, locale, null);
						break;
					default:
						// If the value is a multiregion value, format the value
						// of the given region, or the primary one.
						if (value.isMultiregion()) {
							MultiregionValue mrvalue = (MultiregionValue) value;
							String region = null;
							// With no region, or when the requested region is absent, the first
							// region code is used. The first code is taken as the primary region.
							if (props == null)
								region = mrvalue.getRegionCodes()[0]; // get primary region value
							else {
								region = props.getRegionCode();
								if (!mrvalue.containsRegion(region)) {
									region = mrvalue.getRegionCodes()[0]; // get primary region value
								}
							}
							value = mrvalue.getValue(region);
							res = formatSingleFieldValue(fieldProps, value, props, d, nullValueRep, naValueRep, locale);
						} else {
							res = value.toString();
						}
						break;
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("formatSingleFieldValue", res);
		}
		return res;
	}

	public static String formatRealFieldValue(RealFieldProperties fProps, FloatValue value, RegionProperties props, String naValueRep, Locale locale, MdmNumberFormatInfo rfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatRealFieldValue", new Object[] { fProps, value, props, naValueRep, locale, rfInfo });
		}
		String res = null;
		// NA has its own representation and is checked before any numeric formatting.
		if (value.equals(FloatValue.NA_VALUE)) {
			res = naValueRep;
		} else {
			boolean useDefaults = (rfInfo == null);
			if (rfInfo == null) {
				rfInfo = (MdmNumberFormatInfo) getMdmFormatInfo(props, locale, 1);
			} else {
				// Copying the caller's info means the decimal settings below never change the
				// caller's object. The same rule is used in the measurement, currency and date
				// formatters.
				MdmNumberFormatInfo nrfInfo = new MdmNumberFormatInfo(rfInfo);
				rfInfo = nrfInfo;
			}
			int decimalPlaces = fProps.getDecimalPlaces();
			rfInfo.setMinFractionDigits(decimalPlaces);
			rfInfo.setMaxFractionDigits(decimalPlaces);
			boolean showFractions = fProps.isShowFractions();
			if (showFractions) {
				rfInfo.setFractionType(2);
			}
			if (useDefaults) { // Set default values
				rfInfo.setTreatAsDouble(false);
				rfInfo.setGroupingSize(3);
			}
			// Going through String.valueOf prints the float as its shortest decimal before
			// widening. For example, 0.1f gives 0.1 rather than 0.10000000149.
			res = formatRealNumber(Double.parseDouble(String.valueOf(value.getFloat())), rfInfo);
		}
		if (LOG.bePath()) {
			LOG.exiting("formatRealFieldValue", res);
		}
		return res;
	}

	public static String formatMeasurementFieldValue(MeasurementFieldProperties fProps, MeasurementValue value, RegionProperties props, DimensionsManager d, String naValueRep, Locale locale, MdmMeasurementFormatInfo mfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatMeasurementFieldValue", new Object[] { fProps, value, props, d, naValueRep, locale, mfInfo });
		}

		String res = null;
		if (value.equals(MeasurementValue.NA_VALUE)) {
			res = naValueRep;
		} else {
			DimensionsManager dm = (d != null) ? d : _builtinDimensions;
			DimensionId dim = fProps.getDimensionId();
			UnitId fromUnit = value.getUnitId();
			UnitId toUnit = fromUnit;
			Integer decimalPlaces = new Integer(fProps.getDecimalPlaces());
			Boolean showFractions = fProps.isShowFractions();
			boolean useDefaults = (mfInfo == null);
			if (mfInfo == null) {
				mfInfo = (MdmMeasurementFormatInfo) getMdmFormatInfo(props, locale, 2);
			} else {
				MdmMeasurementFormatInfo nmfInfo = new MdmMeasurementFormatInfo(mfInfo);
				mfInfo = nmfInfo;
			}
			mfInfo.setMinFractionDigits(decimalPlaces);
			mfInfo.setMaxFractionDigits(decimalPlaces);
			if (showFractions) {
				UnitProperties fromUnitProps = dm.getUnit(dim, fromUnit);
				if (fromUnitProps != null) {
					int fractionType = fromUnitProps.getFractionType();
					mfInfo.setFractionType(fractionType);
				}
			}
			mfInfo.setDimensionId(dim);
			mfInfo.setUnitIdFrom(fromUnit);
			mfInfo.setUnitIdTo(toUnit);
			if (useDefaults) { // Init default values
				mfInfo.setTreatAsDouble(true);
				mfInfo.setGroupingSize(3);
				mfInfo.setUseUomSuffix(true);
			}
			res = formatMeasurement(value.getMagnitude(), mfInfo, d);
		}
		if (LOG.bePath()) {
			LOG.exiting("formatMeasurementFieldValue", res);
		}
		return res;
	}

	public static String formatCurrencyFieldValue(CurrencyFieldProperties fProps, DoubleValue value, RegionProperties props, String naValueRep, Locale locale, MdmCurrencyFormatInfo cfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatCurrencyFieldValue", new Object[] { fProps, value, props, naValueRep, locale, cfInfo });
		}
		String result = null;
		if (value.equals(DoubleValue.NA_VALUE)) {
			result = naValueRep;
		} else {
			Integer decimalPlaces = new Integer(fProps.getDecimalPlaces());
			Boolean showFractions = fProps.getShowFractions();
			String symbol = fProps.getSymbol();
			if (cfInfo == null) {
				cfInfo = (MdmCurrencyFormatInfo) getMdmFormatInfo(props, locale, 3);
			} else {
				MdmCurrencyFormatInfo newInfo = new MdmCurrencyFormatInfo(cfInfo);
				cfInfo = newInfo;
			}
			cfInfo.setMinFractionDigits(decimalPlaces);
			cfInfo.setMaxFractionDigits(decimalPlaces);
			if (showFractions) {
				cfInfo.setFractionType(2);
			}
			if (symbol != null) {
				cfInfo.setCurrencySymbol(symbol);
			}
			cfInfo.setTreatAsDouble(true);
			cfInfo.setGroupingSize(3);
			// Currency always uses grouping of 3, double precision and a prefix symbol, even when
			// the caller passes format info.
			cfInfo.setPlaceAsSuffix(false);
			result = formatCurrency(value.getDouble(), cfInfo);
		}
		if (LOG.bePath()) {
			LOG.exiting("formatCurrencyFieldValue", result);
		}
		return result;
	}

	public static String formatDateTimeFieldValue(FieldProperties fProps, DateTimeValue value, RegionProperties props, Locale locale, MdmDateTimeFormatInfo dtInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatDateTimeFieldValue", new Object[] { fProps, value, props, locale, dtInfo });
		}
		boolean useDefaults = (dtInfo == null);
		if (dtInfo == null) {
			dtInfo = (MdmDateTimeFormatInfo) getMdmFormatInfo(props, locale, 4);
		} else {
			MdmDateTimeFormatInfo dtfInfo = new MdmDateTimeFormatInfo(dtInfo);
			dtInfo = dtfInfo;
		}
		// The fixed patterns apply only when no format info was passed in. A caller-supplied info
		// keeps its own pattern and is copied, not modified.
		if (useDefaults) { // Init default values
			// ignore locale
			int formatType = value.getFormatType();
			dtInfo.setFormatType(formatType);
			switch (formatType) {
			case 0: // date and time
				dtInfo.setFormatPattern("MM/dd/yyyy HH:mm:ss");
				break;
			case 1: // date only
				dtInfo.setFormatPattern("MM/dd/yyyy");
				break;
			case 2: // time only
				dtInfo.setFormatPattern("HH:mm:ss");
				break;
			default:
			}
		}
		String result = formatDateTime(value.getDate(), dtInfo);
		if (LOG.bePath()) {
			LOG.exiting("formatDateTimeFieldValue", result);
		}
		return result;
	}

	private static String formatPersonNameFieldValue(NameFieldProperties fProps, PersonNameValue value) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatPersonNameFieldValue", new Object[] { fProps, value });
		}
		StringBuffer result = new StringBuffer();
		String name = null;
		name = value.getTitle();
		if (name != null && !name.equals("")) {
			result.append(name);
		}
		name = value.getFirstName();
		if (name != null && !name.equals("")) {
			if (result.length() > 0) {
				result.append(" ");
			}
			result.append(name);
		}
		name = value.getMiddleName();
		if (name != null && !name.equals("")) {
			if (result.length() > 0) {
				result.append(" ");
			}
			result.append(name);
		}
		name = value.getLastName();
		if (name != null && !name.equals("")) {
			if (result.length() > 0) {
				result.append(" ");
			}
			result.append(name);
		}
		name = value.getSuffix();
		if (name != null && !name.equals("")) {
			if (result.length() > 0) {
				result.append(" ");
			}
			result.append(name);
		}
		String s_res = result.toString();
		if (LOG.bePath()) {
			LOG.exiting("formatPersonNameFieldValue", s_res);
		}
		return s_res;
	}

	private static String formatBooleanFieldValue(BooleanFieldProperties fProps, BooleanValue value, RegionProperties props) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatBooleanFieldValue", new Object[] { fProps, value, props });
		}
		boolean bval = value.getBoolean();
		String sval = null;
		if (props == null) {
			// Without region properties the default string is used. If the multilingual value has
			// no text, the value's own toString is returned.
			sval = (bval) ? (fProps.getTrueValue().get()) : (fProps.getFalseValue().get());
		} else {
			String region = props.getRegionCode();
			sval = (bval) ? (fProps.getTrueValue().get(region)) : (fProps.getFalseValue().get(region));
		}
		if (LOG.bePath()) {
			LOG.exiting("formatBooleanFieldValue", (sval != null) ? sval : value.toString());
		}
		return (sval != null) ? sval : value.toString();
	}

	/**
	 * Formats a boolean field value with inheritance support.
	 *
	 * @param bfProps
	 *            The properties of a boolean field.
	 * @param bv
	 *            The BooleanValue to format.
	 * @param regionLayer
	 *            Indicates which type of regional inheritance is supported.
	 *            <ul>
	 *            <li>CURRENT = format for current region ignoring inheritance
	 *            (for speed).
	 *            <li>PRIMARY_INHERITED = format value for current region
	 *            including automatic inheritance (if any).
	 *            <li>INHERITED = format value from a higher level region if
	 *            possible. This has some impact on performance.
	 *            </ul>
	 * @param regionInheritance
	 *            Provides the properties of all regions, including the ones
	 *            inherited by the current region by regionLayer.
	 * @return Returns the formatted value for bv which may be the empty string
	 *         if there are no values at this regionLayer in the
	 *         regionInheritance.
	 * @throws MdmValueFormatException
	 *             if there is a problem formating the value.
	 */
	public static String formatBooleanFieldValue(BooleanFieldProperties bfProps, BooleanValue bv, int regionLayer, RegionInheritanceProperties regionInheritance) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatBooleanFieldValue", new Object[] { bfProps, bv, new Integer(regionLayer), regionInheritance });
		}
		MultilingualString ml = null;
		if (bv.getBoolean()) {
			ml = bfProps.getTrueValue();
		} else {
			ml = bfProps.getFalseValue();
		}
		if (regionInheritance == null) {
			String value = ml.get();
			if (LOG.bePath()) {
				LOG.exiting("formatBooleanFieldValue", value);
			}
			return value;
		} else {
			RegionalString rs = regionInheritance.getInheritedString(ml, regionLayer);
			// Returns "" rather than null when no string exists at the requested layer.
			if (rs == null) {
				if (LOG.bePath()) {
					LOG.exiting("formatBooleanFieldValue", "");
				}
				return "";
			} else {
				String value = rs.getString();
				if (LOG.bePath()) {
					LOG.exiting("formatBooleanFieldValue", value);
				}
				return value;
			}
		}

	}
	private static String[] formatAttributeValueAux(AttributeProperties attrProps, MdmValue value, RegionProperties props, RegionInheritanceProperties regionInheritance, int level, DimensionsManager d, String nullValueRep, String naValueRep, Locale locale) {
		if (LOG.bePath()) {
			LOG.entering("formatAttributeValueAux", new Object[] { attrProps, value, props, regionInheritance, new Integer(level), d, nullValueRep, naValueRep, locale });
		}
		String[] vals = null;
		if (!value.isMultivalue()) {
			vals = new String[1];
			vals[0] = formatSingleAttributeValue(attrProps, value, props, regionInheritance, level, d, nullValueRep, naValueRep, locale);
		} else {
			MdmValue[] mdvvaluesArray = ((MultiValue) value).getValues();
			int size = mdvvaluesArray.length;
			vals = new String[size]; // Allocating new array of size desired.
			// foreach
			for (int i = 0; i < size; i++) {
				vals[i] = formatSingleAttributeValue(attrProps, mdvvaluesArray[i], props, regionInheritance, level, d, nullValueRep, naValueRep, locale);
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("formatAttributeValueAux", ArrayLogFormatter.toString(vals));
		}
		return vals;
	}

	private static String formatSingleAttributeValue(AttributeProperties attrProps, MdmValue value, RegionProperties props, RegionInheritanceProperties regionInheritance, int level, DimensionsManager d, String nullValueRep, String naValueRep, Locale locale) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatSingleAttributeValue", new Object[] { attrProps, value, props, regionInheritance, new Integer(level), d, nullValueRep, naValueRep, locale });
		}
		String indx = null;
		int atype = attrProps.getType();
		int vtype = value.getType();
		if (vtype == 0) { // NULL value
			indx = nullValueRep;
		} else {
			switch (atype) {
			case 0: // text attribute
				if (vtype != 13) {
					throwAttributeMismatchException(attrProps, value);
				}
				indx = formatTextAttributeValue((TextAttributeProperties) attrProps, (TextAttributeValue) value, props, regionInheritance, level, nullValueRep);
				// ignore locale
				break;
			case 1: // numeric attribute
				if (vtype != 8) {
					throwAttributeMismatchException(attrProps, value);
				}
				indx = formatNumericAttributeValue((NumericAttributeProperties) attrProps, (MeasurementValue) value, props, d, naValueRep, locale, null);
				break;
			case 2: // coupled attribute
				if (vtype != 9) {
					throwAttributeMismatchException(attrProps, value);
				}
				indx = formatCoupledAttributeValue((CoupledAttributeProperties) attrProps, (CoupledMeasurementValue) value, props, d, naValueRep, locale, null);
				break;
			// An unknown attribute type gives an empty string rather than an exception.
			default:
				// unknown attribute type: empty representation
				indx = "";
				break;
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("formatSingleAttributeValue", indx);
		}
		return indx;
	}

	/**
	 * Format a text attribute value with inheritance support.
	 * 
	 * @param tAttrProps
	 *            the properties of a text attribute (ex. priority,
	 *            SC-supplied, and all the text attribute values).
	 * @param tAttrValue
	 *            specifies which text attribute value is used in the record.
	 * @param props
	 *            for this region, from which to use the correct language.
	 * @param regionInheritance
	 *            which provides all the text attribute properties (inherited
	 *            for this or other regions by this region's level).
	 * @param level
	 *            Indicates which type of regional inheritance is supported.
	 *            <ul>
	 *            <li>CURRENT = format for current region ignoring inheritance
	 *            (for speed).
	 *            <li>PRIMARY_INHERITED = format value for current region
	 *            including automatic inheritance (if any).
	 *            <li>INHERITED = format value from a higher level region if
	 *            possible. This has some impact on performance.
	 *            </ul>
	 * @param nullValueRep
	 *            String to represent a missing text attribute value (see
	 *            {@link #DEFAULT_NULL_VALUE DEFAULT_NULL_VALUE}).
	 * @return the string to represent the region-specific name or
	 *         <code>nullValueRep</code> for the <code>tAttrValue</code> of
	 *         the text attribute at the specified level.
	 */
	public static String formatTextAttributeValue(TextAttributeProperties tAttrProps, TextAttributeValue tAttrValue, RegionProperties props, RegionInheritanceProperties regionInheritance, int level, String nullValueRep) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatTextAttributeValue", new Object[] { tAttrProps, tAttrValue, props, regionInheritance, new Integer(level), nullValueRep });
		}
		TextAttributeValueProperties tAttrValueProps = tAttrProps.getTextAttributeValue(tAttrValue.getId());
		String indx = null;
		// Inheritance takes priority over props. A string missing at that layer becomes
		// nullValueRep.
		if (regionInheritance != null) {
			RegionalString rstring = regionInheritance.getInheritedString(tAttrValueProps.getName(), level);
			if (rstring != null) {
				indx = rstring.getString();
			}
		} else if (props != null) {
			indx = tAttrValueProps.getName().get(props.getRegionCode());
		} else {
			indx = tAttrValueProps.getName().get();
		}
		if (LOG.bePath()) {
			LOG.exiting("formatTextAttributeValue", (indx == null) ? nullValueRep : indx);
		}
		return (indx == null) ? nullValueRep : indx;
	}

	private static String formatNumericAttributeValue(NumericAttributeProperties atProps, MeasurementValue value, RegionProperties props, DimensionsManager d, String naValueRep, Locale locale, MdmMeasurementFormatInfo mfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatNumericAttributeValue", new Object[] { atProps, value, props, d, naValueRep, locale, mfInfo });
		}
		String res = formatMeasurementValue(atProps.getMeasurement(), value, props, d, naValueRep, locale, mfInfo);
		if (LOG.bePath()) {
			LOG.exiting("formatNumericAttributeValue", res);
		}
		return res;
	}

	public static String formatCoupledAttributeValue(CoupledAttributeProperties ctProps, CoupledMeasurementValue value, RegionProperties props, DimensionsManager d, String naValueRep, Locale locale, MdmMeasurementFormatInfo mfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatCoupledAttributeValue", new Object[] { ctProps, value, props, d, naValueRep, locale, mfInfo });
		}
		StringBuffer result = new StringBuffer();
		result.append(formatMeasurementValue(ctProps.getMeasurement(), value.getPrimaryValue(), props, d, naValueRep, locale, mfInfo));
		String coupledValue = formatMeasurementValue(ctProps.getCoupledMeasurement(), value.getSecondaryValue(), props, d, naValueRep, locale, mfInfo);
		// The secondary value is omitted, together with its delimiter, when it is NA.
		if (coupledValue != null && !coupledValue.equals(naValueRep)) {
			result.append(ctProps.getCoupledDelimiter());
			result.append(coupledValue);
		}
		String res = result.toString();
		if (LOG.bePath()) {
			LOG.exiting("formatCoupledAttributeValue", res);
		}
		return res;
	}

	public static String formatMeasurementValue(MeasurementProperties mProps, MeasurementValue value, RegionProperties props, DimensionsManager d, String naValueRep, Locale locale, MdmMeasurementFormatInfo mfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatMeasurementValue", new Object[] { mProps, value, props, d, naValueRep, locale, mfInfo });
		}
		String res = null;
		if (value.equals(MeasurementValue.NA_VALUE)) {
			res = naValueRep;
		} else {
			DimensionId dim = mProps.getDimensionId();
			UnitId fromUnit = value.getUnitId();
			UnitId toUnit = fromUnit;

			DimensionsManager dm = (d != null) ? d : _builtinDimensions;
			boolean useDefaults = (mfInfo == null);
			if (mfInfo == null) {
				mfInfo = (MdmMeasurementFormatInfo) getMdmFormatInfo(props, locale, 2);
			} else {
				MdmMeasurementFormatInfo nmfInfo = new MdmMeasurementFormatInfo(mfInfo);
				mfInfo = nmfInfo;
			}
			byte decimalPlaces = mProps.getDecimalPlaces();
			mfInfo.setMinFractionDigits(decimalPlaces);
			mfInfo.setMaxFractionDigits(decimalPlaces);
			if (mProps.isDisplayedAsFraction()) {
				UnitProperties fromUnitProps = dm.getUnit(dim, fromUnit);
				if (fromUnitProps != null) {
					int fractionType = fromUnitProps.getFractionType();
					mfInfo.setFractionType(fractionType);
				}
			}
			
			mfInfo.setDimensionId(dim);
			mfInfo.setUnitIdFrom(fromUnit);
			mfInfo.setUnitIdTo(toUnit);
			if (useDefaults) { // Init default values
				mfInfo.setTreatAsDouble(true);
				mfInfo.setGroupingSize(3);
				mfInfo.setUseUomSuffix(true);
			}
			res = formatMeasurement(value.getMagnitude(), mfInfo, d);
		}
		if (LOG.bePath()) {
			LOG.exiting("formatMeasurementValue", res);
		}
		return res;
	}

	private static String formatQualifiedLink(QualifiedLinkValue value, RegionProperties props, DimensionsManager d) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatQualifiedLink", new Object[] { value, props, d });
		}
		Record record = value.getQualifiedLookupRecord();
		if (record == null) {
			if (LOG.bePath()) {
				LOG.exiting("formatQualifiedLink", "null");
			}
			return null;
		}
		TableSchema schema = record.getMetadata();
		FieldId[] displayFields = schema.getTable().getDisplayFieldIds();
		StringBuffer buffer = new StringBuffer(record.getDisplayValue());
		// The record's display value comes first. Each non-null qualifier is appended with ", ",
		// and null qualifiers are skipped entirely.
		boolean needsDelimiter = buffer.length() > 0;
		for (int i = 0; i < displayFields.length; i++) {
			FieldProperties fieldProps = schema.getField(displayFields[i]);
			if (fieldProps.isQualifier()) {
				MdmValue qualifierValue = value.getQualifierValue(displayFields[i]);
				if (!qualifierValue.isNull()) {
					if (needsDelimiter) {
						buffer.append(FIELD_VALUE_DELIMITER);
					} else {
						needsDelimiter = true;
					}
					String display = null;
					if (fieldProps.isLookup()) {
						display = value.getLookupDisplayValue(displayFields[i]);
					} else {
						// Non-lookup qualifiers are formatted recursively through the public
						// formatter, and multi-values are joined with "; ".
						String[] fieldValues = MdmValueFormatter.formatFieldValue(fieldProps, qualifierValue, props, d);
						display = concatenateDisplayValues(fieldValues);
					}
					buffer.append(display);
				}
			}
		}
		String result = buffer.toString();
		if (LOG.bePath()) {
			LOG.exiting("formatQualifiedLink", result);
		}
		return result;
	}

	/**
	 * Decimal output through DecimalFormat, using the locale's symbols overridden by the info's
	 * separators. An explicit pattern wins over all digit settings.
	 */
	private static String formatNumberWithoutFraction(double realValue, MdmNumberFormatInfo rnfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("formatNumberWithoutFraction", new Object[] { new Double(realValue), rnfInfo });
		}
		Locale locale = rnfInfo.getLocale();
		NumberFormat numberFormat = NumberFormat.getNumberInstance(locale);
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
		
		symbols.setDecimalSeparator(rnfInfo.getDecimalSeparator());
		symbols.setGroupingSeparator(rnfInfo.getGroupingSeparator());
		if (!(numberFormat instanceof DecimalFormat)) {
			Object[] msg_args = { rnfInfo.getClass() };
			throw new MdmValueFormatException("APII_MSG_NotInsOfDecimal", msg_args);
		}
		DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
		decimalFormat.setDecimalFormatSymbols(symbols);
		String pattern = rnfInfo.getFormatPattern();
		if (pattern != null) {
			decimalFormat.applyPattern(pattern);
		} else {
			int minFractionDigits = rnfInfo.getMinFractionDigits();
			int maxFractionDigits = rnfInfo.getMaxFractionDigits();
			boolean allowA_Note = rnfInfo.isAllowENotation();
			boolean isDouble = rnfInfo.isTreatAsDouble();
			// A negative maximum means unset. It defaults to 15 or 7 fraction digits with E
			// notation, or 14 or 6 without, depending on double or float precision.
			if (maxFractionDigits < 0) {
				maxFractionDigits = (allowA_Note) ? ((isDouble) ? 15 : 7) : ((isDouble) ? 14 : 6);
			}
			if (minFractionDigits < 0) {
				minFractionDigits = 0;
			}
			if (allowA_Note) {
				MdmNumberFormatInfo dup_info = new MdmNumberFormatInfo(rnfInfo);
				dup_info.setMaxFractionDigits(maxFractionDigits);
				dup_info.setMinFractionDigits(minFractionDigits);
				decimalFormat.applyPattern(createENotationFormatPattern(dup_info));
			} else {
				decimalFormat.setMaximumFractionDigits(maxFractionDigits);
				decimalFormat.setMinimumFractionDigits(minFractionDigits);
				decimalFormat.setGroupingSize(rnfInfo.getGroupingSize());
				decimalFormat.setDecimalSeparatorAlwaysShown(false);
			}
		}
		String res = decimalFormat.format(realValue);
		if (LOG.bePath()) {
			LOG.exiting("formatNumberWithoutFraction", res);
		}
		return res;
	}

	/**
	 * Tries to render the value as a whole part plus a fraction such as "2 3/8" or "1/3"; returns
	 * null when no fraction fits, so formatRealNumber falls back to plain decimal output.
	 */
	private static String formatNumberWithFraction(double value, MdmNumberFormatInfo rfInfo) {
		if (LOG.bePath()) {
			LOG.entering("formatNumberWithFraction", new Object[] { new Double(value), rfInfo });
		}
		int fractionType = rfInfo.getFractionType();
		boolean success = false;
		String fr = null;
		int denominator = 0;
		
		double minPower, precision, intPart, fractionPart;
		// The tolerance is scaled to the magnitude of the value, capped at 10, so larger numbers
		// get a looser match. For example, for value 2.5 as a double, floor(log10(2.5)) is 0 and
		// minPower becomes 5.1e-15.
		minPower = Math.abs(value) < 10.0 ? Math.abs(value) : 10;
		if (rfInfo.isTreatAsDouble()){
			minPower = 5.1 * Math.pow(10, -15.0 + Math.floor(log10(minPower))); 
		} else {
			minPower = 5.1 * Math.pow(10, -7.0 + Math.floor(log10(minPower)));
		}
				
		// A zero value gives log10(0) = -infinity and minPower 0. The fixed 2^50 or 2^21 divisor
		// is then used instead of dividing by zero.
		precision = minPower == 0.0 ? 
				(rfInfo.isTreatAsDouble() ? DOUBLE_PRECISION_LOSS : FLOAT_PRECISION_LOSS)
				: 1.0 / minPower;
				
		// The cast truncates toward zero, so for -2.25 intPart is -2 and fractionPart is -0.25.
		// Both are made positive below, and the sign is written back only from value.
		intPart = (int) value;
		fractionPart = value - intPart;
		if (fractionPart < 0.0) {
			fractionPart = -fractionPart;
		}
		if (intPart < 0.0) {
			intPart = -intPart;
		}
		
		// A fraction within the tolerance of 1 is rounded up into the whole part, so 2.9999999
		// becomes 3 with no fraction.
		if (fractionPart + 1.0 / precision >= 1.0) {
			fractionPart = 0.0; // set fractional part to zero
			intPart += 1.0; // remain and add 1 to whole
		}

		// Only values with a non-zero fraction and a whole part below 100 get a fractional form.
		// Every other value returns null and is printed as a decimal.
		if (Numbers.compareDouble(fractionPart, 0.0) != 0 && intPart < 100.0) {
			double ubound = fractionPart + 1.0 / precision;
			// Binary fractions are tried first, in 128ths. The upper bound is used so that a value
			// just below n/128 still maps to n. For example, 0.375 times 128 is 48, which gives
			// 3/8.
			if (ubound >= 1.0 / SMALLEST_DENOMINATOR) {
				double x = ubound * SMALLEST_DENOMINATOR;
				// accept a binary fraction if x is close enough to an integer
				if (x - (int) x < SMALLEST_DENOMINATOR / precision * 2.0) {
					success = true;
					fr = FormatFractionOf2(128, (int) x);
				}
			}
			// Fraction type 2 also allows 1/n and the fixed thirds, fifths and sixths. Other
			// non-zero types only accept binary fractions.
			if (!success && fractionType == 2) {
				// The range of n depends on the size of the fraction: 1000..2000 in steps of 100
				// for very small fractions, 100..1000 in steps of 50, and 3..100 in steps of 1 up
				// to about 1/3.
				if (fractionPart <= 0.001) {
					fr = MatchSpecialFraction(fractionPart, precision, 1000, 2000, 100);
				} else if (fractionPart <= 0.01) {
					fr = MatchSpecialFraction(fractionPart, precision, 100, 1000, 50);
				} else if (fractionPart <= (1.0 / 3.0) + 1.0 / precision) {
					fr = MatchSpecialFraction(fractionPart, precision, 3, 100, 1);
				}
				success = (fr != null);
				if (!success) {
					fr = MatchSpecialFraction(fractionPart, precision);
					success = (fr != null);
				}
			}

			if (!success) {
				if (LOG.bePath()) {
					LOG.exiting("formatNumberWithFraction", "null");
				}
				return null;
			}

			StringBuffer result = new StringBuffer();
			
			// The sign comes from the original value because intPart and fractionPart were made
			// positive. For -0.5 the result is "- 1/2".
			if (value < 0.0) {
				result.append("-");
			}
			
			// When the whole part is zero, only the fraction is written, so 0.5 gives " 1/2" with
			// a leading space.
			if (Numbers.compareDouble(intPart, 0.0) != 0) {
				NumberFormat nf = new DecimalFormat("#");
				result.append(nf.format(intPart));
			}
			result.append(" ").append(fr);
			String finalResult = result.toString();
			if (LOG.bePath()) {
				LOG.exiting("formatNumberWithFraction", finalResult);
			}
			return finalResult;
		}

		if (LOG.bePath()) {
			LOG.exiting("formatNumberWithFraction", "null");
		}
		return null;
	}

	/**
	 * Reduces numerator/denominator by removing common factors of 2. For example, 48/128 becomes
	 * 3/8. Because the loop stops once denominatorFactor reaches denominator, a numerator of 0
	 * ends as 0/1.
	 */
	private static String FormatFractionOf2(int denominator, int numerator) {
		if (LOG.bePath()) {
			LOG.entering("FormatFractionOf2", new Object[] { new Integer(denominator), new Integer(numerator) });
		}
		int denominatorFactor;
		int numeratorFactor;
		for (denominatorFactor = 1, numeratorFactor = numerator; (numeratorFactor / 2) * 2 == numeratorFactor /*even*/
			&& denominatorFactor < denominator; denominatorFactor *= 2, numeratorFactor /= 2);
		String fr = new StringBuffer().append(numeratorFactor).append("/").append(denominator / denominatorFactor).toString();
		if (LOG.bePath()) {
			LOG.exiting("FormatFractionOf2", fr);
		}
		return fr;
	}

	private static double log10(double value) {
		if (LOG.bePath()) {
			LOG.entering("log10", new Double(value));
		}
		if (LOG.bePath()) {
			LOG.exiting("log10", new Double(Math.log(value) / Math.log(10)));
		}
		return Math.log(value) / Math.log(10);
	}

	/**
	 * Binary search over the candidates 1/n. The loop relies on x growing with idx: idx 0 maps to
	 * 1/max_denom, and higher idx maps to smaller n. A step of zero or an inverted range returns
	 * null.
	 */
	private static String MatchSpecialFraction(double f, double precision, int min_denom, int max_denom, int step) {
		if (LOG.bePath()) {
			LOG.entering("MatchSpecialFraction", new Object[] { new Double(f), new Double(precision), new Integer(min_denom), new Integer(max_denom), new Integer(step) });
		}
		if (step == 0) {
			if (LOG.bePath()) {
				LOG.exiting("MatchSpecialFraction", "null");
			}
			return null;
		}
		if (min_denom > max_denom) {
			if (LOG.bePath()) {
				LOG.exiting("MatchSpecialFraction", "null");
			}
			return null;
		}
		double diff = 1.0 / precision;
		// count is the number of steps, rounded up. For example, 3..100 in steps of 1 gives 97,
		// and 1000..2000 in steps of 100 gives 10.
		int count = (max_denom + (step - 1) - min_denom) / step;
		int left = 0;
		int right = count;
		int idx = right;
		// binary search over the fractions 1/n, n from min_denom to max_denom in steps
		while (right >= left) {
			idx = (right + left) / 2;
			double x;
			if (idx == 0) {
				x = 1.0 / max_denom;
			} else {
				x = 1.0 / (min_denom + (double) (count - idx) * step);
			}
			double y = f - x;
			double z = (y >= 0.0) ? y : (-y);
			if (z < diff) {
				// found it
				double result;
				if (idx == 0) {
					result = max_denom;
				} else {
					result = min_denom + (count - idx) * step;
				}
				String stResult = new StringBuffer().append("1/").append((int) result).toString();
				if (LOG.bePath()) {
					LOG.exiting("MatchSpecialFraction", stResult);
				}
				return stResult;
			} else if (y < 0.0) {
				right = idx - 1;
			} else {
				left = idx + 1;
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("MatchSpecialFraction", "null");
		}
		return null;
	}

	/**
	 * Linear scan of the fixed table, which returns the first entry within 1/precision. The order
	 * of SpecialFractions must match the order of SpecialFractionStrings.
	 */
	private static String MatchSpecialFraction(double value, double precision) {
		if (LOG.bePath()) {
			LOG.entering("MatchSpecialFraction", new Object[] { new Double(value), new Double(precision) });
		}
		double delta = 1.0 / precision;
		for (int i = 0; i < NumSpecialFractions; i++) {
			double difference = value - SpecialFractions[i];
			double absdiff = (difference >= 0.0) ? difference : (-difference);
			if (absdiff < delta) {
				if (LOG.bePath()) {
					LOG.exiting("MatchSpecialFraction", SpecialFractionStrings[i]);
				}
				return SpecialFractionStrings[i];
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("MatchSpecialFraction", "null");
		}
		return null;
	}

	/**
	 * Builds a DecimalFormat scientific pattern. For example, 1 integer digit with min 2 and max 4
	 * fraction digits gives "0.00##E00". A negative integer digit count is rejected, and max is
	 * raised to min if it is smaller.
	 */
	private static String createENotationFormatPattern(MdmNumberFormatInfo rnfInfo) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("createENotationFormatPattern", rnfInfo);
		}
		int integerDigits = rnfInfo.getIntegerDigits();
		if (integerDigits < 0) {
			throw new MdmValueFormatException("APII_MSG_NoNegNumOfDigits", new Object[] { new Integer(integerDigits) });
		}
		int minFractionDigits = rnfInfo.getMinFractionDigits();
		if (minFractionDigits < 0) {
			minFractionDigits = 0;
		}

		int maxFractionDigits = rnfInfo.getMaxFractionDigits();
		if (maxFractionDigits < 0) {
			maxFractionDigits = 0;
		}

		if (maxFractionDigits < minFractionDigits) {
			maxFractionDigits = minFractionDigits;
		}

		StringBuffer pattern = new StringBuffer();
		int i;
		for (i = 0; i < integerDigits; i++) {
			pattern.append("0");
		}
		
		pattern.append(".");
		
		for (i = 0; i < minFractionDigits; i++) {
			pattern.append("0");
		}
		
		for (i = 0; i < maxFractionDigits - minFractionDigits; i++) {
			pattern.append("#");
		}
		
		pattern.append("E00");
		
		String xPattern = pattern.toString();
		
		if (LOG.bePath()) {
			LOG.exiting("createENotationFormatPattern", xPattern);
		}
		return xPattern;
	}

	/* -------------------------------Helper Methods------------------------------------- */

	private static void throwFieldMismatchException(FieldProperties fProps, MdmValue value) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("throwFieldMismatchException", new Object[] { fProps, value });
		}
		Object[] mainmessage = { value, fProps, fProps.getTypeName(), value.getClass() };
		throw new MdmValueFormatException("APII_MSG_CantFormatValue", mainmessage);
	}

	private static void throwAttributeMismatchException(AttributeProperties aProps, MdmValue value) throws MdmValueFormatException {
		if (LOG.bePath()) {
			LOG.entering("throwAttributeMismatchException", new Object[] { aProps, value });
		}
		String typeName = null;
		switch (aProps.getType()) {
		case 0:
			typeName = "TextAttribute";
			break;
		case 1:
			typeName = "NumericAttribute";
			break;
		case 2:
			typeName = "CoupledAttribute";
			break;
		}
		Object[] mainmessage = { value, aProps, typeName, value.getClass() };
		throw new MdmValueFormatException("APII_MSG_CantFormatValueAttr", mainmessage);
	}

	private static MdmFormatInfo getMdmFormatInfo(RegionProperties props, Locale locale, int formatType) {
		if (LOG.bePath()) {
			LOG.entering("getMdmFormatInfo", new Object[] { props, locale, new Integer(formatType) });
		}
		MdmFormatInfo formatInfo = null;
		switch (formatType) {
		case 1: // number
			if (locale != null) {
				formatInfo = new MdmNumberFormatInfo(locale);
			} else if (props != null) {
				formatInfo = new MdmNumberFormatInfo(props.getLocale());
			} else {
				formatInfo = new MdmNumberFormatInfo();
			}
			break;
		case 2: // measurement
			if (locale != null) {
				formatInfo = new MdmMeasurementFormatInfo(locale);
			} else if (props != null) {
				formatInfo = new MdmMeasurementFormatInfo(props.getLocale());
			} else {
				formatInfo = new MdmMeasurementFormatInfo();
			}
			break;
		case 3: // currency
			if (locale != null) {
				formatInfo = new MdmCurrencyFormatInfo(locale);
			} else if (props != null) {
				formatInfo = new MdmCurrencyFormatInfo(props.getLocale());
			} else {
				formatInfo = new MdmCurrencyFormatInfo();
			}
			break;
		case 4: // date/time
			if (locale != null) {
				formatInfo = new MdmDateTimeFormatInfo(locale);
			} else if (props != null) {
				formatInfo = new MdmDateTimeFormatInfo(props.getLocale());
			} else {
				formatInfo = new MdmDateTimeFormatInfo();
			}
			break;
		default:
			// Only format types 1 to 4 are valid. The callers in this class pass 1 for number, 2
			// for measurement, 3 for currency and 4 for date/time.
			throw new MdmIllegalArgumentException("APII_MSG_UnexFormatType", new Integer(formatType));
		}
		if (LOG.bePath()) {
			LOG.exiting("getMdmFormatInfo", formatInfo);
		}
		return formatInfo;
	}
}
