/*
 * Extends the family item base with a custom-partition flag, a two-dimensional array of
 * PartitionFieldItem and a custom-layout flag. Copy, Store and Load each hand the base part to
 * FamilyItemBase first and then handle these three fields. The archive therefore holds the base
 * data followed by the partition flag, the partition array and the layout flag. clone() fills a
 * default instance through Copy, and the partition array is copied with CloneHelper.cloneArray.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ClientFamilyItem extends FamilyItemBase implements Cloneable
{
    public boolean getHasCustomPartition()
    {
        return m_hasCustomPartition;
    }

    public void setHasCustomPartition(boolean value)
    {
        m_hasCustomPartition = value;
    }

    /**
     * Returns the array itself, so changes to its rows reach this object.
     */
    public PartitionFieldItem[][] getPartition()
    {
        return m_partition;
    }

    public void setPartition(PartitionFieldItem[][] value)
    {
        m_partition = value;
    }

    public boolean getHasCustomLayout()
    {
        return m_hasCustomLayout;
    }

    public void setHasCustomLayout(boolean value)
    {
        m_hasCustomLayout = value;
    }

    public ClientFamilyItem(ClientFamilyItem other)
    {
        m_partition = new PartitionFieldItem[0][0];
        Copy(other);
    }

    public ClientFamilyItem()
    {
        m_partition = new PartitionFieldItem[0][0];
    }

    /**
     * Calls super.Copy directly because this class's own Copy requires a ClientFamilyItem source
     * and would reject a plain FamilyItemBase.
     */
    public ClientFamilyItem(FamilyItemBase base, boolean hasCustomPartition, PartitionFieldItem partition[][], boolean hasCustomLayout)
    {
        m_partition = new PartitionFieldItem[0][0];
        super.Copy(base);
        m_hasCustomPartition = hasCustomPartition;
        // The class name is the JVM binary name of PartitionFieldItem[], the type of each row of
        // the outer array; it is loaded once and cached.
        m_partition = (PartitionFieldItem[][]) com.sap.mdm.internal.io.CloneHelper.cloneArray(partition, partitionFieldItemArrayClass == null ? (partitionFieldItemArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
        m_hasCustomLayout = hasCustomLayout;
    }

    /**
     * The base part is passed to super.Copy before this class checks the source type. Only a
     * ClientFamilyItem source gets its three own fields copied; any other source ends in
     * IllegalArgumentException.
     */
    public void Copy(Archivable source)
    {
        super.Copy(source);
        if(source instanceof ClientFamilyItem)
        {
            ClientFamilyItem obj = (ClientFamilyItem)source;
            m_hasCustomPartition = obj.m_hasCustomPartition;
            m_partition = (PartitionFieldItem[][]) com.sap.mdm.internal.io.CloneHelper.cloneArray(obj.m_partition, partitionFieldItemArrayClass == null ? (partitionFieldItemArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
            m_hasCustomLayout = obj.m_hasCustomLayout;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ClientFamilyItem obj = new ClientFamilyItem();
        obj.Copy(this);
        return obj;
    }

    /**
     * Base fields are written first, so Load must also call super.Load first for the reads to line
     * up.
     */
    public void Store(Archive archive)
    {
        super.Store(archive);
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreBoolean(m_hasCustomPartition);
        archive.StoreArray(m_partition);
        archive.StoreBoolean(m_hasCustomLayout);
    }

    /**
     * Reads in the order Store writes: base data, partition flag, partition rows, layout flag.
     */
    public void Load(Archive archive)
    {
        super.Load(archive);
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_hasCustomPartition = archive.LoadBoolean();
        m_partition = (PartitionFieldItem[][])archive.LoadArray(partitionFieldItemArrayClass == null ? (partitionFieldItemArrayClass = classForName("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
        m_hasCustomLayout = archive.LoadBoolean();
    }

    public boolean m_hasCustomPartition;
    public PartitionFieldItem m_partition[][];
    public boolean m_hasCustomLayout;
    static Class partitionFieldItemArrayClass;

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
