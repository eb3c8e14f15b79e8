/*
 * Wraps a single byte so this type can take part in the Archivable copy, clone and archive
 * protocol. Copy assigns the byte directly, and Store and Load archive only that byte.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoMaskSearchDimension extends Archivable
    implements Cloneable
{
    /**
     * Defaults to zero and is the whole state of the object and of its archived form.
     */
    public byte m_notUsed;

    public ProtoMaskSearchDimension() {
    }
        
    public ProtoMaskSearchDimension(final ProtoMaskSearchDimension proto)
    {
        Copy(proto);
    }
    
    public ProtoMaskSearchDimension(final byte notUsed)
    {
        m_notUsed = notUsed;
    }
    
    public byte getNotUsed() {
        return m_notUsed;
    }
    
    public void setNotUsed(final byte notUsed) {
        m_notUsed = notUsed;
    }
    
    public void Copy(final Archivable object)
    {
        // Null or another type fails this check and raises IllegalArgumentException.
        if (object instanceof ProtoMaskSearchDimension)
        {
            final ProtoMaskSearchDimension item = (ProtoMaskSearchDimension)object;
            m_notUsed = item.m_notUsed;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        // Fresh instance filled through Copy, the same path as the copy constructor.
        final ProtoMaskSearchDimension newObject = new ProtoMaskSearchDimension();
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // A single byte is written, matching the single LoadByte in Load.
        archive.StoreByte(m_notUsed);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        m_notUsed = archive.LoadByte();
    }
}
