/*
 * Holds an entity definition made of integer parent, default-match and commentary fields, a
 * regional type name and an array of SmProperty entries, and moves it through an Archive. Store
 * writes the fields in a fixed order and Load reads them back in that same order, so the two must
 * change together. The value constructor, the copy constructor, Copy and clone pass the name and
 * the array through CloneHelper, while the setters keep whatever reference they are given. The
 * RegionalString and SmProperty classes are looked up by name on first use and cached in static
 * fields.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmEntity extends Archivable
    implements Cloneable
{
    public int m_parent;
    public RegionalString m_typeName = new RegionalString();
    /**
     * Starts as an empty array, so a default-built entity returns an empty array from
     * getProperties rather than null.
     */
    public SmProperty m_properties[] = new SmProperty[0];
    public int m_defaultMatch;
    public int m_commentary;

    public SmEntity()
    {
    }

    /**
     * Delegates to Copy, so passing null fails the instanceof test and throws
     * IllegalArgumentException.
     */
    public SmEntity(SmEntity imported)
    {
        Copy(imported);
    }

    public SmEntity(int parent, RegionalString typeName, SmProperty properties[], 
            int defaultMatch, int commentary)
    {
        m_parent = parent;
        // The class argument is resolved once and kept in regionalStringClass, and later calls
        // reuse the cached value.
        m_typeName = (RegionalString)CloneHelper.clone(typeName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_properties = (SmProperty[])CloneHelper.cloneArray(properties, (smPropertyClass != null) ? smPropertyClass : (smPropertyClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmProperty")));
        m_defaultMatch = defaultMatch;
        m_commentary = commentary;
    }

    public int getParent()
    {
        return m_parent;
    }

    public void setParent(int parent)
    {
        m_parent = parent;
    }

    public RegionalString getTypeName()
    {
        return m_typeName;
    }

    public void setTypeName(RegionalString typeName)
    {
        m_typeName = typeName;
    }

    public SmProperty[] getProperties()
    {
        return m_properties;
    }

    /**
     * Keeps the caller's array itself, unlike the constructor and Copy, so later changes to that
     * array show through this entity.
     */
    public void setProperties(SmProperty properties[])
    {
        m_properties = properties;
    }

    public int getDefaultMatch()
    {
        return m_defaultMatch;
    }

    public void setDefaultMatch(int defaultMatch)
    {
        m_defaultMatch = defaultMatch;
    }

    public int getCommentary()
    {
        return m_commentary;
    }

    public void setCommentary(int commentary)
    {
        m_commentary = commentary;
    }

    /**
     * Accepts any Archivable but acts only on an SmEntity or subclass. Every field is overwritten,
     * the integers directly and the name and array through CloneHelper.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof SmEntity)
        {
            SmEntity imported = (SmEntity)archivable;
            m_parent = imported.m_parent;
            m_typeName = (RegionalString)CloneHelper.clone(imported.m_typeName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
            m_properties = (SmProperty[])CloneHelper.cloneArray(imported.m_properties, (smPropertyClass != null) ? smPropertyClass : (smPropertyClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmProperty")));
            m_defaultMatch = imported.m_defaultMatch;
            m_commentary = imported.m_commentary;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a fresh SmEntity through the default constructor and Copy rather than Object.clone,
     * so the result is always exactly an SmEntity.
     */
    public Object clone()
    {
        SmEntity cloned = new SmEntity();
        cloned.Copy(this);
        return cloned;
    }

    public void Store(Archive archive)
    {
        // The mode check runs before anything is written, so an archive in loading mode gets no
        // partial output.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_parent);
        archive.Store(m_typeName);
        archive.StoreArray(m_properties);
        archive.StoreInt(m_defaultMatch);
        archive.StoreInt(m_commentary);
    }

    /**
     * Reads the parent, type name, properties, default match and commentary in the order Store
     * wrote them, replacing the defaults set at construction.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_parent = archive.LoadInt();
        m_typeName = (RegionalString)archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_properties = (SmProperty[])archive.LoadArray((smPropertyClass != null) ? smPropertyClass : (smPropertyClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmProperty")));
        m_defaultMatch = archive.LoadInt();
        m_commentary = archive.LoadInt();
    }

    // Resolves a class by name for the lazily cached class references below.
    private static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error so the lazy lookups can sit
            // inside field expressions without throws clauses.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Filled on first need and shared by all instances; null until then.
     */
    private static Class regionalStringClass;
    private static Class smPropertyClass;
}
