package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Wraps a single RegionalString so it can serve as a map value; the field starts as an empty
 * RegionalString, not null.
 */
public class StringWrapper extends Archivable implements Cloneable {
	/** RegionalString. */
	public RegionalString m_publicationName = new RegionalString();

	/**
	 * Initializes a StringWrapper instance.
	 */
	public StringWrapper() {
	}

	/**
	 * Initializes a StringWrapper instance from another instance.
	 *
	 * @obj StringWrapper to copy from
	 */
	public StringWrapper(final StringWrapper obj) {
		// Null or a different type reaches Copy's IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Initializes a StringWrapper instance with an object containing a value to be copied.
	 *
	 * @param publicationName
	 *            value for m_publicationName
	 */
	public StringWrapper(final RegionalString publicationName) {
		// The argument is cloned, so the caller keeps sole ownership of the object it passed in.
		m_publicationName = (RegionalString) CloneHelper.clone(publicationName, RegionalString.class);
	}

	/**
	 * Returns m_publicationName.
	 *
	 * @return m_publicationName
	 */
	public RegionalString getPublicationName() {
		return m_publicationName;
	}

	/**
	 * Sets m_publicationName.
	 *
	 * @param publicationName
	 *            value for m_publicationName
	 */
	public void setPublicationName(final RegionalString publicationName) {
		// The setter stores the reference itself, so the wrapper and the caller share one
		// RegionalString.
		m_publicationName = publicationName;
	}

	/**
	 * Copies another Archivable object of same type into this StringWrapper object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		if (obj instanceof StringWrapper) {
			StringWrapper lObj = (StringWrapper) obj;
			// The name is cloned, so the two wrappers stay independent afterwards.
			m_publicationName = (RegionalString) CloneHelper.clone(lObj.m_publicationName, RegionalString.class);
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		StringWrapper obj = new StringWrapper();
		obj.Copy(this);
		return obj;
	}
	
	/**
	 * Serializes this StringWrapper object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this StringWrapper object.
	 *
	 * @exception RuntimeException
	 *                if the Archive is not for storing
	 */
	@Override
	public void Store(final Archive ar) {
		if (ar.IsStoring() == false) {
			throw new RuntimeException("Archive is not for storing");
		}
		// The archive holds only this one RegionalString, which Load reads back as the whole
		// record.
		ar.Store(m_publicationName);
	}

	/**
	 * Deserializes this StringWrapper object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this StringWrapper object.
	 *
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		// Load replaces the field with a new RegionalString from the archive.
		m_publicationName = (RegionalString) ar.Load(RegionalString.class);
	}
}
