/*
 * Records three feature ids from an import (temporary, new and permanent) plus a flag for mapping
 * to an existing feature, and serializes them through an Archive. Because every field is a
 * primitive, it needs no CloneHelper or class lookup: Copy assigns the four fields directly, and
 * clone builds a new instance through Copy.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ImportedFeature extends Archivable implements Cloneable
{
	public ImportedFeature()
	{
	}

	public ImportedFeature(ImportedFeature value)
	{
		Copy(value);
	}

	public ImportedFeature(int tempId, int newId, int permanentId, boolean mappedToExisting)
	{
		m_tempId = tempId;
		m_newId = newId;
		m_permanentId = permanentId;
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

	public int getPermanentId()
	{
		return m_permanentId;
	}

	public void setPermanentId(int value)
	{
		m_permanentId = value;
	}

	public boolean getMappedToExisting()
	{
		return m_mappedToExisting;
	}

	public void setMappedToExisting(boolean value)
	{
		m_mappedToExisting = value;
	}

	public void Copy(Archivable value)
	{
		// Null also fails this test, so the copy constructor given null throws
		// IllegalArgumentException.
		if (value instanceof ImportedFeature)
		{
			ImportedFeature downcastValue = (ImportedFeature) value;
			m_tempId = downcastValue.m_tempId;
			m_newId = downcastValue.m_newId;
			m_permanentId = downcastValue.m_permanentId;
			m_mappedToExisting = downcastValue.m_mappedToExisting;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone()
	{
		ImportedFeature newObject = new ImportedFeature();
		newObject.Copy(this);
		return newObject;
	}

	@Override
	public void Store(Archive arc)
	{
		if (arc.IsStoring())
		{
			// Three ints and then a boolean; Load reads them in the same order, so adding or
			// moving a field means changing both methods at the same position.
			arc.StoreInt(m_tempId);
			arc.StoreInt(m_newId);
			arc.StoreInt(m_permanentId);
			arc.StoreBoolean(m_mappedToExisting);
		}
		else
		{
			throw new RuntimeException("Archive is not for storing");
		}
	}

	@Override
	public void Load(Archive arc)
	{
		if (arc.IsLoading())
		{
			m_tempId = arc.LoadInt();
			m_newId = arc.LoadInt();
			m_permanentId = arc.LoadInt();
			m_mappedToExisting = arc.LoadBoolean();
		}
		else
		{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public int m_tempId;
	public int m_newId;
	public int m_permanentId;
	/**
	 * With the no-arg constructor the three ids start at 0 and this flag at false until Load, Copy
	 * or a setter assigns them.
	 */
	public boolean m_mappedToExisting;
}
