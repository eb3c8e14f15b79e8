/*
 * Extends a family item layout with a custom-partition flag and a two-dimensional table of
 * PartitionFieldItem entries. Every constructor first resets the table to an empty 0×0 array
 * through InitVars, so it is not null before Copy or the argument constructor fill it. Copy, clone
 * and the copy constructor share Copy, which runs the FamilyItemLayout copy before handling its
 * own fields. Store and Load likewise handle the inherited part first, then the flag, then the
 * table, in matching order. The PartitionFieldItem array Class is resolved once and cached in a
 * static field.
 */
package com.sap.mdm.internal.protocol.familylayout;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.families.PartitionFieldItem;

public class FamilyItem extends FamilyItemLayout implements Cloneable
{
	private void InitVars()
	{
		m_partition = new PartitionFieldItem[0][0];
	}

	public FamilyItem()
	{
		InitVars(); 
		
		this.m_hasCustomPartition = false;
	}

	public FamilyItem(FamilyItem archivable)
	{
		InitVars();
		Copy(archivable);
	}

	public FamilyItem(FamilyItemLayout item, boolean hasCustomPartition, PartitionFieldItem[][] partition)
	{
		InitVars();
		super.Copy(item);
		m_hasCustomPartition = hasCustomPartition;
		// The inherited layout and base fields are copied from the item argument. The partition
		// table is cloned, not shared.
		m_partition = (PartitionFieldItem[][])CloneHelper.cloneArray(partition, (partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
	}

	public boolean getHasCustomPartition()
	{
		return m_hasCustomPartition;
	}
	public void setHasCustomPartition(boolean hasCustomPartition)
	{
		m_hasCustomPartition = hasCustomPartition;
	}
	public PartitionFieldItem[][] getPartition()
	{
		return m_partition;
	}
	public void setPartition(PartitionFieldItem[][] partition)
	{
		// Keeps the caller's array itself, so later changes to it show through getPartition.
		m_partition = partition;
	}

	public void Copy(Archivable obj)
	{
		super.Copy(obj);
		// A non-FamilyItem argument throws only after super.Copy has already replaced the
		// inherited fields.
		if(obj instanceof FamilyItem) {

		FamilyItem copy = (FamilyItem)obj;
		m_hasCustomPartition = copy.m_hasCustomPartition;
		m_partition = (PartitionFieldItem[][])CloneHelper.cloneArray(copy.m_partition, (partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		FamilyItem copy = new FamilyItem();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		super.Store(ar);
		if(ar.IsStoring())
		{ 
		ar.StoreBoolean(m_hasCustomPartition);
		ar.StoreArray(m_partition);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		super.Load(ar);
		if(ar.IsLoading())
		{
		// Must stay in the order Store writes them: flag first, then the partition table.
		m_hasCustomPartition = ar.LoadBoolean();
		m_partition = (PartitionFieldItem[][])ar.LoadArray((partitionFieldItemArrayClass == null) ? (partitionFieldItemArrayClass = loadClass("[Lcom.sap.mdm.internal.protocol.families.PartitionFieldItem;")) : partitionFieldItemArrayClass);
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	public boolean m_hasCustomPartition;
	public PartitionFieldItem[][] m_partition = new PartitionFieldItem[0][0];
	static Class partitionFieldItemArrayClass;
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className); // NOTE: Dynamic arrays should be loaded in the form [Lcom.sap.mdm.....
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
