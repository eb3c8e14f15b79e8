package com.sap.mdm.server;

import com.sap.mdm.internal.server.SupportedLocalesHelper;

import java.util.Locale;

/**
 * Retrieval of the list of supported MDM data and interface locales.
 */
public class SupportedLocales {

	/**
	 * Diagnostic method to determine whether a certain data locale is supported or not
	 * @param aDataLocale The input data locale
	 * @return true if the data locale is supported, false otherwise
	 */
	public static boolean isDataLocaleSupported(Locale aDataLocale)
	{
		// Passes the call straight to the helper, so the null handling and the supported set are
		// decided there.
		return SupportedLocalesHelper.isDataLocaleSupported(aDataLocale);
	}
	
	/**
	 * Gets a list of the supported data locales
	 * 
	 * @return a list of supported data locales
	 */
	public static Locale[] getDataLocales() 
	{
	 // Whether the returned array is fresh or shared is decided by the helper, so callers should
	 // not modify it.
	 return SupportedLocalesHelper.getDataLocales();
	}		 		
	
	/**
	 * Diagnostic method to determine whether a certain UI locale is supported or not
	 * @param anUiLocale The input UI locale
	 * @return true if the UI locale is supported, false otherwise
	 */
	public static boolean isInterfaceLocaleSupported(Locale anUiLocale)
	{
		// Interface locales are checked separately from data locales; a locale may be supported as
		// one kind and not the other.
		return SupportedLocalesHelper.isInterfaceLocaleSupported(anUiLocale);		
	}
	
	/**
	 * Gets a list of supported interface locales.
	 *  
	 * @return a List of supported interface locales
	 */
	public static Locale[] getInterfaceLocales() 
	{
		return SupportedLocalesHelper.getInterfaceLocales();
	} 		
}
