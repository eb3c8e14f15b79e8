/*
 * Wraps a single boolean search value that can be copied, cloned, and written to or read from an
 * Archive as one boolean.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ProtoBooleanSearchConstraint extends Archivable implements Cloneable
{
	public ProtoBooleanSearchConstraint()
	{
	}

	public ProtoBooleanSearchConstraint(ProtoBooleanSearchConstraint other)
	{
		Copy(other);
	}

	public ProtoBooleanSearchConstraint(boolean value)
	{
		m_value = value;
	}

	public boolean getValue()
	{
		return m_value;
	}

	public void setValue(boolean value)
	{
		m_value = value;
	}

	/**
	 * Throws IllegalArgumentException for null or any other Archivable type instead of copying.
	 */
	public void Copy(Archivable other)
	{
		if (other instanceof ProtoBooleanSearchConstraint) {
			ProtoBooleanSearchConstraint o = (ProtoBooleanSearchConstraint) other;
			m_value = o.m_value;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		ProtoBooleanSearchConstraint r = new ProtoBooleanSearchConstraint();
		r.Copy(this);
		return r;
	}

	public void Store(Archive archive)
	{
		// Store and Load each check the archive's mode first and throw a RuntimeException on a
		// mismatch before touching any data.
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		archive.StoreBoolean(m_value);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_value = archive.LoadBoolean();
	}

    /**
     * Stays false, the Java default, until a constructor, setter, Copy or Load sets it.
     */
    public boolean m_value;
}
