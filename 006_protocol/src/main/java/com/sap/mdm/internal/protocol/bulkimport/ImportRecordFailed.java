/*
 * Holds one failed import record (an import type, a source record id and an error message) and
 * moves it to and from an Archive. Instances come from the field constructor, from Copy or clone,
 * or from Load, and Store and Load write and read the three fields in one fixed order. The
 * RegionalString Class that CloneHelper and Archive.Load need is looked up by name once and kept
 * in a static field shared by every instance.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ImportRecordFailed extends Archivable implements Cloneable
{
	public ImportRecordFailed()
	{
	}

	public ImportRecordFailed(ImportRecordFailed value)
	{
		Copy(value);
	}

	public ImportRecordFailed(int importType, int sourceRecordId, RegionalString errMsg)
	{
		m_importType = importType;
		m_sourceRecordId = sourceRecordId;
		// The message is passed through CloneHelper.clone here, while setErrMsg stores the
		// caller's reference exactly as given.
		m_errMsg = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(errMsg,
				(regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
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

	public RegionalString getErrMsg()
	{
		return m_errMsg;
	}

	public void setErrMsg(RegionalString value)
	{
		m_errMsg = value;
	}

	public void Copy(Archivable value)
	{
		// A null argument also fails this instanceof test, so both Copy(null) and new
		// ImportRecordFailed(null) end in IllegalArgumentException.
		if (value instanceof ImportRecordFailed)
		{
			ImportRecordFailed downcastValue = (ImportRecordFailed) value;
			m_importType = downcastValue.m_importType;
			m_sourceRecordId = downcastValue.m_sourceRecordId;
			m_errMsg = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(
					downcastValue.m_errMsg, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
							: regionalStringClass);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone()
	{
		ImportRecordFailed newObject = new ImportRecordFailed();
		newObject.Copy(this);
		return newObject;
	}

	@Override
	public void Store(Archive arc)
	{
		if (arc.IsStoring())
		{
			// The write order (int, int, message) must match the read order in Load; reordering
			// one side alone makes every later field read the wrong data.
			arc.StoreInt(m_importType);
			arc.StoreInt(m_sourceRecordId);
			arc.Store(m_errMsg);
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
			m_importType = arc.LoadInt();
			m_sourceRecordId = arc.LoadInt();
			m_errMsg = (RegionalString) arc.Load((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
					: regionalStringClass);
		}
		else
		{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public int m_importType;
	public int m_sourceRecordId;
	/**
	 * Starts as an empty RegionalString, so an instance built with the no-arg constructor still
	 * has a non-null message to store.
	 */
	public RegionalString m_errMsg = new RegionalString();
	// Class reference resolved by name on first use
	static Class regionalStringClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * inline lookups in constructors and Load need no throws clause.
	 */
	static Class loadClass(String classname)
	{
		try
		{
			return Class.forName(classname);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
