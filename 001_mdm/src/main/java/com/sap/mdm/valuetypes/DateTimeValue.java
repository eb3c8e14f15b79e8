package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.valuetypes.format.MdmDateTimeFormatInfo;
import com.sap.mdm.valuetypes.format.MdmValueFormatter;

import java.util.Calendar;
import java.util.Date;

/**
 * This class is the MdmValue implementation for one of the simple datatypes of MDM.
 */
public class DateTimeValue extends AbstractImmutableMdmValue
{
	/**
	 * Indicates that the current DateTimeValue is a complete DateTime object.
	 */
	public static final int DATE_TIME_FORMAT_TYPE = 0;

	/**
	 * Indicates that the current DateTimeValue is a Date-only object.
	 */
	public static final int DATE_FORMAT_TYPE = 1;

	/**
	 * Indicates that the current DateTimeValue is a Time-only object.
	 */
	public static final int TIME_FORMAT_TYPE = 2;

	/**
	 * Holds the fields copied out of the Calendar at construction; equals and hashCode rely only
	 * on this.
	 */
	private final CompressedSystemTime _value;

	private final int _formatType;
	
	/**
	 * A private copy of the Calendar passed in; getDate and toString read it rather than the
	 * copied fields.
	 */
	private final Calendar _cal;

	/**
	 * Creates a DateTimeValue object for a specified formatType.
	 * 
	 * @param cal the <code>Calendar</code> object
	 * @param formatType Can be <code>DATE_TIME_FORMAT_TYPE</code>,
	 *                   <code>DATE_FORMAT_TYPE</code> or <code>TIME_FORMAT_TYPE</code>.
	 * @throws NullPointerException if the specified <code>cal</code> parameter was
	 *             <code>null</code>.
	 */
	public DateTimeValue(Calendar cal, int formatType)
	{
		if (LOG.bePath()) LOG.entering("DateTimeValue", new Object []{cal, new Integer(formatType)});
    	// Checked before any field is read so the caller gets the library's own null exception.
    	if (cal == null)
    	{
    		throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "DataTime");
    	}
        _value = new CompressedSystemTime();
        _value.setYear(cal.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so one is added to store months as 1 to 12; for example,
        // January is read as 0 and stored as 1.
        _value.setMonth(cal.get(Calendar.MONTH)+1);
        _value.setDay(cal.get(Calendar.DAY_OF_MONTH));
        _value.setHour(cal.get(Calendar.HOUR_OF_DAY));
        _value.setMinute(cal.get(Calendar.MINUTE));
        _value.setSeconds(cal.get(Calendar.SECOND));
        _value.setMilliseconds(cal.get(Calendar.MILLISECOND));

		// For date-only and time-only values, the unused half is cleared so that it does not
		// affect equals or hashCode. Any other formatType clears nothing.
		if (formatType == DATE_FORMAT_TYPE)
		{
			_value.clearTimePart();
		}
		else if (formatType == TIME_FORMAT_TYPE)
		{
			_value.clearDatePart();
		}

		// Stored unchecked; values other than the three constants are kept as given.
		_formatType = formatType;
		_cal = (Calendar) cal.clone();
		if (LOG.bePath()) LOG.exiting("DateTimeValue");
	}

	/**
	 * Creates a MdmValue instance for the <code>DATE_TIME_FORMAT_TYPE</code> format.
	 * 
	 * @param cal the <code>Calendar</code> object
	 */
	public DateTimeValue(Calendar cal)
	{
		// Delegates with the full date-and-time format. The call to this must come first, so the
		// trace entry is written only after construction.
		this(cal, DATE_TIME_FORMAT_TYPE);
		if (LOG.bePath()) LOG.entering("DateTimeValue", cal);
		if (LOG.bePath()) LOG.exiting("DateTimeValue");
	}

	/**
	 * Retrieves the type of the current item. Used for checking the type of the inherited class.
	 * 
	 * @return The type code of date/time values.
	 * 
	 * @see MdmValue
	 */
	public int getType()
	{
		if (LOG.bePath()) LOG.entering("getType");
		if (LOG.bePath()) LOG.exiting("getType", new Integer(5));
		// Fixed type code for date/time values, checked against 0 by compareTo.
		return 5;
	}

