package com.sap.mdm.internal.server;

import com.sap.mdm.internal.langstrings.LanguageCode;

import java.util.Locale;

/*
This is an internal class.  You should not be calling this class/package....

This class contains all the locales MDM supports, both in the 
interface (UI) language and the data language.  The data
language locales are returned by getDataLocales() and the interface/UI 
langauges are retuned by getInterfaceLocales().
*/
public class DataInterfaceLocales 
{
    /**
     * This is the array with the collection of locales that is supported
     * for the data language.  This is a constant list.
     */
    static final Locale[] supportedDataLocales = 
    {
        new Locale(LanguageCode.getC2("ara"), "AE"), // Arabic (U.A.E.) 
        new Locale(LanguageCode.getC2("ara"), "BH"), // Arabic (Bahrain)
        new Locale(LanguageCode.getC2("ara"), "DZ"), // Arabic (Algeria)
        new Locale(LanguageCode.getC2("ara"), "EG"), // Arabic (Egypt)
        new Locale(LanguageCode.getC2("ara"), "IN"), // Arabic (India)
        new Locale(LanguageCode.getC2("ara"), "IQ"), // Arabic (Iraq)
        new Locale(LanguageCode.getC2("ara"), "JO"), // Arabic (Jordan)
        new Locale(LanguageCode.getC2("ara"), "KW"), // Arabic (Kuwait)
        new Locale(LanguageCode.getC2("ara"), "LB"), // Arabic (Lebanon)
        new Locale(LanguageCode.getC2("ara"), "LY"), // Arabic (Libya)
        new Locale(LanguageCode.getC2("ara"), "MA"), // Arabic (Morocco)
        new Locale(LanguageCode.getC2("ara"), "OM"), // Arabic (Oman)
        new Locale(LanguageCode.getC2("ara"), "QA"), // Arabic (Qatar)
        new Locale(LanguageCode.getC2("ara"), "SA"), // Arabic (Saudi Arabia)
        new Locale(LanguageCode.getC2("ara"), "SY"), // Arabic (Syria)
        new Locale(LanguageCode.getC2("ara"), "TN"), // Arabic (Tunisia)
        new Locale(LanguageCode.getC2("ara"), "YE"), // Arabic (Yemen)
        new Locale(LanguageCode.getC2("nob"), "NO"), // Norwegian (Norway)
        new Locale(LanguageCode.getC2("bul"), "BG"), // Bulgarian (Bulgaria)
        new Locale(LanguageCode.getC2("chi"), "CN"), // Chinese (Simplified)
        new Locale(LanguageCode.getC2("chi"), "HK"), // Chinese (Hong Kong)
        new Locale(LanguageCode.getC2("chi"), "MO"), // Chinese (Macao)
        new Locale(LanguageCode.getC2("chi"), "SG"), // Chinese (Singapore)
        new Locale(LanguageCode.getC2("chi"), "TW"), // Chinese (Taiwan)
        new Locale(LanguageCode.getC2("cze"), "CZ"), // Czech (Czech Republic)
        new Locale(LanguageCode.getC2("dan"), "DK"), // Danish (Denmark)
        new Locale(LanguageCode.getC2("nld"), "BE"), // Dutch (Belgium)
        new Locale(LanguageCode.getC2("nld"), "NL"), // Dutch (Netherlands)
        new Locale(LanguageCode.getC2("eng"), "AU"), // English (Australia)
        new Locale(LanguageCode.getC2("eng"), "CA"), // English (Canada)
        new Locale(LanguageCode.getC2("eng"), "GB"), // English (Great Britain)
        new Locale(LanguageCode.getC2("eng"), "IE"), // English (Ireland)
        new Locale(LanguageCode.getC2("eng"), "MY"), // English (Malaysia)
        new Locale(LanguageCode.getC2("eng"), "NZ"), // English (New Zealand)
        new Locale(LanguageCode.getC2("eng"), "PK"), // English (Pakistan)
        new Locale(LanguageCode.getC2("eng"), "SA"), // English (Saudi Arabia)
        new Locale(LanguageCode.getC2("eng"), "US"), // English (United States)
        new Locale(LanguageCode.getC2("est"), "EE"), // Estonian (Estonia)
        new Locale(LanguageCode.getC2("fin"), "FI"), // Finnish (Finland)
        new Locale(LanguageCode.getC2("fre"), "BE"), // French (Belgium)
        new Locale(LanguageCode.getC2("fre"), "CA"), // French (Canada)
        new Locale(LanguageCode.getC2("fre"), "CH"), // French (Switzerland)
        new Locale(LanguageCode.getC2("fre"), "FR"), // French (France)
        new Locale(LanguageCode.getC2("fre"), "LU"), // French (Luxembourg)
        new Locale(LanguageCode.getC2("ger"), "AT"), // German (Austria)
        new Locale(LanguageCode.getC2("ger"), "BE"), // German (Belgium)
        new Locale(LanguageCode.getC2("ger"), "CH"), // German (Switzerland)
        new Locale(LanguageCode.getC2("ger"), "DE"), // German (Germany)
        new Locale(LanguageCode.getC2("ger"), "LU"), // German (Luxembourg)
        new Locale(LanguageCode.getC2("gre"), "GR"), // Greek (Greece)
        new Locale(LanguageCode.getC2("heb"), "IL"), // Hebrew (Israel)
        new Locale(LanguageCode.getC2("hun"), "HU"), // Hungarian (Hungary)
        new Locale(LanguageCode.getC2("ind"), "ID"), // Indonesian (Indonesia)
        new Locale(LanguageCode.getC2("ita"), "CH"), // Italian (Switzerland)
        new Locale(LanguageCode.getC2("ita"), "IT"), // Italian (Italy)
        new Locale(LanguageCode.getC2("jpn"), "JP"), // Japenese (Japan)
        new Locale(LanguageCode.getC2("kaz"), "KZ"), // Kazakh (Kazakhstan)
        new Locale(LanguageCode.getC2("kor"), "KR"), // Korean (South Korea)
        new Locale(LanguageCode.getC2("lav"), "LV"), // Latvian (Latvia)
        new Locale(LanguageCode.getC2("lit"), "LT"), // Lithuanian (Lithuania)
        new Locale(LanguageCode.getC2("may"), "MY"), // Malay (Malaysia)
        new Locale(LanguageCode.getC2("nor"), "NO"), // Norwegian (Norway)
        new Locale(LanguageCode.getC2("nno"), "NO"), // Norwegian (Norway)
        new Locale(LanguageCode.getC2("per"), "IR"), // Persian (Iran)
        new Locale(LanguageCode.getC2("pol"), "PL"), // Polish (Poland)
        new Locale(LanguageCode.getC2("por"), "BR"), // Portuguese (Brazil)
        new Locale(LanguageCode.getC2("por"), "PT"), // Portuguese (Portugal)
        new Locale(LanguageCode.getC2("rum"), "RO"), // Romanian (Romania)
        new Locale(LanguageCode.getC2("rus"), "RU"), // Russian (Russia)
        new Locale(LanguageCode.getC2("rus"), "UA"), // Russian (Ukraine)
        new Locale(LanguageCode.getC2("scc"), "RS"), // Serbian (Serbia)
        new Locale(LanguageCode.getC2("scc"), "YU"), // Serbian (Yugoslavia)
        new Locale(LanguageCode.getC2("scr"), "HR"), // Croatian (Croatia)
        new Locale(LanguageCode.getC2("scr"), "YU"), // Croatian (Yugoslavia)
        new Locale(LanguageCode.getC2("slo"), "SK"), // Slovak (Slovakia)
        new Locale(LanguageCode.getC2("slv"), "SI"), // Slovenian (Slovenia)
        new Locale(LanguageCode.getC2("spa"), "AR"), // Spanish (Argentina)
        new Locale(LanguageCode.getC2("spa"), "BO"), // Spanish (Bolivia)
        new Locale(LanguageCode.getC2("spa"), "CL"), // Spanish (Chile)
        new Locale(LanguageCode.getC2("spa"), "CO"), // Spanish (Colombia)
        new Locale(LanguageCode.getC2("spa"), "CR"), // Spanish (Costa Rica)
        new Locale(LanguageCode.getC2("spa"), "DO"), // Spanish (Dominican Republic)
        new Locale(LanguageCode.getC2("spa"), "EC"), // Spanish (Ecuador)
        new Locale(LanguageCode.getC2("spa"), "ES"), // Spanish (Spain)
        new Locale(LanguageCode.getC2("spa"), "GT"), // Spanish (Guatemala)
        new Locale(LanguageCode.getC2("spa"), "HN"), // Spanish (Honduras)
        new Locale(LanguageCode.getC2("spa"), "MX"), // Spanish (Mexico)
        new Locale(LanguageCode.getC2("spa"), "NI"), // Spanish (Nicaragua)
        new Locale(LanguageCode.getC2("spa"), "PA"), // Spanish (Panama)
        new Locale(LanguageCode.getC2("spa"), "PE"), // Spanish (Peru)
        new Locale(LanguageCode.getC2("spa"), "PR"), // Spanish (Puerto Rico)
        new Locale(LanguageCode.getC2("spa"), "PY"), // Spanish (Paraguay)
        new Locale(LanguageCode.getC2("spa"), "SV"), // Spanish (El Salvador)
        new Locale(LanguageCode.getC2("spa"), "UY"), // Spanish (Uruguay)
        new Locale(LanguageCode.getC2("spa"), "VE"), // Spanish (Venezuela)
        new Locale(LanguageCode.getC2("swe"), "FI"), // Swedish (Finland)
        new Locale(LanguageCode.getC2("swe"), "SE"), // Swedish (Sweden)
        new Locale(LanguageCode.getC2("tha"), "TH"), // Thai (Thailand)
        new Locale(LanguageCode.getC2("tur"), "TR"), // Turkish (Turkey)
        new Locale(LanguageCode.getC2("ukr"), "UA"), // Ukrainian (Ukraine)
        new Locale(LanguageCode.getC2("vie"), "VN")  // Vietnamese (Vietnam)
    };

