package com.sap.mdm.valuetypes.format;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.valuetypes.format.MdmValueFormatterHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MdmValueFormatException;

import java.util.Date;
import java.util.Locale;

/**
 * Static entry points for turning values into display strings. Every method wraps one helper call
 * in path tracing and adds no logic of its own.
 */
public class MdmValueFormatter
{

    /**
     * Formats array of scalar values of a field.
     * 
     * @param fieldProperties Properties of the field
     * @param value value to format
     * @param regionProperties Region properties
     * @param dm Dimensions manager
     * @param sharedVariableDelimiter sharedVariableDelimiter
     * @param sharedVariableAssigner sharedVariableAssigner
     * @return array with formatted values
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatFieldValue(FieldProperties fieldProperties, MdmValue value, RegionProperties regionProperties, DimensionsManager dm, String sharedVariableDelimiter, String sharedVariableAssigner) throws MdmValueFormatException
    {
        // The arguments are boxed into an array only when path tracing is on.
        if (LOG.bePath())
            LOG.entering("formatFieldValue", new Object[] 
        { fieldProperties, value, regionProperties, dm, sharedVariableDelimiter, sharedVariableAssigner });

        // Any MdmValueFormatException from the helper propagates unchanged, and then no exiting
        // trace is written.
        String[] ret = MdmValueFormatterHelper.formatFieldValue(fieldProperties, value, regionProperties, dm, sharedVariableDelimiter, sharedVariableAssigner);

        if (LOG.bePath())
            LOG.exiting("formatFieldValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats array of scalar values of a field.
     * 
     * @param fieldProperties Properties of the field
     * @param value value to format
     * @param regionProperties Region properties
     * @param dm Dimensions manager
     * @return array with formatted values
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatFieldValue(FieldProperties fieldProperties, MdmValue value, RegionProperties regionProperties, DimensionsManager dm) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatFieldValue", new Object[] 
        { fieldProperties, value, regionProperties, dm });

        // This overload passes no shared variable delimiter or assigner; the helper decides what
        // applies then.
        String[] ret = MdmValueFormatterHelper.formatFieldValue(fieldProperties, value, regionProperties, dm);

        if (LOG.bePath())
            LOG.exiting("formatFieldValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats array of scalar values of an attribute.
     * 
     * @param attributeProperties Properties of the attribute
     * @param value value to format
     * @param regionProperties Region properties
     * @param dm Dimensions manager
     * @param sharedVariableDelimiter sharedVariableDelimiter
     * @param sharedVariableAssigner sharedVariableAssigner
     * @return array with formatted values
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatAttributeValue(AttributeProperties attributeProperties, MdmValue value, RegionProperties regionProperties, DimensionsManager dm, String sharedVariableDelimiter, String sharedVariableAssigner) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatAttributeValue", new Object[] 
        { attributeProperties, value, regionProperties, dm, sharedVariableDelimiter, sharedVariableAssigner });

        // The delimiter and assigner strings are passed through untouched; any check on them
        // happens in the helper.
        String[] ret = MdmValueFormatterHelper.formatAttributeValue(attributeProperties, value, regionProperties, dm, sharedVariableDelimiter, sharedVariableAssigner);

        if (LOG.bePath())
            LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats array of scalar values of an attribute.
     * 
     * @param attributeProperties Properties of the attribute
     * @param value value to format
     * @param regionProperties Region properties
     * @param dm Dimensions manager
     * @return array with formatted values
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatAttributeValue(AttributeProperties attributeProperties, MdmValue value, RegionProperties regionProperties, DimensionsManager dm) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatAttributeValue", new Object[] 
        { attributeProperties, value, regionProperties, dm });

        // Null handling for the properties, value and region is left to the helper.
        String[] ret = MdmValueFormatterHelper.formatAttributeValue(attributeProperties, value, regionProperties, dm);

        if (LOG.bePath())
            LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats real number according to specified formatter options.
     * 
     * @param value value to format
     * @param formatInfo number formatter
     * @return formatted value
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String formatRealNumber(double value, MdmNumberFormatInfo formatInfo) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatRealNumber", new Object[] 
        { new Double(value), formatInfo });

        // All number options, such as separators, digit limits and pattern, come from formatInfo.
        // Changing that object between calls changes the output.
        String ret = MdmValueFormatterHelper.formatRealNumber(value, formatInfo);

        if (LOG.bePath())
            LOG.exiting("formatRealNumber", ret);

        return ret;
    }

    /**
     * Formats measurement value according to specified formatter options.
     * 
     * @param value value to format
     * @param formatInfo measurement formatter
     * @param dm specified dimensions manager
     * @return formatted value
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String formatMeasurement(double value, MdmMeasurementFormatInfo formatInfo, DimensionsManager dm) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatMeasurement", new Object[] 
        { new Double(value), formatInfo, dm });

        // The dimensions manager is passed with the value, so measurement output can depend on
        // what dm holds as well as on formatInfo.
        String ret = MdmValueFormatterHelper.formatMeasurement(value, formatInfo, dm);

        if (LOG.bePath())
            LOG.exiting("formatMeasurement", ret);

        return ret;
    }

    /**
     * Formats currency value according to specified formatter options.
     * 
     * @param value value to format
     * @param formatInfo currency formatter
     * @return formatted value
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String formatCurrency(double value, MdmCurrencyFormatInfo formatInfo) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatCurrency", new Object[] 
        { new Double(value), formatInfo });

        // Currency formatting takes no dimensions manager, unlike the measurement overload.
        String ret = MdmValueFormatterHelper.formatCurrency(value, formatInfo);

        if (LOG.bePath())
            LOG.exiting("formatCurrency", ret);

        return ret;
    }

    /**
     * Formats date-time value according to specified formatter options.
     * 
     * @param value value to format
     * @param formatInfo date-time formatter
     * @return formatted value
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String formatDateTime(Date value, MdmDateTimeFormatInfo formatInfo) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatDateTime", new Object[] 
        { value, formatInfo });

        // The Date is passed by reference, so its state at call time is what gets formatted.
        String ret = MdmValueFormatterHelper.formatDateTime(value, formatInfo);

        if (LOG.bePath())
            LOG.exiting("formatDateTime", ret);

        return ret;
    }

    /**
     * Concatenates array of formatted display values.
     * 
     * @param formattedDisplayValues formatted display values
     * @return concatenated display values
     */
    public static String concatenateDisplayValues(String[] formattedDisplayValues)
    {
        if (LOG.bePath())
            LOG.entering("concatenateDisplayValues", ArrayLogFormatter.toString(formattedDisplayValues));

        // With no separator argument, the helper chooses the separator between values.
        String ret = MdmValueFormatterHelper.concatenateDisplayValues(formattedDisplayValues);

        if (LOG.bePath())
            LOG.exiting("concatenateDisplayValues", ret);

        return ret;
    }

