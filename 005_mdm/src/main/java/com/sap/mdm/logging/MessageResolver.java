package com.sap.mdm.logging;

import com.sap.mdm.MdmNullPointerException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helper class to resolve LogMessage and ExceptionMessage keys.
 */
public class MessageResolver {

    /**
     * Name of the resource bundle containing the exception messages
     */
    private static final String EXCEPTIONS_RESOURCE_BUNDLE = "com.sap.mdm.langstrings.API";

    /**
     * Name of the resource bundle containing the log messages
     */
    private static final String LOG_RESOURCE_BUNDLE = "com.sap.mdm.langstrings.APILog";

    /**
     * Currently used locale
     */
    private static Locale _currentLocale = null;

    /**
     * Empty private constructor
     */
    private MessageResolver() {
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key) {
        // Uses the cached process-wide locale, not the locale of the calling thread.
        return getMessage(key, getCurrentLocale(), LOG_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key, Locale locale) {
        return getMessage(key, locale, LOG_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key, Object parameter) {
        // The single parameter is wrapped in an array, so even a null parameter gives a non-null
        // array and formatting still runs.
        return getLogMessage(key, new Object[] { parameter });
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key, Object parameter, Locale locale) {
        // Same wrapping as above, with an explicit locale.
        return getLogMessage(key, new Object[] { parameter }, locale);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key, Object[] parameters) {
        return getMessage(key, parameters, getCurrentLocale(), LOG_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @return a message for the specified message key
     */
    public static String getLogMessage(String key, Object[] parameters, Locale locale) {
        return getMessage(key, parameters, locale, LOG_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key) {
        return getMessage(key, getCurrentLocale(), EXCEPTIONS_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key, Locale locale) {
        return getMessage(key, locale, EXCEPTIONS_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key, Object parameter) {
        // Wrapping the parameter forces MessageFormat processing, so apostrophes in the bundle
        // text act as quotes.
        return getExceptionMessage(key, new Object[] { parameter });
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key, Object parameter, Locale locale) {
        return getExceptionMessage(key, new Object[] { parameter }, locale);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key, Object[] parameters) {
        return getMessage(key, parameters, getCurrentLocale(), EXCEPTIONS_RESOURCE_BUNDLE);
    }

    /**
     * Returns a message for the specified message key
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @return a message for the specified message key
     */
    public static String getExceptionMessage(String key, Object[] parameters, Locale locale) {
        return getMessage(key, parameters, locale, EXCEPTIONS_RESOURCE_BUNDLE);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle
     *
     * @param key message key for the required message
     * @param resourceBundleBaseName name of the resource bundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle
     */
    public static String getMessage(String key, String resourceBundleBaseName) {
        // A null locale is replaced by the current locale inside the full overload.
        return getMessage(key, null, null, resourceBundleBaseName);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle
     *
     * @param key message key for the required message
     * @param locale locale from which the required message should be fetched
     * @param resourceBundleBaseName name of the resource bundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle
     */
    public static String getMessage(String key, Locale locale, String resourceBundleBaseName) {
        return getMessage(key, null, locale, resourceBundleBaseName);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @param resourceBundleBaseName name of the resource bundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle
     */
    public static String getMessage(String key, Object parameter, String resourceBundleBaseName) {
        // The one-element array always triggers formatting, unlike the two-argument overload.
        return getMessage(key, new Object[] { parameter }, resourceBundleBaseName);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle
     *
     * @param key message key for the required message
     * @param parameter the only message parameter
     * @param locale locale from which the required message should be fetched
     * @param resourceBundleBaseName name of the resource bundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle
     */
    public static String getMessage(String key, Object parameter, Locale locale, String resourceBundleBaseName) {
        return getMessage(key, new Object[] { parameter }, locale, resourceBundleBaseName);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle with the specified parameters
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @param resourceBundleBaseName name of the resourcebundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle with the specified parameters
     */
    public static String getMessage(String key, Object[] parameters, String resourceBundleBaseName) {
        return getMessage(key, parameters, null, resourceBundleBaseName);
    }

    /**
     * Returns the corresponding message for the specified message key from the specified resource bundle with the specified parameters
     *
     * @param key message key for the required message
     * @param parameters variable number of parameters to be used in the constructed message
     * @param locale locale from which the required message should be fetched
     * @param resourceBundleBaseName name of the resourcebundle from which the required message should be fetched
     * @return the corresponding message for the specified message key from the specified resource bundle with the specified parameters
     */
    public static String getMessage(String key, Object[] parameters, Locale locale, String resourceBundleBaseName) {

        // Check input parameters
        if (key == null) {
            // Only key and bundle name are required; locale and parameters may be null.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "key");
        }
        // Invalid resource bundle
        if (resourceBundleBaseName == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "resourceBundleBaseName");
        }

        // A null locale falls back to the cached current locale.
        Locale thisLocale = locale == null ? getCurrentLocale() : locale;

        String message = null;

        // Get the message from the i18n resource bundle
        try {
            // Uses standard ResourceBundle fallback, so a missing locale-specific bundle falls
            // back to the base bundle. A missing base bundle is caught below.
            ResourceBundle bundle = ResourceBundle.getBundle(resourceBundleBaseName, thisLocale);
            // A missing bundle or key both end up in the catch, which returns the key itself. This
            // lookup never throws for absent messages.
            message = bundle.getString(key);

        } catch (MissingResourceException mse) {
            // Can't find the message in the bundle. Return the key as the default message
            message = key;
        }

        // process the parameters
        if (parameters != null) {
            // Formatting is skipped only when parameters is null. Example: the text "Value {0}"
            // with {"x"} gives "Value x".
            try {
                // An invalid pattern, such as an unbalanced brace, throws here. The message is
                // then returned unformatted, with its placeholders intact.
                MessageFormat mb = new MessageFormat(message);
                message = mb.format(parameters);
            } catch (Exception e) {
                // Ignore possible exceptions
            }
        }
        return message;
    }

    /**
     * Returns the currently used locale
     *
     * @return the currently used locale
     */
    public static synchronized Locale getCurrentLocale() {
        // Computed once and cached for the process. Later changes to the default locale or to
        // user.language are not picked up.
        if (_currentLocale == null) {
            _currentLocale = Locale.getDefault();
            // When user.language is set, only the language is used, and any country or variant
            // from the default locale is dropped. Example: "de" gives Locale("de").
            if (System.getProperties().containsKey("user.language")) {
                // If reading the property is refused, the default locale chosen above is kept.
                try {
                    String language = System.getProperty("user.language");
                    if (language != null) {
                        _currentLocale = new Locale(language);
                    }
                } catch (java.lang.SecurityException se) {
                    // This exception can be safely ignored
                }
            }

        }
        return _currentLocale;
    }

}
