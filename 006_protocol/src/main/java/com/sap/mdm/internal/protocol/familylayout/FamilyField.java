/*
 * Holds one family-layout field: an identity inherited from UniqueId, a multilingual name, an int
 * type code and a lookup table id. Copy, clone and the copy constructor all go through Copy, which
 * copies the base part first and then this class's fields, passing the name through
 * CloneHelper.clone. Store writes, and Load reads, the base part and then name, type and lookup
 * table id in that same order, so the two must change together. The MultilingualString Class is
 * resolved once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.familylayout;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class FamilyField extends UniqueId implements Cloneable
{
	public MultilingualString m_MLname = new MultilingualString();
	public int m_type;
	public int m_lookupTableId;


	public FamilyField()
	{
	}

	public FamilyField(FamilyField archivable)
	{
		Copy(archivable);
	}

	public FamilyField(UniqueId componentField, MultilingualString MLname, int type, int lookupTableId)
	{
		// The name is cloned so that the caller's MultilingualString is not shared. The
		// UniqueId part is copied from the componentField argument.
		super.Copy(componentField);
		m_MLname = (com.sap.mdm.data.MultilingualString)CloneHelper.clone(MLname, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_type = type;
		m_lookupTableId = lookupTableId;
	}

	public MultilingualString getMLname()
	{
		return m_MLname;
	}
	public void setMLname(MultilingualString MLname)
	{
		// Keeps the given reference as is, unlike the constructors and Copy, which pass the name
		// through CloneHelper.
		m_MLname = MLname;
	}
	public int getType()
	{
		return m_type;
	}
	public void setType(int type)
	{
		m_type = type;
	}
	public int getLookupTableId()
	{
		return m_lookupTableId;
	}
	public void setLookupTableId(int lookupTableId)
	{
		m_lookupTableId = lookupTableId;
	}

	public void Copy(Archivable obj)
	{
		super.Copy(obj);
		// super.Copy has already run, so a non-FamilyField argument throws only after the UniqueId
		// part has been overwritten.
		if(obj instanceof FamilyField) {

		FamilyField copy = (FamilyField)obj;
		m_MLname = (com.sap.mdm.data.MultilingualString)CloneHelper.clone(copy.m_MLname, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_type = copy.m_type;
		m_lookupTableId = copy.m_lookupTableId;
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		FamilyField copy = new FamilyField();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		super.Store(ar);
		if(ar.IsStoring())
		{ 
		ar.Store(m_MLname);
		ar.StoreInt(m_type);
		ar.StoreInt(m_lookupTableId);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		super.Load(ar);
		if(ar.IsLoading())
		{
		m_MLname = (com.sap.mdm.data.MultilingualString)ar.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_type = ar.LoadInt();
		m_lookupTableId = ar.LoadInt();
		} else
			throw new RuntimeException("Archive is not for loading");
	}


	public String GetName()
	{
		// Throws NullPointerException if m_MLname is null, for example after setMLname(null).
		return m_MLname.Get();
	}
	public void SetName(String value)
	{
		m_MLname.Set(value);
	}
	static Class multilingualStringClass;
	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error, so callers of the cache
	 * need no checked-exception handling.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className); // NOTE: Dynamic arrays should be loaded in the form [Lcom.sap.mdm.....
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
