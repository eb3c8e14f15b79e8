/*
 * Describes a region by four RegionalString values: language code, country code, region code and
 * native name. The constructors, Copy and clone pass each value through CloneHelper.clone with the
 * RegionalString class. The setters and public fields keep whatever reference they are given.
 * Store writes the four values in a fixed order and Load reads them back in the same order, so the
 * two methods must change together. The RegionalString class is resolved by name once and cached
 * in a static field.
 */
package com.sap.mdm.internal.protocol.regions;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class RegionDefinition extends Archivable implements Cloneable
{
    public RegionalString m_languageCode;
    public RegionalString m_countryCode;
    public RegionalString m_regionCode;
    public RegionalString m_nativeName;
    /**
     * Null until the first clone or load, then filled by loadClass and reused by every instance.
     */
    static Class regionalStringClass;

    /**
     * Each field gets its own empty RegionalString, so getters do not return null on a new
     * instance.
     */
    public RegionDefinition()
    {
        m_languageCode = new RegionalString();
        m_countryCode = new RegionalString();
        m_regionCode = new RegionalString();
        m_nativeName = new RegionalString();
    }


    /**
     * The four empty values set here are replaced by Copy. A null or wrong-type source makes Copy
     * throw IllegalArgumentException.
     */
    public RegionDefinition(RegionDefinition src)
    {
        m_languageCode = new RegionalString();
        m_countryCode = new RegionalString();
        m_regionCode = new RegionalString();
        m_nativeName = new RegionalString();
        Copy(src);
    }


    /**
     * Each argument is passed through CloneHelper.clone before being stored, the same way Copy
     * treats an existing instance.
     */
    public RegionDefinition(RegionalString languageCode, RegionalString countryCode, RegionalString regionCode, RegionalString nativeName)
    {
        m_languageCode = (RegionalString)CloneHelper.clone(languageCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_countryCode = (RegionalString)CloneHelper.clone(countryCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_regionCode = (RegionalString)CloneHelper.clone(regionCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
        m_nativeName = (RegionalString)CloneHelper.clone(nativeName,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
    }


    public void Copy(Archivable src)
    {
        // The instanceof test is false for null, so null is rejected here as well.
        if(!(src instanceof RegionDefinition))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            RegionDefinition src_cast = (RegionDefinition)src;
            m_languageCode = (RegionalString)CloneHelper.clone(src_cast.m_languageCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_countryCode = (RegionalString)CloneHelper.clone(src_cast.m_countryCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_regionCode = (RegionalString)CloneHelper.clone(src_cast.m_regionCode,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_nativeName = (RegionalString)CloneHelper.clone(src_cast.m_nativeName,regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            return;
        }
    }


    public Object clone()
    {
        // Default construction then Copy(this) gives the clone values taken from this instance,
        // field by field.
        RegionDefinition cloned = new RegionDefinition();
        cloned.Copy(this);
        return cloned;
    }


    public void Store(Archive ar)
    {
        // An archive opened for loading is refused before any field is written.
        if(!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            // Write order is language, country, region, native name; Load depends on it.
            ar.Store(m_languageCode);
            ar.Store(m_countryCode);
            ar.Store(m_regionCode);
            ar.Store(m_nativeName);
            return;
        }
    }


    public void Load(Archive ar)
    {
        if(!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            // Reads in Store's order. All four fields share one type, so swapping two of these
            // lines would raise no error but would assign, say, the country code to
            // m_languageCode.
            m_languageCode = (RegionalString)ar.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_countryCode = (RegionalString)ar.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_regionCode = (RegionalString)ar.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            m_nativeName = (RegionalString)ar.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
            return;
        }
    }

	public RegionalString getLanguageCode() {
		return m_languageCode;
	}

	public void setLanguageCode(RegionalString languageCode) {
		m_languageCode = languageCode;
	}

	public RegionalString getCountryCode() {
		return m_countryCode;
	}

	public void setCountryCode(RegionalString countryCode) {
		m_countryCode = countryCode;
	}

	public RegionalString getRegionCode() {
		return m_regionCode;
	}

	public void setRegionCode(RegionalString regionCode) {
		m_regionCode = regionCode;
	}

	public RegionalString getNativeName() {
		return m_nativeName;
	}

	public void setNativeName(RegionalString nativeName) {
		m_nativeName = nativeName;
	}
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, so the inline lookups in the
     * constructors, Copy and Load need no checked-exception handling.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
