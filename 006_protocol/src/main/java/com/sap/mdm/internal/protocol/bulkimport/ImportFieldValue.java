/*
 * Holds a Value together with an array of TupleRecordUpdate entries, and moves them through an
 * Archive or into another instance. Store writes the value and then the array, and Load reads them
 * back in that order. The Value class and the TupleRecordUpdate class are looked up by name the
 * first time each is needed. Both are cached in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class ImportFieldValue extends Archivable
	implements Cloneable
{
	public ImportFieldValue()
	{
		// The defaults are a new Value and a zero-length array, so neither field is null on a
		// fresh instance.
		m_value = new Value();
		m_updateTupleRecords = new TupleRecordUpdate[0];
	}

	public ImportFieldValue(ImportFieldValue src)
	{
		Copy((Archivable)src);
	}

	public ImportFieldValue(Value value,TupleRecordUpdate[] updateTupleRecords)
	{	
		m_value	        = (Value)CloneHelper.clone(value, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
		// The value goes through CloneHelper.clone and the array through CloneHelper.cloneArray,
		// each with its own class, instead of being stored as given.
		m_updateTupleRecords = (TupleRecordUpdate[])CloneHelper.cloneArray(updateTupleRecords, tupleRecordUpdateClass != null ? tupleRecordUpdateClass : (tupleRecordUpdateClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdate")));
	}	

	public Value			getValue()						{ return m_value;               }
	public void				setValue(Value value) { m_value = value;      }
   
	public TupleRecordUpdate[]		getUpdateTupleRecords()						{ return m_updateTupleRecords;               }
	/**
	 * Keeps the caller's array itself, so later writes to that array show through this object.
	 */
	public void						setUpdateTupleRecords(TupleRecordUpdate[] updateTupleRecords) { m_updateTupleRecords = updateTupleRecords;      }

	public void Copy(Archivable from)
	{
		if (!(from instanceof ImportFieldValue))
			throw new IllegalArgumentException("Invalid arhivable object.");

		ImportFieldValue src = (ImportFieldValue)from;
		m_value          = (Value)CloneHelper.clone(src.m_value, valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
		m_updateTupleRecords     = (TupleRecordUpdate[])CloneHelper.cloneArray(src.m_updateTupleRecords, tupleRecordUpdateClass != null ? tupleRecordUpdateClass : (tupleRecordUpdateClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdate")));
	}

	public Object clone()
	{
		ImportFieldValue result = new ImportFieldValue();
		// Copy overwrites both defaults set by the no-argument constructor.
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.Store(m_value);
		ar.StoreArray(m_updateTupleRecords);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_value          = (Value)ar.Load(valueClass != null ? valueClass : (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
		m_updateTupleRecords      = (TupleRecordUpdate[])ar.LoadArray(tupleRecordUpdateClass != null ? tupleRecordUpdateClass : (tupleRecordUpdateClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.TupleRecordUpdate")));
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Reports an absent class as NoClassDefFoundError, which is an Error rather than a
			// checked exception.
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	public Value        	m_value;
	public TupleRecordUpdate[] m_updateTupleRecords;	
	static Class valueClass;
	static Class tupleRecordUpdateClass;
}
