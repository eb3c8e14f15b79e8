/*
 * Holds a tuple instance id, a definition id, a table id, an int path and a next auto id, and
 * copies or archives them as one unit. InitVars runs in every constructor, so the path starts as a
 * zero-length array rather than null. The constructors and Copy pass arrays through
 * CloneHelper.cloneIntArray. setTupleInstPath and getTupleInstPath hand the array reference
 * straight through.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class TupleInstancePathInfo extends Archivable implements Cloneable
{
	public TupleInstancePathInfo()
	{
		InitVars();
	}

	private void InitVars()
	{
		m_tupleInstPath = new int[0];
	}

	public TupleInstancePathInfo(TupleInstancePathInfo copy)
	{
		InitVars();
		Copy(copy);
	}

	public TupleInstancePathInfo(int tupleInstId,
											int tupleDefId,
											int tableId,
											int[]  tupleInstPath,
											int nextAutoId)
	{
		InitVars();
		m_tupleInstId = tupleInstId;
		m_tupleDefId = tupleDefId;
		m_tableId = tableId;
		m_tupleInstPath = CloneHelper.cloneIntArray(tupleInstPath);
		m_nextAutoId = nextAutoId;
	}

	public int getTupleInstId()
	{
		return m_tupleInstId;
	}

	public void setTupleInstId(int val)
	{
		m_tupleInstId = val;
	}

	public int getTupleDefId()
	{
		return m_tupleDefId;
	}

	public void setTupleDefId(int val)
	{
		m_tupleDefId = val;
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int val)
	{
		m_tableId = val;
	}

	public int[]  getTupleInstPath()
	{
		return m_tupleInstPath;
	}

	/**
	 * Keeps val itself, so later changes the caller makes to that array show through this object.
	 */
	public void setTupleInstPath(int[]  val)
	{
		m_tupleInstPath = val;
	}

	public int getNextAutoId()
	{
		return m_nextAutoId;
	}

	public void setNextAutoId(int val)
	{
		m_nextAutoId = val;
	}

	public void Copy(Archivable cOrigin)
	{
		if (!(cOrigin instanceof TupleInstancePathInfo))
			throw new IllegalArgumentException("Invalid arhivable object.");
		TupleInstancePathInfo copy;
		copy = (TupleInstancePathInfo)cOrigin;
		m_tupleInstId = copy.m_tupleInstId;
		m_tupleDefId = copy.m_tupleDefId;
		m_tableId = copy.m_tableId;
		// The path, unlike the other fields, goes through CloneHelper.cloneIntArray instead of
		// taking copy's reference directly.
		m_tupleInstPath = CloneHelper.cloneIntArray(copy.m_tupleInstPath);
		m_nextAutoId = copy.m_nextAutoId;
	}

	public Object clone()
	{
		TupleInstancePathInfo newObject;

		newObject = new TupleInstancePathInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.StoreInt(m_tupleInstId);
		ar.StoreInt(m_tupleDefId);
		ar.StoreInt(m_tableId);
		// The path sits between the table id and the next auto id. Load reads it back at that same
		// position.
		ar.StoreIntArray(m_tupleInstPath);
		ar.StoreInt(m_nextAutoId);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_tupleInstId = ar.LoadInt();
		m_tupleDefId = ar.LoadInt();
		m_tableId = ar.LoadInt();
		m_tupleInstPath = ar.LoadIntArray();
		m_nextAutoId = ar.LoadInt();
	}

	public int m_tupleInstId;
	public int m_tupleDefId;
	public int m_tableId;
	public int[]  m_tupleInstPath;
	public int m_nextAutoId;
}
