package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Three 32-bit ints written as one archive record; all zero by default.
 */
public class PageInfo extends Archivable implements Cloneable {
	/** Integer (32 bit) value. */
	public int m_sectionNodeId;

	/** Integer (32 bit) value. */
	public int m_spreadId;

	/** Integer (32 bit) value. */
	public int m_pageId;

	/**
	 * Initializes a PageInfo instance.
	 */
	public PageInfo() {
		m_sectionNodeId = 0;
		m_spreadId = 0;
		m_pageId = 0;
	}

	/**
	 * Initializes a PageInfo instance from another instance.
	 *
	 * @obj PageInfo to copy from
	 */
	public PageInfo(final PageInfo obj) {
		// Copy throws IllegalArgumentException for null or another type, so this constructor fails
		// rather than leaving zeros.
		Copy(obj);
	}

	public PageInfo(int sectionNodeId, int spreadId, int pageId) {
		m_sectionNodeId = sectionNodeId;
		m_spreadId = spreadId;
		m_pageId = pageId;
	}

	/**
	 * Returns m_sectionNodeId.
	 *
	 * @return m_sectionNodeId
	 */
	public int getSectionNodeId() {
		return m_sectionNodeId;
	}

	/**
	 * Sets m_sectionNodeId.
	 *
	 * @param sectionNodeId   value for m_sectionNodeId
	 */
	public void setSectionNodeId(final int sectionNodeId) {
		m_sectionNodeId = sectionNodeId;
	}

	/**
	 * Returns m_spreadId.
	 *
	 * @return m_spreadId
	 */
	public int getSpreadId() {
		return m_spreadId;
	}

	/**
	 * Sets m_spreadId.
	 *
	 * @param spreadId   value for m_spreadId
	 */
	public void setSpreadId(final int spreadId) {
		m_spreadId = spreadId;
	}
	
	/**
	 * Returns m_pageId.
	 *
	 * @return m_pageId
	 */
	public int getPageId() {
		return m_pageId;
	}

	/**
	 * Sets m_pageId.
	 *
	 * @param pageId   value for m_pageId
	 */
	public void setPageId(final int pageId) {
		m_pageId = pageId;
	}

	/**
	 * Copies another Archivable object of same type into this PageInfo object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		// Null and other Archivable types fall through to the exception below.
		if (obj instanceof PageInfo) {
			PageInfo lObj = (PageInfo) obj;
			m_sectionNodeId = lObj.m_sectionNodeId;
			m_spreadId = lObj.m_spreadId;
			m_pageId = lObj.m_pageId;
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		PageInfo obj = new PageInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Serializes this PageInfo object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this PageInfo object.
	 * @exception RuntimeException
	 *                if the Archive is not for storing
	 */
	@Override
	public void Store(final Archive ar) {
		if (ar.IsStoring() == false) {
			throw new RuntimeException("Archive is not for storing");
		}
		// Written as section node id, spread id, page id; Load reads in that same order, so keep
		// the two methods in step.
		ar.StoreInt(m_sectionNodeId);
		ar.StoreInt(m_spreadId);
		ar.StoreInt(m_pageId);
	}

	/**
	 * Deserializes this PageInfo object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this PageInfo object.
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		// Order must match Store exactly, or the three ids end up swapped.
		m_sectionNodeId = ar.LoadInt();
		m_spreadId = ar.LoadInt();
		m_pageId = ar.LoadInt();
	}
}
