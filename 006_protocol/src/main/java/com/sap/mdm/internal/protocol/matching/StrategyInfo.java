/*
 * Describes a matching strategy and moves it through an Archive. It holds an id, a regional name,
 * min and max scores, lower and upper thresholds, a flat int array of included rules, a nested int
 * array of required rules, required fields given as RuleElement items, and a table id. Store
 * writes these ten values in a fixed sequence and Load reads them back in the same one, so the two
 * must change together. The full constructor, Copy and Load route the name and arrays through
 * CloneHelper or the archive, with Class objects cached on first use. The setters keep the
 * references they are given, and clone and the copy constructor both go through Copy.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class StrategyInfo extends Archivable implements Cloneable
{
    public int m_id;
    public RegionalString m_name;
    public int m_minScore;
    public int m_maxScore;
    public int m_lowerThreshold;
    public int m_upperThreshold;
    public int[] m_includeRules;
    /**
     * Each inner int[] is one row; rows may differ in length and are handled as objects of class
     * int[] by CloneHelper and the archive.
     */
    public int[][] m_requiredRules;
    public RuleElement[] m_requiredFields;
    public int m_tableId;

    /**
     * Int fields stay zero, and the name and the three arrays start as empty objects; new
     * int[0][0] gives an outer array of length zero, so none of these is null after this
     * constructor.
     */
    public StrategyInfo()
    {
        m_name = new RegionalString();
        m_includeRules = new int[0];
        m_requiredRules = new int[0][0];
        m_requiredFields = new RuleElement[0];
    }

    /**
     * Defaults are set and then replaced by Copy; a null argument makes Copy throw
     * IllegalArgumentException.
     */
    public StrategyInfo(StrategyInfo strategyInfo)
    {
        m_name = new RegionalString();
        m_includeRules = new int[0];
        m_requiredRules = new int[0][0];
        m_requiredFields = new RuleElement[0];
        Copy(strategyInfo);
    }

    public StrategyInfo(
        int id,
        RegionalString name,
        int minScore,
        int maxScore,
        int lowerThreshold,
        int upperThreshold,
        int[] includeRules,
        int[][] requiredRules,
        RuleElement[] requiredFields,
        int tableId)
    {
        m_id = id;
        m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_minScore = minScore;
        m_maxScore = maxScore;
        m_lowerThreshold = lowerThreshold;
        m_upperThreshold = upperThreshold;
        // The flat int array goes through cloneIntArray, which takes no class argument, while the
        // nested array below goes through cloneArray.
        m_includeRules = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(includeRules);
        // Class.forName("[I") resolves to int[].class, the component type of the nested array, and
        // the result is cached in intArrayClass.
        m_requiredRules = (int[][]) com.sap.mdm.internal.io.CloneHelper.cloneArray(requiredRules, intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass);
        m_requiredFields = (RuleElement[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(requiredFields, ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
        m_tableId = tableId;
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

    public int getMinScore()
    {
        return m_minScore;
    }

    public void setMinScore(int value)
    {
        m_minScore = value;
    }

    public int getMaxScore()
    {
        return m_maxScore;
    }

    public void setMaxScore(int value)
    {
        m_maxScore = value;
    }

    public int getLowerThreshold()
    {
        return m_lowerThreshold;
    }

    public void setLowerThreshold(int value)
    {
        m_lowerThreshold = value;
    }

    public int getUpperThreshold()
    {
        return m_upperThreshold;
    }

    public void setUpperThreshold(int value)
    {
        m_upperThreshold = value;
    }

    /**
     * Returns the internal array, so the caller's writes show up in this strategy; the same holds
     * for the other array getters.
     */
    public int[] getIncludeRules()
    {
        return m_includeRules;
    }

    public void setIncludeRules(int[] value)
    {
        m_includeRules = value;
    }

    public int[][] getRequiredRules()
    {
        return m_requiredRules;
    }

    public void setRequiredRules(int[][] value)
    {
        m_requiredRules = value;
    }

    public RuleElement[] getRequiredFields()
    {
        return m_requiredFields;
    }

    public void setRequiredFields(RuleElement[] value)
    {
        m_requiredFields = value;
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int value)
    {
        m_tableId = value;
    }

    /**
     * Anything other than a StrategyInfo, null included, throws before any field is written.
     */
    public void Copy(Archivable o)
    {
        if (!(o instanceof StrategyInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }

        StrategyInfo src = ((StrategyInfo) o);
        m_id = src.m_id;
        m_name = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(src.m_name, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_minScore = src.m_minScore;
        m_maxScore = src.m_maxScore;
        m_lowerThreshold = src.m_lowerThreshold;
        m_upperThreshold = src.m_upperThreshold;
        // Arrays are handled as in the full constructor: cloneIntArray for the flat list, and
        // cloneArray with int[] or RuleElement as component type for the others.
        m_includeRules = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(src.m_includeRules);
        m_requiredRules = (int[][]) com.sap.mdm.internal.io.CloneHelper.cloneArray(src.m_requiredRules, intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass);
        m_requiredFields = (RuleElement[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(src.m_requiredFields, ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
        m_tableId = src.m_tableId;
    }

    /**
     * A default strategy is filled by Copy, so cloning and the copy constructor give equal values.
     */
    public Object clone()
    {
        StrategyInfo clone = new StrategyInfo();
        clone.Copy(this);
        return clone;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }
        // The id is written first and the table id last; changing this order without the same
        // change in Load would shift every later value.
        ar.StoreInt(m_id);
        ar.Store(m_name);
        ar.StoreInt(m_minScore);
        ar.StoreInt(m_maxScore);
        ar.StoreInt(m_lowerThreshold);
        ar.StoreInt(m_upperThreshold);
        // The flat array uses StoreIntArray, while the nested array and the RuleElement array both
        // use StoreArray.
        ar.StoreIntArray(m_includeRules);
        ar.StoreArray(m_requiredRules);
        ar.StoreArray(m_requiredFields);
        ar.StoreInt(m_tableId);
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        m_id = ar.LoadInt();
        m_name = (RegionalString) ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_minScore = ar.LoadInt();
        m_maxScore = ar.LoadInt();
        m_lowerThreshold = ar.LoadInt();
        m_upperThreshold = ar.LoadInt();
        // LoadIntArray takes no class, unlike the two LoadArray calls that follow, which are given
        // the component type of their entries.
        m_includeRules = ar.LoadIntArray();
        m_requiredRules = (int[][]) ar.LoadArray(intArrayClass == null ? (intArrayClass = loadClass("[I")) : intArrayClass);
        m_requiredFields = (RuleElement[]) ar.LoadArray(ruleElementClass == null ? (ruleElementClass = loadClass("com.sap.mdm.internal.protocol.matching.RuleElement")) : ruleElementClass);
        // The table id is read last to match its place in Store.
        m_tableId = ar.LoadInt();
    }

    /**
     * Three lazily filled caches shared by all instances; each stays null until a constructor,
     * Copy or Load first needs it.
     */
    static Class regionalStringClass;
    static Class intArrayClass;
    static Class ruleElementClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so no caller has
     * to declare a checked exception.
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
