/*
 * Holds two int codes, a remote system id and a search operator, and moves them through an
 * Archive. Store writes the remote system first and the operator second, and Load reads them back
 * in that same order, so the two methods must change together. Copy, the copy constructor and
 * clone all duplicate both fields.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoRemoteSystemSearchConstraint extends Archivable implements Cloneable
{

    public ProtoRemoteSystemSearchConstraint()
    {
    }

    public ProtoRemoteSystemSearchConstraint(ProtoRemoteSystemSearchConstraint other)
    {
        // A null argument fails the instanceof test in Copy, so it raises IllegalArgumentException
        // rather than leaving default values.
        Copy(other);
    }

    public ProtoRemoteSystemSearchConstraint(int remoteSystemEnum, int searchOperatorEnum)
    {
        m_remoteSystem = remoteSystemEnum;
        m_searchOperator = searchOperatorEnum;
    }

    public int getRemoteSystem()
    {
        return m_remoteSystem;
    }

    public void setRemoteSystem(int remoteSystemEnum)
    {
        m_remoteSystem = remoteSystemEnum;
    }

    public int getSearchOperator()
    {
        return m_searchOperator;
    }

    public void setSearchOperator(int searchOperatorEnum)
    {
        m_searchOperator = searchOperatorEnum;
    }

    public void Copy(Archivable a)
    {
        if (a instanceof ProtoRemoteSystemSearchConstraint)
        {
            ProtoRemoteSystemSearchConstraint other = (ProtoRemoteSystemSearchConstraint)a;
            m_remoteSystem = other.m_remoteSystem;
            m_searchOperator = other.m_searchOperator;
            return;
        }
        // Any Archivable that is not this type, including null, is rejected instead of being
        // copied partially.
        throw new IllegalArgumentException("Invalid arhivable object.");
    }

    public Object clone()
    {
        ProtoRemoteSystemSearchConstraint clone = new ProtoRemoteSystemSearchConstraint();
        clone.Copy(this);
        return clone;
    }

    public void Store(Archive out)
    {
        // The mode check runs before any write, so a loading archive is left untouched.
        if (!out.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        out.StoreInt(m_remoteSystem);
        out.StoreInt(m_searchOperator);
    }

    public void Load(Archive in)
    {
        if (!in.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // Read order mirrors Store: the first int is the remote system and the second is the
        // operator.
        m_remoteSystem = in.LoadInt();
        m_searchOperator = in.LoadInt();
    }

    /** Id of the remote system */
    public int m_remoteSystem;
    /**
     * Search operator
     */
    public int m_searchOperator;
}
