/*
 * Holds a coupled-attribute search constraint: an array of CoupledAttributeValue entries plus two
 * boolean flags, multiValueAND and performNullSearch. The constructor and Copy pass the array
 * through CloneHelper.cloneArray with a lazily cached element class, but setValues keeps the
 * caller's array as given. Store writes the array, then multiValueAND, then performNullSearch, and
 * Load reads them in that same order, so the two booleans can't be swapped in one method alone.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;

public class ProtoCoupledAttributeSearchConstraint extends Archivable implements Cloneable
{
	public ProtoCoupledAttributeSearchConstraint()
	{
	}

	public ProtoCoupledAttributeSearchConstraint(ProtoCoupledAttributeSearchConstraint other)
	{
		Copy(other);
	}

	public ProtoCoupledAttributeSearchConstraint(CoupledAttributeValue[] values, boolean multiValueAND, boolean performNullSearch)
	{
		// The element class is looked up by name only while the static cache is null; after that,
		// the cached value is reused.
		m_values = (CoupledAttributeValue[]) CloneHelper.cloneArray(values, coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClassByName("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass);
		m_multiValueAND = multiValueAND;
		m_performNullSearch = performNullSearch;
	}

	public CoupledAttributeValue[] getValues()
	{
		return m_values;
	}

	public void setValues(CoupledAttributeValue[] value)
	{
		m_values = value;
	}

	public boolean getMultiValueAND()
	{
		return m_multiValueAND;
	}

	public void setMultiValueAND(boolean value)
	{
		m_multiValueAND = value;
	}

	public boolean getPerformNullSearch()
	{
		return m_performNullSearch;
	}

	public void setPerformNullSearch(boolean value)
	{
		m_performNullSearch = value;
	}

	/**
	 * Accepts only another ProtoCoupledAttributeSearchConstraint; null or any other type throws
	 * IllegalArgumentException.
	 */
	public void Copy(Archivable other)
	{
		if (other instanceof ProtoCoupledAttributeSearchConstraint) {
			ProtoCoupledAttributeSearchConstraint o = (ProtoCoupledAttributeSearchConstraint) other;
			m_values = (CoupledAttributeValue[]) CloneHelper.cloneArray(o.m_values, coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClassByName("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass);
			m_multiValueAND = o.m_multiValueAND;
			m_performNullSearch = o.m_performNullSearch;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		ProtoCoupledAttributeSearchConstraint r = new ProtoCoupledAttributeSearchConstraint();
		r.Copy(this);
		return r;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		// Both flags are written as separate booleans after the array, and Load depends on this
		// exact sequence.
		archive.StoreArray(m_values);
		archive.StoreBoolean(m_multiValueAND);
		archive.StoreBoolean(m_performNullSearch);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_values = (CoupledAttributeValue[]) archive.LoadArray(coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClassByName("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass);
		m_multiValueAND = archive.LoadBoolean();
		m_performNullSearch = archive.LoadBoolean();
	}

	/**
	 * An empty array by default, so Store on a default instance gets an array rather than null.
	 */
	public CoupledAttributeValue[] m_values = new CoupledAttributeValue[0];
	public boolean m_multiValueAND;
	public boolean m_performNullSearch;
	static Class coupledAttributeValueClass;

    /**
     * Converts ClassNotFoundException to NoClassDefFoundError with the same message.
     */
    static Class loadClassByName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
