package com.sap.mdm.internal.langstrings;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resolves localized strings from resource bundles.
 */
public class StringResolver {
    /**
     * Logger shared by all uses of this class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(StringResolver.class);

    /** Locale used when none is given (en_US). */
    private static final Locale ENGLISH = new Locale("en", "US");

    /**
     * Keep the constructor private so that no instance of this utility class
     * should ever be constructed.
     */
    private StringResolver() {
        // A private constructor means all access goes through the static getString overloads.
        super();
    }

    /**
     * Get a string from the specified resource file for the en_US locale,
     * using the key.
     * 
     * @param bundleName The name of the resource file.
     * @param key The key of the string to return.
     * 
     * @return The string from the resource file that matches the provided key.
     * 
     * @throws MdmNullPointerException if the bundle name or key is null
     * @throws java.util.MissingResourceException if the bundle or key is not found
     */
    public static String getString(String bundleName, String key) {
        // The log check runs first so the argument array is built only when path logging is on.
        if (LOG.bePath()) {
            LOG.entering("getString", new Object[] { bundleName, key });
        }

        // A null bundleName or key is caught by the locale overload, which reports it before any
        // bundle lookup.
        String value = getString(ENGLISH, bundleName, key);

        if (LOG.bePath()) {
            LOG.exiting("getString", value);
        }

        return value;
    }

    /**
     * Get a string from the specified resource file, using the provided locale
     * and key.
     * 
     * @param locale Locale to be used in identifying the right file.
     * @param bundleName The name of the resource file.
     * @param key The key of the string to return.
     * 
     * @return The string from the resource file that matches the key and
     *         locale.
     * 
     * @throws MdmNullPointerException if any argument is null
     * @throws java.util.MissingResourceException if the bundle or key is not found
     */
    public static String getString(Locale locale, String bundleName, String key) {
        if (LOG.bePath()) {
            LOG.entering("getString", new Object[] { locale, bundleName, key });
        }

        // The null checks run before getBundle, so a null argument yields MdmNullPointerException
        // naming the parameter rather than the library's own exception.
        if (null == locale) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "locale");
        }
        
        if (null == bundleName) {
            // The reported parameter name is "baseName", not "bundleName".
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "baseName");
        }
        
        if (null == key) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "key");
        }
        
        // If no bundle exists for the exact locale, ResourceBundle falls back to less specific
        // ones; MissingResourceException is thrown only when none exists.
        ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale);

        // A missing key throws MissingResourceException and is not returned as null.
        String value = bundle.getString(key);

        if (LOG.bePath()) {
            LOG.exiting("getString", value);
        }

        return value;
    }

    /**
     * Get a string from the specified resource file, using the locale built
     * from the given codes and the key.
     * 
     * @param languageCode Two-letter language code to be used in identifying
     *            the right file.
     * @param regionCode Two-letter region code to be used in identifying the
     *            right file, or null for none.
     * @param bundleName The name of the resource file.
     * @param key The key of the string to return.
     * 
     * @return The string from the resource file that matches the key and
     *         locale.
     * 
     * @throws MdmNullPointerException if the language code, bundle name or key
     *             is null
     * @throws MdmIllegalArgumentException if a code is not two characters long
     * @throws java.util.MissingResourceException if the bundle or key is not found
     */
    public static String getString(String languageCode, String regionCode, String bundleName, String key) {
        if (LOG.bePath()) {
            LOG.entering("getString", new Object[] { languageCode, regionCode, bundleName, key });
        }

        if (null == languageCode) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "languageCode");
        }

        // Only the length is checked, so "zz" passes and any two characters are accepted.
        if (languageCode.length() != 2) {
            throw new MdmIllegalArgumentException("APII_MSG_InvalidLangCode", languageCode);
        }

        String country = null;

        // A null region becomes the empty country, giving a language-only locale such as "de" that
        // resolves through the language bundle.
        if (regionCode == null) {
            country = "";
        } else if (regionCode.length() != 2) {
            // An empty region string is rejected here, because only null means no region.
            throw new MdmIllegalArgumentException("APII_MSG_InvalidCountryCode", regionCode);
        } else {
            country = regionCode;
        }

        String value = getString(new Locale(languageCode, country), bundleName, key);

        if (LOG.bePath()) {
            LOG.exiting("getString", value);
        }

        return value;
    }
}
