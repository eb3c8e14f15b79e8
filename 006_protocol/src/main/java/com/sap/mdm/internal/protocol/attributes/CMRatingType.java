/*
 * Defines attribute ratings as single-bit byte flags, so several ratings can be combined in one
 * byte. isMultiRating tests whether a combination holds more than one rating. getName and
 * getFullName map each single rating to a localized short or full name through StringResolver.
 */
package com.sap.mdm.internal.protocol.attributes;

import com.sap.mdm.internal.langstrings.StringResolver;

public class CMRatingType {
	public static final byte InvalidRating = -1;
	public static final byte TextAttributeRating = 0;
	public static final byte MinimumRating = 1;
	public static final byte MaximumRating = 2;
	public static final byte TypicalRating = 4;
	public static final byte NominalRating = 8;
	public static final byte AverageRating = 16;
	/**
	 * Lists the five rating flags in ascending bit order. isMultiRating scans exactly these, so a
	 * new flag must be added here to be counted, and NUM_RATINGS follows the array length.
	 */
	public final static byte[] ORDERED_RATINGS = { MinimumRating, MaximumRating, TypicalRating, NominalRating, AverageRating };
	public static final int NUM_RATINGS = ORDERED_RATINGS.length;
	public static final int RATING_MASK = 0;

	public static boolean isMultiRating(byte type) {
		int bitCount = 0;
		// Count bits
		for (int i = 0; i < NUM_RATINGS; i++) {
			// For type 3 (Minimum and Maximum) two flags match, bitCount reaches 2 and the result
			// is true. For type 4 only one matches, so the result is false. Bits outside the five
			// listed flags are never counted.
			if ((ORDERED_RATINGS[i] & type) != 0)
				bitCount++;
		}

		return (bitCount > 1);
	}

	/**
	 * Returns the localized name of the given rating, or null for an unknown rating.
	 * 
	 * @param type
	 *            rating
	 * @return String
	 */
	public static String getName(byte type) {
		String name = null;
		// Only exact single-flag values match a case. A combined value such as 3, or
		// TextAttributeRating, falls through and returns null.
		switch (type) {
			case MinimumRating:
				name = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingMinimum");
				break;
			case MaximumRating:
				name = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingMaximum");
				break;
			case TypicalRating:
				name = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingTypical");
				break;
			case NominalRating:
				name = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingNominal");
				break;
			case AverageRating:
				name = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingAverage");
				break;
		}

		return name;
	}

	/**
	 * Returns the localized full description of the given rating, or null for an unknown rating.
	 * 
	 * @param type
	 *            rating
	 * @return String
	 */
	public static String getFullName(byte type) {
		String fullName = null;
		// Uses the same cases as getName but resolves the FullDesc keys from the same bundle, so
		// unmatched or combined values again return null.
		switch (type) {
			case MinimumRating:
				fullName = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingMinimumFullDesc");
				break;
			case MaximumRating:
				fullName = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingMaximumFullDesc");
				break;
			case TypicalRating:
				fullName = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingTypicalFullDesc");
				break;
			case NominalRating:
				fullName = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingNominalFullDesc");
				break;
			case AverageRating:
				fullName = StringResolver.getString("com.sap.mdm.langstrings.CatMgrCommonCore", "CCCI_LST_RatingAverageFullDesc");
				break;
		}

		return fullName;
	}
}
