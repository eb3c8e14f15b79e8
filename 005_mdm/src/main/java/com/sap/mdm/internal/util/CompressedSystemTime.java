package com.sap.mdm.internal.util;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.MdmLogger;

import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The CompressedSystemTime class packs a date and a time into two ints:
 * one holding year, month and day, the other holding hours, minutes,
 * seconds and milliseconds.
 */
public class CompressedSystemTime extends Archivable {
	// Define a Logger to handle tracing and error logging for this
	// component
	private final static MdmLogger LOG = MdmLogger.getLogger(CompressedSystemTime.class);
	
	/**
	 * Date only format (year month day).
	 */
	public static final int FORMAT_TYPE_DATE = 1;
	/**
	 * Time only format (hours minutes seconds).
	 */
	public static final int FORMAT_TYPE_TIME = 2;
	/**
	 * Timestamp format (year month day hours minutes seconds milliseconds).
	 */
	public static final int FORMAT_TYPE_TIMESTAMP = 3;
	
	/**
	 * A default value specifying a zero time.
	 */	
	public final static CompressedSystemTime DEFAULT_TIME = new CompressedSystemTime();
	
	private static final String DELIMITER = ":";
	
	/**
	 * Day of month starts at bit 3, so the three lowest bits of the date int always stay zero.
	 */
	private static final int DOMShift = 3;		// 00001000
	private static final int MOYShift = 8;
	private static final int YearShift = 12;

	/**
	 * Five bits hold 0..31; setDay does not mask, so a day above 31 spills into the month bits.
	 */
	private static final int DOMMask = (31<<DOMShift);  // 00000000 00000000 11111000
	/**
	 * Four bits hold 0..15; setMonth does not mask, so a month above 15 spills into the year bits.
	 */
	private static final int MOYMask = (15<<MOYShift);  // 00000000 00000000 00001111 00000000
	/**
	 * The year mask takes every bit from bit 12 up, so a negative year keeps its sign and getYear
	 * shifts it back out arithmetically.
	 */
	private static final int YearMask = (-1<<YearShift);

	private static final int SecondShift = 10;  // 00000100 00000000 
	private static final int MinuteShift = 16;  // 00000001 00000000 00000000
	private static final int HourShift = 22;

	/**
	 * Ten bits hold 0..1023, which covers 0..999 milliseconds.
	 */
	private static final int MilSecMask = 1023;  // 00000011 11111111
	/**
	 * Six bits hold 0..63 for both seconds and minutes.
	 */
	private static final int SecondMask = (63<<SecondShift);  // 00000000 00000000 11111100 00000000
	private static final int MinuteMask = (63<<MinuteShift);  // 00000000 00111111 00000000 00000000
	/**
	 * Ten bits from bit 22 upward hold hours 0..1023; getHours uses a signed shift, so an hour of
	 * 512 or more comes back negative.
	 */
	private static final int HourMask = (1023<<HourShift);

	/*
	 * m_date holds the year in the bits from bit 12 upwards, the month
	 * of the year in bits 8-11 and the day of the month in bits 3-7.
	 * The three lowest bits are unused.
	 * 
	 * m_time holds the hour of day in the bits from bit 22 upwards,
	 * the minute in bits 16-21, the second in bits 10-15 and the
	 * millisecond in bits 0-9.
	 */ 
	private int m_date;
	private int m_time;

	/**
	 * A new instance is 1970-01-01 with time 0, because m_time stays at its default of 0.
	 */
	public CompressedSystemTime() {
		if(LOG.bePath()) {
			LOG.entering("CompressedSystemTime");
		}
		// fill time with the Date for 1-1-1970
		setYear(1970);
		setMonth(1);
		setDay(1);
		if(LOG.bePath()) {
			LOG.exiting("CompressedSystemTime");
		}
	}

