/*
 * Static string helpers for trimming trailing whitespace, taking a clamped substring by start and
 * length, and replacing every occurrence of a substring. The one-argument mid delegates to the
 * three-argument form, which clamps out-of-range input instead of throwing.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

public class StringHelper {
	private static final MdmLogger LOG; 
	static Class stringHelperClass;

	static {
		LOG = MdmLogger.getLogger(stringHelperClass == null ? (stringHelperClass = classForName("com.sap.mdm.internal.util.StringHelper")) : stringHelperClass);
	}

	private StringHelper() {
	}

	public static String trimRight(String str) {
		if (LOG.bePath()) {
			LOG.entering("trimRight", str);
		}
		StringBuffer strbuf = new StringBuffer(str);
		int tmpptr;
		// Walks back from the end while Character.isWhitespace holds. tmpptr ends on the last kept
		// character, or on -1 for an all-whitespace string, which yields an empty result.
		for (
			tmpptr = str.length() - 1; tmpptr >= 0 && Character.isWhitespace(strbuf
					.charAt(tmpptr)); tmpptr--
		);
		// Nothing was trimmed, so the original instance is returned.
		if (tmpptr == str.length() - 1) {
			if (LOG.bePath()) {
				LOG.exiting("trimRight", str);
			}
			return str;
		}
		String outstr = str.substring(0, tmpptr + 1);
		if (LOG.bePath()) {
			LOG.exiting("trimRight", outstr);
		}
		return outstr;
	}

	public static String mid(String str, int start) {
		if (LOG.bePath()) {
			LOG.entering("mid", new Object[] {
					str, new Integer(start)
			});
		}
		// The length runs to the end of str, e.g. mid("abcdef", 2) gives "cdef".
		String output = mid(str, start, str.length() - start);
		if (LOG.bePath()) {
			LOG.exiting("mid", output);
		}
		return output;
	}

	public static String mid(String str, int start, int len) {
		if (LOG.bePath()) {
			LOG.entering("mid", new Object[] {
					str, new Integer(start), new Integer(len)
			});
		}
		int start2 = start;
		if (start2 < 0) {
			start2 = 0;
		}
		int len2 = len;
		if (len2 < 0) {
			len2 = 0;
		}
		// Order matters: a start past the end first makes len2 negative here, and the next check
		// resets it to 0. Example: "abc" with start 5 and length 2 gives len2 -2, then start2 3
		// and len2 0, so the result is empty. A negative start is clamped rather than shifted, so
		// "abcdef", -2, 3 gives "abc".
		if (start2 + len2 > str.length()) {
			len2 = str.length() - start2;
		}
		if (start2 > str.length()) {
			start2 = str.length();
			len2 = 0;
		}
		String retStr = str.substring(start2, start2 + len2);
		if (LOG.bePath()) {
			LOG.exiting("mid", retStr);
		}
		return retStr;
	}

	public static String replace(String sourceString, String originalSubstring,
			String newSubstring) {
		if (LOG.bePath()) {
			LOG.entering("replace", new Object[] {
					sourceString, originalSubstring, newSubstring
			});
		}
		if (sourceString == null) {
			if (LOG.bePath()) {
				LOG.exiting("replace", sourceString);
			}
			return sourceString;
		}
		StringBuffer strbuf = new StringBuffer();
		boolean end = false;
		for (int i = 0; !end;) {
			int strstart = sourceString.indexOf(originalSubstring, i);
			if (strstart != -1) {
				strbuf.append(sourceString.substring(i, strstart));
				strbuf.append(newSubstring);
				// Example: replace("a.b.", ".", "-") appends "a-", then "b-", and stops because
				// the match ends the string, giving "a-b-".
				if (strstart + originalSubstring.length() >= sourceString.length()) {
					end = true;
				}
				i = strstart + originalSubstring.length();
			} else {
				strbuf
						.append(sourceString.substring(i, sourceString.length()));
				end = true;
			}
		}
		String tstr = strbuf.toString();
		if (LOG.bePath()) {
			LOG.exiting("replace", tstr);
		}
		return tstr;
	}

 static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