    /**
     * Concatenates array of formatted display values.
     * 
     * @param formattedDisplayValues formatted display values
     * @param separator separator string
     * @return concatenated display values
     */
    public static String concatenateDisplayValues(String[] formattedDisplayValues, String separator)
    {
        if (LOG.bePath())
            LOG.entering("concatenateDisplayValues", new Object[] 
        { ArrayLogFormatter.toString(formattedDisplayValues), separator });

        // The separator is passed as given; handling of null or empty separators, and of empty
        // arrays, is up to the helper.
        String ret = MdmValueFormatterHelper.concatenateDisplayValues(formattedDisplayValues, separator);

        if (LOG.bePath())
            LOG.exiting("concatenateDisplayValues", ret);

        return ret;
    }

    /**
     * Formats MdmValue of attribute properties using region inheritance properties.
     * 
     * @param ap AttributeProperties object reference
     * @param aValue MdmValue object reference
     * @param regInheritProps region inheritance properties reference
     * @param dimension dimension identifier
     * @param dm DimensionsManager object reference
     * @return the array of formatted values for the attribute
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatAttributeValue(AttributeProperties ap, MdmValue aValue, RegionInheritanceProperties regInheritProps, int dimension, DimensionsManager dm) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatAttributeValue", new Object[] 
        { ap, aValue, regInheritProps, new Integer(dimension), dm });

        // This variant formats using region inheritance properties plus a dimension, instead of a
        // single RegionProperties.
        String[] ret = MdmValueFormatterHelper.formatAttributeValue(ap, aValue, regInheritProps, dimension, dm);

        if (LOG.bePath())
            LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats MdmValue of attribute properties using region inheritance properties.
     * 
     * @param ap AttributeProperties object reference
     * @param aValue MdmValue object reference
     * @param regInheritProps region inheritance properties reference
     * @param dimension dimension identifier
     * @param dm DimensionsManager object reference
     * @param sharedVariableDelimiter sharedVariableDelimiter
     * @param sharedVariableAssigner sharedVariableAssigner
     * @return the array of formatted values for the attribute
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatAttributeValue(AttributeProperties ap, MdmValue aValue, RegionInheritanceProperties regInheritProps, int dimension, DimensionsManager dm, String sharedVariableDelimiter, String sharedVariableAssigner) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatAttributeValue", new Object[] 
        { ap, aValue, regInheritProps, new Integer(dimension), dm, sharedVariableDelimiter, sharedVariableAssigner });

        // This is the same as the five-argument inheritance variant, plus the shared variable
        // delimiter and assigner.
        String[] ret = MdmValueFormatterHelper.formatAttributeValue(ap, aValue, regInheritProps, dimension, dm, sharedVariableDelimiter, sharedVariableAssigner);

        if (LOG.bePath())
            LOG.exiting("formatAttributeValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats MdmValue of attribute properties for the given locale.
     * 
     * @param ap AttributeProperties object reference
     * @param aValue MdmValue object reference
     * @param regionProperties RegionProperties object reference
     * @param dm DimensionsManager object reference
     * @param languageCode locale to format with
     * @return the array of formatted values for the attribute
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatLocalizedAttributeValue(AttributeProperties ap, MdmValue aValue, RegionProperties regionProperties, DimensionsManager dm, Locale languageCode) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatLocalizedAttributeValue", new Object[] 
        { ap, aValue, regionProperties, dm, languageCode });

        // The locale is supplied here, separate from whatever the region properties would give.
        String[] ret = MdmValueFormatterHelper.formatLocalizedAttributeValue(ap, aValue, regionProperties, dm, languageCode);

        if (LOG.bePath())
            LOG.exiting("formatLocalizedAttributeValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * Formats MdmValue of field properties for the given locale.
     * 
     * @param fp FieldProperties object reference
     * @param aValue MdmValue object reference
     * @param regionProperties RegionProperties object reference
     * @param dm DimensionsManager object reference
     * @param languageCode locale to format with
     * @return the array of formatted values for the field
     * @throws MdmValueFormatException exception in case of any failure
     */
    public static String[] formatLocalizedFieldValue(FieldProperties fp, MdmValue aValue, RegionProperties regionProperties, DimensionsManager dm, Locale languageCode) throws MdmValueFormatException
    {
        if (LOG.bePath())
            LOG.entering("formatLocalizedFieldValue", new Object[] 
        { fp, aValue, regionProperties, dm, languageCode });

        // This is the field counterpart of formatLocalizedAttributeValue, with the same argument
        // order.
        String[] ret = MdmValueFormatterHelper.formatLocalizedFieldValue(fp, aValue, regionProperties, dm, languageCode);

        if (LOG.bePath())
            LOG.exiting("formatLocalizedFieldValue", ArrayLogFormatter.toString(ret));

        return ret;
    }

    /**
     * The Class object is cached on first use in mdmValueFormatterClass, which has no initializer,
     * so the stored value survives static init.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MdmValueFormatter.mdmValueFormatterClass == null ? (MdmValueFormatter.mdmValueFormatterClass = classForName("com.sap.mdm.valuetypes.format.MdmValueFormatter")) : MdmValueFormatter.mdmValueFormatterClass);

    static Class mdmValueFormatterClass;

    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException n) {
            // A missing class is turned into NoClassDefFoundError, so this facade fails at class
            // load instead of on the first format call.
            throw new java.lang.NoClassDefFoundError(n.getMessage());
        }
    }
}
