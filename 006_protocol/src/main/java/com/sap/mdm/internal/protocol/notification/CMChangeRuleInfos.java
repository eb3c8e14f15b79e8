/*
 * Holds an id and a main table id that can be written to an Archive, read back and duplicated.
 * Copy transfers both ints and backs both the copy constructor and clone. Store and Load handle
 * the id first and the main table id second, each rejecting an archive set the opposite way.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMChangeRuleInfos extends Archivable
    implements Cloneable
{
    /**
     * Both fields stay 0 until set.
     */
    public CMChangeRuleInfos()
    {
    }

    public CMChangeRuleInfos(CMChangeRuleInfos other)
    {
        // Copy rejects null or any other type with IllegalArgumentException.
        Copy(other);
    }

    public CMChangeRuleInfos(int id, int mainTableId)
    {
        m_id = id;
        m_mainTableId = mainTableId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public int getMainTableId()
    {
        return m_mainTableId;
    }

    public void setMainTableId(int mainTableId)
    {
        m_mainTableId = mainTableId;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMChangeRuleInfos))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMChangeRuleInfos otherObj = (CMChangeRuleInfos)argument;
            m_id = otherObj.m_id;
            m_mainTableId = otherObj.m_mainTableId;
            return;
        }
    }

    public Object clone()
    {
        CMChangeRuleInfos newObj = new CMChangeRuleInfos();
        // Default construction plus Copy, so no CloneNotSupportedException can arise.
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
            // Load takes the first int as m_id; writing id 4 and table 1 gives 4 then 1.
            archive.StoreInt(m_id);
            archive.StoreInt(m_mainTableId);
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
            m_id = archive.LoadInt();
            m_mainTableId = archive.LoadInt();
            return;
        }
    }

    public int m_id;
    public int m_mainTableId;
}
