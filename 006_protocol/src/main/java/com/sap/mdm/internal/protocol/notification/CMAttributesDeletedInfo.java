/*
 * Records a table id and the ids of attributes deleted from it, as an archivable and cloneable
 * notification payload. The constructors, Copy and clone share the same array handling through
 * CloneHelper.cloneIntArray. Store and Load move the two fields in a fixed order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMAttributesDeletedInfo extends Archivable
    implements Cloneable
{
    public CMAttributesDeletedInfo()
    {
        // Zero-length default, so a fresh instance never gives a null array through the getter.
        m_attributeIds = new int[0];
    }

    public CMAttributesDeletedInfo(CMAttributesDeletedInfo other)
    {
        m_attributeIds = new int[0];
        Copy(other);
    }

    public CMAttributesDeletedInfo(int tableId, int attributeIds[])
    {
        m_attributeIds = new int[0];
        m_tableId = tableId;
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

    public int[] getAttributeIds()
    {
        return m_attributeIds;
    }

    public void setAttributeIds(int attributeIds[])
    {
        // Stores the reference as passed, without the CloneHelper call that the constructor and
        // Copy use.
        m_attributeIds = attributeIds;
    }

    public void Copy(Archivable argument)
    {
        // Null is rejected here too, because instanceof is false for null, so the result is
        // IllegalArgumentException rather than NullPointerException.
        if(!(argument instanceof CMAttributesDeletedInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttributesDeletedInfo otherObj = (CMAttributesDeletedInfo)argument;
            m_tableId = otherObj.m_tableId;
            m_attributeIds = CloneHelper.cloneIntArray(otherObj.m_attributeIds);
            return;
        }
    }

    public Object clone()
    {
        CMAttributesDeletedInfo newObj = new CMAttributesDeletedInfo();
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
            // Load reads the int and then the array, so both methods must change together. For
            // table 5 with ids {2, 9}, the 5 is written before the array.
            archive.StoreInt(m_tableId);
            archive.StoreIntArray(m_attributeIds);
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
            m_attributeIds = archive.LoadIntArray();
            return;
        }
    }

    public int m_tableId;
    public int m_attributeIds[];
}
