/*
 * Holds a schema version as two ints, major then minor, that can be copied, cloned, and written to
 * or read from an Archive. Store and Load each check the archive's direction and then move major
 * before minor.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class RepSchemaVersion extends Archivable implements Cloneable {
	public int m_major;

	public int m_minor;

	/**
	 * Both parts default to 0.
	 */
	public RepSchemaVersion() {
	}

	public RepSchemaVersion(final int major, final int minor) {
		m_major = major;
		m_minor = minor;
	}

	public RepSchemaVersion(final RepSchemaVersion schemaVersion) {
		Copy(schemaVersion);
	}

	public int getMajor() {
		return m_major;
	}

	public void setMajor(final int major) {
		m_major = major;
	}

	public int getMinor() {
		return m_minor;
	}

	public void setMinor(final int minor) {
		m_minor = minor;
	}

	/**
	 * Throws IllegalArgumentException for null or for any other Archivable type; the copy
	 * constructor relies on this check.
	 */
	public void Copy(final Archivable archivable) {
		if (archivable instanceof RepSchemaVersion) {
			final RepSchemaVersion obj = (RepSchemaVersion)archivable;
			m_major = obj.m_major;
			m_minor = obj.m_minor;
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone() {
		final RepSchemaVersion obj = new RepSchemaVersion();
		obj.Copy(this);
		return obj;
	}

	public void Store(final Archive ar) {
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		ar.StoreInt(m_major);
		ar.StoreInt(m_minor);
	}

	public void Load(final Archive ar) {
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_major = ar.LoadInt();
		m_minor = ar.LoadInt();
	}
}
