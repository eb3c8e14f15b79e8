/*
 * Pairs a CompressedSysTime value with an integer search operator and moves both through an
 * Archive, value first and operator second. The constructor and Copy pass the time through
 * CloneHelper.clone with a lazily cached CompressedSysTime class, but setValue keeps the reference
 * it is given.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.CompressedSysTime;

public class ProtoDateTimeSearchConstraint extends Archivable implements Cloneable
{
	public ProtoDateTimeSearchConstraint()
	{
	}

	public ProtoDateTimeSearchConstraint(ProtoDateTimeSearchConstraint other)
	{
		Copy(other);
	}

	public ProtoDateTimeSearchConstraint(CompressedSysTime value, int searchOperator)
	{
		m_value = (CompressedSysTime) CloneHelper.clone(value, compressedSysTimeClass == null ? (compressedSysTimeClass = loadClassByName("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
		m_searchOperator = searchOperator;
	}

	public CompressedSysTime getValue()
	{
		return m_value;
	}

	public void setValue(CompressedSysTime value)
	{
		m_value = value;
	}

	public int getSearchOperator()
	{
		return m_searchOperator;
	}

	public void setSearchOperator(int value)
	{
		m_searchOperator = value;
	}

	/**
	 * Throws IllegalArgumentException unless other is a ProtoDateTimeSearchConstraint, and null
	 * fails that test too.
	 */
	public void Copy(Archivable other)
	{
		if (other instanceof ProtoDateTimeSearchConstraint) {
			ProtoDateTimeSearchConstraint o = (ProtoDateTimeSearchConstraint) other;
			m_value = (CompressedSysTime) CloneHelper.clone(o.m_value, compressedSysTimeClass == null ? (compressedSysTimeClass = loadClassByName("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
			m_searchOperator = o.m_searchOperator;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Uses Copy instead of Object.clone, so the time value goes through CloneHelper just as in the
	 * copy constructor.
	 */
	public Object clone() {
		ProtoDateTimeSearchConstraint r = new ProtoDateTimeSearchConstraint();
		r.Copy(this);
		return r;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.Store(m_value);
		archive.StoreInt(m_searchOperator);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		// Must read the value before the operator to match Store.
		m_value = (CompressedSysTime) archive.Load(compressedSysTimeClass == null ? (compressedSysTimeClass = loadClassByName("com.sap.mdm.internal.util.CompressedSysTime")) : compressedSysTimeClass);
		m_searchOperator = archive.LoadInt();
	}

	/**
	 * A fresh CompressedSysTime, so a default instance stores a non-null value.
	 */
	public CompressedSysTime m_value = new CompressedSysTime();
	public int m_searchOperator;
	/**
	 * A static cache filled on first use by loadClassByName and shared by all instances.
	 */
	static Class compressedSysTimeClass;

    /**
     * Converts the checked lookup failure into NoClassDefFoundError.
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
