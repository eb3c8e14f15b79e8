/*
 * Describes one failed related-records import: a source id, parent and child field value arrays, a
 * return code and an error message, all serialized through an Archive. Construction and Copy route
 * both arrays through CloneHelper.cloneArray and the message through CloneHelper.clone, while the
 * setters assign directly. Store and Load handle the five fields in one fixed sequence (int,
 * array, array, int, message), which is the record's archive layout. Two lazily cached Class
 * fields serve every instance: one shared by both Value arrays and one for RegionalString.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

public class ImportRelatedRecordsFailed extends Archivable implements Cloneable
{
	public ImportRelatedRecordsFailed()
	{
	}

	public ImportRelatedRecordsFailed(ImportRelatedRecordsFailed value)
	{
		Copy(value);
	}

	public ImportRelatedRecordsFailed(int sourceId, Value[] parentFieldValues, Value[] childFieldValues, int rc, RegionalString errMsg)
	{
		m_sourceId = sourceId;
		// Both arrays rely on the same valueClass cache; the parent array's call resolves it on
		// first use and the child array's call reuses it.
		m_parentFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(
				parentFieldValues, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
		m_childFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(
				childFieldValues, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
		m_rc = rc;
		m_errMsg = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(errMsg,
				(regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
	}

	public int getSourceId()
	{
		return m_sourceId;
	}

	public void setSourceId(int value)
	{
		m_sourceId = value;
	}

	public Value[] getParentFieldValues()
	{
		return m_parentFieldValues;
	}

	public void setParentFieldValues(Value[] value)
	{
		m_parentFieldValues = value;
	}

	public Value[] getChildFieldValues()
	{
		return m_childFieldValues;
	}

	public void setChildFieldValues(Value[] value)
	{
		m_childFieldValues = value;
	}

	public int getRc()
	{
		return m_rc;
	}

	public void setRc(int value)
	{
		m_rc = value;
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
		// A null argument fails this check as well, so the copy constructor given null throws
		// IllegalArgumentException.
		if (value instanceof ImportRelatedRecordsFailed)
		{
			ImportRelatedRecordsFailed downcastValue = (ImportRelatedRecordsFailed) value;
			m_sourceId = downcastValue.m_sourceId;
			m_parentFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(
					downcastValue.m_parentFieldValues, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_childFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(downcastValue.m_childFieldValues,
					(valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_rc = downcastValue.m_rc;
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
		// The no-arg constructor's defaults are all overwritten by Copy, so the clone carries
		// every field of this instance, including m_rc and m_sourceId.
		ImportRelatedRecordsFailed newObject = new ImportRelatedRecordsFailed();
		newObject.Copy(this);
		return newObject;
	}

	@Override
	public void Store(Archive arc)
	{
		if (arc.IsStoring())
		{
			// Load must read in exactly this sequence; reading m_rc before the child array, for
			// example, would take array data as the return code and misalign the message after it.
			arc.StoreInt(m_sourceId);
			arc.StoreArray(m_parentFieldValues);
			arc.StoreArray(m_childFieldValues);
			arc.StoreInt(m_rc);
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
			m_sourceId = arc.LoadInt();
			// Each array is loaded with its element Class so the result can be cast to Value[];
			// parent comes before child, matching Store.
			m_parentFieldValues = (Value[]) arc.LoadArray((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_childFieldValues = (Value[]) arc.LoadArray((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_rc = arc.LoadInt();
			m_errMsg = (RegionalString) arc.Load((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
					: regionalStringClass);
		}
		else
		{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public int m_sourceId;
	/**
	 * Both arrays default to length 0 and the message to an empty RegionalString, so a default
	 * instance can be stored without null fields.
	 */
	public Value[] m_parentFieldValues = new Value[0];
	public Value[] m_childFieldValues = new Value[0];
	/**
	 * The return code is stored and loaded as a plain int; no range or meaning is checked in this
	 * class.
	 */
	public int m_rc;
	public RegionalString m_errMsg = new RegionalString();
	// Class references resolved by name on first use
	static Class valueClass;
	static Class regionalStringClass;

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