	/**
	 * Retrieves the format type of the <code>DateTimeValue</code> object. Possible values are:
	 * <code>DATE_TIME_FORMAT_TYPE</code>, <code>DATE_FORMAT_TYPE</code>,
	 * <code>TIME_FORMAT_TYPE</code>.
	 * 
	 * @return The format type of the date time value.
	 */
	public int getFormatType()
	{
		if (LOG.bePath()) LOG.entering("getFormatType");
		if (LOG.bePath()) LOG.exiting("getFormatType", new Integer(_formatType));
		return _formatType;
	}

	
	/**
	 * Retrieves the system time for the current MdmValue object.
	 * 
	 * @return A CompressedSystemTime object for the current object.
	 */
	public CompressedSystemTime getSystemTime()
	{
		if (LOG.bePath()) LOG.entering("getSystemTime");
		if (LOG.bePath()) LOG.exiting("getSystemTime", _value);
		// Returns the internal field itself, so the caller shares it with this value.
		return _value;
	}

	/**
	 * Gets the year part of the current DateTimeValue object.
	 * 
	 * @return The year for the current date/time.
	 */
	public int getYear()
	{
		if (LOG.bePath()) LOG.entering("getYear");
		int ret = _value.getYear();
		if (LOG.bePath()) LOG.exiting("getYear", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the month part of the date/time fields.
	 * 
	 * @return The month for the current date/time.
	 */
	public int getMonth()
	{
		if (LOG.bePath()) LOG.entering("getMonth");
		int ret = _value.getMonth();
		if (LOG.bePath()) LOG.exiting("getMonth", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the day part of the date/time fields.
	 * 
	 * @return 
	 *   The day part of the date/time.<br>
	 *   1-31 will be the values returned from this method.
	 */
	public int getDay()
	{
		if (LOG.bePath()) LOG.entering("getDay");
		int ret = _value.getDay();
		if (LOG.bePath()) LOG.exiting("getDay", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the hour part of the date/time fields.
	 * 
	 * @return 
	 *   The hour for the current date/time.<br>
	 *   0-23 will be the values returned from this method.
	 */
	public int getHour()
	{
		if (LOG.bePath()) LOG.entering("getHour");
		int ret = _value.getHours();
		if (LOG.bePath()) LOG.exiting("getHour", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the minutes part of the date/time fields.
	 * 
	 * @return The minutes for the current date/time.
	 */
	public int getMinute()
	{
		if (LOG.bePath()) LOG.entering("getMinute");
		int ret = _value.getMinutes();
		if (LOG.bePath()) LOG.exiting("getMinute", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the seconds part of the date/time fields.
	 * 
	 * @return The seconds for the current date/time.
	 */
	public int getSeconds()
	{
		if (LOG.bePath()) LOG.entering("getSeconds");
		int ret = _value.getSeconds();
		if (LOG.bePath()) LOG.exiting("getSeconds", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the milliseconds part of the date/time fields.
	 * 
	 * @return The milliseconds for the current date/time.
	 */
	public int getMilliseconds()
	{
		if (LOG.bePath()) LOG.entering("getMilliseconds");
		int ret = _value.getMilliseconds();
		if (LOG.bePath()) LOG.exiting("getMilliseconds", new Integer(ret));
		return ret;
	}

	/**
	 * Gets the day of the week for the date/time fields.
	 * 
	 * @return The day of the week for the current date/time.
	 */
	public int getDayOfWeek()  
	{           
		if (LOG.bePath()) LOG.entering("getDayOfWeek");
		int ret = _value.getDayOfWeek(); 
		if (LOG.bePath()) LOG.exiting("getDayOfWeek", new Integer(ret));
		return ret; 
	} 

	/**
	 * Gets the date/time fields.
	 * 
	 * @return The date/time fields.
	 */
	public Date getDate()
	{
		if (LOG.bePath()) LOG.entering("getDate");
        // Built from the Calendar rather than from the copied fields, so the result still carries
        // any date or time part that the format type cleared.
        Date ret = _cal.getTime();
		if (LOG.bePath()) LOG.exiting("getDate", ret);
		return ret;
	}

	/**
	 * Checks whether the specified object is the same as this object.
	 * 
	 * @return
	 *   <p><b>true</b> if the specified object is the same as this object.</p>
	 *   <p><b>false</b> if the specified object is not the same as this object.</p>
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath()) LOG.entering("equals", obj);
		if (super.equals(obj))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if (!(obj instanceof DateTimeValue))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
			return false;
		}

		DateTimeValue dateTimeValue = (DateTimeValue) obj;
		// Equality uses the copied fields, so two date-only values on the same day are equal even
		// if their Calendars differ in time of day.
		boolean result = _value.equals(dateTimeValue._value);
		if (LOG.bePath()) LOG.exiting("equals", new Boolean(result));
		return result;
	}

	/**
	 * Calculates the value that will be returned for this object, when it is used as a key in hash
	 * tables.
	 * 
	 * @return The hash value for this object.
	 * 
	 * @see CompressedSystemTime
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		// Hashes the same field that equals compares, keeping equal values hashing alike.
		int ret = _value.hashCode();
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer(ret));
		return ret;
	}

	/**
	 * Returns a <code>String</code> object representing the current DateTimeValue object,
	 * formatted with a fixed pattern chosen by the <code>formatType</code>.
	 * 
	 * @return The string representation for the current object.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		// A new format info is made on each call, so no formatting state is shared between calls
		// or threads.
		MdmDateTimeFormatInfo formatInfo = new MdmDateTimeFormatInfo();
		formatInfo.setFormatType(_formatType);
		
		// Patterns are fixed and independent of locale; for example, a date-only value for the
		// fifth of March 2021 prints as "03/05/2021".
		switch (_formatType)
		{
			case DATE_FORMAT_TYPE:
				formatInfo.setFormatPattern("MM/dd/yyyy");
				break;

			case TIME_FORMAT_TYPE:
				formatInfo.setFormatPattern("HH:mm:ss");
				break;

			case DATE_TIME_FORMAT_TYPE:
				formatInfo.setFormatPattern("MM/dd/yyyy HH:mm:ss");
				break;

		    // For an unrecognised format type no pattern is set, and the formatter runs with
		    // whatever the format info defaults to.
		    default:
		}
		String ret = MdmValueFormatter.formatDateTime(this.getDate(), formatInfo);
		if (LOG.bePath()) LOG.exiting("toString", ret);
		return ret;
	}

	/**
	 * This method compares the existing object with the specified <code>MdmValue</code> object of
	 * same <code>MdmValue</code> subclass. It is used for items sorting or comparison (in
	 * simple search queries).
	 * 
	 * @param value MdmValue type object to compare this object with.
	 * 
	 * @return
	 *   <p>-1 if the object is less than the specified <code>MdmValue</code> object.</p>
	 *   <p>0 if the object is equal to the specified <code>MdmValue</code> object.</p>
	 *   <p>1 if the object is greater than the specified <code>MdmValue</code> object.</p>
	 * 
	 * @throws NullPointerException if the specified <code>MdmValue</code> parameter was <code>null</code>.
	 * 
	 * @throws ClassCastException if the specified object's type prevents it from being compared to this object.
	 * 
	 * @see com.sap.mdm.valuetypes.util.MdmValueComparator
	 */
	public int compareTo(MdmValue value)
	{
		if (LOG.bePath()) LOG.entering("compareTo", value);
		if (value == null)
		{
			// Null is rejected before getType is called on the argument.
			throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
		}
		// type 0 is the empty value
		else if (value.getType() == 0)
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
			return 1;
		}
		else if (!(value instanceof DateTimeValue))
		{
			String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", 
			new Object[] {
			getClass(),
			value.getClass() });
			throw new ClassCastException(exceptionMessage);
		}
		else
		{
			DateTimeValue dTime = (DateTimeValue) value;
			// The comparison uses the copied fields, as equals does, and returns -1, 0 or 1.
			int ret = compareField(_value.getYear(), dTime._value.getYear());
			if (ret == 0) ret = compareField(_value.getMonth(), dTime._value.getMonth());
			if (ret == 0) ret = compareField(_value.getDay(), dTime._value.getDay());
			if (ret == 0) ret = compareField(_value.getHours(), dTime._value.getHours());
			if (ret == 0) ret = compareField(_value.getMinutes(), dTime._value.getMinutes());
			if (ret == 0) ret = compareField(_value.getSeconds(), dTime._value.getSeconds());
			if (ret == 0) ret = compareField(_value.getMilliseconds(), dTime._value.getMilliseconds());
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(ret));
			return ret;
		}
	}

	private static int compareField(int a, int b)
	{
		return a < b ? -1 : (a > b ? 1 : 0);
	}

    // logger
    private static final MdmLogger LOG             = MdmLogger.getLogger(DateTimeValue.class);
}
