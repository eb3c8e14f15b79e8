package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * {@link Archivable} class representing the CM_MAINRECORDSCOUNTCHANGE
 * structure.
 * 
 * 
 */
public class CMMainRecordsCountChange extends Archivable implements Cloneable
{

	/** Total number of records in the main table. */
	public int m_newCount;

	/** Constructor. */
	public CMMainRecordsCountChange()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMMainRecordsCountChange(CMMainRecordsCountChange obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param newCount
	 *            Total number of records in the main table.
	 */
	public CMMainRecordsCountChange(int newCount)
	{
		// The count is taken as given; nothing rejects a negative value.
		m_newCount = newCount;

	}

	/**
	 * Get Total number of records in the main table.
	 * 
	 * @return int Number of main records.
	 */
	public int getNewCount()
	{
		// Return the value
		return m_newCount;
	}

	/**
	 * Set Total number of records in the main table.
	 * 
	 * @param newCount
	 *            Number of main records.
	 */
	public void setNewCount(int newCount)
	{
		// Set the new value
		m_newCount = newCount;

	}

	/**
	 * Copy data from another {@link CMMainRecordsCountChange} object. The data
	 * is deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMMainRecordsCountChange object.
		//
		if (obj instanceof CMMainRecordsCountChange)
		{
			// The cast is sound because the instanceof test above has passed.
			CMMainRecordsCountChange m = (CMMainRecordsCountChange) obj;

			m_newCount = m.m_newCount;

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
		CMMainRecordsCountChange obj = new CMMainRecordsCountChange();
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
		// The only field is written as one int; Load reads one int back.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreInt(m_newCount);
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

		m_newCount = ar.LoadInt();
	}

}
