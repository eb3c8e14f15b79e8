/*
 * Names one column by id, access type and rating, together with a RegionalString display name, and
 * supports copying, archiving and comparison. Constructors preset the display name to an empty
 * RegionalString. The copy and field-wise constructors then replace it through CloneHelper, and
 * clone() fills a default instance through Copy. Load reads the three ints and the name in the
 * order Store writes them. IsSameColumn matches columns by their three ints, and
 * SetColumnDisplayName fills this object from a ColumnDisplayNameOld record.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ColumnDisplayName extends Archivable implements Cloneable
{
    public int getColumnId()
    {
        return m_columnId;
    }

    public void setColumnId(int value)
    {
        m_columnId = value;
    }

    public int getAccessType()
    {
        return m_accessType;
    }

    public void setAccessType(int value)
    {
        m_accessType = value;
    }

    public int getRating()
    {
        return m_rating;
    }

    public void setRating(int value)
    {
        m_rating = value;
    }

    public RegionalString getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(RegionalString value)
    {
        m_displayName = value;
    }

    /**
     * A null argument reaches Copy and raises IllegalArgumentException.
     */
    public ColumnDisplayName(ColumnDisplayName other)
    {
        m_displayName = new RegionalString();
        Copy(other);
    }

    public ColumnDisplayName()
    {
        m_displayName = new RegionalString();
    }

    public ColumnDisplayName(int columnId, int accessType, int rating, RegionalString displayName)
    {
        m_displayName = new RegionalString();
        m_columnId = columnId;
        m_accessType = accessType;
        m_rating = rating;
        m_displayName = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(displayName, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    /**
     * Copies only from another ColumnDisplayName; any other source, or null, throws before a field
     * changes.
     */
    public void Copy(Archivable source)
    {
        if(source instanceof ColumnDisplayName)
        {
            ColumnDisplayName obj = (ColumnDisplayName)source;
            m_columnId = obj.m_columnId;
            m_accessType = obj.m_accessType;
            m_rating = obj.m_rating;
            m_displayName = (RegionalString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_displayName, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ColumnDisplayName obj = new ColumnDisplayName();
        obj.Copy(this);
        return obj;
    }

    /**
     * Rejects a loading-mode archive before writing; the write order is column id, access type,
     * rating, display name.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreInt(m_columnId);
        archive.StoreInt(m_accessType);
        archive.StoreInt(m_rating);
        archive.Store(m_displayName);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_columnId = archive.LoadInt();
        m_accessType = archive.LoadInt();
        m_rating = archive.LoadInt();
        m_displayName = (RegionalString)archive.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    /**
     * Two entries count as the same column when id, access type and rating all match. The display
     * name is ignored, so entries that differ only in name still match. A null argument causes
     * NullPointerException.
     */
    public boolean IsSameColumn(ColumnDisplayName column)
    {
        if(m_columnId == column.m_columnId && m_accessType == column.m_accessType && m_rating == column.m_rating)
            return true;
        else
            return false;
    }

    /**
     * Maps the old boolean field flag onto access type: true gives 0 and false gives 1. For
     * example, an old record with m_isField set and column id 7 yields column id 7, access type 0.
     * The display name is assigned by reference, not copied, so this object and the old record
     * share it.
     */
    public void SetColumnDisplayName(ColumnDisplayNameOld column)
    {
        m_columnId = column.m_columnId;
        if(column.m_isField)
            m_accessType = 0;
        else
            m_accessType = 1;
        m_rating = column.m_rating;
        m_displayName = column.m_displayName;
    }

    public int m_columnId;
    public int m_accessType;
    public int m_rating;
    public RegionalString m_displayName;
    /**
     * Cached RegionalString Class, null until the first copy or load.
     */
    static Class regionalStringClass;

    static Class classForName(String typeName)
    {
        try
        {
            return Class.forName(typeName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
