/*
 * Holds one notification record made of a taxonomy table id, a set of attribute ids and a
 * key-mappable flag, which can be written to an Archive, read back and duplicated. The
 * constructors set the fields directly or through Copy. clone builds a default instance and runs
 * Copy on it. Store writes the three fields and Load reads them back in the same order, and each
 * first checks that the archive is set the matching way.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMAttributeSetKeyMappable extends Archivable
    implements Cloneable
{
    public CMAttributeSetKeyMappable()
    {
        // Starts with a zero-length array rather than null, so getAttributeIds on a fresh instance
        // returns an empty array.
        m_attributeIds = new int[0];
    }

    public CMAttributeSetKeyMappable(CMAttributeSetKeyMappable other)
    {
        m_attributeIds = new int[0];
        // Copy replaces the placeholder array. A null other fails Copy's instanceof test and
        // raises IllegalArgumentException.
        Copy(other);
    }

    public CMAttributeSetKeyMappable(int taxonomyTableId, int attributeIds[], boolean isKeyMappable)
    {
        m_attributeIds = new int[0];
        m_taxonomyTableId = taxonomyTableId;
        m_attributeIds = CloneHelper.cloneIntArray(attributeIds);
        m_isKeyMappable = isKeyMappable;
    }

    public int getTaxonomyTableId()
    {
        return m_taxonomyTableId;
    }

    public void setTaxonomyTableId(int taxonomyTableId)
    {
        m_taxonomyTableId = taxonomyTableId;
    }

    public int[] getAttributeIds()
    {
        return m_attributeIds;
    }

    public void setAttributeIds(int attributeIds[])
    {
        // Keeps the caller's array reference as given, unlike the constructor and Copy, which pass
        // arrays through CloneHelper.cloneIntArray. Later edits to the caller's array therefore
        // show up here.
        m_attributeIds = attributeIds;
    }

    public boolean getIsKeyMappable()
    {
        return m_isKeyMappable;
    }

    public void setIsKeyMappable(boolean isKeyMappable)
    {
        m_isKeyMappable = isKeyMappable;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMAttributeSetKeyMappable))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttributeSetKeyMappable otherObj = (CMAttributeSetKeyMappable)argument;
            m_taxonomyTableId = otherObj.m_taxonomyTableId;
            m_attributeIds = CloneHelper.cloneIntArray(otherObj.m_attributeIds);
            m_isKeyMappable = otherObj.m_isKeyMappable;
            return;
        }
    }

    public Object clone()
    {
        CMAttributeSetKeyMappable newObj = new CMAttributeSetKeyMappable();
        // Built with the default constructor plus Copy instead of Object.clone, so there is no
        // CloneNotSupportedException path, and Copy's type check always passes.
        newObj.Copy(this);
        return newObj;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            // Field order must match Load: taxonomy table id, then the array, then the flag.
            // Reordering either method alone would put values into the wrong fields on reading.
            archive.StoreInt(m_taxonomyTableId);
            archive.StoreIntArray(m_attributeIds);
            archive.StoreBoolean(m_isKeyMappable);
            return;
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_taxonomyTableId = archive.LoadInt();
            m_attributeIds = archive.LoadIntArray();
            m_isKeyMappable = archive.LoadBoolean();
            return;
        }
    }

    public int m_taxonomyTableId;
    public int m_attributeIds[];
    public boolean m_isKeyMappable;
}
