/*
 * Carries one placeholder byte through an Archive, which gives the dimension a one-byte form when
 * it is stored. Store writes that byte and Load reads it back, while Copy, the copy constructor
 * and clone duplicate it.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoRemoteSystemSearchDimension extends Archivable implements Cloneable
{

    public ProtoRemoteSystemSearchDimension()
    {
    }

    public ProtoRemoteSystemSearchDimension(ProtoRemoteSystemSearchDimension other)
    {
        // Null or a different Archivable type makes Copy throw IllegalArgumentException.
        Copy(other);
    }

    public ProtoRemoteSystemSearchDimension(byte notUsedByte)
    {
        m_notUsed = notUsedByte;
    }

    public byte getNotUsed()
    {
        return m_notUsed;
    }

    public void setNotUsed(byte notUsedByte)
    {
        m_notUsed = notUsedByte;
    }

    public void Copy(Archivable a)
    {
        if (a instanceof ProtoRemoteSystemSearchDimension)
        {
            m_notUsed = ((ProtoRemoteSystemSearchDimension)a).m_notUsed;
            return;
        }
        throw new IllegalArgumentException("Invalid arhivable object.");
    }

    public Object clone()
    {
        ProtoRemoteSystemSearchDimension clone = new ProtoRemoteSystemSearchDimension();
        clone.Copy(this);
        return clone;
    }

    public void Store(Archive out)
    {
        if (!out.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        out.StoreByte(m_notUsed);
    }

    public void Load(Archive in)
    {
        if (!in.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // Exactly one byte is read to match the single byte Store writes, so whatever follows in
        // the archive stays aligned.
        m_notUsed = in.LoadByte();
    }

    /**
     * Placeholder byte, not used
     */
    public byte m_notUsed;
}
