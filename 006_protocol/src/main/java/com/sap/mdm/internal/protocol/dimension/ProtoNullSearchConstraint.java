/*
 * Wraps one boolean search flag and gives it a serialized form. Store writes it as a single
 * boolean, Load reads it back, and Copy, shared by the copy constructor and clone, transfers it
 * between instances.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoNullSearchConstraint extends Archivable implements Cloneable
{
    /**
     * Defaults to false with the no-argument constructor, which is also the starting state that
     * clone copies onto.
     */
    public boolean m_value;

    public ProtoNullSearchConstraint()
    {
    }

    public ProtoNullSearchConstraint(ProtoNullSearchConstraint src)
    {
        Copy(src);
    }

    public ProtoNullSearchConstraint(boolean value)
    {
        m_value = value;
    }

    public boolean getValue()
    {
        return m_value;
    }

    public void setValue(boolean value)
    {
        m_value = value;
    }

    /**
     * Rejects any source that is not this class, including null, with IllegalArgumentException.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoNullSearchConstraint)
        {
            ProtoNullSearchConstraint srcCast = (ProtoNullSearchConstraint) src;
            m_value = srcCast.m_value;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoNullSearchConstraint copy = new ProtoNullSearchConstraint();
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
            ar.StoreBoolean(m_value);
            return;
        }
    }

    /**
     * Throws unless the archive is in loading mode.
     */
    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }else
        {
            m_value = ar.LoadBoolean();
            return;
        }
    }

}
