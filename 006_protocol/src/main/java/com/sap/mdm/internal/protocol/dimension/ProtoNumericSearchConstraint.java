/*
 * Pairs a double value with an integer search operator and serializes them through an Archive.
 * Store writes the double and then the int, Load reads them in the same order, and Copy feeds both
 * the copy constructor and clone. Both fields are primitives, so copying is a plain field
 * assignment.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoNumericSearchConstraint extends Archivable implements Cloneable
{
    public double m_value;
    public int m_searchOperator;

    public ProtoNumericSearchConstraint()
    {
    }

    public ProtoNumericSearchConstraint(ProtoNumericSearchConstraint src)
    {
        Copy(src);
    }

    public ProtoNumericSearchConstraint(double value, int searchOperator)
    {
        m_value = value;
        m_searchOperator = searchOperator;
    }

    public double getValue()
    {
        return m_value;
    }

    public void setValue(double value)
    {
        m_value = value;
    }

    public int getSearchOperator()
    {
        return m_searchOperator;
    }

    public void setSearchOperator(int searchOperator)
    {
        m_searchOperator = searchOperator;
    }

    /**
     * Accepts only this class. A different Archivable, or null, raises IllegalArgumentException,
     * which also makes the copy constructor fail on null.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoNumericSearchConstraint)
        {
            ProtoNumericSearchConstraint srcCast = (ProtoNumericSearchConstraint) src;
            m_value = srcCast.m_value;
            m_searchOperator = srcCast.m_searchOperator;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a default instance and lets Copy fill it, so clone and the copy constructor stay in
     * step.
     */
    public Object clone()
    {
        ProtoNumericSearchConstraint copy = new ProtoNumericSearchConstraint();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }else
        {
            // Order matters: Load expects the double first and the int second, so both methods
            // must change together.
            ar.StoreDouble(m_value);
            ar.StoreInt(m_searchOperator);
            return;
        }
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }else
        {
            m_value = ar.LoadDouble();
            m_searchOperator = ar.LoadInt();
            return;
        }
    }

}
