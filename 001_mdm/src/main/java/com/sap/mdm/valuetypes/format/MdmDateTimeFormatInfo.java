package com.sap.mdm.valuetypes.format;

import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/**
 * Defines the date time format information. This class is similar to the 
 * java.text.SimpleDateFormat class with the following differences:
 * <ul>
 *      <li>it only supports pre-defined date styles which can
 *          be selected from a fixed set of styles.
 *      <li> a user can still use an arbitrary pattern to represent
 *          date time format.
 * </ul>
 */
public class MdmDateTimeFormatInfo implements MdmFormatInfo
{
    /**
     * The Class object for the logger is cached in mdmDateTimeFormatInfoClass on first use and
     * reused afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(
        (MdmDateTimeFormatInfo.mdmDateTimeFormatInfoClass == null) ?
        MdmDateTimeFormatInfo.mdmDateTimeFormatInfoClass = loadClass("com.sap.mdm.valuetypes.format.MdmDateTimeFormatInfo") : 
        MdmDateTimeFormatInfo.mdmDateTimeFormatInfoClass);
    /**
     * Default date pattern in ShortDateFormat 
     */
    public static final String DEFAULT_DATE_PATTERN = "MM/dd/yyyy";
    /**
     * Default time pattern
     */
    public static final String DEFAULT_TIME_PATTERN = "HH:mm:ss"; 
    /**
     * Default date and time pattern
     */
    public static final String DEFAULT_DATE_TIME_PATTERN = DEFAULT_DATE_PATTERN + 
                                                           " " + 
                                                           DEFAULT_TIME_PATTERN; 
    
    /** The locale used for formatting */
    private Locale _locale;
    /** The format type */
    private int _formatType;
    /** The date style */
    private int _dateStyle;
    /** The time style */
    private int _timeStyle;
    /** Pattern to format the DateTimeValue */
    private String _formatPattern;
    /**
     * Constructs a MdmDateTimeFormatInfo. It uses the current default locale
     * for the host machine and the default date style options.
     */
    public MdmDateTimeFormatInfo()
    {
        // The constructor delegates so that all default initialisation happens in one place. As a
        // result the entry trace here is written after that constructor's own entry and exit
        // traces.
        this(Locale.getDefault());
        if (LOG.bePath()) LOG.entering("MdmDateTimeFormatInfo");
    	if (LOG.bePath()) LOG.exiting("MdmDateTimeFormatInfo");
    }
    
    /**
     * Constructs a MdmDateTimeFormatInfo        
     * Uses the default date style options.
     * @param loc the locale to use
     */
    public MdmDateTimeFormatInfo(Locale loc)
    {
        if (LOG.bePath()) LOG.entering("MdmDateTimeFormatInfo", loc);

        // The locale is stored as given, with no null check. _formatType is left at the int
        // default of 0, which matches none of the MdmFormatInfo type constants.
        this._locale = loc;
        // 3 is DateFormat.SHORT
        this._dateStyle = 3;
        this._timeStyle = 3;
        // A null pattern means no arbitrary pattern is set, so the style values apply.
        this._formatPattern = null;
    	if (LOG.bePath()) LOG.exiting("MdmDateTimeFormatInfo");
    }

    /**
     * Copy m'tor.
     * @param src the source format information object.
     */
    public MdmDateTimeFormatInfo(MdmDateTimeFormatInfo src)
    {   
        if (LOG.bePath()) LOG.entering("MdmDateTimeFormatInfo", src);
        // Every field is copied by reference, including the locale and the pattern string. src
        // must not be null, or this constructor throws a NullPointerException.
        this._locale = src._locale;
        this._formatType = src._formatType;
        this._dateStyle = src._dateStyle;
        this._timeStyle = src._timeStyle;
        this._formatPattern = src._formatPattern;
    	if (LOG.bePath()) LOG.exiting("MdmDateTimeFormatInfo");
    }

