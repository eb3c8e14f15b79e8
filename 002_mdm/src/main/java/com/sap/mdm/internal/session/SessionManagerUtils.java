/*
 * Chooses the RegionProperties for a user session from an array of available regions. The choice
 * is made by the region name already in the session context or, when that name is missing, by the
 * context's locale, with the first region as a fallback. searchRegion calls searchRegionByLocale
 * for the locale case and writes the chosen name back into the context. isNetWeaver only tests
 * whether a system property is present.
 */
package com.sap.mdm.internal.session;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.session.UserSessionContext;

import java.util.Locale;

public class SessionManagerUtils {

	private static final MdmLogger LOG = MdmLogger.getLogger(SessionManagerUtils.class);

	/**
	 * Name of the system property whose presence alone makes isNetWeaver return true.
	 */
	public static final String J2EE_KEY = "SAPSYSTEMNAME";

	/**
	 * Returns the region that is defined by the given user and region context.
	 * This means it will read the user and region context and will return the
	 * RegionProperties object that contains all data about the region
	 * definition.
	 * 
	 * @param userSessionContext
	 * @param allRegions
	 * @return the specific regionProperties
	 */
	public static RegionProperties searchRegion(final UserSessionContext userSessionContext,
			final RegionProperties[] allRegions) {
		if (LOG.bePath()) {
			LOG.entering("searchRegion", new Object[] { userSessionContext, ArrayLogFormatter.toString(allRegions) });
		}
		RegionProperties regionProperties = null;
		final String regionName = userSessionContext.getRegionName();
		// A null or empty name means no region has been chosen yet. The pick made below is stored
		// back into the context, so a later call takes the by-name branch.
		if (regionName == null || regionName.equals("")) {
			final Locale regionLocale = userSessionContext.getRegionLocale();
			if (regionLocale != null) {
				regionProperties = searchRegionByLocale(regionLocale, allRegions);
			}
			if (regionProperties == null) {
				// allRegions must hold at least one entry, because index 0 is read whenever the
				// locale gives no match.
				regionProperties = allRegions[0];
			}
			userSessionContext.setRegionName(regionProperties.getName());
		}
		else {
			// Matches names exactly and case-sensitively, and the first hit wins. An unknown name
			// leaves the result null and does not touch the context.
			for (int index = 0; index < allRegions.length; index++) {
				if (allRegions[index].getName().equals(regionName)) {
					regionProperties = allRegions[index];
					break;
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("searchRegion", regionProperties);
		}
		return regionProperties;
	}

	public static RegionProperties searchRegionByLocale(final Locale locale, final RegionProperties[] allRegions) {
		if (LOG.bePath()) {
			LOG.entering("searchRegionByLocale", new Object[] { locale, ArrayLogFormatter.toString(allRegions) });
		}
		if (locale == null) {
			if (LOG.bePath()) {
				LOG.exiting("searchRegionByLocale", "null");
			}
			return null;
		}
		final String language = locale.getLanguage();
		final String country = locale.getCountry();

		if (language == null && country == null) {
			if (LOG.bePath()) {
				LOG.exiting("searchRegionByLocale", "null");
			}
			return null;
		}

		// Runs three passes, each only if the one before found nothing: language plus country,
		// then language alone, then country alone, taking the first hit in array order. For a
		// de_AT locale with regions en_US, de_DE and fr_AT, the first pass misses and the language
		// pass returns de_DE.
		RegionProperties regionProperties = null;
		if (language != null && !language.equals("") && country != null && !country.equals("")) {
			// Rebuilding the locale from language and country alone drops any variant, so it can
			// match a region locale that has only those two parts.
			final Locale searchLocale = new Locale(language, country);
			for (int index = 0; index < allRegions.length; index++) {
				if (allRegions[index].getLocale().equals(searchLocale)) {
					regionProperties = allRegions[index];
					break;
				}
			}
		}
		if (regionProperties == null) {
			if (language != null && !language.equals("")) {
				for (int index = 0; index < allRegions.length; index++) {
					if (allRegions[index].getLocale().getLanguage().equals(language)) {
						regionProperties = allRegions[index];
						break;
					}
				}
			}
		}
		if (regionProperties == null) {
			if (country != null && !country.equals("")) {
				for (int index = 0; index < allRegions.length; index++) {
					if (allRegions[index].getLocale().getCountry().equals(country)) {
						regionProperties = allRegions[index];
						break;
					}
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("searchRegionByLocale", regionProperties);
		}
		return regionProperties;
	}

	public static boolean isNetWeaver() {
		if (LOG.bePath()) {
			LOG.entering("isNetWeaver");
		}
		// Any value, even an empty string, counts as set.
		if (System.getProperty(J2EE_KEY) == null) {
			if (LOG.bePath()) {
				LOG.exiting("isNetWeaver", new Boolean(false));
			}
			return false;
		}
		if (LOG.bePath()) {
			LOG.exiting("isNetWeaver", new Boolean(true));
		}
		return true;
	}

}
