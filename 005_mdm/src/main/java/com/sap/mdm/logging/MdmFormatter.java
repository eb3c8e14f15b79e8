/*
 * Formats java.util.logging records into single text entries: a time-of-day stamp, a zero-padded
 * thread id, a short level code and the message, ended by a one-byte separator. The level code
 * comes from a static table filled once at class load, with a fallback code for any level the
 * table lacks. FINER records also carry the source class and method, or, when a throwable is
 * attached, its class, its message and one indented line per stack frame. Time fields are read
 * from one shared Calendar under its lock.
 */
package com.sap.mdm.logging;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class MdmFormatter extends Formatter {
	private static final String STACK_TRACE_INDENT = new String("    ");

	private static final String LINE_SEPARATOR = 
		new String(new byte[] { (byte) 0x0D } );

	/**
	 * Used for every level the table lacks, such as ALL, OFF or custom levels.
	 */
	private static final String FATAL_LEVEL = new String("T6");

	// WARNING: Calendar is not thread safe
	private static Calendar cal = Calendar.getInstance();
	/**
	 * FINER and FINEST share a code, but only FINER gets the detailed layout below.
	 */
	private static final Hashtable m_levelMapping = new Hashtable();

	static {
		m_levelMapping.put(Level.FINE,    new String("T1"));
		m_levelMapping.put(Level.FINER,   new String("T2"));
		m_levelMapping.put(Level.FINEST,  new String("T2"));
		m_levelMapping.put(Level.INFO,    new String("T3"));
		m_levelMapping.put(Level.CONFIG,  new String("T3"));
		m_levelMapping.put(Level.WARNING, new String("L4"));
		m_levelMapping.put(Level.SEVERE,  new String("L5"));
	}


	/**
	 * Function to format the log record.
	 */
	public String format(LogRecord record) {
		String loglevel = null;
		Integer threadidObj = null;

		threadidObj = new Integer(record.getThreadID());
		// Hashtable rejects null keys, so a record with no level fails here with a
		// NullPointerException.
		loglevel = (String) m_levelMapping.get(record.getLevel());

		// custom levels
		if (loglevel == null)
			loglevel = FATAL_LEVEL;

		// The raw message is used as is; record parameters and resource bundles are not applied.
		String logMessage = record.getMessage();
		String sLogRecordFormatted = null;

		// The Calendar is a single shared static instance mutated here. The following reads depend
		// on the lock held on that Calendar, so keep set and get inside it.
		long logTimeInMillis = record.getMillis();
		Integer hours, minutes, seconds, millis;
		synchronized (cal) {
		cal.setTimeInMillis(logTimeInMillis); 
		// In the Calendar's default zone, hours, minutes and seconds print as two digits and
		// millis as three, so 13:05:09.042 becomes 130509.042; thread 17 prints as 00000017.
		hours   = new Integer( cal.get(Calendar.HOUR_OF_DAY) );
		minutes = new Integer( cal.get(Calendar.MINUTE     ) );
		seconds = new Integer( cal.get(Calendar.SECOND     ) ); 
		millis  = new Integer( cal.get(Calendar.MILLISECOND) ); 
		}

		String sJavaFullClassName = null;
		String sJavaMethodName =    null;

		Throwable throwable = null;

		StringBuffer stackTraceBuffer = null;
		StackTraceElement[] stackTraceElements;

		// This compares numeric level values, so only FINER records get source and throwable
		// detail; a throwable on any other level is left out of the output.
		if (record.getLevel().intValue() == Level.FINER.intValue()) {
			sJavaFullClassName = record.getSourceClassName();
			sJavaMethodName =   record.getSourceMethodName();

			throwable = record.getThrown();

			if ( throwable == null ) {
				// full trace :
				// {0} -> hours
				// {1} -> minutes
				// {2} -> seconds
				// {3} -> millisec
				// {4} -> ThreadID
				// {5} -> Level
				// {6} -> SourceClassName
				// {7} -> SourceMethodName
				// {8} -> LogMessage
				// {9} -> LINE_SEPARATOR
				sLogRecordFormatted = MessageFormat.format
/*1*/				("{0,number,00}{1,number,00}{2,number,00}" +
/*2*/				 ".{3,number,000} {4,number,00000000} {5} {8} " +
/*3*/				 "{6}.{7}{9}",
/*1*/				 hours, minutes, seconds, millis, threadidObj,
/*2*/				 loglevel, 
/*3*/				 sJavaFullClassName, sJavaMethodName,
				 logMessage, LINE_SEPARATOR
				 );
			}
			else {
				String sThrowable = throwable.getClass().getName();
				// This may be null, which MessageFormat prints as the word null.
				String sExceptionName = throwable.getLocalizedMessage();
				Object aobj[] = new Object[7]; 
				aobj[0] = hours;  
				aobj[1] = minutes;
				aobj[2] = seconds;
				aobj[3] = millis; 
				aobj[4] = threadidObj;
				aobj[5] = loglevel;
				aobj[6] = logMessage;

				sLogRecordFormatted = MessageFormat.format
/*1*/				("{0,number,00}{1,number,00}{2,number,00}" +
/*2*/				 ".{3,number,000} {4,number,00000000} {5} {6} " +
				 "{7}: {8}{9}",
/*1*/				 aobj[0], aobj[1], aobj[2], aobj[3], aobj[4],
/*2*/				 aobj[5], aobj[6],
				 sThrowable, sExceptionName, LINE_SEPARATOR
				 );

				stackTraceElements =    throwable.getStackTrace();
				stackTraceBuffer = new StringBuffer();
				for (int i = 0; i < stackTraceElements.length; i++) {

					stackTraceBuffer.append(STACK_TRACE_INDENT);
					stackTraceBuffer.append(stackTraceElements[i].toString());
					stackTraceBuffer.append(LINE_SEPARATOR);

				}

				// The header comes first, then one frame per line, each indented by four spaces
				// and ended by the same separator.
				sLogRecordFormatted = (new StringBuffer())
				.append(sLogRecordFormatted).
				append(stackTraceBuffer.toString()).toString();
			}
		} else {
			// {0} -> hours
			// {1} -> minutes
			// {2} -> seconds
			// {3} -> millis
			// {4} -> threadidObj
			// {5} -> loglevel
			// {6} -> logMessage
			// {7} -> LINE_SEPARATOR
			sLogRecordFormatted = MessageFormat.format
/*1*/			("{0,number,00}{1,number,00}{2,number,00}" +
/*2*/			 ".{3,number,000} {4,number,00000000} {5} {6}" +
			 "{7}",
/*1*/			 hours, minutes, seconds, millis, threadidObj,
/*2*/			 loglevel, logMessage, 
			 LINE_SEPARATOR
			 );
		}
		return sLogRecordFormatted;
	}
}