	/**
	 * Returns a <code>CompressedSystemTime</code> object by parsing the given String in
	 * accordance to the agreed upon format: "<code>yyyy:MM:dd:HH:mm:ss:SSS</code>".
	 *
	 * @param strParam The string to be parsed
	 * @return a valid <code>CompressedSystemTime</code> 
	 *         
	 * @throws MdmIllegalArgumentException - if the strParam has fewer than
	 *              seven fields
	 */
	static public CompressedSystemTime parseSystemTime(String strParam) {
		if(LOG.bePath()) {
			LOG.entering("parseSystemTime", strParam);
		}
		CompressedSystemTime retTime;
		
		// StringTokenizer treats consecutive delimiters as one, so "2020::01" yields just two
		// tokens.
		String strTmp = new String(strParam);
		StringTokenizer st  = new StringTokenizer(strTmp, DELIMITER);
		String strYear = null;
		String strMonth = null;
		String strDay = null;
		String strHour = null;
		String strMin = null;
		String strSec = null;
		String strMSec = null;
		
		// Starts from 1970-01-01 00:00:00.000 and then overwrites every field in turn.
		retTime = new CompressedSystemTime();

		// Fields are set in order; a short string throws before all seven are read, and the partly
		// filled object is discarded.
		try {
			strYear = st.nextToken();
			retTime.setYear(Integer.parseInt(strYear));      
			strMonth = st.nextToken();
			retTime.setMonth(Integer.parseInt(strMonth));
			strDay = st.nextToken();
			retTime.setDay(Integer.parseInt(strDay));
			strHour = st.nextToken();
			retTime.setHour(Integer.parseInt(strHour));
			strMin = st.nextToken();
			retTime.setMinute(Integer.parseInt(strMin));
			strSec = st.nextToken();
			retTime.setSeconds(Integer.parseInt(strSec));
			strMSec = st.nextToken();
			retTime.setMilliseconds(Integer.parseInt(strMSec));
		}
		catch(NoSuchElementException e) {
			throw new MdmIllegalArgumentException("APII_MSG_BadSystemTimeParam", e);
		}
		
		if(LOG.bePath()) {
			LOG.exiting("parseSystemTime", retTime);
		}
		return retTime;
	}	

	/**
	 * Set the time to the 0:0 for 12:00 A.M.
	 */
	public void clearTimePart() {
		if(LOG.bePath()) {
			LOG.entering("clearTimePart");
		}
		// DEFAULT_TIME never sets a time, so every field here is zero and m_time ends up 0.
		m_time = DEFAULT_TIME.getHours() << HourShift |
			DEFAULT_TIME.getMinutes()<< MinuteShift	   & MinuteMask |
			DEFAULT_TIME.getSeconds() << SecondShift  & SecondMask |
			DEFAULT_TIME.getMilliseconds() & MilSecMask;
		if(LOG.bePath()) {
			LOG.exiting("clearTimePart");
		}
	}

	/**
	 * Set the date to 1970/1/1
	 */
	public void clearDatePart() {
		if(LOG.bePath()) {
			LOG.entering("clearDatePart");
		}
		// With 1970, 1 and 1 this works out to 1970<<12 | 1<<8 | 1<<3 = 8069384.
		m_date = DEFAULT_TIME.getYear() << YearShift |
            DEFAULT_TIME.getMonth() << MOYShift & MOYMask |
            DEFAULT_TIME.getDay() << DOMShift & DOMMask ;
		if(LOG.bePath()) {
			LOG.exiting("clearDatePart");
		}
	}

	/**
	 * Returns the year (format yyyy) of the stored date
	 * @return (int) Year
	 */
	public int getYear() {
		if(LOG.bePath()) {
			LOG.entering("getYear");
		}
		if(LOG.bePath()) {
			LOG.exiting("getYear", new Integer(m_date>>YearShift));
		}
		return (m_date>>YearShift);
	}
	/**
	 * Sets the year of the stored date
	 * @param (int) Year
	 */
	public void setYear(int year) {
		if(LOG.bePath()) {
			LOG.entering("setYear", new Integer(year));
		}
		// No range check is made: the shifted year replaces everything from bit 12 up, and the
		// other fields are left as they are.
		m_date = (m_date & ~YearMask) | 
            (year << YearShift);
		if(LOG.bePath()) {
			LOG.exiting("setYear");
		}
	}

