/*
 * Holds an image variant id together with an array of VariantLinkInfo entries. The two-argument
 * constructor and Copy pass the array through CloneHelper.cloneArray, while setVariantLinkInfos
 * and getVariantLinkInfos hand the array reference over directly. Store writes the id and then the
 * array, and Load reads them back in that order. Load uses the element Class, which is resolved
 * once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class VariantIdWithLinks extends Archivable implements Cloneable
{

	public VariantIdWithLinks()
	{
	}

	public VariantIdWithLinks(VariantIdWithLinks archivable)
	{
		Copy(archivable);
	}

	public VariantIdWithLinks(int variantId, VariantLinkInfo[] variantLinkInfos)
	{
		m_variantId = variantId;
		m_variantLinkInfos = (VariantLinkInfo[])CloneHelper.cloneArray(variantLinkInfos, (variantLinkInfoClass == null) ? (variantLinkInfoClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfo")) : variantLinkInfoClass);
	}

	public int getVariantId()
	{
		return m_variantId;
	}
	public void setVariantId(int variantId)
	{
		m_variantId = variantId;
	}
	public VariantLinkInfo[] getVariantLinkInfos()
	{
		return m_variantLinkInfos;
	}
	public void setVariantLinkInfos(VariantLinkInfo[] variantLinkInfos)
	{
		// The caller keeps the same array, so later edits to it change this object.
		m_variantLinkInfos = variantLinkInfos;
	}

	public void Copy(Archivable obj)
	{
		// No superclass state is touched, so a wrong argument type throws before any field
		// changes.
		if(obj instanceof VariantIdWithLinks) {

		VariantIdWithLinks copy = (VariantIdWithLinks)obj;
		m_variantId = copy.m_variantId;
		m_variantLinkInfos = (VariantLinkInfo[])CloneHelper.cloneArray(copy.m_variantLinkInfos, (variantLinkInfoClass == null) ? (variantLinkInfoClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfo")) : variantLinkInfoClass);
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		VariantIdWithLinks copy = new VariantIdWithLinks();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		if(ar.IsStoring())
		{
		ar.StoreInt(m_variantId);
		ar.StoreArray(m_variantLinkInfos);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		if(ar.IsLoading())
		{
		m_variantId = ar.LoadInt();
		m_variantLinkInfos = (VariantLinkInfo[])ar.LoadArray((variantLinkInfoClass == null) ? (variantLinkInfoClass = loadClass("com.sap.mdm.internal.protocol.imagevariant.VariantLinkInfo")) : variantLinkInfoClass);
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	public int m_variantId;
	/**
	 * Starts as an empty array rather than null for objects built with the no-argument
	 * constructor.
	 */
	public VariantLinkInfo[] m_variantLinkInfos = new VariantLinkInfo[0];
	static Class variantLinkInfoClass;
	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error, the first time the cache
	 * is filled.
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