    /**
     * Retrieves the format type. 
     * @return {@link MdmFormatInfo#DATE_TIME_FORMAT_TYPE}
     */
    public int getType()
    {
        if (LOG.bePath()) LOG.entering("getType");
    	if (LOG.bePath()) LOG.exiting("getType", new Integer(MdmFormatInfo.DATE_TIME_FORMAT_TYPE));
        return MdmFormatInfo.DATE_TIME_FORMAT_TYPE;
    }
    
    /**
     * Return the date style.
     * @return the date style
     */
    public int getDateStyle()
    {
        if (LOG.bePath()) LOG.entering("getDateStyle");
    	if (LOG.bePath()) LOG.exiting("getDateStyle", new Integer(_dateStyle));
        return _dateStyle;
    }
    
    /**
     * Sets the date style.
     * @param aStyle the style to be set.
     * @see java.text.DateFormat     */
    public void setDateStyle(int aStyle)
    {
        if (LOG.bePath()) LOG.entering("setDateStyle", new Integer(aStyle));

        // Any int is stored without a range check; the value is meant to be one of the DateFormat
        // style constants.
        _dateStyle = aStyle;
    	if (LOG.bePath()) LOG.exiting("setDateStyle");
    }

    /**
     * Gets the time style. 
     * @return the time style
     */
    public int getTimeStyle()
    {
        if (LOG.bePath()) LOG.entering("getTimeStyle");
    	if (LOG.bePath()) LOG.exiting("getTimeStyle", new Integer(_timeStyle));
        return _timeStyle;
    } 

    /**
     * Sets the time style.
     * @param aStyle the style to be set.
     * @see java.text.DateFormat */
    public void setTimeStyle(int aStyle)
    {
        if (LOG.bePath()) LOG.entering("setTimeStyle", new Integer(aStyle));
        // As with the date style, the value is not validated against the DateFormat constants.
        _timeStyle = aStyle;
    	if (LOG.bePath()) LOG.exiting("setTimeStyle");
    }

    /**
     * Gets the format pattern.
     * @return the format pattern. 
     */
    public String getFormatPattern()
    {
        if (LOG.bePath()) LOG.entering("getFormatPattern");
    	if (LOG.bePath()) LOG.exiting("getFormatPattern", this._formatPattern);
        return _formatPattern;
    }

    /**
     * Sets format pattern.
     * @param pattern the pattern to be set.
     * @see java.text.SimpleDateFormat */
    public void setFormatPattern(String pattern)
    {
        if (LOG.bePath()) LOG.entering("setFormatPattern", pattern);
        // The pattern is not validated here. Null clears it, so the date and time styles apply
        // again.
        this._formatPattern = pattern;
    	if (LOG.bePath()) LOG.exiting("setFormatPattern");
    }

    /**
     * Gets locale of the formatter.
     * @return the locale used for formatting. 
     */
    public Locale getLocale()
    {
        if (LOG.bePath()) LOG.entering("getLocale");
    	if (LOG.bePath()) LOG.exiting("getLocale", this._locale);
        return _locale;
    }

    /**
     * Sets locale of the formatter.
     * @param loc the locale to buse for formatting. 
     */
    public void setLocale(Locale loc)
    {
        if (LOG.bePath()) LOG.entering("setLocale", loc);
        this._locale = loc;
    	if (LOG.bePath()) LOG.exiting("setLocale");
    }

    /**
     * Get the format type
     *
     * @return the format type
     */
    public int getFormatType()
    {
        if (LOG.bePath()) LOG.entering("getFormatType");
    	if (LOG.bePath()) LOG.exiting("getFormatType", new Integer(this._formatType));
        return this._formatType;
    }

    /**
     * Set the format type
     *
     * @param type the format type
     */
    public void setFormatType(int type)
    {
        if (LOG.bePath()) LOG.entering("setFormatType", new Integer(type));
        // This value is separate from getType, which always returns DATE_TIME_FORMAT_TYPE; it is
        // stored without validation.
        this._formatType = type;
    	if (LOG.bePath()) LOG.exiting("setFormatType");
    }
    /************************************************************************
     * Helper method to load a class by name.
     * Throws a runtime error if it fails.
     ************************************************************************/
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class mdmDateTimeFormatInfoClass;

}

// End-of-file