	/**
	 * Returns the month (format MM) of the stored date
	 * @return (int) Month
	 */
	public int getMonth() {
		if(LOG.bePath()) {
			LOG.entering("getMonth");
		}
		if(LOG.bePath()) {
			LOG.exiting("getMonth", new Integer((m_date & MOYMask) >> MOYShift));
		}
		return ((m_date & MOYMask) >> MOYShift);
	}
	/**
	 * Sets the month of the stored date
	 * @param month (int)
	 */
	public void setMonth(int month) {
		if(LOG.bePath()) {
			LOG.entering("setMonth", new Integer(month));
		}
		// The month is ORed in without masking, so only values 0..15 keep the neighbouring fields
		// intact.
		m_date = (m_date & ~MOYMask) | (month << MOYShift);
		if(LOG.bePath()) {
			LOG.exiting("setMonth");
		}
	}

	/**
	 * Returns the day (format DD) of the stored date
	 * @return (int) Day
	 */
	public int getDay() {
		if(LOG.bePath()) {
			LOG.entering("getDay");
		}
		if(LOG.bePath()) {
			LOG.exiting("getDay", new Integer((m_date & DOMMask) >> DOMShift));
		}
		return ((m_date & DOMMask) >> DOMShift);
	}
	/**
	 * setDay sets the day of the month of the stored date
	 * @param day (int)
	 */
	public void setDay(int day) {
		if(LOG.bePath()) {
			LOG.entering("setDay", new Integer(day));
		}
		// The day is ORed in without masking, so only values 0..31 keep the month bits intact.
		m_date = (m_date & ~DOMMask) | (day << DOMShift);
		if(LOG.bePath()) {
			LOG.exiting("setDay");
		}
	}

	/**
	 * Returns the hours (format HH) of the stored date
	 * @return (int) hours
	 */
	public int getHours() {
		if(LOG.bePath()) {
			LOG.entering("getHours");
		}
		if(LOG.bePath()) {
			LOG.exiting("getHours", new Integer(m_time >> HourShift));
		}
		return (m_time >> HourShift);
	}
	/**
	 * Set the hours of the stored date
	 * @param (int) Hour
	 */
	public void setHour(int hour) {
		if(LOG.bePath()) {
			LOG.entering("setHour", new Integer(hour));
		}
		// Every hour bit lies inside HourMask, so no lower field is touched by the clear step.
		m_time = (m_time & ~HourMask) | (hour << HourShift);
		if(LOG.bePath()) {
			LOG.exiting("setHour");
		}
	}

	/**
	 * Returns the minutes (format MM) of the stored date
	 * @return (int) minutes
	 */
	public int getMinutes() {
		if(LOG.bePath()) {
			LOG.entering("getMinutes");
		}
		if(LOG.bePath()) {
			LOG.exiting("getMinutes", new Integer((m_time & MinuteMask) >> MinuteShift));
		}
		return ((m_time & MinuteMask) >> MinuteShift);
	}
	/**
	 * Set the minutes of the stored date
	 * @param (int) minute
	 */
	public void setMinute(int minute) {
		if(LOG.bePath()) {
			LOG.entering("setMinute", new Integer(minute));
		}
		m_time = (m_time & ~MinuteMask) | (minute << MinuteShift);
		if(LOG.bePath()) {
			LOG.exiting("setMinute");
		}
	}

	/**
	 * Returns the seconds (format SS) of the stored date
	 * @return (int) seconds
	 */
	public int getSeconds() {
		if(LOG.bePath()) {
			LOG.entering("getSeconds");
		}
		if(LOG.bePath()) {
			LOG.exiting("getSeconds", new Integer((m_time & SecondMask) >> SecondShift));
		}
		return ((m_time & SecondMask) >> SecondShift);
	}
	/**
	 * Set the seconds of the stored date
	 * @param (int) seconds
	 */
	public void setSeconds(int second) {
		if(LOG.bePath()) {
			LOG.entering("setSeconds", new Integer(second));
		}
		m_time = (m_time & ~SecondMask) | (second << SecondShift);
		if(LOG.bePath()) {
			LOG.exiting("setSeconds");
		}
	}

