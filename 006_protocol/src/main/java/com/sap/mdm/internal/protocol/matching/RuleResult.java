/*
 * Pairs a rule id with a score and moves the two ints through an Archive, writing and reading the
 * id before the score.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class RuleResult extends Archivable implements Cloneable
{
    public int m_ruleId;
    public int m_score;

    /**
     * Both ints stay at their default of zero.
     */
    public RuleResult()
    {
    }

    /**
     * A null argument makes Copy throw IllegalArgumentException.
     */
    public RuleResult(RuleResult ruleResult)
    {
        Copy(ruleResult);
    }

    public RuleResult(
        int ruleId,
        int score)
    {
        m_ruleId = ruleId;
        m_score = score;
    }

    public int getRuleId()
    {
        return m_ruleId;
    }

    public void setRuleId(int value)
    {
        m_ruleId = value;
    }

    public int getScore()
    {
        return m_score;
    }

    public void setScore(int value)
    {
        m_score = value;
    }

    /**
     * Only a RuleResult is accepted; anything else, null included, throws before either field
     * changes.
     */
    public void Copy(Archivable o)
    {
        if (!(o instanceof RuleResult))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }

        RuleResult src = ((RuleResult) o);
        m_ruleId = src.m_ruleId;
        m_score = src.m_score;
    }

    public Object clone()
    {
        RuleResult clone = new RuleResult();
        clone.Copy(this);
        return clone;
    }

    /**
     * Throws when the archive is not in storing mode; Load must read the two ints in this same
     * order.
     */
    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }
        ar.StoreInt(m_ruleId);
        ar.StoreInt(m_score);
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        m_ruleId = ar.LoadInt();
        m_score = ar.LoadInt();
    }
}
