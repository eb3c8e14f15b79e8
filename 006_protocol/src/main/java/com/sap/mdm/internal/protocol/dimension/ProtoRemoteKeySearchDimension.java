/*
 * Gives this search dimension a serialized form that carries one byte. Store writes it, Load reads
 * it back, and Copy moves it between instances for the copy constructor and clone.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoRemoteKeySearchDimension extends Archivable implements Cloneable
{
    /**
     * Defaults to zero and is written and read as a single byte.
     */
    public byte m_notUsed;

    public ProtoRemoteKeySearchDimension()
    {
    }

    public ProtoRemoteKeySearchDimension(ProtoRemoteKeySearchDimension src)
    {
        Copy(src);
    }

    public ProtoRemoteKeySearchDimension(byte notUsed)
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
     * Only another instance of this class is accepted. Null or any other Archivable raises
     * IllegalArgumentException.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoRemoteKeySearchDimension)
        {
            ProtoRemoteKeySearchDimension srcCast = (ProtoRemoteKeySearchDimension) src;
            m_notUsed = srcCast.m_notUsed;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoRemoteKeySearchDimension copy = new ProtoRemoteKeySearchDimension();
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
            ar.StoreByte(m_notUsed);
            return;
        }
    }

    public void Load(Archive ar)
    {
        // Throws RuntimeException unless the archive is in loading mode, and leaves the field
        // unchanged.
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
