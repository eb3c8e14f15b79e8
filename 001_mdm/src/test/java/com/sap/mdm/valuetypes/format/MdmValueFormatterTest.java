/*
 * Formats field and attribute values into display strings for a region or a locale, and converts
 * measurements between units of the built-in dimensions. The tests check the exact output text and
 * the message keys of refused calls. Field properties come from PropertiesHelper by protocol type
 * and are cast to the class each test expects, so a wrong type number fails at the cast before any
 * formatting runs. Conversions are checked directly through MeasurementUtils and also as part of
 * formatMeasurement.
 */
package com.sap.mdm.valuetypes.format;

import static com.sap.mdm.Rejection.keyOf;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.schema.CoupledAttributeProperties;
import com.sap.mdm.schema.MeasurementProperties;
import com.sap.mdm.schema.NumericAttributeProperties;
import com.sap.mdm.schema.fields.CurrencyFieldProperties;
import com.sap.mdm.schema.fields.MeasurementFieldProperties;
import com.sap.mdm.schema.fields.RealFieldProperties;
import com.sap.mdm.util.MeasurementUtils;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.DoubleValue;
import com.sap.mdm.valuetypes.FloatValue;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.GregorianCalendar;
import java.util.Locale;

import org.junit.Test;

/** Display strings per field, attribute, region and locale; unit conversion (built-in dimensions). */
public class MdmValueFormatterTest {

	private static final DimensionId LENGTH = new DimensionId(1);
	private static final DimensionId POWER = new DimensionId(6), TEMPERATURE = new DimensionId(5);
	private static final DimensionId VOLUME = new DimensionId(4), ENERGY = new DimensionId(35);
	/**
	 * Unit ids are numbered per dimension: id 1 is millimetres in LENGTH, Celsius in TEMPERATURE
	 * and watts in POWER. A unit id therefore only has meaning together with its dimension id.
	 */
	private static final UnitId MM = new UnitId(1), INCHES = new UnitId(2), METERS = new UnitId(3),
			KM = new UnitId(6), CM = new UnitId(8), CELSIUS = new UnitId(1), FAHRENHEIT = new UnitId(2),
			KELVIN = new UnitId(3), WATTS = new UnitId(1), DBM = new UnitId(30), UNKNOWN = new UnitId(99),
			LITERS = new UnitId(4), HECTOLITERS = new UnitId(22), WATT_HOURS = new UnitId(12), KILOWATT_SECONDS = new UnitId(21);
	/**
	 * A region built from the code "US", Locale.US and a third string, for calls that take region
	 * properties instead of a bare locale.
	 */
	private static final RegionProperties US = new RegionProperties("US", Locale.US, "enUS");

