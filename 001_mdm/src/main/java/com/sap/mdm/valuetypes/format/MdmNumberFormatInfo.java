package com.sap.mdm.valuetypes.format;

import com.sap.mdm.logging.MdmLogger;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Mutable holder of number formatting options. Separators start from the locale's symbols, and
 * each field can then be overridden on its own.
 */
public class MdmNumberFormatInfo implements MdmFormatInfo
{
    /**
     * Gets type of the formatter depending on the value type.
     * 
     * @return type of the formatter
     */
    public int getType()
    {
        // Every log call is guarded by bePath so the boxing of arguments and results only happens
        // when path tracing is on.
        if (LOG.bePath())
            LOG.entering("getType");

        if (LOG.bePath())
            LOG.exiting("getType", new Integer(1));

        // This is a fixed value for this class, whatever options are set.
        return 1;
    }

    /**
     * Determines whether E notation is allowed or not.
     * 
     * @return true - allow E notation; false - do not allow E notation
     */
    public boolean isAllowENotation()
    {
        if (LOG.bePath())
            LOG.entering("isAllowENotation");

        if (LOG.bePath())
            LOG.exiting("isAllowENotation", new Boolean(_allowENotation));

        return _allowENotation;
    }

    /**
     * Sets E notation flag
     * 
     * @param allowENotation Allow E Notation value to be set: true - E notation used; false - E
     *            notation not used
     */
    public void setAllowENotation(boolean allowENotation)
    {
        if (LOG.bePath())
            LOG.entering("setAllowENotation", new Boolean(allowENotation));

        // This only stores the flag; nothing in this class checks it against the other options.
        _allowENotation = allowENotation;

        if (LOG.bePath())
            LOG.exiting("setAllowENotation");
    }

    /**
     * Gets number decimal separator.
     * 
     * @return decimal separator for decimal values. Initially taken from the locale.
     */
    public char getDecimalSeparator()
    {
        if (LOG.bePath())
            LOG.entering("getDecimalSeparator");

        if (LOG.bePath())
            LOG.exiting("getDecimalSeparator", new Character(_decimalSeparator));

        return _decimalSeparator;
    }

    /**
     * Sets decimal separator.
     * 
     * @param decimalSeparator decimal separator character
     */
    public void setDecimalSeparator(char decimalSeparator)
    {
        if (LOG.bePath())
            LOG.entering("setDecimalSeparator", new Character(decimalSeparator));

        // Any character is accepted, including the one in use as the grouping separator; this
        // class does not check that the two differ.
        _decimalSeparator = decimalSeparator;

        if (LOG.bePath())
            LOG.exiting("setDecimalSeparator");
    }

    /**
     * Gets fraction display option. 0 - no restriction.
     * 
     * @return fraction display option
     */
    public int getFractionType()
    {
        if (LOG.bePath())
            LOG.entering("getFractionType");

        if (LOG.bePath())
            LOG.exiting("getFractionType", new Integer(_fractionType));

        return _fractionType;
    }

    /**
     * Sets fraction type
     * 
     * @param fractionType Fraction type value to be set. 0 - no restriction
     */
    public void setFractionType(int fractionType)
    {
        if (LOG.bePath())
            LOG.entering("setFractionType", new Integer(fractionType));

        // This is stored as given, with no range check.
        _fractionType = fractionType;

        if (LOG.bePath())
            LOG.exiting("setFractionType");
    }

    /**
     * Gets thousands separator. Initially taken from the locale.
     * 
     * @return thousands grouping separator
     */
    public char getGroupingSeparator()
    {
        if (LOG.bePath())
            LOG.entering("getGroupingSeparator");

        if (LOG.bePath())
            LOG.exiting("getGroupingSeparator", new Character(_groupingSeparator));

        return _groupingSeparator;
    }

    /**
     * Sets grouping separator
     * 
     * @param groupingSeparator grouping separator character
     */
    public void setGroupingSeparator(char groupingSeparator)
    {
        if (LOG.bePath())
            LOG.entering("setGroupingSeparator", new Character(groupingSeparator));

        // This override lasts only until the next setLocale call, which replaces it with the
        // locale's symbol.
        _groupingSeparator = groupingSeparator;

        if (LOG.bePath())
            LOG.exiting("setGroupingSeparator");
    }

    /**
     * Gets thousands grouping option.
     * 
     * @return group size
     */
    public int getGroupingSize()
    {
        if (LOG.bePath())
            LOG.entering("getGroupingSize");

        if (LOG.bePath())
            LOG.exiting("getGroupingSize", new Integer(_groupingSize));

        return _groupingSize;
    }

    /**
     * Sets grouping size
     * 
     * @param groupingSize grouping size value
     */
    public void setGroupingSize(int groupingSize)
    {
        if (LOG.bePath())
            LOG.entering("setGroupingSize", new Integer(groupingSize));

        // Negative values are stored as given; the constructor's starting value is 0.
        _groupingSize = groupingSize;

        if (LOG.bePath())
            LOG.exiting("setGroupingSize");
    }

