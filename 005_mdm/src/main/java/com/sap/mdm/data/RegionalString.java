package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

/**
 * Class to hold a localized string for usage in an entity field like fields of
 * datatype LSTRING.
 * 
 * 
 */
public class RegionalString extends Archivable implements Cloneable
{
    /**************************** Members *****************************/
    /**
     * the string
     */
    private String m_string;

    /**
     * the region code
     */
    private String m_regionCode;
    
    private static final MdmLogger LOG = MdmLogger.getLogger(RegionalString.class);        /***************************** RegionalString(), RegionalString(String String, String RegionCode = Region.DataLanguage.NON_LINGUAL) *****************************/
    

    /**
     * Default c'tor. Creates an empty unlocalized string.
     */
    public RegionalString()
    {
        // Delegates to the one-argument constructor, so the default object has an empty string and
        // the non-lingual data-language region code, never null fields.
        this("");
        if( LOG.bePath() )
            LOG.entering("RegionalString");
        if( LOG.bePath() )
            LOG.exiting("RegionalString");
    }

    /**
     * Copy c'tor
     * 
     * @param string RegionalString to be copied
     */
    public RegionalString( RegionalString string )
    {
        if( LOG.bePath() )
            LOG.entering("RegionalString", string);
        
        // Checked before any field is touched, so a null source leaves no half-built object
        // behind.
        if (string == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "string"); //$NON-NLS-1$//$NON-NLS-2$
        }

        //  Copy both string and region.
        setString(string.getString());
        // Goes through the private setter, which rejects a null region code, so a source with a
        // null code fails here instead of being copied.
        setRegionCode(string.getRegionCode());
        
