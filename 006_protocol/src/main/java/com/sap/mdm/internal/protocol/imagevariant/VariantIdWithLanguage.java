/*
 * Pairs an image variant id with a Region and supports copying, cloning and archive I/O. Store
 * writes the id and then the region, and Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class VariantIdWithLanguage extends Archivable implements Cloneable
{

	public VariantIdWithLanguage()
	{
	}

	public VariantIdWithLanguage(VariantIdWithLanguage archivable)
	{
		Copy(archivable);
	}

	public VariantIdWithLanguage(int variantId, Region langId)
	{
		m_variantId = variantId;
		m_langId = langId;
	}

	public int getVariantId()
	{
		return m_variantId;
	}
	public void setVariantId(int variantId)
	{
		m_variantId = variantId;
	}
	public Region getLangId()
	{
		return m_langId;
	}
	public void setLangId(Region langId)
	{
		m_langId = langId;
	}

	public void Copy(Archivable obj)
	{
		// There is no superclass state to copy, so a wrong argument type throws before any field
		// changes.
		if(obj instanceof VariantIdWithLanguage) {

		VariantIdWithLanguage copy = (VariantIdWithLanguage)obj;
		m_variantId = copy.m_variantId;
		// The Region reference is shared, not cloned, so the copy and the source point to the same
		// Region object.
		m_langId = copy.m_langId;
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		VariantIdWithLanguage copy = new VariantIdWithLanguage();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		if(ar.IsStoring())
		{
		ar.StoreInt(m_variantId);
		ar.StoreRegion(m_langId);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		if(ar.IsLoading())
		{
		m_variantId = ar.LoadInt();
		m_langId = ar.LoadRegion();
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	public int m_variantId;
	public Region m_langId;
}
