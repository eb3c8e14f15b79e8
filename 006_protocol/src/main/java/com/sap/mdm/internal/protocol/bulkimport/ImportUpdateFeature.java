/*
 * Pairs a feature id with a RegionalString name and moves the pair through an Archive. The field
 * constructor and Copy pass the name through CloneHelper.clone, Store writes the id and then the
 * name, and Load reads them back in that order. The RegionalString Class is resolved by name on
 * first need and cached statically for all instances.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ImportUpdateFeature extends Archivable implements Cloneable
{
	public ImportUpdateFeature()
	{
	}

	public ImportUpdateFeature(ImportUpdateFeature value)
	{
		Copy(value);
	}

	public ImportUpdateFeature(int featureId, RegionalString name)
	{
		m_featureId = featureId;
		// Unlike setName, which keeps the caller's reference, the constructor passes the name
		// through CloneHelper.clone.
		m_name = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(name,
				(regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
	}

	public int getFeatureId()
	{
		return m_featureId;
	}

	public void setFeatureId(int value)
	{
		m_featureId = value;
	}

	public RegionalString getName()
	{
		return m_name;
	}

	public void setName(RegionalString value)
	{
		m_name = value;
	}

	public void Copy(Archivable value)
	{
		// Null or any other Archivable subtype fails here and throws IllegalArgumentException.
		if (value instanceof ImportUpdateFeature)
		{
			ImportUpdateFeature downcastValue = (ImportUpdateFeature) value;
			m_featureId = downcastValue.m_featureId;
			m_name = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(
					downcastValue.m_name, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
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
		ImportUpdateFeature newObject = new ImportUpdateFeature();
		newObject.Copy(this);
		return newObject;
	}

	@Override
	public void Store(Archive arc)
	{
		if (arc.IsStoring())
		{
			// Id first, then name; Load depends on this order, so any new field must be added at
			// the same position in both methods.
			arc.StoreInt(m_featureId);
			arc.Store(m_name);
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
			m_featureId = arc.LoadInt();
			m_name = (RegionalString) arc.Load((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"))
					: regionalStringClass);
		}
		else
		{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	public int m_featureId;
	/**
	 * Defaults to an empty RegionalString so that Store has a non-null name for a
	 * default-constructed instance.
	 */
	public RegionalString m_name = new RegionalString();
	// Class reference resolved by name on first use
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
