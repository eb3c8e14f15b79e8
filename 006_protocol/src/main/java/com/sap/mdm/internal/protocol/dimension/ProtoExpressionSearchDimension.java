/*
 * Wraps a single byte so this type can take part in the Archivable copy, clone and archive
 * protocol. Store and Load move only that byte, and Copy assigns it directly without CloneHelper
 * because a primitive needs no cloning.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoExpressionSearchDimension extends Archivable
    implements Cloneable
{
    /**
     * Defaults to zero and is the whole state of the object, so it is also the whole archived
     * form.
     */
    public byte m_notUsed;

    public ProtoExpressionSearchDimension() {
    }
        
    public ProtoExpressionSearchDimension(final ProtoExpressionSearchDimension proto)
    {
        Copy(proto);
    }
    
    public ProtoExpressionSearchDimension(final byte notUsed)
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
        // Null or any other type fails instanceof and raises IllegalArgumentException.
        if (object instanceof ProtoExpressionSearchDimension)
        {
            final ProtoExpressionSearchDimension item = (ProtoExpressionSearchDimension)object;
            m_notUsed = item.m_notUsed;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
    
    public Object clone()
    {
        // Builds a fresh instance and fills it through Copy, so clone and the copy constructor
        // share one path.
        final ProtoExpressionSearchDimension newObject = new ProtoExpressionSearchDimension();
        newObject.Copy(this);
        return newObject;
    }

    public void Store(final Archive archive) {
        if (!archive.IsStoring()) {
            throw new RuntimeException("Archive is not for storing");
        }
        // Exactly one byte is written here, and Load reads exactly one byte back.
        archive.StoreByte(m_notUsed);
    }

    public void Load(final Archive archive) {
        if (!archive.IsLoading()) {
            throw new RuntimeException("Archive is not for loading");
        }
        m_notUsed = archive.LoadByte();
    }
}