	@Test
	public void formatsFieldAndAttributeValuesForDisplay() {
		// field properties are built the way the schema conversion builds them, by protocol type
		CurrencyFieldProperties price = (CurrencyFieldProperties) PropertiesHelper.createField(2);
		price.setDecimalPlaces(2);
		price.setSymbol("$");
		// With Locale.GERMANY the dot groups thousands and the comma marks decimals, while the
		// symbol and the two decimal places come from the field, so 1234.5 becomes "$1.234,50".
		// With the US region the same value reads "$1,234.50".
		assertArrayEquals(new String[] { "$1.234,50" },
				MdmValueFormatter.formatLocalizedFieldValue(price, new DoubleValue(1234.5), null, null, Locale.GERMANY));
		assertArrayEquals(new String[] { "$1,234.50" }, MdmValueFormatter.formatFieldValue(price,
				new DoubleValue(1234.5), US, null));

		MeasurementFieldProperties lengths = (MeasurementFieldProperties) PropertiesHelper.createField(37);
		lengths.setDimensionId(LENGTH);
		lengths.setDecimalPlaces(1);
		MultiValue values = new MultiValue(new MdmValue[] {
				new MeasurementValue(2.5, METERS), new MeasurementValue(1, KM), NullValue.NULL });
		// Each element is formatted on its own with one decimal place, and the null element is
		// shown as the fifth argument, "-". The text "n/a" appears nowhere in the result.
		String[] shown = MdmValueFormatter.formatFieldValue(lengths, values, US, null, "-", "n/a");
		assertArrayEquals(new String[] { "2.5 m", "1.0 km", "-" }, shown);
		// With no separator given, the parts are joined with "; ".
		assertEquals("2.5 m; 1.0 km; -", MdmValueFormatter.concatenateDisplayValues(shown));
		assertEquals("2.5 m | 1.0 km | -", MdmValueFormatter.concatenateDisplayValues(shown, " | "));
		lengths.setShowFractions(true); // inches are shown in halves, quarters, ...
		// 2.5 inches is shown as a whole number and a fraction, 2 and 1/2.
		assertArrayEquals(new String[] { "2 1/2 in" },
				MdmValueFormatter.formatFieldValue(lengths, new MeasurementValue(2.5, INCHES), US, null));

		RealFieldProperties weight = (RealFieldProperties) PropertiesHelper.createField(1);
		weight.setDecimalPlaces(3);
		assertArrayEquals(new String[] { "1.234,500" },
				MdmValueFormatter.formatLocalizedFieldValue(weight, new FloatValue(1234.5f), null, null, Locale.GERMANY));
		// GregorianCalendar months are zero-based, so month 0 is January. With no region and no
		// locale, the date is expected in month/day/year form with a zero-padded month.
		assertArrayEquals(new String[] { "01/31/2024" }, MdmValueFormatter.formatFieldValue(PropertiesHelper.createField(3),
				new DateTimeValue(new GregorianCalendar(2024, 0, 31), DateTimeValue.DATE_FORMAT_TYPE), null, null));

		CoupledAttributeProperties size = new CoupledAttributeProperties(new AttributeId(1));
		// The expected strings show no decimals for millimetres and one for centimetres, which
		// matches the byte arguments 0 and 1.
		size.setMeasurement(new MeasurementProperties(LENGTH, MM, (byte) 0, false));
		size.setCoupledMeasurement(new MeasurementProperties(LENGTH, CM, (byte) 1, false));
		size.setCoupledDelimiter(" x ");
		MeasurementValue tenMm = new MeasurementValue(10, MM);
		MultiValue sizes = new MultiValue(new MdmValue[] { new CoupledMeasurementValue(tenMm, new MeasurementValue(2, CM)),
				new CoupledMeasurementValue(tenMm, MeasurementValue.NA_VALUE) });
		// The coupled part of the second pair is NA, so only "10 mm" is shown and the " x "
		// delimiter is left out.
		assertArrayEquals(new String[] { "10 mm x 2.0 cm", "10 mm" },
				MdmValueFormatter.formatAttributeValue(size, sizes, US, null));

		MdmCurrencyFormatInfo euro = new MdmCurrencyFormatInfo(Locale.US);
		euro.setCurrencySymbol(" EUR");
		euro.setMaxFractionDigits(2);
		euro.setGroupingSize(3);
		// -1234567.891 is rounded to two fraction digits, grouped by threes and followed by the
		// symbol string, which carries its own leading space.
		assertEquals("-1,234,567.89 EUR", MdmValueFormatter.formatCurrency(-1234567.891, euro));
	}

