/*
 * Holds one integer region layer as a search constraint and serializes it through an Archive.
 * Store writes it as an int, Load reads it back, and Copy moves it between instances for the copy
 * constructor and clone.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoRegionLayerSearchConstraint extends Archivable implements Cloneable
{
    /**
     * Zero until it is set by the int constructor, the setter, Copy or Load.
     */
    public int m_regionLayer;

    public ProtoRegionLayerSearchConstraint()
    {
    }

    public ProtoRegionLayerSearchConstraint(ProtoRegionLayerSearchConstraint src)
    {
        Copy(src);
    }

    public ProtoRegionLayerSearchConstraint(int regionLayer)
    {
        m_regionLayer = regionLayer;
    }

    public int getRegionLayer()
    {
        return m_regionLayer;
    }

    public void setRegionLayer(int regionLayer)
    {
        m_regionLayer = regionLayer;
    }

    /**
     * Throws IllegalArgumentException for a null source or any class other than this one.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoRegionLayerSearchConstraint)
        {
            ProtoRegionLayerSearchConstraint srcCast = (ProtoRegionLayerSearchConstraint) src;
            m_regionLayer = srcCast.m_regionLayer;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoRegionLayerSearchConstraint copy = new ProtoRegionLayerSearchConstraint();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive ar)
    {
        // Fails with RuntimeException if the archive is not in storing mode, before writing
        // anything.
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }else
        {
            ar.StoreInt(m_regionLayer);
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
            m_regionLayer = ar.LoadInt();
            return;
        }
    }

}
