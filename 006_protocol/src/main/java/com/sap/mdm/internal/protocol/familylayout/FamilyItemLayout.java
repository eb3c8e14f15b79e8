/*
 * Adds one custom-layout flag on top of FamilyItemBase and carries it through copy, clone and
 * archive I/O. Copy, Store and Load handle the FamilyItemBase part first and the flag after it, so
 * the flag follows the base data in the archive.
 */
package com.sap.mdm.internal.protocol.familylayout;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.families.FamilyItemBase;

public class FamilyItemLayout extends FamilyItemBase implements Cloneable
{

	public FamilyItemLayout()
	{
	}

	public FamilyItemLayout(FamilyItemLayout archivable)
	{

		Copy(archivable);
	}

	/**
	 * The FamilyItemBase fields are copied from the item argument, and the flag is set.
	 */
	public FamilyItemLayout(FamilyItemBase item, boolean hasCustomLayout)
	{

		super.Copy(item);
		m_hasCustomLayout = hasCustomLayout;
	}

	public boolean getHasCustomLayout()
	{
		return m_hasCustomLayout;
	}
	public void setHasCustomLayout(boolean hasCustomLayout)
	{
		m_hasCustomLayout = hasCustomLayout;
	}

	public void Copy(Archivable obj)
	{
		super.Copy(obj);
		// super.Copy has already run, so a wrong argument type throws after the FamilyItemBase
		// fields are overwritten.
		if(obj instanceof FamilyItemLayout) {

		FamilyItemLayout copy = (FamilyItemLayout)obj;
		m_hasCustomLayout = copy.m_hasCustomLayout;
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		// Builds an empty instance and fills it through Copy; FamilyItem overrides clone so its
		// copies keep their own runtime type.
		FamilyItemLayout copy = new FamilyItemLayout();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		super.Store(ar);
		if(ar.IsStoring())
		{
		ar.StoreBoolean(m_hasCustomLayout);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		super.Load(ar);
		if(ar.IsLoading())
		{
		m_hasCustomLayout = ar.LoadBoolean();
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	public boolean m_hasCustomLayout;
}
