package com.sap.mdm.internal.server;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.langstrings.LanguageCode;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/*
This is an internal class.  You should not be calling this class/package....

This is the helper class for the locale/languages for MDM.  It will either 
take a locale and find the corresponding MDM region or will return all the
locales that are supported by MDM.
*/
public class SupportedLocalesHelper 
{
    /** Use this object to log anything about this class */
    private static final MdmLogger
        LOG = MdmLogger.getLogger(SupportedLocalesHelper.class); 

    /**
     * This static methods takes a locale and returns true if it is supported
     * by MDM.  
     * 
     * @param locale the locale that we are checking out
     * @return true if the locale is suported by MDM, and false if not supported
     */
    public static boolean isDataLocaleSupported(Locale locale)
    {
        if (LOG.bePath()) LOG.entering("isDataLocaleSupported",locale);

        for (int i=0; i<DataInterfaceLocales.supportedDataLocales.length; i++)
        {
            // An entry matches only on an exact, case-sensitive match of both language and
            // country; any variant is ignored. Every data entry has a country, so a locale with no
            // country never matches. A null locale fails here.
            if (locale.getLanguage().compareTo(DataInterfaceLocales.supportedDataLocales[i].getLanguage()) == 0 
                && locale.getCountry().compareTo(DataInterfaceLocales.supportedDataLocales[i].getCountry()) == 0)
            {
                if (LOG.bePath()) LOG.exiting("isDataLocaleSupported",new Boolean(true));
                return true;
            }
        }
        if (LOG.bePath()) LOG.exiting("isDataLocaleSupported",new Boolean(false));
        return(false);
    }


    /**
     * This static method returns an array of locales that is supported by 
     * MDM servers at this time.
     * 
     * @return an array of locales that MDM supports at this time
     */
    public static Locale[] getDataLocales()
    {
        if (LOG.bePath()) LOG.entering("getDataLocales");
        // The guard skips formatting the whole array when path logging is off.
        if (LOG.bePath()) LOG.exiting("getDataLocales",ArrayLogFormatter.toString(DataInterfaceLocales.supportedDataLocales));
        // This returns the shared static array itself, not a copy, so callers must not modify it
        // or every later caller sees the change.
        return(DataInterfaceLocales.supportedDataLocales);
    }


    /**
     * This static methods takes a locale and returns true if the UI language
     * is supported for the locale specified.
     * 
     * @param locale the locale that you are checking if the UI  is supported
     *     by MDM
     * @return true if the UI lanugage for the corresponding locale is supported,
     *     false if it is NOT supported
     */
    public static boolean isInterfaceLocaleSupported(Locale locale)
    {
        if (LOG.bePath()) LOG.entering("isInterfaceLocaleSupported",locale);

        for (int i=0; i<DataInterfaceLocales.supportedInterfaceLocales.length; i++)
        {
            String l1 = locale.getLanguage();
            String c1 = locale.getCountry();
            String l2 = DataInterfaceLocales.supportedInterfaceLocales[i].getLanguage();
            String c2 = DataInterfaceLocales.supportedInterfaceLocales[i].getCountry();

            // Every interface entry is built without a country, so only a locale with an empty
            // country can match. For example, a plain language locale passes but the same language
            // with "US" returns false.
            if ( l1.compareTo(l2) == 0 && c1.compareTo(c2) == 0 )
            {
                if (LOG.bePath()) LOG.exiting("isInterfaceLocaleSupported",new Boolean(true));
                return(true);
            }
        }
        if (LOG.bePath()) LOG.exiting("isInterfaceLocaleSupported",new Boolean(false));
        return(false);
    }


    /**
     * This static method returns an array of locales that are support for the 
     * user interface that are supported at this time.
     * 
     * @return an array of the locales that are supported at this time.
     */
    public static Locale[] getInterfaceLocales()
    {
        if (LOG.bePath()) LOG.entering("getInterfaceLocales");
        if (LOG.bePath()) LOG.exiting("getInterfaceLocales",ArrayLogFormatter.toString(DataInterfaceLocales.supportedInterfaceLocales));
        // This also returns the shared array, and the same rule against modifying it applies.
        return(DataInterfaceLocales.supportedInterfaceLocales);
    }


    /**
     * This static method takes a locale and returns a Region that 
     * corresponds that locale.
     * 
     * @param locale The locale to convert into a MDM Region
     * @return a MDM region that corresponds to the locale
     * 
     * @exception MdmNullPointerException thrown if the locale is null
     * @exception MdmIllegalArgumentException thrown if the language of the 
     *    locale object is not supported by the UI
     */
    public static Region convertToInterfaceLanguage(Locale locale)
    {
        if (LOG.bePath()) LOG.entering("convertToInterfaceLanguage",locale);

        if ( locale == null ) 
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",new Object[]{"locale"});
        
        // The null check has to come first, because this call dereferences the locale and would
        // fail with a plain NullPointerException instead of the MDM one.
        if ( isInterfaceLocaleSupported(locale) == false )
            throw new MdmIllegalArgumentException("APII_MSG_UnsuppInterfaceLang",new Object[] {locale});

        String language = locale.getLanguage();
        String country = locale.getCountry();
        Region returnRegion;

        // Region code: 3-letter language, then the country or "__", then "0"
        if ( country == null || country.length() == 0 )
        {
            // A locale with no country yields the three-letter code followed by "__0", so the code
            // keeps the same length as one with a two-letter country.
            returnRegion = new Region(LanguageCode.getC3(language)+ "__0");
        }
        else
        {
            // The country is appended as given, so it must be exactly two characters to keep this
            // layout.
            returnRegion = new Region(LanguageCode.getC3(language) +country+ "0");
        }

        if (LOG.bePath()) LOG.exiting("convertToInterfaceLanguage",returnRegion);
        return(returnRegion);
   }
}
