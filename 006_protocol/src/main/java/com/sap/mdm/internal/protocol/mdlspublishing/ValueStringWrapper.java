package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Wraps one RegionalString value; the field starts as an empty RegionalString, never null.
 */
public class ValueStringWrapper extends Archivable implements Cloneable {
	/** RegionalString. */
	public RegionalString m_stringValue = new RegionalString();

	/**
	 * Initializes a ValueStringWrapper instance.
	 */
	public ValueStringWrapper() {
	}

	/**
	 * Initializes a ValueStringWrapper instance from another instance.
	 *
	 * @obj ValueStringWrapper to copy from
	 */
	public ValueStringWrapper(final ValueStringWrapper obj) {
		// Null or a different type reaches Copy's IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Initializes a ValueStringWrapper instance with an object containing a value to be copied.
	 *
	 * @param stringValue
	 *            value for m_stringValue
	 */
	public ValueStringWrapper(final RegionalString stringValue) {
		// The argument is cloned, so the caller keeps sole ownership of the object it passed in.
		m_stringValue = (RegionalString) CloneHelper.clone(stringValue, RegionalString.class);
	}

	/**
	 * Returns m_stringValue.
	 *
	 * @return m_stringValue
	 */
	public RegionalString getStringValue() {
		return m_stringValue;
	}

	/**
	 * Sets m_stringValue.
	 *
	 * @param stringValue
	 *            value for m_stringValue
	 */
	public void setStringValue(final RegionalString stringValue) {
		// The setter keeps the caller's reference, so the wrapper and the caller share one
		// RegionalString.
		m_stringValue = stringValue;
	}

	/**
	 * Copies another Archivable object of same type into this ValueStringWrapper object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		if (obj instanceof ValueStringWrapper) {
			ValueStringWrapper lObj = (ValueStringWrapper) obj;
			// The value is cloned, so the two wrappers share nothing mutable afterwards.
			m_stringValue = (RegionalString) CloneHelper.clone(lObj.m_stringValue, RegionalString.class);
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		ValueStringWrapper obj = new ValueStringWrapper();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Serializes this ValueStringWrapper object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this ValueStringWrapper object.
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
		ar.Store(m_stringValue);
	}

	/**
	 * Deserializes this ValueStringWrapper object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this ValueStringWrapper object.
	 *
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_stringValue = (RegionalString) ar.Load(RegionalString.class);
	}
}
