/*
 * Describes one image variant: an id, a multilingual name, and a width and height. The
 * four-argument constructor and Copy pass the name through CloneHelper.clone, while both setters
 * and all three name getters hand over the stored reference itself. Store writes id, name, width
 * and height, and Load reads them back in that order, so the two must change together. The
 * MultilingualString Class used by the constructor, Copy and Load is resolved once and cached in a
 * static field.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class VariantInfo extends Archivable implements Cloneable
{

	public VariantInfo()
	{
	}

	public VariantInfo(VariantInfo archivable)
	{
		Copy(archivable);
	}

	public VariantInfo(int id, MultilingualString MLname, int width, int height)
	{
		m_id = id;
		m_MLname = (com.sap.mdm.data.MultilingualString)CloneHelper.clone(MLname, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_width = width;
		m_height = height;
	}

	public int getId()
	{
		return m_id;
	}
	public void setId(int id)
	{
		m_id = id;
	}
	public MultilingualString getMLname()
	{
		return m_MLname;
	}
	public void setMLname(MultilingualString MLname)
	{
		m_MLname = MLname;
	}
	public int getWidth()
	{
		return m_width;
	}
	public void setWidth(int width)
	{
		m_width = width;
	}
	public int getHeight()
	{
		return m_height;
	}
	public void setHeight(int height)
	{
		m_height = height;
	}

	public void Copy(Archivable obj)
	{
		// There is no superclass state to copy, so a wrong argument type throws before any field
		// changes.
		if(obj instanceof VariantInfo) {

		VariantInfo copy = (VariantInfo)obj;
		m_id = copy.m_id;
		m_MLname = (com.sap.mdm.data.MultilingualString)CloneHelper.clone(copy.m_MLname, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_width = copy.m_width;
		m_height = copy.m_height;
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		VariantInfo copy = new VariantInfo();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		if(ar.IsStoring())
		{
		ar.StoreInt(m_id);
		ar.Store(m_MLname);
		ar.StoreInt(m_width);
		ar.StoreInt(m_height);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		if(ar.IsLoading())
		{
		m_id = ar.LoadInt();
		m_MLname = (com.sap.mdm.data.MultilingualString)ar.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
		m_width = ar.LoadInt();
		m_height = ar.LoadInt();
		} else
			throw new RuntimeException("Archive is not for loading");
	}


	public String GetName()
	{
		// Throws NullPointerException if m_MLname is null, for example after SetMLName(null).
		return m_MLname.Get();
	}
	public void SetName(String value)
	{
		m_MLname.Set(value);
	}
	/**
	 * getMLname, GetMLName and GetMLNameRef all return the same field reference, and none of them
	 * copies it.
	 */
	public MultilingualString GetMLName()
	{
		return m_MLname;
	}
	public MultilingualString GetMLNameRef()
	{
		return m_MLname;
	}
	public void SetMLName(MultilingualString value)
	{
		m_MLname = value;
	}
	public int m_id;
	/**
	 * Private, unlike the other fields, so outside code reaches it only through the accessors; it
	 * starts as a new MultilingualString rather than null.
	 */
	private MultilingualString m_MLname = new MultilingualString();
	public int m_width;
	public int m_height;
	static Class multilingualStringClass;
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
