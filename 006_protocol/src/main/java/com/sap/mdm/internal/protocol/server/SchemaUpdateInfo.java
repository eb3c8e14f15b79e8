/*
 * Holds five integers (original and new index, flags, original and new order) and moves them
 * through an Archive. All fields are primitives, so Copy assigns them directly with no CloneHelper
 * calls, and clone builds a new instance and runs Copy on it. Store and Load both handle the five
 * ints in declaration order, so adding a field means changing both at the same position.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class SchemaUpdateInfo extends Archivable implements Cloneable
{    
	/**
	 * Every field starts at zero, so the no-argument constructor yields an all-zero record.
	 */
	public int m_OriginalIndex = 0;
	public int m_NewIndex = 0;
	public int m_Flags = 0;
	public int m_OriginalOrder = 0;
	public int m_NewOrder = 0;

	public SchemaUpdateInfo()
	{			
	}
	
	public SchemaUpdateInfo(SchemaUpdateInfo arg)
	{
		Copy(arg);
	}

	public SchemaUpdateInfo(
	final int OriginalIndex, 
	final int NewIndex, 
	final int Flags, 
	final int OriginalOrder, 
	final int NewOrder)
	{
		m_OriginalIndex = OriginalIndex;
		m_NewIndex = NewIndex;
		m_Flags = Flags;
		m_OriginalOrder = OriginalOrder;
		m_NewOrder = NewOrder;
	}

	public int getOriginalIndex()
	{
		return m_OriginalIndex;
	}

	public void setOriginalIndex(final int OriginalIndex)
	{
		m_OriginalIndex = OriginalIndex;
	}

	public int getNewIndex()
	{
		return m_NewIndex;
	}

	public void setNewIndex(final int NewIndex)
	{
		m_NewIndex = NewIndex;
	}

	public int getFlags()
	{
		return m_Flags;
	}

	public void setFlags(final int Flags)
	{
		m_Flags = Flags;
	}

	public int getOriginalOrder()
	{
		return m_OriginalOrder;
	}

	public void setOriginalOrder(final int OriginalOrder)
	{
		m_OriginalOrder = OriginalOrder;
	}

	public int getNewOrder()
	{
		return m_NewOrder;
	}

	public void setNewOrder(final int NewOrder)
	{
		m_NewOrder = NewOrder;
	}

	public void Copy(Archivable arg)
	{
		// Null or any other Archivable type fails this test and raises IllegalArgumentException.
		if (!(arg instanceof SchemaUpdateInfo))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		SchemaUpdateInfo ar = (SchemaUpdateInfo)arg;
		m_OriginalIndex = ar.m_OriginalIndex;
		m_NewIndex = ar.m_NewIndex;
		m_Flags = ar.m_Flags;
		m_OriginalOrder = ar.m_OriginalOrder;
		m_NewOrder = ar.m_NewOrder;
	}

	public Object clone()
	{
		SchemaUpdateInfo newObject = new SchemaUpdateInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(final Archive ar)
	{
		// Storing into an archive that is not in storing mode is rejected with RuntimeException
		// before any field is written.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_OriginalIndex);
		ar.StoreInt(m_NewIndex);
		ar.StoreInt(m_Flags);
		ar.StoreInt(m_OriginalOrder);
		ar.StoreInt(m_NewOrder);
	}

	public void Load(final Archive ar)
	{
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		// Values are read back in the exact order Store wrote them: original index, new index,
		// flags, original order, new order.
		m_OriginalIndex = ar.LoadInt();
		m_NewIndex = ar.LoadInt();
		m_Flags = ar.LoadInt();
		m_OriginalOrder = ar.LoadInt();
		m_NewOrder = ar.LoadInt();
	}
}
