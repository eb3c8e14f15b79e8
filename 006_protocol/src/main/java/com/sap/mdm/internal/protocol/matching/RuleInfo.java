/*
 * Describes one matching rule and moves it through an Archive: an integer id, a regional name and
 * description, an operator code, three scores, and the array of RuleElement items it is built
 * from. Store writes these eight values in a fixed sequence that Load reads back in the same
 * sequence, so the two must change together. Copy, the full constructor and Load route the
 * RegionalString fields and the element array through CloneHelper or the archive, using Class
 * objects cached on first use. The setters keep the references they are given. clone and the copy
 * constructor both go through Copy.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class RuleInfo extends Archivable implements Cloneable
{
    public int m_id;
    public RegionalString m_name;
    public RegionalString m_description;
    public int m_ruleOperator;
    public int m_defaultScore;
    public int m_failureScore;
    public int m_succeedScore;
    public RuleElement[] m_ruleElements;

    /**
     * Leaves the int fields at zero and gives the name, description and element list empty objects
     * instead of null.
     */
    public RuleInfo()
    {
        m_name = new RegionalString();
        m_description = new RegionalString();
        m_ruleElements = new RuleElement[0];
    }

    /**
     * Sets defaults and then lets Copy overwrite every field; a null argument makes Copy throw
     * IllegalArgumentException.
     */
    public RuleInfo(RuleInfo ruleInfo)
    {
        m_name = new RegionalString();
        m_description = new RegionalString();
        m_ruleElements = new RuleElement[0];
        Copy(ruleInfo);
    }

    public RuleInfo(
        int id,
        RegionalString name,
        RegionalString description,
        int ruleOperator,
        int defaultScore,
        int failureScore,
        int succeedScore,
        RuleElement[] ruleElements)
    {
        m_id = id;
        // Name and description go through CloneHelper with the RegionalString class, resolved once
        // and then kept in regionalStringClass.
        m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_description = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(description, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_ruleOperator = ruleOperator;
        m_defaultScore = defaultScore;
        m_failureScore = failureScore;
        m_succeedScore = succeedScore;
        // The element array uses RuleElement as its component type, which is cached separately in
        // ruleElementClass.
        m_ruleElements = (RuleElement[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(ruleElements, ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int value)
    {
        m_id = value;
    }

    public RegionalString getName()
    {
        return m_name;
    }

    public void setName(RegionalString value)
    {
        m_name = value;
    }

    public RegionalString getDescription()
    {
        return m_description;
    }

    public void setDescription(RegionalString value)
    {
        m_description = value;
    }

    public int getRuleOperator()
    {
        return m_ruleOperator;
    }

    public void setRuleOperator(int value)
    {
        m_ruleOperator = value;
    }

    public int getDefaultScore()
    {
        return m_defaultScore;
    }

    public void setDefaultScore(int value)
    {
        m_defaultScore = value;
    }

    public int getFailureScore()
    {
        return m_failureScore;
    }

    public void setFailureScore(int value)
    {
        m_failureScore = value;
    }

    public int getSucceedScore()
    {
        return m_succeedScore;
    }

    public void setSucceedScore(int value)
    {
        m_succeedScore = value;
    }

    /**
     * Returns the internal array itself, so replacing an entry in it changes this rule.
     */
    public RuleElement[] getRuleElements()
    {
        return m_ruleElements;
    }

    /**
     * Keeps the reference as is, without the CloneHelper step used by the full constructor and
     * Copy.
     */
    public void setRuleElements(RuleElement[] value)
    {
        m_ruleElements = value;
    }

    /**
     * Any argument other than a RuleInfo, null included, is rejected before a field is written, so
     * this rule is left as it was.
     */
    public void Copy(Archivable o)
    {
        if (!(o instanceof RuleInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }

        RuleInfo src = ((RuleInfo) o);
        // The id, operator and three scores are plain ints and are assigned directly.
        m_id = src.m_id;
        m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(src.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_description = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(src.m_description, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_ruleOperator = src.m_ruleOperator;
        m_defaultScore = src.m_defaultScore;
        m_failureScore = src.m_failureScore;
        m_succeedScore = src.m_succeedScore;
        // For a source with three elements, cloneArray is handed that three-entry array and the
        // RuleElement class, and its result replaces this rule's array.
        m_ruleElements = (RuleElement[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(src.m_ruleElements, ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
    }

    /**
     * Starts from a default rule and lets Copy fill it, so a clone and a copy-constructed rule
     * hold the same values.
     */
    public Object clone()
    {
        RuleInfo clone = new RuleInfo();
        clone.Copy(this);
        return clone;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }
        // The id comes first and the element array last, and Load relies on this exact sequence;
        // ints go through StoreInt while objects use Store or StoreArray.
        ar.StoreInt(m_id);
        ar.Store(m_name);
        ar.Store(m_description);
        ar.StoreInt(m_ruleOperator);
        ar.StoreInt(m_defaultScore);
        ar.StoreInt(m_failureScore);
        ar.StoreInt(m_succeedScore);
        ar.StoreArray(m_ruleElements);
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        m_id = ar.LoadInt();
        // The class argument gives the archive the type to load for the two RegionalString values,
        // read in the same slots where Store wrote them.
        m_name = (RegionalString) ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_description = (RegionalString) ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_ruleOperator = ar.LoadInt();
        m_defaultScore = ar.LoadInt();
        m_failureScore = ar.LoadInt();
        m_succeedScore = ar.LoadInt();
        // Elements are read last, matching Store, with RuleElement as the component type.
        m_ruleElements = (RuleElement[]) ar.LoadArray(ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
    }

    /**
     * Both caches start null and are filled by the first constructor, Copy or Load call that needs
     * them, then shared by all instances.
     */
    static Class regionalStringClass;
    static Class ruleElementClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the callers'
     * signatures stay free of checked exceptions.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
