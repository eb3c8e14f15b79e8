/*
 * Bundles the outcome of importing one lookup table: a table id, a LOB flag, the records imported,
 * the records that failed, per-attribute ImportedFeatures, a return code and a message. It nests
 * the other archivable types, so Store and Load hand each array to StoreArray and LoadArray with
 * the element type. Copy, the copy constructor and clone pass every array and the message through
 * CloneHelper, whereas getters and setters share the caller's references. The Class objects used
 * for those calls are looked up by name once and kept in static fields.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportedLookupTable extends Archivable implements Cloneable
{
	/**
	 * Three empty arrays and an empty RegionalString give a new table non-null fields for Copy and
	 * Store to read.
	 */
	public ImportedLookupTable()
	{
		m_records = new ImportedLookupRecord[0];
		m_failedRecords = new ImportRecordFailed[0];
		m_features = new ImportedFeatures[0];
		m_errMsg = new RegionalString();
	}

	public ImportedLookupTable(ImportedLookupTable obj)
	{
		this();
		Copy(obj);
	}

	/**
	 * The parameter mLOBTable lands in m_isLOBTable; each array and the message go to CloneHelper
	 * together with their element class, and each cast to a typed array throws ClassCastException
	 * if the returned object is not of that array type.
	 */
	public ImportedLookupTable(int tableId, boolean mLOBTable, ImportedLookupRecord[] records, ImportRecordFailed[] failedRecords, 
			ImportedFeatures[] features, int rc, RegionalString errMsg)
	{
		m_tableId = tableId;
		m_isLOBTable = mLOBTable;
		// On the first call the static cache is null, so classForName fills it; later calls reuse
		// the stored Class.
		m_records = (ImportedLookupRecord[])CloneHelper.cloneArray(records, importedLookupRecordClass == null ? importedLookupRecordClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedLookupRecord") : importedLookupRecordClass);
		m_failedRecords = (ImportRecordFailed[])CloneHelper.cloneArray(failedRecords, importRecordFailedClass == null ? importRecordFailedClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed") : importRecordFailedClass);
		m_features = (ImportedFeatures[])CloneHelper.cloneArray(features, importedFeaturesClass == null ? importedFeaturesClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeatures") : importedFeaturesClass);
		m_rc = rc;
		m_errMsg = (RegionalString)CloneHelper.clone(errMsg, regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int value)
	{
		m_tableId = value;
	}

	public boolean getIsLOBTable()
	{
		return m_isLOBTable;
	}

	public void setIsLOBTable(boolean value)
	{
		m_isLOBTable = value;
	}

	public ImportedLookupRecord[] getRecords()
	{
		return m_records;
	}

	/**
	 * Stores the given array itself, so later changes the caller makes to it show up in this
	 * object and in what Store writes.
	 */
	public void setRecords(ImportedLookupRecord[] value)
	{
		m_records = value;
	}

	public ImportRecordFailed[] getFailedRecords()
	{
		return m_failedRecords;
	}

	public void setFailedRecords(ImportRecordFailed[] value)
	{
		m_failedRecords = value;
	}

	public ImportedFeatures[] getFeatures()
	{
		return m_features;
	}

	public void setFeatures(ImportedFeatures[] value)
	{
		m_features = value;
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

	/**
	 * Replaces every field from another ImportedLookupTable; anything else, including null, throws
	 * IllegalArgumentException before any field changes.
	 */
	public void Copy(Archivable from)
	{
		if(from instanceof ImportedLookupTable)
		{
			ImportedLookupTable importedlookuptable = (ImportedLookupTable)from;
			m_tableId = importedlookuptable.m_tableId;
			m_isLOBTable = importedlookuptable.m_isLOBTable;
			m_records = (ImportedLookupRecord[])CloneHelper.cloneArray(importedlookuptable.m_records, importedLookupRecordClass == null ? importedLookupRecordClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedLookupRecord") : importedLookupRecordClass);
			m_failedRecords = (ImportRecordFailed[])CloneHelper.cloneArray(importedlookuptable.m_failedRecords, importRecordFailedClass == null ? importRecordFailedClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed") : importRecordFailedClass);
			m_features = (ImportedFeatures[])CloneHelper.cloneArray(importedlookuptable.m_features, importedFeaturesClass == null ? importedFeaturesClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeatures") : importedFeaturesClass);
			m_rc = importedlookuptable.m_rc;
			m_errMsg = (RegionalString)CloneHelper.clone(importedlookuptable.m_errMsg, regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
			return;
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Goes through the default constructor and Copy rather than Object.clone, so the nested arrays
	 * are handled by CloneHelper as in Copy.
	 */
	public Object clone()
	{
		ImportedLookupTable importedlookuptable = new ImportedLookupTable();
		importedlookuptable.Copy(this);
		return importedlookuptable;
	}

	/**
	 * Throws if the archive is in loading mode; the layout is tableId, isLOBTable, records,
	 * failedRecords, features, rc, errMsg, and Load must read exactly this sequence.
	 */
	public void Store(Archive archive)
	{
		if(!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreInt(m_tableId);
		archive.StoreBoolean(m_isLOBTable);
		archive.StoreArray(m_records);
		archive.StoreArray(m_failedRecords);
		archive.StoreArray(m_features);
		archive.StoreInt(m_rc);
		archive.Store(m_errMsg);
	}

	/**
	 * Each LoadArray call receives the element class so its result can be cast to the matching
	 * array type; the order follows Store field by field.
	 */
	public void Load(Archive archive)
	{
		if(!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_tableId = archive.LoadInt();
		m_isLOBTable = archive.LoadBoolean();
		m_records = (ImportedLookupRecord[])archive.LoadArray(importedLookupRecordClass == null ? importedLookupRecordClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedLookupRecord") : importedLookupRecordClass);
		m_failedRecords = (ImportRecordFailed[])archive.LoadArray(importRecordFailedClass == null ? importRecordFailedClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed") : importRecordFailedClass);
		m_features = (ImportedFeatures[])archive.LoadArray(importedFeaturesClass == null ? importedFeaturesClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportedFeatures") : importedFeaturesClass);
		m_rc = archive.LoadInt();
		m_errMsg = (RegionalString)archive.Load(regionalStringClass == null ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so callers can use it inside an
	 * expression without a try block.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

	public int m_tableId;
	public boolean m_isLOBTable;
	public ImportedLookupRecord m_records[];
	public ImportRecordFailed m_failedRecords[];
	public ImportedFeatures m_features[];
	public int m_rc;
	public RegionalString m_errMsg;
	/**
	 * Each cache stays null until its first lookup and is then shared by all instances.
	 */
	static Class importedLookupRecordClass;
	static Class importRecordFailedClass;
	static Class importedFeaturesClass;
	static Class regionalStringClass;
}