	/**
	 * Returns the milli seconds (format NNN) of the stored date
	 * @return (int) milliseconds
	 */
	public int getMilliseconds() {
		if(LOG.bePath()) {
			LOG.entering("getMilliseconds");
		}
		if(LOG.bePath()) {
			LOG.exiting("getMilliseconds", new Integer(m_time & MilSecMask));
		}
		return (m_time & MilSecMask);
		
	}
	/**
	 * Set the milliseconds of the stored date
	 * @param milliseconds (int)
	 */
	public void setMilliseconds(int milliseconds) {
		if(LOG.bePath()) {
			LOG.entering("setMilliseconds", new Integer(milliseconds));
		}
		// Only 0..1023 stays inside the millisecond bits; anything larger ORs into the seconds.
		m_time = (m_time & ~MilSecMask) | milliseconds;
		if(LOG.bePath()) {
			LOG.exiting("setMilliseconds");
		}
	}

	/**
	 * Returns the DatePart of this CompressedSystemTime
	 * 
	 * @return the Date of this CompressedSystemTime
	 */
	public int getDatePart() {
		if(LOG.bePath()) {
			LOG.entering("getDatePart");
		}
		if(LOG.bePath()) {
			LOG.exiting("getDatePart", new Integer(m_date));
		}
		return m_date;
	}
	/**
	 * Returns the TimePart of this CompressedSystemTime
	 * 
	 * @return the Time of this CompressedSystemTime
	 */
	public int getTimePart() {
		if(LOG.bePath()) {
			LOG.entering("getTimePart");
		}
		if(LOG.bePath()) {
			LOG.exiting("getTimePart", new Integer(m_time));
		}
		return m_time;
	}

	/**
	 * Sets the DatePart of this CompressedSystemTime
	 * 
	 * @param dp the Date part of this CompressedSystemTime
	 */
	public void setDatePart(int dp) {
		if(LOG.bePath()) {
			LOG.entering("setDatePart", new Integer(dp));
		}
		m_date = dp;
		if(LOG.bePath()) {
			LOG.exiting("setDatePart");
		}
	}
		
	/**
	 * Sets the TimePart of this CompressedSystemTime
	 * 
	 * @param tp the Time part of this CompressedSystemTime
	 */
	public void setTimePart(int tp) {
		if(LOG.bePath()) {
			LOG.entering("setTimePart", new Integer(tp));
		}
		m_time = tp;
		if(LOG.bePath()) {
			LOG.exiting("setTimePart");
		}
	}
	
	/**
	 * Returns the Day of Week (from java.util.Calendar) of this CompressedSystemTime
	 * 
	 * @return the Day of the Week as a <code>Calendar.DAY_OF_WEEK</code> value
	 */
	public int getDayOfWeek() {
		if(LOG.bePath()) {
			LOG.entering("getDayOfWeek");
		}
		// The calendar keeps the current time of day and the default zone; only the date fields
		// are replaced before the weekday is read.
		Calendar cal = Calendar.getInstance();
		// the stored month is 1-based, Calendar months are 0-based
		cal.set(getYear(), getMonth() - 1, getDay());
		int dow = cal.get(Calendar.DAY_OF_WEEK);
		if(LOG.bePath()) {
			LOG.exiting("getDayOfWeek", new Integer(dow));
		}
		return dow;
	}

	/**
	 * Copies the contents of an Archivable object into this object
	 *
	 * @param ar the CompressedSystemTime object this Archivable is being copied from
	 *
	 */
	public void Copy(Archivable ar) {
		if(LOG.bePath()) {
			LOG.entering("Copy", ar);
		}
		// A non-CompressedSystemTime argument throws ClassCastException before either part is
		// copied.
		setDatePart(((CompressedSystemTime)ar).getDatePart());
		setTimePart(((CompressedSystemTime)ar).getTimePart());
		if(LOG.bePath()) {
			LOG.exiting("Copy");
		}
	}

