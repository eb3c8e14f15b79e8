/*
 * Converts region records both ways between the protocol RegionDefinition and RegionProperties.
 * The protocol side holds a three-letter language code and a region code without the language.
 * RegionProperties holds a Locale with the two-letter language code and a region code that starts
 * with the three-letter language. The two methods therefore add that prefix and strip it again.
 */
package com.sap.mdm.internal;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.langstrings.LanguageCode;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;

import java.util.Locale;

public class RegionDefinitionHelper
{
	public static RegionProperties convertFrom(RegionDefinition region)
	{
		RegionProperties regProp = new RegionProperties();
		regProp.setName(region.getNativeName().getString());
		String lang = region.getLanguageCode().getString();
		String country = region.getCountryCode().getString();
		regProp.setLocale(new Locale(LanguageCode.getC2(lang), country));
		// The protocol's three-letter language is prepended, so language "abc" and region code
		// "XY" give "abcXY", which the reverse method cuts back to "XY".
		regProp.setRegionCode(lang + region.getRegionCode().getString());
		return regProp;
	}

	public static RegionDefinition convertFrom(RegionProperties regProp)
	{
		RegionDefinition def = new RegionDefinition();
		//Convert to a C3 language code
		String lang = LanguageCode.getC3(regProp.getLocale().getLanguage());
		def.setLanguageCode(new RegionalString(lang));
		String country = regProp.getLocale().getCountry();
		def.setCountryCode(new RegionalString(country));
		//Remove LanguageCode value from Region record
		String regCode = "";
		if(regProp.getRegionCode()!=null)
			regCode = regProp.getRegionCode().substring(3);
		def.setRegionCode(new RegionalString(regCode));
		def.setNativeName(new RegionalString(regProp.getName()));
		return def;
	}
}
