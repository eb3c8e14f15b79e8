/*
 * Carries a single byte through an Archive so this dimension has a serialized form. Store writes
 * the byte, Load reads it back, and Copy moves it between instances for the copy constructor and
 * clone.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoNamedSearchDimension extends Archivable implements Cloneable
{
    public byte m_notUsed;

    public ProtoNamedSearchDimension()
    {
    }

    public ProtoNamedSearchDimension(ProtoNamedSearchDimension src)
    {
        Copy(src);
    }

    public ProtoNamedSearchDimension(byte notUsed)
    {
        m_notUsed = notUsed;
    }

    public byte getNotUsed()
    {
        return m_notUsed;
    }

    public void setNotUsed(byte notUsed)
    {
        m_notUsed = notUsed;
    }

    /**
     * Only another instance of this class is accepted. Anything else, null included, raises
     * IllegalArgumentException.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoNamedSearchDimension)
        {
            ProtoNamedSearchDimension srcCast = (ProtoNamedSearchDimension) src;
            m_notUsed = srcCast.m_notUsed;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoNamedSearchDimension copy = new ProtoNamedSearchDimension();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive ar)
    {
        // Store and Load each check the archive's direction first and throw RuntimeException in
        // the wrong mode, before touching any data.
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }else
        {
            ar.StoreByte(m_notUsed);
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
            m_notUsed = ar.LoadByte();
            return;
        }
    }

}
