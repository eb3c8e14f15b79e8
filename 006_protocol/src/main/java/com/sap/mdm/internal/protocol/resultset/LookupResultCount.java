/*
 * Pairs an int id with an int count and round-trips the pair through an Archive, storing and
 * loading the id first and the count second.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class LookupResultCount extends Archivable implements Cloneable {

	public int m_id;

	public int m_count;

	/**
	 * Leaves both ints at zero; clone relies on this constructor and then fills the fields through
	 * Copy.
	 */
	public LookupResultCount() {
	}

	public LookupResultCount(LookupResultCount other) {
		this.Copy(other);
	}

	public LookupResultCount(int id, int count) {
		m_id = id;
		m_count = count;
	}

	public int getId() {
		return m_id;
	}

	public void setId(int value) {
		m_id = value;
	}

	public int getCount() {
		return m_count;
	}

	public void setCount(int value) {
		m_count = value;
	}

	public void Copy(Archivable source) {
		if (!(source instanceof LookupResultCount)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		LookupResultCount other = (LookupResultCount) source;

		m_id = other.m_id;
		m_count = other.m_count;
	}

	public Object clone() {
		LookupResultCount newObj = new LookupResultCount();
		newObj.Copy(this);
		return newObj;
	}

	@Override
	public void Store(Archive archive) {
		// The mode check runs before any write, so a loading archive gets a RuntimeException and
		// no data from this call.
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		archive.StoreInt(m_id);
		archive.StoreInt(m_count);
	}

	@Override
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		m_id = archive.LoadInt();
		m_count = archive.LoadInt();
	}
}
