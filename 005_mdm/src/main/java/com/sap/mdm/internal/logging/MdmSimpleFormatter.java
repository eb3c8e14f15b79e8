package com.sap.mdm.internal.logging;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Single line formatter for use with the java.util.logging package
 * 
 */
public class MdmSimpleFormatter extends Formatter
{

	/**
	 * line separator related to the underlying O/S
	 */
	private static final String	LINE_SEPARATOR					= System.getProperty("line.separator");

	/**
	 * helper instance to be used to format the times
	 */
	private static Calendar		cal	= Calendar.getInstance();

	/**
	 * Format the given LogRecord
	 * @param record the log record to be formatted.
	 * @return a formatted log record in the form:
	 * 'yyyy.MM.dd hh:mm:ss.xxx thread class method message'
	 */
	public String format(LogRecord record)
	{
		/**
		 * thread doing the formatting
		 */
		Thread thread = Thread.currentThread();
		/**
		 * time of the record
		 */
		long millis = record.getMillis();
		/**
		 * actual message string
		 */
		String message = record.getMessage();
		/**
		 * class name from the calling location
		 */
		String className = record.getSourceClassName();
		/**
		 * method name from the calling location
		 */
		String methodName = record.getSourceMethodName();

		// convert the time for use in the string
		Integer year, month, day, hour, minute, second, millsecond;
		synchronized (cal) {
		cal.setTimeInMillis(millis);

		// MONTH is zero-based in Calendar, hence the +1. For example, January gives 0+1=1, printed
		// as "01".
		year = new Integer(cal.get(Calendar.YEAR));
		month = new Integer(cal.get(Calendar.MONTH) + 1);
		day = new Integer(cal.get(Calendar.DATE));
		hour = new Integer(cal.get(Calendar.HOUR_OF_DAY));
		minute = new Integer(cal.get(Calendar.MINUTE));
		second = new Integer(cal.get(Calendar.SECOND));
		millsecond = new Integer(cal.get(Calendar.MILLISECOND));
		}

		/**
		 * format the string properly with a pattern on one line
		 */
		String pattern = "{0, number,0000}.{1, number,00}.{2, number,00} "
				+ "{3, number,00}:{4, number,00}:{5, number,00}." + "{6, number,000} "
				+ "{7} {8} {9} {10}{11}";

		// Index order must match the pattern placeholders: 0-6 are the date and time parts, 7 the
		// thread, 8-10 class, method and message, and 11 the line end.
		Object[] args =
			{ year, month, day, hour, minute, second, millsecond, thread,
					className, methodName, message, LINE_SEPARATOR };

		// The pattern uses the plain message, so parameters in the record are not substituted.
		// Formatting shares the static Calendar, which is why it is set and read under its own lock.
		return MessageFormat.format(pattern, args);
	}
}
