/*
 * Stores one image link as an int link type and an int location id, with copy, clone and archive
 * support. Store writes the type and then the location, and Load must read them back in that same
 * order.
 */
package com.sap.mdm.internal.protocol.imagevariant;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class VariantLinkInfo extends Archivable implements Cloneable
{

	public VariantLinkInfo()
	{
	}

	public VariantLinkInfo(VariantLinkInfo archivable)
	{
		Copy(archivable);
	}

	public VariantLinkInfo(int imageLinkType, int locationId)
	{
		m_imageLinkType = imageLinkType;
		m_locationId = locationId;
	}

	public int getImageLinkType()
	{
		return m_imageLinkType;
	}
	public void setImageLinkType(int imageLinkType)
	{
		m_imageLinkType = imageLinkType;
	}
	public int getLocationId()
	{
		return m_locationId;
	}
	public void setLocationId(int locationId)
	{
		m_locationId = locationId;
	}

	public void Copy(Archivable obj)
	{
		// Any other Archivable type throws IllegalArgumentException before either field is
		// assigned.
		if(obj instanceof VariantLinkInfo) {

		VariantLinkInfo copy = (VariantLinkInfo)obj;
		// Both fields are ints, so the copy shares nothing with the source.
		m_imageLinkType = copy.m_imageLinkType;
		m_locationId = copy.m_locationId;
	} else
		throw new IllegalArgumentException("Invalid arhivable object.");
	}

	public Object clone()
	{
		// Goes through Copy rather than Object.clone.
		VariantLinkInfo copy = new VariantLinkInfo();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar)
	{
		if(ar.IsStoring())
		{
		ar.StoreInt(m_imageLinkType);
		ar.StoreInt(m_locationId);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	public void Load(Archive ar)
	{
		if(ar.IsLoading())
		{
		m_imageLinkType = ar.LoadInt();
		m_locationId = ar.LoadInt();
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	public int m_imageLinkType;
	public int m_locationId;
}
