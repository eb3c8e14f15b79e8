package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * {@link Archivable} class representing the CM_MASSMODIFIEDINFO structure.
 * 
 * 
 */
public class CMMassModifiedInfo extends Archivable implements Cloneable
{

	/** The table internal ID. */
	public int m_tableId;

	/** The new records' count. */
	public int m_totalRecords;

	/** Constructor. */
	public CMMassModifiedInfo()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMMassModifiedInfo(CMMassModifiedInfo obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param tableId
	 *            The table internal ID.
	 * @param totalRecords
	 *            The new records' count.
	 */
	public CMMassModifiedInfo(int tableId, int totalRecords)
	{
		// Both values are copied as given; no range is checked here.
		m_tableId = tableId;

		m_totalRecords = totalRecords;

	}

	/**
	 * Get The table internal ID.
	 * 
	 * @return int
	 */
	public int getTableId()
	{
		// Return the value
		return m_tableId;
	}

	/**
	 * Set The table internal ID.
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
	 * Get The new records' count.
	 * 
	 * @return int
	 */
	public int getTotalRecords()
	{
		// Return the value
		return m_totalRecords;
	}

	/**
	 * Set The new records' count.
	 * 
	 * @param totalRecords
	 *            int
	 */
	public void setTotalRecords(int totalRecords)
	{
		// Set the new value
		m_totalRecords = totalRecords;

	}

	/**
	 * Copy data from another {@link CMMassModifiedInfo} object. The data is
	 * deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMMassModifiedInfo object.
		//
		if (obj instanceof CMMassModifiedInfo)
		{
			// The cast is sound because the instanceof test above has passed.
			CMMassModifiedInfo m = (CMMassModifiedInfo) obj;

			m_tableId = m.m_tableId;

			m_totalRecords = m.m_totalRecords;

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
		// Cloning routes through Copy so clone and the copy constructor behave alike.
		CMMassModifiedInfo obj = new CMMassModifiedInfo();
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
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		// The table ID is written before the total; Load must read them in the same order.
		ar.StoreInt(m_tableId);
		ar.StoreInt(m_totalRecords);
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

		// Read order mirrors Store: table ID first, then the total.
		m_tableId = ar.LoadInt();
		m_totalRecords = ar.LoadInt();
	}

}