        if( LOG.bePath() )
            LOG.exiting("RegionalString");
    }

    /**
     * Constructs a RegionalString object consisting of a Unicode string that is
     * not localized
     * 
     * @param String String
     */
    public RegionalString( String string )
    {
        // The default region is the data-language non-lingual code, not the interface-language
        // one; the two constants hold different codes.
        this(string, Region.DataLanguage.NON_LINGUAL.getRegionCode());
        
        if( LOG.bePath() )
            LOG.entering("RegionalString", string);
        if( LOG.bePath() )
            LOG.exiting("RegionalString");
    }

    /**
     * Constructs a RegionalString object consisting of a Unicode string and a
     * region code.
     */
    public RegionalString( String String, String RegionCode )
    {
        if( LOG.bePath() )
            LOG.entering("RegionalString", new Object[]{ String, RegionCode });
        
        // Both fields are kept non-null from construction on; equals, hashCode and toString
        // dereference them without checks and rely on this.
        if (String == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "string"); //$NON-NLS-1$//$NON-NLS-2$
        }
        if (RegionCode == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode"); //$NON-NLS-1$//$NON-NLS-2$
        }
        m_string = String;
        m_regionCode = RegionCode;
        
        if( LOG.bePath() )
            LOG.exiting("RegionalString");
    }

    /***************************** GetRegionCode(), SetRegionCode() ****************************/
    
    /**
     * Returns the region code that corresponds to the regional context of the
     * localized string
     * 
     * @return RegionCode
     */
    public String getRegionCode()
    {
        if( LOG.bePath() )
            LOG.entering("getRegionCode");
        
        if( LOG.bePath() )
            LOG.exiting("getRegionCode", m_regionCode );
        return m_regionCode;
    }

    /**
     * Sets the region code that corresponds to the regional context of the
     * localized string.
     * 
     * @param RegionCode String
     */
    private void setRegionCode( String RegionCode )
    {
        if( LOG.bePath() )
            LOG.entering("setRegionCode", RegionCode);
        
        if (RegionCode == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode"); //$NON-NLS-1$//$NON-NLS-2$
        }
        m_regionCode = RegionCode;
        
        if( LOG.bePath() )
            LOG.exiting("setRegionCode");
    }



    /****************************  getString() ,GetString(), setString()********************************/

    /**
     * returns the string
     * 
     * @return string
     */
    public String getString()
    {
        if( LOG.bePath() )
            LOG.entering("getString");
        if( LOG.bePath() )
            LOG.exiting("getString", m_string );
        return m_string;
    }

    /**
     * Returns the Unicode value of the localized string.
     * 
     * @return string
     */
    public String GetString()
    {
        if( LOG.bePath() )
            LOG.entering("GetString");
        String str = getString();
        if( LOG.bePath() )
            LOG.exiting("GetString", str );
        return str;
    }

    /**
     * Sets the string
     * 
     * @param String
     */
    public void setString( String String )
    {
        if( LOG.bePath() )
            LOG.entering("setString", String);
        
        if (String == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "string"); //$NON-NLS-1$//$NON-NLS-2$
        }
        m_string = String;
        
        if( LOG.bePath() )
            LOG.exiting("setString");
    }



    /*******************************copy(), clone()***********************************/
    /**
     * Sets the content of the RegionalString object to that of the specified
     * RegionalString.
     * 
     * @param that other RegionalString (not null)
     */
    public void copy( RegionalString that )
    {
        if( LOG.bePath() )
            LOG.entering("copy", that);
        
        if (that == null)
        {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "that"); //$NON-NLS-1$//$NON-NLS-2$
        }

        // Copies the fields directly without the setter checks; the source already keeps both
        // fields non-null, so the invariant still holds.
        m_string = that.m_string;
        m_regionCode = that.m_regionCode;
        
        if( LOG.bePath() )
            LOG.exiting("copy");
    }

    /**
     * Clones a RegionalString.
     * 
     * @param o Object
     */
    public void clone( Object o )
    {
        if( LOG.bePath() )
            LOG.entering("clone", o);
        
        // Also rejects null, because instanceof is false for null, so callers get an
        // illegal-argument error rather than a null-pointer one.
        if (!(o instanceof RegionalString))
        {
            throw new MdmIllegalArgumentException();
        }

        copy((RegionalString) o);
        
        if( LOG.bePath() )
            LOG.exiting("clone");
    }

    /**
     * Returns a clone of the RegionalString object.
     * 
     * @return clone
     */
    public Object clone()
    {
        if( LOG.bePath() )
            LOG.entering("clone");
        RegionalString cloned = null;
        try
        {
            // The shallow copy is enough because both fields are immutable strings, so the clone
            // and the original never share mutable state.
            cloned = (RegionalString) super.clone();
        }
        catch (java.lang.CloneNotSupportedException e)
        {
            // This class implements Cloneable, so the exception cannot occur here; AssertionError
            // marks it as unreachable.
            throw new AssertionError(e);
        }
        if( LOG.bePath() )
            LOG.exiting("clone", cloned );
        return cloned;
    }



    /********************************equals(Object obj), toString(), hashCode() ********************************/
    /**
     * Determines whether this RegionalString object represents the same value as 
     * another RegionalString object
     * 
     * @param pObject = object to check (may be null).
     * @return True if the object has the same value as this object; otherwise False.
     */
    public boolean equals( Object pObject )
    {
        if( LOG.bePath() )
            LOG.entering("equals", pObject);
        
        if (pObject == null)
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(false));
            return false;
        }

        if (!(pObject instanceof RegionalString))
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(false));
            return false;
        }

        RegionalString pOtherStringEntity = (RegionalString) pObject;
        // Region code and text must both match; the same text under different region codes is not
        // equal.
        if (!getRegionCode().equals(pOtherStringEntity.getRegionCode()))
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (!getString().equals(pOtherStringEntity.getString()))
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(false));
            return false;
        }

        if( LOG.bePath() )
            LOG.exiting("equals", new Boolean(true));
        return true;
    }

    /**
     * Returns a string representation of the localized string
     * 
     * @return String
     */
    public String toString()
    {
        if( LOG.bePath() )
            LOG.entering("toString");
        String str =  getString();
        if( LOG.bePath() )
            LOG.exiting("toString", str);
        return str;
    }

    /**
     * Returns a hash code for the localized string.
     * 
     * @return hash code
     */
    public int hashCode()
    {
        if( LOG.bePath() )
            LOG.entering("hashCode");
        if( LOG.bePath() )
            LOG.exiting("hashCode", new Integer(m_regionCode.hashCode() + m_string.hashCode()));
        // The sum matches equals, because equal objects have equal codes and equal strings;
        // swapping the two values between fields gives the same hash, which is allowed.
        return m_regionCode.hashCode() + m_string.hashCode();
    }


    /**************************** Load(Archive ioArchive), Store(Archive ioArchive), Copy(Archivable pSource), Empty() ********************************/
    /**
     * Load the object content from the archive.
     * 
     * @param ioArchive
     *            (not null) - Archive from which the object is loaded.
     */
    public void Load( Archive ioArchive )
    {
        if( LOG.bePath() )
            LOG.entering("Load", ioArchive);
        // The archive must be in loading mode; a storing archive is rejected before anything is
        // read.
        if (!ioArchive.IsLoading())
        {
            throw new ArchiveException("APII_MSG_A2iArchiveNotForLoading");
        }

        // Loads into a temporary object and then copies its values, so this object keeps its old
        // values if the load throws.
        RegionalString string = ioArchive.LoadLocalizedString();

        // copy the two attributes.
        setRegionCode(string.getRegionCode());
        // The region code is set first; if the string setter then rejects null, the region code
        // has already changed.
        setString(string.getString());
        
        if( LOG.bePath() )
            LOG.exiting("Load");
    }

    /**
     * Store the object content to the archive.
     * 
     * @param ioArchive
     *            (not null) - Archive to which the object is stored.
     */
    public void Store( Archive ioArchive )
    {
        if( LOG.bePath() )
            LOG.entering("Store", ioArchive);
        if (!ioArchive.IsStoring())
        {
            // Unlike Load, this uses the general runtime exception rather than ArchiveException.
            throw new MdmRuntimeException("APII_MSG_A2iArchiveNotForStoring");

        }

        ioArchive.StoreLocalizedString(this);
        
        if( LOG.bePath() )
            LOG.exiting("Store");
    }

    /**
     * Implements Archivable.Copy() by copying the string and region code of
     * the given RegionalString.
     */
    public void Copy( Archivable pSource )
    {
        if( LOG.bePath() )
            LOG.entering("Copy", pSource);
        // Any other type, including null, leads to the illegal-argument error below, and this
        // object keeps its values.
        if (pSource instanceof RegionalString)
        {
            RegionalString cloned = (RegionalString) pSource;
            m_string = cloned.m_string;
            m_regionCode = cloned.m_regionCode;
            
            if( LOG.bePath() )
                LOG.exiting("Copy");
            
            return;
        }
        else
        {
            throw new MdmIllegalArgumentException("APII_MSG_InvalArchivableObject");
        }
    }

    /**
     * Implements Archivable::Empty(). Sets the string to an empty string.
     */
    public void Empty()
    {
        if( LOG.bePath() )
            LOG.entering("Empty");
        
        // Only the text is cleared; the region code stays the same.
        setString(""); //$NON-NLS-1$

        if( LOG.bePath() )
            LOG.exiting("Empty");
    }
}
