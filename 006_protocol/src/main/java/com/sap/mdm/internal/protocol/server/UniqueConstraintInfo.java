/*
 * Describes a unique constraint: an id, a RegionalString description, a table id, a data-table
 * flag and an int array of field ids, with round-tripping through an Archive. Store writes id,
 * description, table id, the boolean flag and the array in that order, and Load reads the same
 * sequence back. The five-argument constructor and Copy pass the description through
 * CloneHelper.clone and the field ids through CloneHelper.cloneIntArray. The setters and getters
 * pass references through unchanged. The RegionalString class is resolved by name once and kept in
 * a static field.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class UniqueConstraintInfo extends Archivable implements Cloneable
{    
	public int m_id;
	public RegionalString m_description = new RegionalString();
	public int m_tableId;
	public boolean m_isDataTable;
	/**
	 * Starts empty rather than null, so a new constraint lists zero fields.
	 */
	public int m_fieldIds[] = new int[0];

	public UniqueConstraintInfo()
	{			
	}
	
	public UniqueConstraintInfo(UniqueConstraintInfo arg)
	{
		Copy(arg);
	}

	public UniqueConstraintInfo(
	final int id, 
	final RegionalString description, 
	final int tableId, 
	final boolean isDataTable, 
	final int[] fieldIds)
	{
		m_id = id;
		m_description = (RegionalString)CloneHelper.clone(description, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_tableId = tableId;
		m_isDataTable = isDataTable;
		// The int array goes through cloneIntArray while the description goes through the
		// class-based clone, because a primitive array has no Class lookup here.
		m_fieldIds = CloneHelper.cloneIntArray(fieldIds);
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(final int id)
	{
		m_id = id;
	}

	public RegionalString getDescription()
	{
		return m_description;
	}

	public void setDescription(final RegionalString description)
	{
		m_description = description;
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(final int tableId)
	{
		m_tableId = tableId;
	}

	public boolean getIsDataTable()
	{
		return m_isDataTable;
	}

	public void setIsDataTable(final boolean isDataTable)
	{
		m_isDataTable = isDataTable;
	}

	public int[] getFieldIds()
	{
		return m_fieldIds;
	}

	public void setFieldIds(final int[] fieldIds)
	{
		// Keeps the caller's array itself, so writes to it after this call change the constraint's
		// field list, unlike the constructor which goes through cloneIntArray.
		m_fieldIds = fieldIds;
	}

	public void Copy(Archivable arg)
	{
		// Null or an Archivable of another type fails this check and raises
		// IllegalArgumentException.
		if (!(arg instanceof UniqueConstraintInfo))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		UniqueConstraintInfo ar = (UniqueConstraintInfo)arg;
		m_id = ar.m_id;
		m_description = (RegionalString)CloneHelper.clone(ar.m_description, regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_tableId = ar.m_tableId;
		m_isDataTable = ar.m_isDataTable;
		m_fieldIds = CloneHelper.cloneIntArray(ar.m_fieldIds);
	}

	public Object clone()
	{
		UniqueConstraintInfo newObject = new UniqueConstraintInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(final Archive ar)
	{
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_id);
		ar.Store(m_description);
		ar.StoreInt(m_tableId);
		// The flag is written with StoreBoolean, and Load reads it with LoadBoolean at the same
		// position between the table id and the field id array.
		ar.StoreBoolean(m_isDataTable);
		ar.StoreIntArray(m_fieldIds);
	}

	public void Load(final Archive ar)
	{
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_id = ar.LoadInt();
		m_description = (RegionalString)ar.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_tableId = ar.LoadInt();
		m_isDataTable = ar.LoadBoolean();
		m_fieldIds = ar.LoadIntArray();
	}

	// Class resolved by name on first use
	private static Class regionalStringClass;

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