    /**
     * This is the array with the collection of locales that is supported
     * for the interface language.  This is a constant list.
     */
    static final Locale[] supportedInterfaceLocales = 
    {
        new Locale(LanguageCode.getC2("chi")), // Chinese 
        new Locale(LanguageCode.getC2("cze")), // Czech
        new Locale(LanguageCode.getC2("dan")), // Danish 
        new Locale(LanguageCode.getC2("nld")), // Dutch 
        new Locale(LanguageCode.getC2("eng")), // English
        new Locale(LanguageCode.getC2("fin")), // Finnish
        new Locale(LanguageCode.getC2("fre")), // French 
        new Locale(LanguageCode.getC2("ger")), // German
        new Locale(LanguageCode.getC2("hun")), // Hungarian
        new Locale(LanguageCode.getC2("ita")), // Italian
        new Locale(LanguageCode.getC2("jpn")), // Japenese
        new Locale(LanguageCode.getC2("kor")), // Korean
        new Locale(LanguageCode.getC2("pol")), // Polish
        new Locale(LanguageCode.getC2("por")), // Portuguese
        new Locale(LanguageCode.getC2("rus")), // Russian
        new Locale(LanguageCode.getC2("scc")), // Serbian
        new Locale(LanguageCode.getC2("spa")), // Spanish
        new Locale(LanguageCode.getC2("swe")), // Swedish
        new Locale(LanguageCode.getC2("tur"))  // Turkish
    };
}