	/**
	 * Archive interface
	 *
	 * Load this object from the given Archive
	 *
	 * @param ar - the Archive to be loaded from
	 *
	 * @throws RuntimeException if the Archive is not in load mode
	 */
	public void Load(Archive ar) 
		throws RuntimeException {

		if(LOG.bePath()) {
			LOG.entering("Load", ar);
		}
		// check to see if the passed in archive is for loading
		if(!ar.IsLoading()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
		}

		// Date is read before time; this order must match the order used in Store.
		setDatePart(ar.LoadInt());
		setTimePart(ar.LoadInt());
		if(LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	/**
	 * Archive interface
	 *
	 * Store this object to the given Archive
	 *
	 * @param ar - the Archive to be stored to
	 *
	 *
	 * @throws RuntimeException if the Archive is not in store mode
	 */
	public void Store(Archive ar) 
		throws RuntimeException {
		
		if(LOG.bePath()) {
			LOG.entering("Store", ar);
		}
		// check to see if the passed in archive is for storing
		if(!ar.IsStoring()) {
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");
		}
		// Date goes before time; Load reads the two ints back in this same order.
		ar.StoreInt(getDatePart());
		ar.StoreInt(getTimePart());
		if(LOG.bePath()) {
			LOG.exiting("Store");
		}
	}

    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        if (this == obj) {
            if(LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
			return true;
        }
        if (obj == null) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
			return false;
        }
        if (getClass() != obj.getClass()) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
			return false;
        }
        final CompressedSystemTime other = (CompressedSystemTime)obj;
        // Two instances are equal only when both packed ints match bit for bit, unused low date
        // bits included.
        if (m_date != other.m_date) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
			return false;
        }
        if (m_time != other.m_time) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
			return false;
        }
        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(true));
        }
		return true;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        final int PRIME = 31;
        int result = 1;
        // The hash covers the same two ints that equals compares, so equal objects hash alike.
        result = PRIME * result + m_date;
        result = PRIME * result + m_time;
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
		return result;
    }
	/**
	 * Return the full timestamp representation of this CompressedSystemTime.
	 *
	 * @return The full CompressedSystemTime down to milliseconds.
	 */
	public String toString() {
		if(LOG.bePath()) {
			LOG.entering("toString");
		}
		String retVal = toString(FORMAT_TYPE_TIMESTAMP);
		if(LOG.bePath()) {
			LOG.exiting("toString", retVal);
		}
		return retVal;
	}

	/**
	 * Translates the CompressedSystemTime into a String given the appropriate format type.
	 * The following values are allowed for the format type.
	 * 
	 * <ul>
	 *     <li><code>FORMAT_TYPE_DATE</code></li>
	 * 	   <li><code>FORMAT_TYPE_TIME</code></li>
	 *     <li><code>FORMAT_TYPE_TIMESTAMP</code></li>
	 * </ul>
	 * 
	 * @param fmtType
	 * @return The String representation of the CompressedSystemTime.
	 * 
	 * @throws MdmIllegalArgumentException If the format type is invalid.
	 */
	public String toString(int fmtType) {
		if(LOG.bePath()) {
			LOG.entering("toString", new Integer(fmtType));
		}
		String retVal = null;
		
		// Output uses the same colon delimiter as parseSystemTime, so a TIMESTAMP string can be
		// parsed back.
		switch (fmtType) {
			case FORMAT_TYPE_DATE:
				retVal = 
					Utils.itoa(getYear(), 2) + DELIMITER +
					Utils.itoa(getMonth(), 2) + DELIMITER +
					Utils.itoa(getDay(), 2);
				break;
			case FORMAT_TYPE_TIME:
				retVal = 
					Utils.itoa(getHours(), 2) + DELIMITER +
					Utils.itoa(getMinutes(), 2) + DELIMITER +
					Utils.itoa(getSeconds(), 2);
				break;
			case FORMAT_TYPE_TIMESTAMP:
				// Year and hour are padded to a minimum of two digits, and milliseconds to three.
				retVal = 
					Utils.itoa(getYear(), 2) + DELIMITER +
					Utils.itoa(getMonth(), 2) + DELIMITER +
					Utils.itoa(getDay(), 2) + DELIMITER +
					Utils.itoa(getHours(), 2) + DELIMITER +
					Utils.itoa(getMinutes(), 2) + DELIMITER +
					Utils.itoa(getSeconds(), 2) + DELIMITER +
					Utils.itoa(getMilliseconds(), 3);
				break;
			default:
				throw new MdmIllegalArgumentException("APII_MSG_InvalidTimeFormatType");
		}		
		if(LOG.bePath()) {
			LOG.exiting("toString", retVal);
		}
		return retVal;
	}	
}
