/*
 * Carries a priority change for a group of attributes in one category: a table id, a category id,
 * a change stamp, the attribute ids and one priority that applies to all of them. The constructor
 * and Copy route the id array through CloneHelper.cloneIntArray, and clone is default construction
 * plus Copy. Store and Load move the five fields in one fixed order after checking the archive's
 * direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMAttrsPrioritiesModifiedInfo extends Archivable
    implements Cloneable
{
    public CMAttrsPrioritiesModifiedInfo()
    {
        // Empty default, so the getter never returns null on a fresh instance.
        m_attributeIds = new int[0];
    }

    public CMAttrsPrioritiesModifiedInfo(CMAttrsPrioritiesModifiedInfo other)
    {
        m_attributeIds = new int[0];
        // A null other makes Copy's instanceof check fail and throw IllegalArgumentException.
        Copy(other);
    }

    public CMAttrsPrioritiesModifiedInfo(int tableId, int categoryId, int changeStamp, int attributeIds[], int priority)
    {
        m_attributeIds = new int[0];
        m_tableId = tableId;
        m_categoryId = categoryId;
        m_changeStamp = changeStamp;
        m_attributeIds = CloneHelper.cloneIntArray(attributeIds);
        m_priority = priority;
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
        // The reference is kept as given, unlike the constructor's CloneHelper path.
        m_attributeIds = attributeIds;
    }

    public int getPriority()
    {
        return m_priority;
    }

    public void setPriority(int priority)
    {
        m_priority = priority;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMAttrsPrioritiesModifiedInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttrsPrioritiesModifiedInfo otherObj = (CMAttrsPrioritiesModifiedInfo)argument;
            m_tableId = otherObj.m_tableId;
            m_categoryId = otherObj.m_categoryId;
            m_changeStamp = otherObj.m_changeStamp;
            m_attributeIds = CloneHelper.cloneIntArray(otherObj.m_attributeIds);
            m_priority = otherObj.m_priority;
            return;
        }
    }

    public Object clone()
    {
        // Copy's type check always passes for this, so clone cannot hit the
        // IllegalArgumentException branch.
        CMAttrsPrioritiesModifiedInfo newObj = new CMAttrsPrioritiesModifiedInfo();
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
            archive.StoreInt(m_tableId);
            archive.StoreInt(m_categoryId);
            archive.StoreInt(m_changeStamp);
            archive.StoreIntArray(m_attributeIds);
            // Priority comes after the array, so a reader must consume the whole array first. For
            // example, table 3, category 7, stamp 12, ids {4, 5} and priority 1 are written as 3,
            // 7, 12, the array, then 1.
            archive.StoreInt(m_priority);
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
            m_tableId = archive.LoadInt();
            m_categoryId = archive.LoadInt();
            m_changeStamp = archive.LoadInt();
            m_attributeIds = archive.LoadIntArray();
            // Reads the trailing priority last, matching Store.
            m_priority = archive.LoadInt();
            return;
        }
    }

    public int m_tableId;
    public int m_categoryId;
    public int m_changeStamp;
    public int m_attributeIds[];
    public int m_priority;
}
