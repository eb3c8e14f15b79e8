/*
 * Records where one imported source record ended up: an import type, the source record id, and int
 * arrays of destination record ids and their change stamps, moved through the Archive protocol.
 * The value constructor and Copy pass both arrays through CloneHelper.cloneIntArray, while setters
 * keep the arrays they are given. Store writes two ints and then the two arrays, and Load reads
 * them back in that order.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportedRecord extends Archivable implements Cloneable
{
	/**
	 * Empty arrays instead of null for both destination lists, so a fresh object has nothing null
	 * to store.
	 */
	public ImportedRecord()
	{
		m_destRecordIds = new int[0];
		m_destChangeStamps = new int[0];
	}

	public ImportedRecord(ImportedRecord obj)
	{
		this();
		Copy(obj);
	}

	public ImportedRecord(int importType, int sourceRecordId, int[] destRecordIds, int[] destChangeStamps)
	{
		m_importType = importType;
		m_sourceRecordId = sourceRecordId;
		m_destRecordIds = CloneHelper.cloneIntArray(destRecordIds);
		m_destChangeStamps = CloneHelper.cloneIntArray(destChangeStamps);
	}

	public int getImportType()
	{
		return m_importType;
	}

	public void setImportType(int value)
	{
		m_importType = value;
	}

	public int getSourceRecordId()
	{
		return m_sourceRecordId;
	}

	public void setSourceRecordId(int value)
	{
		m_sourceRecordId = value;
	}

	public int[] getDestRecordIds()
	{
		return m_destRecordIds;
	}

	public void setDestRecordIds(int[] value)
	{
		m_destRecordIds = value;
	}

	public int[] getDestChangeStamps()
	{
		return m_destChangeStamps;
	}

	public void setDestChangeStamps(int[] value)
	{
		m_destChangeStamps = value;
	}

	/**
	 * Only an ImportedRecord is accepted; null or another type throws IllegalArgumentException.
	 */
	public void Copy(Archivable from)
	{
		if(from instanceof ImportedRecord)
		{
			ImportedRecord importedrecord = (ImportedRecord)from;
			m_importType = importedrecord.m_importType;
			m_sourceRecordId = importedrecord.m_sourceRecordId;
			m_destRecordIds = CloneHelper.cloneIntArray(importedrecord.m_destRecordIds);
			m_destChangeStamps = CloneHelper.cloneIntArray(importedrecord.m_destChangeStamps);
			return;
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ImportedRecord importedrecord = new ImportedRecord();
		importedrecord.Copy(this);
		return importedrecord;
	}

	/**
	 * For example a record with importType 1, source id 7 and destination ids {10, 11} is written
	 * as 1, 7, the array {10, 11}, then the change-stamp array; Load reads in that same order.
	 */
	public void Store(Archive archive)
	{
		if(!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreInt(m_importType);
		archive.StoreInt(m_sourceRecordId);
		archive.StoreIntArray(m_destRecordIds);
		archive.StoreIntArray(m_destChangeStamps);
	}

	/**
	 * Replaces both arrays with whatever LoadIntArray returns, discarding the empty arrays set by
	 * the constructor.
	 */
	public void Load(Archive archive)
	{
		if(!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_importType = archive.LoadInt();
		m_sourceRecordId = archive.LoadInt();
		m_destRecordIds = archive.LoadIntArray();
		m_destChangeStamps = archive.LoadIntArray();
	}

	public int m_importType;
	public int m_sourceRecordId;
	public int m_destRecordIds[];
	public int m_destChangeStamps[];
}
