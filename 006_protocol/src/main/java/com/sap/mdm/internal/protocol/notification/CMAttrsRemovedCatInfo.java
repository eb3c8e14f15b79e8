/*
 * Records attributes removed from a category: a table id, a category id, a change stamp and the
 * attribute ids. The constructors, Copy and clone share array handling through
 * CloneHelper.cloneIntArray. Store and Load move the four fields in matching order, and each
 * refuses an archive that is set the other way.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMAttrsRemovedCatInfo extends Archivable
    implements Cloneable
{
    public CMAttrsRemovedCatInfo()
    {
        // Default zero-length array, so getAttributeIds does not return null on a fresh instance.
        m_attributeIds = new int[0];
    }

    public CMAttrsRemovedCatInfo(CMAttrsRemovedCatInfo other)
    {
        m_attributeIds = new int[0];
        // Replaces the placeholder array. A null other causes IllegalArgumentException.
        Copy(other);
    }

    public CMAttrsRemovedCatInfo(int tableId, int categoryId, int changeStamp, int attributeIds[])
    {
        m_attributeIds = new int[0];
        m_tableId = tableId;
        m_categoryId = categoryId;
        m_changeStamp = changeStamp;
        m_attributeIds = CloneHelper.cloneIntArray(attributeIds);
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int tableId)
    {
        m_tableId = tableId;
    }

    public int getCategoryId()
    {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        m_categoryId = categoryId;
    }

    public int getChangeStamp()
    {
        return m_changeStamp;
    }

    public void setChangeStamp(int changeStamp)
    {
        m_changeStamp = changeStamp;
    }

    public int[] getAttributeIds()
    {
        return m_attributeIds;
    }

    public void setAttributeIds(int attributeIds[])
    {
        // Keeps the caller's reference, so later changes to that array appear in this object.
        m_attributeIds = attributeIds;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMAttrsRemovedCatInfo))
        {
            // Any argument that is not a CMAttrsRemovedCatInfo, including null, ends up here.
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttrsRemovedCatInfo otherObj = (CMAttrsRemovedCatInfo)argument;
            m_tableId = otherObj.m_tableId;
            m_categoryId = otherObj.m_categoryId;
            m_changeStamp = otherObj.m_changeStamp;
            m_attributeIds = CloneHelper.cloneIntArray(otherObj.m_attributeIds);
            return;
        }
    }

    public Object clone()
    {
        CMAttrsRemovedCatInfo newObj = new CMAttrsRemovedCatInfo();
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
            // Must stay in step with Load: ints for table, category and stamp, then the array.
            // Swapping any two would put values into the wrong fields on reading.
            archive.StoreInt(m_tableId);
            archive.StoreInt(m_categoryId);
            archive.StoreInt(m_changeStamp);
            archive.StoreIntArray(m_attributeIds);
            return;
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            // Load on an archive that is not set for loading stops here before any field changes,
            // so the object keeps its earlier state.
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_tableId = archive.LoadInt();
            m_categoryId = archive.LoadInt();
            m_changeStamp = archive.LoadInt();
            m_attributeIds = archive.LoadIntArray();
            return;
        }
    }

    public int m_tableId;
    public int m_categoryId;
    public int m_changeStamp;
    public int m_attributeIds[];
}