    /**
     * Gets locale for number formatting.
     * 
     * @return MDM locale
     */
    public Locale getLocale()
    {
        if (LOG.bePath())
            LOG.entering("getLocale");

        if (LOG.bePath())
            LOG.exiting("getLocale", _locale);

        return _locale;
    }

    /**
     * Sets locale
     * 
     * @param locale MDM locale
     */
    public void setLocale(Locale locale)
    {
        if (LOG.bePath())
            LOG.entering("setLocale", locale);

        // The field is assigned before the symbols are looked up. If DecimalFormatSymbols rejects
        // a null locale, the field is already changed while the separators still hold the old
        // values.
        _locale = locale;
        // This overwrites both separators with the new locale's symbols. Set any custom separators
        // after changing the locale, or they are lost.
        setLocaleSymbols(_locale);

        if (LOG.bePath())
            LOG.exiting("setLocale");
    }

    /**
     * Determines whether format as double or not.
     * 
     * @return true - treat as double; false - do not treat as double
     */
    public boolean isTreatAsDouble()
    {
        if (LOG.bePath())
            LOG.entering("isTreatAsDouble");

        if (LOG.bePath())
            LOG.exiting("isTreatAsDouble", new Boolean(_treatAsDouble));

        return _treatAsDouble;
    }

    /**
     * Sets the treat as double flag
     * 
     * @param treatAsDouble treat as double flag: true - treat as double; false - do not treat as
     *            double
     */
    public void setTreatAsDouble(boolean treatAsDouble)
    {
        if (LOG.bePath())
            LOG.entering("setTreatAsDouble", new Boolean(treatAsDouble));

        // This only stores the flag; formatting code elsewhere decides what it does.
        _treatAsDouble = treatAsDouble;

        if (LOG.bePath())
            LOG.exiting("setTreatAsDouble");
    }

    /**
     * Gets optional minimum number of digits to display on the left side of the decimal point.
     * 
     * @return number of integer digits
     */
    public int getIntegerDigits()
    {
        if (LOG.bePath())
            LOG.entering("getIntegerDigits");

        if (LOG.bePath())
            LOG.exiting("getIntegerDigits", new Integer(_integerDigits));

        return _integerDigits;
    }

    /**
     * sets number of digits in integer part
     * 
     * @param numberOfIntegerDigits number of digits in integer part
     */
    public void setIntegerDigits(int numberOfIntegerDigits)
    {
        if (LOG.bePath())
            LOG.entering("setIntegerDigits", new Integer(numberOfIntegerDigits));

        // This is stored without a check; the constructor starts it at 1.
        _integerDigits = numberOfIntegerDigits;

        if (LOG.bePath())
            LOG.exiting("setIntegerDigits");
    }

    /**
     * Gets optional maximum number of decimal digits to display.
     * 
     * @return maximum number of fraction digits
     */
    public int getMaxFractionDigits()
    {
        if (LOG.bePath())
            LOG.entering("getMaxFractionDigits");

        if (LOG.bePath())
            LOG.exiting("getMaxFractionDigits", new Integer(_maxFractionDigits));

        return _maxFractionDigits;
    }

    /**
     * Sets the max number of fraction digits
     * 
     * @param maxFractionDigits number of maximal fraction digits
     */
    public void setMaxFractionDigits(int maxFractionDigits)
    {
        if (LOG.bePath())
            LOG.entering("setMaxFractionDigits", new Integer(maxFractionDigits));

        // Nothing here keeps the maximum at or above the minimum; either may stay at its starting
        // value of -1.
        _maxFractionDigits = maxFractionDigits;

        if (LOG.bePath())
            LOG.exiting("setMaxFractionDigits");
    }

    /**
     * Gets optional minimum number of decimal digits to display.
     * 
     * @return minimum number of fraction digits
     */
    public int getMinFractionDigits()
    {
        if (LOG.bePath())
            LOG.entering("getMinFractionDigits");

        if (LOG.bePath())
            LOG.exiting("getMinFractionDigits", new Integer(_minFractionDigits));

        return _minFractionDigits;
    }

    /**
     * Sets the min number of fraction digits
     * 
     * @param minFractionDigits minimal number of fraction digits
     */
    public void setMinFractionDigits(int minFractionDigits)
    {
        if (LOG.bePath())
            LOG.entering("setMinFractionDigits", new Integer(minFractionDigits));

        // Nothing here keeps the minimum at or below the maximum.
        _minFractionDigits = minFractionDigits;

        if (LOG.bePath())
            LOG.exiting("setMinFractionDigits");
    }

