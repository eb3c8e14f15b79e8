/*
 * Pairs two regional strings, an XML name and a language name, and moves them through an Archive.
 * Store writes the XML name and then the language name, and Load reads them back in that order.
 * The constructors, Copy and clone pass both strings through CloneHelper, while the setters store
 * the given reference. The RegionalString class is looked up once by name and cached statically.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmLanguageSpec extends Archivable
    implements Cloneable
{
    public RegionalString m_xmlName = new RegionalString();
    public RegionalString m_languageName = new RegionalString();

    public SmLanguageSpec()
    {
    }

    /**
     * Delegates to Copy, so a null argument ends in IllegalArgumentException.
     */
    public SmLanguageSpec(SmLanguageSpec imported)
    {
        Copy(imported);
    }

    public SmLanguageSpec(RegionalString xmlName, RegionalString languageName)
    {
        // Both arguments share the single cached regionalStringClass, and whichever lookup runs
        // first fills it for the other.
        m_xmlName = (RegionalString)CloneHelper.clone(xmlName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_languageName = (RegionalString)CloneHelper.clone(languageName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
    }

    public RegionalString getXmlName()
    {
        return m_xmlName;
    }

    /**
     * Stores the reference as given, so null is accepted here and reaches Store unchanged.
     */
    public void setXmlName(RegionalString xmlName)
    {
        m_xmlName = xmlName;
    }

    public RegionalString getLanguageName()
    {
        return m_languageName;
    }

    public void setLanguageName(RegionalString languageName)
    {
        m_languageName = languageName;
    }

    /**
     * Only an SmLanguageSpec or subclass is accepted; anything else, including null, throws before
     * any field changes.
     */
    public void Copy(Archivable archivable)
    {
        if(archivable instanceof SmLanguageSpec)
        {
            SmLanguageSpec imported = (SmLanguageSpec)archivable;
            m_xmlName = (RegionalString)CloneHelper.clone(imported.m_xmlName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
            m_languageName = (RegionalString)CloneHelper.clone(imported.m_languageName, (regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Always yields an exact SmLanguageSpec through Copy, not through Object.clone.
     */
    public Object clone()
    {
        SmLanguageSpec cloned = new SmLanguageSpec();
        cloned.Copy(this);
        return cloned;
    }

    public void Store(Archive archive)
    {
        // Checked first so nothing is written to an archive in loading mode.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_xmlName);
        archive.Store(m_languageName);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // Both fields are read with the same class, in the order Store wrote them.
        m_xmlName = (RegionalString)archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
        m_languageName = (RegionalString)archive.Load((regionalStringClass != null) ? regionalStringClass : (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")));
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
            // Rethrows as NoClassDefFoundError so a missing class surfaces as an Error at the lazy
            // lookup.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class regionalStringClass;
}
