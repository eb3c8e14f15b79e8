/*
 * Carries one imported lookup-table record: a temporary id, a new id, a position, a permanent id,
 * a change stamp and a flag for mapping onto an existing record, and moves it through the Archive
 * protocol. Every field is a primitive, so Copy, clone and the copy constructor produce a fully
 * independent object by plain assignment. Store writes the six fields in declaration order and
 * Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ImportedLookupRecord extends Archivable implements Cloneable
{
	/**
	 * Leaves every int field at 0 and m_mappedToExisting at false.
	 */
	public ImportedLookupRecord()
	{
	}

	public ImportedLookupRecord(ImportedLookupRecord obj)
	{
		this();
		Copy(obj);
	}

	public ImportedLookupRecord(int tempId, int newId, int position, int permanentId, int changeStamp, boolean mappedToExisting)
	{
		m_tempId = tempId;
		m_newId = newId;
		m_position = position;
		m_permanentId = permanentId;
		m_changeStamp = changeStamp;
		m_mappedToExisting = mappedToExisting;
	}

	public int getTempId()
	{
		return m_tempId;
	}

	public void setTempId(int value)
	{
		m_tempId = value;
	}

	public int getNewId()
	{
		return m_newId;
	}

	public void setNewId(int value)
	{
		m_newId = value;
	}

	public int getPosition()
	{
		return m_position;
	}

	public void setPosition(int value)
	{
		m_position = value;
	}

	public int getPermanentId()
	{
		return m_permanentId;
	}

	public void setPermanentId(int value)
	{
		m_permanentId = value;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int value)
	{
		m_changeStamp = value;
	}

	public boolean getMappedToExisting()
	{
		return m_mappedToExisting;
	}

	public void setMappedToExisting(boolean value)
	{
		m_mappedToExisting = value;
	}

	/**
	 * Only an ImportedLookupRecord is accepted; another Archivable, or null, leads to
	 * IllegalArgumentException.
	 */
	public void Copy(Archivable from)
	{
		if(from instanceof ImportedLookupRecord)
		{
			ImportedLookupRecord importedlookuprecord = (ImportedLookupRecord)from;
			m_tempId = importedlookuprecord.m_tempId;
			m_newId = importedlookuprecord.m_newId;
			m_position = importedlookuprecord.m_position;
			m_permanentId = importedlookuprecord.m_permanentId;
			m_changeStamp = importedlookuprecord.m_changeStamp;
			m_mappedToExisting = importedlookuprecord.m_mappedToExisting;
			return;
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ImportedLookupRecord importedlookuprecord = new ImportedLookupRecord();
		importedlookuprecord.Copy(this);
		return importedlookuprecord;
	}

	/**
	 * Throws if the archive is in loading mode; this write order is the layout Load mirrors, so a
	 * new field has to be added at the same position in both methods.
	 */
	public void Store(Archive archive)
	{
		if(!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreInt(m_tempId);
		archive.StoreInt(m_newId);
		archive.StoreInt(m_position);
		archive.StoreInt(m_permanentId);
		archive.StoreInt(m_changeStamp);
		archive.StoreBoolean(m_mappedToExisting);
	}

	/**
	 * Reads five ints and then one boolean, matching the sequence Store wrote.
	 */
	public void Load(Archive archive)
	{
		if(!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_tempId = archive.LoadInt();
		m_newId = archive.LoadInt();
		m_position = archive.LoadInt();
		m_permanentId = archive.LoadInt();
		m_changeStamp = archive.LoadInt();
		m_mappedToExisting = archive.LoadBoolean();
	}

	public int m_tempId;
	public int m_newId;
	public int m_position;
	public int m_permanentId;
	public int m_changeStamp;
	public boolean m_mappedToExisting;
}
