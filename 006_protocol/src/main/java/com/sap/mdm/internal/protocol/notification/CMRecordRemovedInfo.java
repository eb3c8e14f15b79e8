/*
 * Describes records removed from a table: the table id, the removed record ids, a flag for
 * reloading sort and display levels, positions, a sort index, display levels as bytes, and an
 * ownership flag. All of the payload is primitives and primitive arrays, so copying uses
 * CloneHelper's int and byte array helpers and needs no element-class lookups. Store and Load
 * handle seven fields positionally and must stay in the same order. No length relation between the
 * arrays is checked here.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRecordRemovedInfo extends Archivable
    implements Cloneable
{

    /**
     * Starts with all four arrays empty rather than null, the table id at 0 and both flags false.
     */
    public CMRecordRemovedInfo()
    {
        m_recordIds = new int[0];
        m_recordPos = new int[0];
        m_sortIndex = new int[0];
        m_displayLevelsArray = new byte[0];
    }

    public CMRecordRemovedInfo(CMRecordRemovedInfo source)
    {
        m_recordIds = new int[0];
        m_recordPos = new int[0];
        m_sortIndex = new int[0];
        m_displayLevelsArray = new byte[0];
        Copy(source);
    }

    /**
     * Each array argument goes through CloneHelper's int or byte array helper, and the table id
     * and both flags are stored as given.
     */
    public CMRecordRemovedInfo(int tableId, int recordIds[], boolean reloadSortAndDisplayLevels, int recordPos[], int sortIndex[], byte displayLevelsArray[], boolean amOwner)
    {
        m_recordIds = new int[0];
        m_recordPos = new int[0];
        m_sortIndex = new int[0];
        m_displayLevelsArray = new byte[0];
        m_tableId = tableId;
        m_recordIds = CloneHelper.cloneIntArray(recordIds);
        m_reloadSortAndDisplayLevels = reloadSortAndDisplayLevels;
        m_recordPos = CloneHelper.cloneIntArray(recordPos);
        m_sortIndex = CloneHelper.cloneIntArray(sortIndex);
        m_displayLevelsArray = CloneHelper.cloneByteArray(displayLevelsArray);
        m_amOwner = amOwner;
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int value)
    {
        m_tableId = value;
    }

    /**
     * Returns the held array itself, so edits to it show up in this object and in a later Store.
     */
    public int[] getRecordIds()
    {
        return m_recordIds;
    }

    /**
     * Stores the caller's reference directly, unlike the constructor and Copy, which go through
     * CloneHelper.
     */
    public void setRecordIds(int value[])
    {
        m_recordIds = value;
    }

    public boolean getReloadSortAndDisplayLevels()
    {
        return m_reloadSortAndDisplayLevels;
    }

    public void setReloadSortAndDisplayLevels(boolean value)
    {
        m_reloadSortAndDisplayLevels = value;
    }

    public int[] getRecordPos()
    {
        return m_recordPos;
    }

    public void setRecordPos(int value[])
    {
        m_recordPos = value;
    }

    public int[] getSortIndex()
    {
        return m_sortIndex;
    }

    public void setSortIndex(int value[])
    {
        m_sortIndex = value;
    }

    public byte[] getDisplayLevelsArray()
    {
        return m_displayLevelsArray;
    }

    public void setDisplayLevelsArray(byte value[])
    {
        m_displayLevelsArray = value;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean value)
    {
        m_amOwner = value;
    }

    /**
     * There is no superclass state to copy, and a source of another type is rejected before any
     * field changes.
     */
    public void Copy(Archivable source)
    {
        if(!(source instanceof CMRecordRemovedInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMRecordRemovedInfo real = (CMRecordRemovedInfo)source;
            m_tableId = real.m_tableId;
            m_recordIds = CloneHelper.cloneIntArray(real.m_recordIds);
            m_reloadSortAndDisplayLevels = real.m_reloadSortAndDisplayLevels;
            m_recordPos = CloneHelper.cloneIntArray(real.m_recordPos);
            m_sortIndex = CloneHelper.cloneIntArray(real.m_sortIndex);
            m_displayLevelsArray = CloneHelper.cloneByteArray(real.m_displayLevelsArray);
            m_amOwner = real.m_amOwner;
            return;
        }
    }

    /**
     * Always produces a CMRecordRemovedInfo, even for a subclass, by filling a default instance
     * through Copy.
     */
    public Object clone()
    {
        CMRecordRemovedInfo result = new CMRecordRemovedInfo();
        result.Copy(this);
        return result;
    }

    /**
     * Writes, in order: tableId, recordIds, reloadSortAndDisplayLevels, recordPos, sortIndex,
     * displayLevelsArray, amOwner.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            archive.StoreInt(m_tableId);
            archive.StoreIntArray(m_recordIds);
            archive.StoreBoolean(m_reloadSortAndDisplayLevels);
            archive.StoreIntArray(m_recordPos);
            archive.StoreIntArray(m_sortIndex);
            archive.StoreByteArray(m_displayLevelsArray);
            archive.StoreBoolean(m_amOwner);
            return;
        }
    }

    /**
     * Reads the seven values back in Store's order. Because recordIds, recordPos and sortIndex are
     * all int arrays, swapping two of their reads would raise no error but would put one array's
     * data in another's field.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_tableId = archive.LoadInt();
            m_recordIds = archive.LoadIntArray();
            m_reloadSortAndDisplayLevels = archive.LoadBoolean();
            m_recordPos = archive.LoadIntArray();
            m_sortIndex = archive.LoadIntArray();
            m_displayLevelsArray = archive.LoadByteArray();
            m_amOwner = archive.LoadBoolean();
            return;
        }
    }

    /**
     * The fields are public, so code can also change them directly, bypassing the setters and
     * CloneHelper.
     */
    public int m_tableId;
    public int m_recordIds[];
    public boolean m_reloadSortAndDisplayLevels;
    public int m_recordPos[];
    public int m_sortIndex[];
    public byte m_displayLevelsArray[];
    public boolean m_amOwner;
}
