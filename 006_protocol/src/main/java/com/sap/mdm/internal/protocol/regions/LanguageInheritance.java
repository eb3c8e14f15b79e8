/*
 * Holds an ordered array of Region language ids and an int cutoff, with copy, clone and archive
 * support. Copy and the two-argument constructor pass the array through
 * CloneHelper.cloneRegionArray. The setters and the public fields share references directly. Store
 * writes the array and then the int, and Load reads them back in that order.
 */
package com.sap.mdm.internal.protocol.regions;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class LanguageInheritance extends Archivable implements Cloneable
{
    public Region m_languageIds[];
    public int m_inheritanceCutoff;


    /**
     * The cutoff keeps Java's default of 0 here, and the array starts empty rather than null.
     */
    public LanguageInheritance()
    {
        m_languageIds = new Region[0];
    }


    /**
     * Copy rejects a null or non-LanguageInheritance source with IllegalArgumentException.
     */
    public LanguageInheritance(LanguageInheritance src)
    {
        Copy(src);
    }


    public LanguageInheritance(Region languageIds[], int inheritanceCutoff)
    {
        m_languageIds = CloneHelper.cloneRegionArray(languageIds);
        m_inheritanceCutoff = inheritanceCutoff;
    }


    public void Copy(Archivable src)
    {
        if(!(src instanceof LanguageInheritance))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            LanguageInheritance src_cast = (LanguageInheritance)src;
            m_languageIds = CloneHelper.cloneRegionArray(src_cast.m_languageIds);
            m_inheritanceCutoff = src_cast.m_inheritanceCutoff;
            return;
        }
    }


    public Object clone()
    {
        // Default construction followed by Copy(this) gives the clone values taken from this
        // instance.
        LanguageInheritance cloned = new LanguageInheritance();
        cloned.Copy(this);
        return cloned;
    }


	public Region[] getLanguageIds() {
		return m_languageIds;
	}


    public void Store(Archive ar)
    {
        if(!ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // Order matters: Load reads the region array before the int.
        ar.StoreRegionArray(m_languageIds);
        ar.StoreInt(m_inheritanceCutoff);
    }


    public void Load(Archive ar)
    {
        if(!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_languageIds = ar.LoadRegionArray();
            m_inheritanceCutoff = ar.LoadInt();
            return;
        }
    }


	public void setLanguageIds(Region[] languageIds) {
		m_languageIds = languageIds;
	}


	public int getInheritanceCutoff() {
		return m_inheritanceCutoff;
	}


	public void setInheritanceCutoff(int inheritanceCutoff) {
		m_inheritanceCutoff = inheritanceCutoff;
	}
}
