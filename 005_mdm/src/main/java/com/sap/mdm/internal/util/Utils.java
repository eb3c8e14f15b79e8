/*
 * Static helpers for swapping int byte order, reading leading decimal digits, zero-padding
 * numbers, finding the last occurrence of a character, and writing and reading id lists in the
 * "count:id;id;" text form.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;
import java.util.StringTokenizer;

public class Utils implements Serializable {
	private static final MdmLogger LOG = MdmLogger.getLogger(Utils.utilsClass == null
			? (Utils.utilsClass = classForName("com.sap.mdm.internal.util.Utils"))
			: Utils.utilsClass);

	/**
	 * For example, 0x12345678 becomes 0x78563412. The unsigned shifts keep the high byte from
	 * sign-extending when it is moved down.
	 */
	public static int reverseInt(int i) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("reverseInt", new Integer(i));
		}
		// swaps the byte order of the value
		int result = ((i & 0xFF) << 24) + ((i & 0xFF00) << 8) + ((i & 0xFF0000) >>> 8) + ((i & 0xFF000000) >>> 24);
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("reverseInt", new Integer(result));
		}
		return result;
	}

	public static int atoi(RegionalString ins) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("atoi", ins);
		}
		int result = atoi(ins.getString());
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("atoi", new Integer(result));
		}
		return result;
	}

	/**
	 * Reads only the leading run of ASCII digits and stops at the first other character, so "12ab"
	 * gives 12. There is no sign handling, so "-5" gives 0, an empty string gives 0, and values
	 * beyond int range wrap silently.
	 */
	public static int atoi(String ins) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("atoi", ins);
		}
		int result = 0;
		int len = ins.length();
		for (int i = 0; i < len; ++i) {
			char c = ins.charAt(i);
			if ((c < '0') | (c > '9')) {
				break;
			}
			// Subtracting 48, the code of '0', turns the digit character into its value.
			result = result * 10 + c - 48;
		}
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("atoi", new Integer(result));
		}
		return result;
	}

	/**
	 * Pads with leading zeros up to evenLeadingLength characters, so itoa(7, 3) gives "007". A
	 * number that is already longer is returned unchanged, never truncated.
	 */
	public static String itoa(int i, int evenLeadingLength) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("itoa", new Object[] {
					new Integer(i), new Integer(evenLeadingLength)
			});
		}
		String r = String.valueOf(i);
		if (r.length() < evenLeadingLength) {
			int toadd = evenLeadingLength - r.length();
			for (int k = 0; k < toadd; ++k) {
				r = "0" + r;
			}
		}
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("itoa", r);
		}
		return r;
	}

	/**
	 * Scans a reversed copy from its start and maps the hit back to an index in the original. For
	 * "abca" and 'a', the reversed "acba" matches at i = 0, which gives 4 - 0 - 1 = 3. It returns
	 * -1 when the character does not occur.
	 */
	public static int findLastChar(String ins, char c) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("findLastChar", new Object[] {
					ins, new Character(c)
			});
		}
		StringBuffer sb = new StringBuffer(ins).reverse();
		int i = 0;
		while (i < sb.length()) {
			if (sb.charAt(i) == c) {
				break;
			}
			++i;
		}
		if (i >= sb.length()) {
			if (Utils.LOG.bePath()) {
				Utils.LOG.exiting("findLastChar", new Integer(-1));
			}
			return -1;
		}
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("findLastChar", new Integer(sb.length() - i - 1));
		}
		return sb.length() - i - 1;
	}

	/**
	 * Reads the text produced by createIdString with withNum set: "3:5;7;9;" gives {5, 7, 9}.
	 * Blank input or a count of 0 gives an empty array. Fewer ids than the count raises
	 * NoSuchElementException from the tokenizer, and non-numeric text raises
	 * NumberFormatException.
	 */
	public static int[] parseIdString(String ins) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("parseIdString", ins);
		}
		ins = ins.trim();
		if (ins.length() == 0) {
			if (Utils.LOG.bePath()) {
				Utils.LOG.exiting("parseIdString", ArrayLogFormatter.toString(new int[0]));
			}
			return new int[0];
		}
		StringTokenizer st = new StringTokenizer(ins, ":");
		int len = Integer.parseInt(st.nextToken());
		if (len == 0) {
			if (Utils.LOG.bePath()) {
				Utils.LOG.exiting("parseIdString", ArrayLogFormatter.toString(new int[0]));
			}
			return new int[0];
		}
		st = new StringTokenizer(st.nextToken(), ";");
		int[] r = new int[len];
		for (int i = 0; i < len; ++i) {
			r[i] = Integer.parseInt(st.nextToken());
		}
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("parseIdString", ArrayLogFormatter.toString(r));
		}
		return r;
	}

	/**
	 * With withNum set, {5, 7} becomes "2:5;7;". Without it, the same ids become "5;7;". Every id
	 * is followed by a semicolon.
	 */
	public static String createIdString(int[] ids, boolean withNum) {
		if (Utils.LOG.bePath()) {
			Utils.LOG.entering("createIdString", new Object[] {
					ArrayLogFormatter.toString(ids), new Boolean(withNum)
			});
		}
		String r = new String();
		if (withNum) {
			r = Integer.toString(ids.length) + ":";
		}
		for (int i = 0; i < ids.length; ++i) {
			r = r + Integer.toString(ids[i]) + ";";
		}
		// An empty array still gets a trailing ";", so withNum produces "0:;" and parseIdString
		// reads that back as an empty array.
		if (ids.length == 0) {
			r += ";";
		}
		if (Utils.LOG.bePath()) {
			Utils.LOG.exiting("createIdString", r);
		}
		return r;
	}
	static Class utilsClass;

	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