	@Test
	public void refusesValuesOfAnotherTypeThanTheFieldOrAttribute() {
		CurrencyFieldProperties price = (CurrencyFieldProperties) PropertiesHelper.createField(2);
		assertEquals("APII_MSG_CantFormatValue",
				keyOf(() -> MdmValueFormatter.formatFieldValue(price, new StringValue("1.50"), null, null)));
		MeasurementFieldProperties length = (MeasurementFieldProperties) PropertiesHelper.createField(25);
		assertEquals("APII_MSG_CantFormatValue",
				keyOf(() -> MdmValueFormatter.formatFieldValue(length, new IntegerValue(3), null, null)));
		NumericAttributeProperties width = new NumericAttributeProperties(new AttributeId(2));
		width.setMeasurement(new MeasurementProperties(LENGTH, MM, (byte) 0, false));
		assertEquals("APII_MSG_CantFormatValueAttr",
				keyOf(() -> MdmValueFormatter.formatAttributeValue(width, new StringValue("3 mm"), null, null)));
		MdmNumberFormatInfo scientific = new MdmNumberFormatInfo(Locale.US);
		scientific.setAllowENotation(true);
		// A negative count of integer digits is refused once E notation is turned on.
		scientific.setIntegerDigits(-1);
		assertEquals("APII_MSG_NoNegNumOfDigits", keyOf(() -> MdmValueFormatter.formatRealNumber(1.5, scientific)));
	}

	@Test
	public void convertsMeasurementsThroughTheUniversalUnit() {
		// Worked values: 2500 m is 2.5 km, 100 °C is 100 × 9/5 + 32 = 212 °F, 30 dBm is
		// 10^((30−30)/10) = 1 W, 2.5 hl is 250 l, and 3.6 kWs is 3600 J, which is 1 Wh.
		assertEquals(2.5, MeasurementUtils.convertMeasurementValue(LENGTH, METERS, KM, 2500, null), 1e-9);
		assertEquals(212, MeasurementUtils.convertMeasurementValue(TEMPERATURE, CELSIUS, FAHRENHEIT, 100, null), 1e-9);
		assertEquals(100, MeasurementUtils.convertMeasurementValue(TEMPERATURE, KELVIN, CELSIUS, 373, null), 1e-9);
		assertEquals(1, MeasurementUtils.convertMeasurementValue(POWER, DBM, WATTS, 30, null), 1e-9);
		assertEquals(250, MeasurementUtils.convertMeasurementValue(VOLUME, HECTOLITERS, LITERS, 2.5, null), 1e-9);
		assertEquals(1, MeasurementUtils.convertMeasurementValue(ENERGY, KILOWATT_SECONDS, WATT_HOURS, 3.6, null), 1e-9);

		MdmMeasurementFormatInfo info = new MdmMeasurementFormatInfo(Locale.US);
		info.setDimensionId(TEMPERATURE);
		info.setUnitIdFrom(CELSIUS);
		info.setUnitIdTo(FAHRENHEIT);
		info.setMaxFractionDigits(1);
		// The input is in Celsius and is shown in Fahrenheit with at most one fraction digit; 212
		// has no fraction to show. Once the suffix is turned off, the unit's name replaces its
		// symbol.
		assertEquals("212 °F", MdmValueFormatter.formatMeasurement(100, info, null));
		info.setUseUomSuffix(false);
		assertEquals("212 Fahrenheit", MdmValueFormatter.formatMeasurement(100, info, null));
	}

	@Test
	public void unknownUnitsAreNotConvertedAndCannotBeFormatted() {
		// An unknown unit or an unknown dimension returns the value unchanged, exactly 2500 with
		// zero tolerance, instead of failing.
		assertEquals(2500, MeasurementUtils.convertToUniversal(LENGTH, UNKNOWN, 2500, null), 0);
		assertEquals(2500, MeasurementUtils.convertFromUniversal(LENGTH, UNKNOWN, 2500, null), 0);
		assertEquals(2500, MeasurementUtils.convertToUniversal(new DimensionId(999), METERS, 2500, null), 0);
		MdmMeasurementFormatInfo info = new MdmMeasurementFormatInfo(Locale.US);
		info.setDimensionId(LENGTH);
		info.setUnitIdFrom(METERS);
		info.setUnitIdTo(UNKNOWN);
		// Formatting is stricter than conversion: an unknown target unit is refused here.
		assertEquals("APII_MSG_CntFormatMeasurement", keyOf(() -> MdmValueFormatter.formatMeasurement(1, info, null)));
	}
}
