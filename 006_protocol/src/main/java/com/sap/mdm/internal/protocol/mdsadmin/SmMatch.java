/*
 * Describes a match setting made of five integers (repository, xml, match type, default match and
 * flags) plus an array of SmMatchProp entries, and serializes it through an Archive. Store writes
 * the five integers and then the array, and Load reads them back in exactly that order. The value
 * constructor, copy constructor, Copy and clone pass the array through CloneHelper, while setProps
 * keeps the caller's array. The SmMatchProp class is resolved by name once and cached in a static
 * field.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmMatch extends Archivable
    implements Cloneable
{
    public int m_repository;
    public int m_xml;
    public int m_matchType;
    public int m_defaultMatch;
    public int m_flags;
    /**
     * Empty rather than null by default, so a fresh match reports zero props.
     */
    public SmMatchProp m_props[] = new SmMatchProp[0];

    public SmMatch()
    {
    }

    /**
     * Relies on Copy, so null input throws IllegalArgumentException.
     */
    public SmMatch(SmMatch imported)
    {
        Copy(imported);
    }

    public SmMatch(int repository, int xml, int matchType, int defaultMatch, int flags, SmMatchProp props[])
    {
        m_repository = repository;
        m_xml = xml;
        m_matchType = matchType;
        m_defaultMatch = defaultMatch;
        m_flags = flags;
        // Only the array goes through CloneHelper; the integer arguments are plain values.
        m_props = (SmMatchProp[])CloneHelper.cloneArray(props, (smMatchPropClass != null) ? smMatchPropClass : (smMatchPropClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatchProp")));
    }

    public int getRepository()
    {
        return m_repository;
    }

    public void setRepository(int repository)
    {
        m_repository = repository;
    }

    public int getXml()
    {
        return m_xml;
    }

    public void setXml(int xml)
    {
        m_xml = xml;
    }

    public int getMatchType()
    {
        return m_matchType;
    }

    public void setMatchType(int matchType)
    {
        m_matchType = matchType;
    }

    public int getDefaultMatch()
    {
        return m_defaultMatch;
    }

    public void setDefaultMatch(int defaultMatch)
    {
        m_defaultMatch = defaultMatch;
    }

    public int getFlags()
    {
        return m_flags;
    }

    public void setFlags(int flags)
    {
        m_flags = flags;
    }

    public SmMatchProp[] getProps()
    {
        return m_props;
    }

    /**
     * No copy is made, so the array stays shared with the caller.
     */
    public void setProps(SmMatchProp props[])
    {
        m_props = props;
    }

    /**
     * Rejects anything that is not an SmMatch, null included, before touching any field, so a
     * failed call leaves this object unchanged.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof SmMatch)
        {
            SmMatch imported = (SmMatch)archivable;
            m_repository = imported.m_repository;
            m_xml = imported.m_xml;
            m_matchType = imported.m_matchType;
            m_defaultMatch = imported.m_defaultMatch;
            m_flags = imported.m_flags;
            m_props = (SmMatchProp[])CloneHelper.cloneArray(imported.m_props, (smMatchPropClass != null) ? smMatchPropClass : (smMatchPropClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatchProp")));
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Copies from this into a fresh default instance, so a subclass calling it still gets a plain
     * SmMatch.
     */
    public Object clone()
    {
        SmMatch cloned = new SmMatch();
        cloned.Copy(this);
        return cloned;
    }

    public void Store(Archive archive)
    {
        // Fails before writing when the archive is in loading mode.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_repository);
        archive.StoreInt(m_xml);
        archive.StoreInt(m_matchType);
        archive.StoreInt(m_defaultMatch);
        archive.StoreInt(m_flags);
        // The array comes last, and Load reads it last too, after the five integers.
        archive.StoreArray(m_props);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_repository = archive.LoadInt();
        m_xml = archive.LoadInt();
        m_matchType = archive.LoadInt();
        m_defaultMatch = archive.LoadInt();
        m_flags = archive.LoadInt();
        // The element class passed in is the cached SmMatchProp class, resolved here if no earlier
        // call filled it.
        m_props = (SmMatchProp[])archive.LoadArray((smMatchPropClass != null) ? smMatchPropClass : (smMatchPropClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatchProp")));
    }

    // Resolves a class by name for the lazily cached class reference below.
    private static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared by every SmMatch and null until the first constructor, Copy or Load that needs it.
     */
    private static Class smMatchPropClass;
}
