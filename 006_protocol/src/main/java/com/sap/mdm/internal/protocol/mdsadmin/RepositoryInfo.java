/*
 * Holds a repository's name, description and int status as an Archivable record. Values come in
 * through the constructors, setters, Copy or Load, and they go out through getters or Store. The
 * constructor that takes the parts, and Copy, pass both strings through CloneHelper.clone, while
 * setters keep the caller's reference. Store writes name, description and status in that order,
 * and Load reads them back in the same order after checking the archive's direction. The
 * RegionalString Class is resolved lazily into a static field of this class, separate from the one
 * in RepArchiveInfo.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class RepositoryInfo extends Archivable implements Cloneable {
	public RegionalString m_name = new RegionalString();

	public RegionalString m_description = new RegionalString();

	public int m_status;

	public RepositoryInfo() {
	}

	public RepositoryInfo(final RegionalString name,
			final RegionalString description, final int status) {
		// The static Class is looked up on first use and then reused while it is non-null, so
		// classForName is not called again once the field is set.
		m_name = (RegionalString) CloneHelper.clone(name,
				RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepositoryInfo.regionalStringClass);
		m_description = (RegionalString) CloneHelper.clone(description,
				RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepositoryInfo.regionalStringClass);
		m_status = status;
	}

	/**
	 * Delegates to Copy, so a null argument fails there with IllegalArgumentException.
	 */
	public RepositoryInfo(final RepositoryInfo info) {
		Copy(info);
	}

	public RegionalString getName() {
		return m_name;
	}

	public void setName(final RegionalString name) {
		m_name = name;
	}

	public RegionalString getDescription() {
		return m_description;
	}

	public void setDescription(final RegionalString description) {
		m_description = description;
	}

	public int getStatus() {
		return m_status;
	}

	public void setStatus(final int status) {
		m_status = status;
	}

	public void Copy(final Archivable archivable) {
		if (archivable instanceof RepositoryInfo) {
			final RepositoryInfo obj = (RepositoryInfo) archivable;
			m_name = (RegionalString) CloneHelper.clone(obj.m_name,
					RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
							.classForName("com.sap.mdm.data.RegionalString")
							: RepositoryInfo.regionalStringClass);
			m_description = (RegionalString) CloneHelper.clone(
					obj.m_description,
					RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
							.classForName("com.sap.mdm.data.RegionalString")
							: RepositoryInfo.regionalStringClass);
			m_status = obj.m_status;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Returns a new RepositoryInfo filled by Copy, so its strings are CloneHelper results, not
	 * references shared with this record.
	 */
	@Override
	public Object clone() {
		final RepositoryInfo obj = new RepositoryInfo();
		obj.Copy(this);
		return obj;
	}

	public void Store(final Archive ar) {
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		ar.Store(m_name);
		ar.Store(m_description);
		ar.StoreInt(m_status);
	}

	/**
	 * Must read name, description and status in the same order in which Store writes them.
	 */
	public void Load(final Archive ar) {
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_name = (RegionalString) ar
				.Load(RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepositoryInfo.regionalStringClass);
		m_description = (RegionalString) ar
				.Load(RepositoryInfo.regionalStringClass == null ? RepositoryInfo.regionalStringClass = RepositoryInfo
						.classForName("com.sap.mdm.data.RegionalString")
						: RepositoryInfo.regionalStringClass);
		m_status = ar.LoadInt();
	}

	// Lazily resolved class reference
	static Class regionalStringClass = null;

	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked Error, so callers declare no
	 * checked exception.
	 */
	static Class classForName(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
