/*
 * Carries three ints, a data table id, an id and a link count, as an Archivable message that can
 * be copied through Copy or clone and written to or read from an Archive in that order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMNumLinksToDataGroup extends Archivable
    implements Cloneable
{

    /**
     * All three fields keep their default of 0.
     */
    public CMNumLinksToDataGroup()
    {
    }

    public CMNumLinksToDataGroup(CMNumLinksToDataGroup other)
    {
        Copy(other);
    }

    public CMNumLinksToDataGroup(int dataTableId, int id, int numLinks)
    {
        m_dataTableId = dataTableId;
        m_id = id;
        m_numLinks = numLinks;
    }

    public int getDataTableId()
    {
        return m_dataTableId;
    }

    public void setDataTableId(int dataTableId)
    {
        m_dataTableId = dataTableId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public int getNumLinks()
    {
        return m_numLinks;
    }

    public void setNumLinks(int numLinks)
    {
        m_numLinks = numLinks;
    }

    /**
     * Plain int copies; null or any other type throws IllegalArgumentException.
     */
    public void Copy(Archivable archivableFrom)
    {
        if(archivableFrom instanceof CMNumLinksToDataGroup)
        {
            CMNumLinksToDataGroup from = (CMNumLinksToDataGroup)archivableFrom;
            m_dataTableId = from.m_dataTableId;
            m_id = from.m_id;
            m_numLinks = from.m_numLinks;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        Archivable archivable = new CMNumLinksToDataGroup();
        archivable.Copy(this);
        return archivable;
    }

    /**
     * Writes table id, id, link count; with the archive in the wrong mode it throws before
     * writing.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_dataTableId);
        archive.StoreInt(m_id);
        archive.StoreInt(m_numLinks);
    }

    /**
     * Reads back in Store's order; since all three are ints, a swapped read would go unnoticed and
     * exchange values.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_dataTableId = archive.LoadInt();
        m_id = archive.LoadInt();
        m_numLinks = archive.LoadInt();
    }

    /**
     * Declared after the methods but still ordinary fields that start at 0.
     */
    public int m_dataTableId;
    public int m_id;
    public int m_numLinks;
}