    /**
     * Gets number format pattern string.
     * 
     * @return number format pattern or null if not used;
     */
    public String getFormatPattern()
    {
        if (LOG.bePath())
            LOG.entering("getFormatPattern");

        if (LOG.bePath())
            LOG.exiting("getFormatPattern", _formatPattern);

        return _formatPattern;
    }

    /**
     * Sets the format pattern
     * 
     * @param formatPattern format pattern for setting
     */
    public void setFormatPattern(String formatPattern)
    {
        if (LOG.bePath())
            LOG.entering("setFormatPattern", formatPattern);

        // Null is accepted and is also the starting value, which getFormatPattern reports as not
        // in use.
        _formatPattern = formatPattern;

        if (LOG.bePath())
            LOG.exiting("setFormatPattern");
    }

    /**
     * Creates new number format info.
     */
    public MdmNumberFormatInfo()
    {
        // The JVM default locale is read once, here. Later changes to the default do not affect
        // this instance.
        this(Locale.getDefault());
        // The entering trace comes after the delegated constructor has finished, so the delegated
        // constructor's own entering and exiting lines appear first.
        if (LOG.bePath())
            LOG.entering("MdmNumberFormatInfo");

        if (LOG.bePath())
            LOG.exiting("MdmNumberFormatInfo");
    }

    /**
     * Creates new number format info with specified locale.
     * 
     * @param locale locale to set
     */
    public MdmNumberFormatInfo(Locale locale)
    {
        if (LOG.bePath())
            LOG.entering("MdmNumberFormatInfo", locale);

        _locale = locale;
        // Both fraction limits start at -1, a value no digit count can have. Code that reads them
        // must handle -1 as well as counts of 0 or more.
        _minFractionDigits = -1;
        _maxFractionDigits = -1;
        _treatAsDouble = false;
        _allowENotation = false;
        _integerDigits = 1;
        // This must run after _locale is assigned, because it fills both separators from the
        // locale's symbols.
        setLocaleSymbols(_locale);
        // A grouping size of 0 and a fraction type of 0 are the starting values, whatever the
        // locale would group by.
        _groupingSize = 0;
        _fractionType = 0;
        // With a null pattern, getFormatPattern reports no pattern in use.
        _formatPattern = null;

        if (LOG.bePath())
            LOG.exiting("MdmNumberFormatInfo");
    }

    /**
     * Copies format from another object of same type.
     * 
     * @param format number format info to copy from
     */
    public MdmNumberFormatInfo(MdmNumberFormatInfo format)
    {
        if (LOG.bePath())
            LOG.entering("MdmNumberFormatInfo", format);

        // Locale and String are immutable, so sharing these references with the source is
        // harmless.
        _locale = format._locale;
        _minFractionDigits = format._minFractionDigits;
        _maxFractionDigits = format._maxFractionDigits;
        _treatAsDouble = format._treatAsDouble;
        _allowENotation = format._allowENotation;
        _integerDigits = format._integerDigits;
        // The separators are copied directly rather than taken again from the locale, so any
        // custom separators set on the source are kept.
        _decimalSeparator = format._decimalSeparator;
        _groupingSeparator = format._groupingSeparator;
        _groupingSize = format._groupingSize;
        _fractionType = format._fractionType;
        _formatPattern = format._formatPattern;

        if (LOG.bePath())
            LOG.exiting("MdmNumberFormatInfo");
    }

    /**
     * Sets up symbols according to the given locale.
     */
    private void setLocaleSymbols(Locale locale)
    {
        if (LOG.bePath())
            LOG.entering("setLocaleSymbols", locale);
        // This builds a fresh symbols object on every call. Only the two separators are taken from
        // it; other symbols such as minus sign or exponent are ignored.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        _decimalSeparator = symbols.getDecimalSeparator();
        _groupingSeparator = symbols.getGroupingSeparator();

        if (LOG.bePath())
            LOG.exiting("setLocaleSymbols");
    }

    private Locale _locale;

    private int _minFractionDigits;

    private int _maxFractionDigits;

    private boolean _treatAsDouble;

    private boolean _allowENotation;

    private int _integerDigits;

    private char _decimalSeparator;

    private char _groupingSeparator;

    private int _groupingSize;

    private int _fractionType;

    private String _formatPattern;

    /**
     * The Class object is looked up once and cached in mdmNumberFormatInfoClass. That field has no
     * initializer, so the value stored here during static init is not reset afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MdmNumberFormatInfo.mdmNumberFormatInfoClass == null ? (MdmNumberFormatInfo.mdmNumberFormatInfoClass = classForName("com.sap.mdm.valuetypes.format.MdmNumberFormatInfo")) : MdmNumberFormatInfo.mdmNumberFormatInfoClass);

    static Class mdmNumberFormatInfoClass;

    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException n) {
            // A missing class becomes an Error during static initialization, so this class fails
            // to load rather than running without a logger.
            throw new java.lang.NoClassDefFoundError(n.getMessage());
        }
    }
}
