/*
 * Holds the two arrays of a related-records import, aggregation field values and RelatedRecord
 * entries, and serializes them through an Archive. The field constructor and Copy pass each array
 * through CloneHelper.cloneArray with its element Class, while the setters keep the array
 * reference they receive. Store writes the Value array before the RelatedRecord array and Load
 * reads them back in that order, so the two methods must change together. The element Classes are
 * resolved by name on first need and cached in static fields shared across instances.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.util.Value;

public class ImportRelatedRecords extends Archivable implements Cloneable
{
	public ImportRelatedRecords()
	{
	}

	public ImportRelatedRecords(ImportRelatedRecords value)
	{
		Copy(value);
	}

	public ImportRelatedRecords(Value[] aggregationRecordFieldValues, RelatedRecord[] relatedRecords)
	{
		// The ternary calls loadClass only while valueClass is still null and reuses the cached
		// Class afterwards; every CloneHelper and Archive call in this class uses the same
		// pattern.
		m_aggregationRecordFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(
				aggregationRecordFieldValues, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
		m_relatedRecords = (RelatedRecord[])com.sap.mdm.internal.io.CloneHelper.cloneArray(relatedRecords,
				(relatedRecordClass == null) ? (relatedRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.RelatedRecord")) : relatedRecordClass);
	}

	public Value[] getAggregationRecordFieldValues()
	{
		return m_aggregationRecordFieldValues;
	}

	public void setAggregationRecordFieldValues(Value[] value)
	{
		m_aggregationRecordFieldValues = value;
	}

	public RelatedRecord[] getRelatedRecords()
	{
		return m_relatedRecords;
	}

	public void setRelatedRecords(RelatedRecord[] value)
	{
		m_relatedRecords = value;
	}

	public void Copy(Archivable value)
	{
		// Null fails this test too, so copying from null throws IllegalArgumentException instead
		// of a NullPointerException.
		if (value instanceof ImportRelatedRecords)
		{
			ImportRelatedRecords downcastValue = (ImportRelatedRecords) value;
			m_aggregationRecordFieldValues = (Value[])com.sap.mdm.internal.io.CloneHelper.cloneArray(
					downcastValue.m_aggregationRecordFieldValues, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_relatedRecords = (RelatedRecord[])com.sap.mdm.internal.io.CloneHelper.cloneArray(downcastValue.m_relatedRecords,
					(relatedRecordClass == null) ? (relatedRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.RelatedRecord")) : relatedRecordClass);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone()
	{
		// Built through the no-arg constructor and Copy rather than Object.clone, so both arrays
		// go through CloneHelper.cloneArray instead of a plain field-by-field copy.
		ImportRelatedRecords newObject = new ImportRelatedRecords();
		newObject.Copy(this);
		return newObject;
	}

	@Override
	public void Store(Archive arc)
	{
		if (arc.IsStoring())
		{
			arc.StoreArray(m_aggregationRecordFieldValues);
			arc.StoreArray(m_relatedRecords);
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
			// Load replaces both arrays with whatever the archive yields, so the empty defaults
			// below only remain in objects that are never loaded or set.
			m_aggregationRecordFieldValues = (Value[]) arc.LoadArray((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
			m_relatedRecords = (RelatedRecord[]) arc.LoadArray((relatedRecordClass == null) ? (relatedRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.RelatedRecord"))
					: relatedRecordClass);
		}
		else
		{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Defaults are zero-length arrays, not null, so the getters on a freshly constructed instance
	 * return arrays of length 0.
	 */
	public Value[] m_aggregationRecordFieldValues = new Value[0];
	public RelatedRecord[] m_relatedRecords = new RelatedRecord[0];
	// Class references resolved by name on first use
	static Class valueClass;
	static Class relatedRecordClass;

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
