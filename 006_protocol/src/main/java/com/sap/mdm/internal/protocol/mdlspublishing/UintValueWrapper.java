package com.sap.mdm.internal.protocol.mdlspublishing;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Holds one value the name calls unsigned 32 bit in a signed Java int; values above 2147483647
 * show up here as negatives, for example 4294967295 reads as -1.
 */
public class UintValueWrapper extends Archivable implements Cloneable {
	/** Integer (32 bit). */
	public int m_uint32Val;

	/**
	 * Initializes a UintValueWrapper instance.
	 */
	public UintValueWrapper() {
		m_uint32Val = 0;
	}

	/**
	 * Initializes a UintValueWrapper instance from another instance.
	 *
	 * @obj UintValueWrapper to copy from
	 */
	public UintValueWrapper(final UintValueWrapper obj) {
		// Copy throws IllegalArgumentException for null or a wrong type.
		Copy(obj);
	}

	/**
	 * Initializes a UintValueWrapper instance with an object containing a value to be copied.
	 *
	 * @param uint32Val
	 *            value for m_uint32Val
	 */
	public UintValueWrapper(final int uint32Val) {
		m_uint32Val = uint32Val;
	}

	/**
	 * Returns m_uint32Val.
	 *
	 * @return m_uint32Val
	 */
	public int getUint32Val() {
		return m_uint32Val;
	}

	/**
	 * Sets m_uint32Val.
	 *
	 * @param uint32Val
	 *            value for m_uint32Val
	 */
	public void setUint32Val(final int uint32Val) {
		m_uint32Val = uint32Val;
	}

	/**
	 * Copies another Archivable object of same type into this UintValueWrapper object.
	 *
	 * @param obj
	 *            Archivable object to copy from
	 * @exception IllegalArgumentException
	 *                if the object to copy from is not of the same type as this object
	 */
	@Override
	public void Copy(final Archivable obj) {
		// Null and other types fall through to the exception below.
		if (obj instanceof UintValueWrapper) {
			UintValueWrapper lObj = (UintValueWrapper) obj;
			m_uint32Val = lObj.m_uint32Val;
			return;
		}
		throw new IllegalArgumentException("Invalid arhivable object.");
	}
	
	@Override
	public Object clone() {
		UintValueWrapper obj = new UintValueWrapper();
		obj.Copy(this);
		return obj;
	}


	/**
	 * Serializes this UintValueWrapper object to an Archive for storing.
	 *
	 * @param ar
	 *            Archive where to serialize this UintValueWrapper object.
	 *
	 * @exception RuntimeException
	 *                if the Archive is not for storing
	 */
	@Override
	public void Store(final Archive ar) {
		if (ar.IsStoring() == false) {
			throw new RuntimeException("Archive is not for storing");
		}
		// The value is written as a plain 32-bit int, and its bits are not changed here.
		ar.StoreInt(m_uint32Val);
	}

	/**
	 * Deserializes this UintValueWrapper object from an Archive for loading.
	 *
	 * @param ar
	 *            Archive from which to load this UintValueWrapper object.
	 *
	 * @exception RuntimeException
	 *                if the Archive is not for loading
	 */
	@Override
	public void Load(final Archive ar) {
		if (ar.IsLoading() == false) {
			throw new RuntimeException("Archive is not for loading");
		}
		// The result is read back as a signed int, so large unsigned values appear negative.
		m_uint32Val = ar.LoadInt();
	}
}
