package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * {@link Archivable} class representing the CM_LARGE_OBJECT_ROW_DELETEDINFO
 * structure.
 * 
 * 
 */
public class CMLargeObjectRecordRemovedInfo extends Archivable implements
		Cloneable
{

	/**
	 * The ID of the table which contains the removed large object types
	 * records.
	 */
	public int m_tableId;

	/** Array with the internal record's IDs. */
	public int[] m_recordIds = new int[0];

	/** The position fields of the large object types records. */
	public int[] m_recordPos = new int[0];

	/** Specifies whether the called owns the file. */
	public boolean m_amOwner;

	/** Constructor. */
	public CMLargeObjectRecordRemovedInfo()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMLargeObjectRecordRemovedInfo(CMLargeObjectRecordRemovedInfo obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param tableId
	 *            The ID of the table which contains the removed large object
	 *            types records.
	 * @param recordIds
	 *            Array with the internal record's IDs.
	 * @param recordPos
	 *            The position fields of the large object types records.
	 * @param amOwner
	 *            Specifies whether the called owns the file.
	 */
	public CMLargeObjectRecordRemovedInfo(int tableId,
			int[] recordIds,
			int[] recordPos,
			boolean amOwner)
	{
		m_tableId = tableId;

		// Both arrays are cloned so the caller's arrays stay independent of this object.
		m_recordIds = CloneHelper.cloneIntArray(recordIds);

		// Nothing checks that this array has the same length as the record ID array.
		m_recordPos = CloneHelper.cloneIntArray(recordPos);

		m_amOwner = amOwner;

	}

	/**
	 * Get The ID of the table which contains the removed large object types
	 * records.
	 * 
	 * @return int
	 */
	public int getTableId()
	{
		// Return the value
		return m_tableId;
	}

	/**
	 * Set The ID of the table which contains the removed large object types
	 * records.
	 * 
	 * @param tableId
	 *            int
	 */
	public void setTableId(int tableId)
	{
		// Set the new value
		m_tableId = tableId;

	}

	/**
	 * Get Array with the internal record's IDs.
	 * 
	 * @return int[]
	 */
	public int[] getRecordIds()
	{
		// Return the value
		return m_recordIds;
	}

	/**
	 * Set Array with the internal record's IDs.
	 * 
	 * @param recordIds
	 *            int[]
	 */
	public void setRecordIds(int[] recordIds)
	{
		// Set the new value
		m_recordIds = recordIds;

	}

	/**
	 * Get The position fields of the large object types records.
	 * 
	 * @return int[]
	 */
	public int[] getRecordPos()
	{
		// Return the value
		return m_recordPos;
	}

	/**
	 * Set The position fields of the large object types records.
	 * 
	 * @param recordPos
	 *            int[]
	 */
	public void setRecordPos(int[] recordPos)
	{
		// Set the new value
		m_recordPos = recordPos;

	}

	/**
	 * Get Specifies whether the called owns the file.
	 * 
	 * @return boolean
	 */
	public boolean getAmOwner()
	{
		// Return the value
		return m_amOwner;
	}

	/**
	 * Set Specifies whether the called owns the file.
	 * 
	 * @param amOwner
	 *            boolean
	 */
	public void setAmOwner(boolean amOwner)
	{
		// Set the new value
		m_amOwner = amOwner;

	}

	/**
	 * Copy data from another {@link CMLargeObjectRecordRemovedInfo} object. The
	 * data is deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMLargeObjectRecordRemovedInfo object.
		//
		if (obj instanceof CMLargeObjectRecordRemovedInfo)
		{
			// The cast is sound because the instanceof test above has passed.
			CMLargeObjectRecordRemovedInfo m = (CMLargeObjectRecordRemovedInfo) obj;

			m_tableId = m.m_tableId;

			// Fresh array copies keep the source and this object from sharing storage.
			m_recordIds = CloneHelper.cloneIntArray(m.m_recordIds);

			m_recordPos = CloneHelper.cloneIntArray(m.m_recordPos);

			m_amOwner = m.m_amOwner;

		}

		//
		// Any other Archivable object throws IllegalArgumentException
		//
		else
		{
			// Only this class or a subclass can be copied; any other Archivable is rejected.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

	}

	/**
	 * Perform deep object cloning with this method.
	 * 
	 * @return cloned object.
	 */
	public Object clone()
	{
		// Cloning routes through Copy, so the arrays are copied as well.
		CMLargeObjectRecordRemovedInfo obj = new CMLargeObjectRecordRemovedInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Persist the object into the Archive.
	 * 
	 * @param ar
	 *            Archive into which the object will be persisted.
	 */
	public void Store(Archive ar)
	{
		// The wire order is table ID, record IDs, record positions, then the owner flag; Load must
		// read the same sequence.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_tableId);
		ar.StoreIntArray(m_recordIds);
		ar.StoreIntArray(m_recordPos);
		ar.StoreBoolean(m_amOwner);
	}

	/**
	 * Load the object from the {@link Archive}.
	 * 
	 * @param ar
	 *            Archive from which the object will be loaded.
	 */
	public void Load(Archive ar)
	{
		// A storing archive is refused here, just as Store refuses a loading one.
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_tableId = ar.LoadInt();
		// The two arrays are read in the same order they were stored, IDs before positions.
		m_recordIds = ar.LoadIntArray();
		m_recordPos = ar.LoadIntArray();
		// The boolean comes last, mirroring Store.
		m_amOwner = ar.LoadBoolean();
	}

}
