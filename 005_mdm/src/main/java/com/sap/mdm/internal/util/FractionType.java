package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

/**
 * This class is an enumeration of the supported fraction types for
 * real or floating point formats. A fraction digit is a decimal 
 * or binary digit that appears to the right of the radix point.
 * <p>
 * A real or floating point number is a rational number that can
 * be represented by a binary or decimal number with a radix point.
 * <p>
 * Fraction digits for real numbers can be rounded to a max value.
 *
 * <p>
 * <table border="1" cellpadding="1" cellspacing="0" width="300">
 *	<TR>
 *		<TH align="center" valign="middle" colspan="2">
 *             Values for FractionType</TH>
 *	</TR>
 *
 *	<TR>
 *		<TD align="center" valign="middle" width="119" height="14">
 *			Value</TD>
 *		<TD align="center" valign="middle" width="181" height="14">
 *			Description</TD>
 *	</TR>
 *	<TR>
 *   <TD align="center" valign="middle" width="119" height="16">
 *      FractionsNone</TD>
 *   <TD align="center" valign="middle" width="181" height="16">
 *      No rounding will occur for the real number</TD>
 *</TR>
 *        <TR>
 *   <TD align="center" valign="middle" width="119" height="16">
 *      FractionsOfTwo</TD>
 *   <TD align="center" valign="middle" width="181" height="16">
 *      Round the number off after the first two digits to the
 *      right of the radix.</TD>
 *</TR>
 *        <TR>
 *   <TD align="center" valign="middle" width="119" height="16">
 *      FractionsAll</TD>
 *   <TD align="center" valign="middle" width="181" height="16">
 *      Use all digits to the right of the radix point.</TD>
 *</TR>
 *</table>
 *
 */
public class FractionType {
	// Define a Logger to handle tracing and error logging for this
	// component
	private final static MdmLogger LOG = MdmLogger.getLogger(FractionType.class);
	
	/**
	 * No fraction digits are used.
     */
	public static final int FractionsNone = 0;

	/**
	 * Round the number off after 2 places of fractional digits.
     */
	public static final int FractionsOfTwo = 1;

	/**
	 * Round the number off after all places of fractional digits.
     */
	public static final int FractionsAll = 2;

	
	/**
	 * The constructor is private because this class only holds int constants and is never
	 * instantiated.
	 */
	private FractionType() {
		//can not instantiate this type
	}	
}
