/*
 * Carries a protection flag, a table id and a list of record ids, and moves them through an
 * Archive in a fixed order. Store writes the flag, the table id and then the id array, and Load
 * reads them back in that same order, so the two methods must change together. Copy, the copy
 * constructor and clone share one path that passes the array through CloneHelper.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMChangedRecordProtection extends Archivable implements Cloneable
{
	public boolean m_isProtected;
	public int m_tableId;
	public int[] m_recordIds;

	public CMChangedRecordProtection()
	{
		// Starts with an empty array so getRecordIds does not return null on a fresh instance.
		m_recordIds = new int[0];
	}

	public CMChangedRecordProtection(CMChangedRecordProtection rhs)
	{
		m_recordIds = new int[0];
		// A null rhs fails the instanceof test in Copy and raises IllegalArgumentException.
		Copy(rhs);
	}

	public CMChangedRecordProtection(boolean isProtected, int tableId, int recordIds[])
	{
		m_recordIds = new int[0];
		m_isProtected = isProtected;
		m_tableId = tableId;
		m_recordIds = CloneHelper.cloneIntArray(recordIds);
	}

	public boolean getIsProtected()
	{
		return m_isProtected;
	}

	public void setIsProtected(boolean isProtected)
	{
		m_isProtected = isProtected;
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int tableId)
	{
		m_tableId = tableId;
	}

	public int[] getRecordIds()
	{
		return m_recordIds;
	}

	public void setRecordIds(int recordIds[])
	{
		// Stores the caller's array itself, unlike the constructor and Copy, so later changes the
		// caller makes to that array show through here.
		m_recordIds = recordIds;
	}

	public void Copy(Archivable rhv)
	{
		if (rhv instanceof CMChangedRecordProtection)
		{
			CMChangedRecordProtection protection = (CMChangedRecordProtection)rhv;
			m_isProtected = protection.m_isProtected;
			m_tableId = protection.m_tableId;
			m_recordIds = CloneHelper.cloneIntArray(protection.m_recordIds);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMChangedRecordProtection clone = new CMChangedRecordProtection();
		clone.Copy(this);
		return clone;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		else
		{
			archive.StoreBoolean(m_isProtected);
			archive.StoreInt(m_tableId);
			archive.StoreIntArray(m_recordIds);
			return;
		}
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		else
		{
			m_isProtected = archive.LoadBoolean();
			m_tableId = archive.LoadInt();
			m_recordIds = archive.LoadIntArray();
			return;
		}
	}
}
