/*
 * Pairs a regional type name with an integer match type and moves the pair through an Archive,
 * writing the name and then the integer and reading them back in the same order. The constructors,
 * Copy and clone route the name through CloneHelper, while setTypeName keeps the given reference.
 * The RegionalString class is resolved by name once and cached statically.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmMatchProp extends Archivable
    implements Cloneable
{
    /**
     * Starts as a new RegionalString, so a default-built prop holds no null name unless
     * setTypeName is given one.
     */
    public RegionalString m_typeName = new RegionalString();
    public int m_matchType;

    public SmMatchProp()
    {
    }

    /**
     * Goes through Copy, so null throws IllegalArgumentException.
     */
    public SmMatchProp(SmMatchProp imported)
    {
        Copy(imported);
    }

    public SmMatchProp(RegionalString typeName, int matchType)
    {
        m_typeName = (RegionalString)CloneHelper.clone(typeName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_matchType = matchType;
    }

    public RegionalString getTypeName()
    {
        return m_typeName;
    }

    public void setTypeName(RegionalString typeName)
    {
        m_typeName = typeName;
    }

    public int getMatchType()
    {
        return m_matchType;
    }

    public void setMatchType(int matchType)
    {
        m_matchType = matchType;
    }

    /**
     * Checks the type before writing any field, so a wrong type or null throws and leaves this
     * object as it was.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof SmMatchProp)
        {
            SmMatchProp imported = (SmMatchProp)archivable;
            m_typeName = (RegionalString)CloneHelper.clone(imported.m_typeName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
            m_matchType = imported.m_matchType;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Built from the default constructor plus Copy, so the result is always an exact SmMatchProp.
     */
    public Object clone()
    {
        SmMatchProp cloned = new SmMatchProp();
        cloned.Copy(this);
        return cloned;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_typeName);
        archive.StoreInt(m_matchType);
    }

    public void Load(Archive archive)
    {
        // Refuses an archive in storing mode before reading anything.
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_typeName = (RegionalString)archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_matchType = archive.LoadInt();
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
            // Reports a missing class as an Error rather than a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class regionalStringClass;
}
