/*
 * Holds a request made of two int settings and a list of int ids, and moves it through an Archive.
 * Store writes the two ints and then the array, Load reads them back in that same order, and the
 * copy constructor and clone both go through Copy.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class AttributeDataRequest extends Archivable implements Cloneable {

	public int m_taxonomyFieldId;

	public int m_maxPriority;

	public int[] m_validAttrIds;

	/**
	 * Starts the id list as an empty array rather than null, while the two ints keep their default
	 * of zero.
	 */
	public AttributeDataRequest() {
		m_validAttrIds = new int[0];
	}

	public AttributeDataRequest(AttributeDataRequest other) {
		// Passing null reaches Copy, where the instanceof test fails and an
		// IllegalArgumentException is thrown.
		this.Copy(other);
	}

	public AttributeDataRequest(int taxonomyFieldId, int maxPriority, int[] validAttrIds) {
		m_taxonomyFieldId = taxonomyFieldId;
		m_maxPriority = maxPriority;
		m_validAttrIds = CloneHelper.cloneIntArray(validAttrIds);
	}

	public int getTaxonomyFieldId() {
		return m_taxonomyFieldId;
	}

	public void setTaxonomyFieldId(int value) {
		m_taxonomyFieldId = value;
	}

	public int getMaxPriority() {
		return m_maxPriority;
	}

	public void setMaxPriority(int value) {
		m_maxPriority = value;
	}

	public int[] getValidAttrIds() {
		return m_validAttrIds;
	}

	/**
	 * Stores the caller's array reference as given, unlike the full constructor and Copy, which
	 * pass arrays through CloneHelper.
	 */
	public void setValidAttrIds(int[] value) {
		m_validAttrIds = value;
	}

	public void Copy(Archivable source) {
		if (!(source instanceof AttributeDataRequest)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		AttributeDataRequest other = (AttributeDataRequest) source;

		m_taxonomyFieldId = other.m_taxonomyFieldId;
		m_maxPriority = other.m_maxPriority;
		m_validAttrIds = CloneHelper.cloneIntArray(other.m_validAttrIds);
	}

	public Object clone() {
		AttributeDataRequest newObj = new AttributeDataRequest();
		newObj.Copy(this);
		return newObj;
	}

	@Override
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		archive.StoreInt(m_taxonomyFieldId);
		archive.StoreInt(m_maxPriority);
		archive.StoreIntArray(m_validAttrIds);
	}

	@Override
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		m_taxonomyFieldId = archive.LoadInt();
		m_maxPriority = archive.LoadInt();
		m_validAttrIds = archive.LoadIntArray();
	}
}
