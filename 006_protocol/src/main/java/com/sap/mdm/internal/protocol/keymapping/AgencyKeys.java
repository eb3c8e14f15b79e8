/*
 * Holds an agency id with an array of AgencyKeyValue entries and moves them through an Archive and
 * between instances. Store writes the id and then the array, and Load reads them back in that same
 * order, so the two methods must change together. The array constructor, Copy and Load resolve the
 * element class by name once and keep it in a static field shared by all instances; the
 * constructor and Copy pass the array through CloneHelper.cloneArray with that class.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class AgencyKeys extends Archivable implements Cloneable {
	public int					m_agencyId;
	/**
	 * Starts as an empty array rather than null, so Store on a default-built object passes
	 * StoreArray an empty array.
	 */
	public AgencyKeyValue[]	m_keyValues		= new AgencyKeyValue[0];
	/**
	 * Cached element class, filled by loadClass on first use and reused by the array constructor,
	 * Copy and Load.
	 */
	static Class				classAgencyKeyValue;
	public AgencyKeys() {
	}

	public int getAgencyId() {
		return m_agencyId;
	}

	public void setAgencyId(int valueAgencyId) {
		m_agencyId = valueAgencyId;
	}

	public AgencyKeyValue[] getKeyValues() {
		return m_keyValues;
	}

	public void setKeyValues(AgencyKeyValue[] valueKeyValues) {
		m_keyValues = valueKeyValues;
	}

	public AgencyKeys(int iAgencyId, AgencyKeyValue[] keyValues) {
		m_agencyId = iAgencyId;
		m_keyValues = (AgencyKeyValue[]) CloneHelper
				.cloneArray(keyValues,
						classAgencyKeyValue == null ? (classAgencyKeyValue = loadClass("com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue"))
								: classAgencyKeyValue);
	}

	public AgencyKeys(AgencyKeys keys) {
		Copy(keys);
	}

	public void Copy(Archivable archivable) {
		// Any other type, including null, fails the instanceof test and throws
		// IllegalArgumentException before any field changes.
		if (archivable instanceof AgencyKeys) {
			AgencyKeys agencykeys = (AgencyKeys) archivable;
			m_agencyId = agencykeys.m_agencyId;
			m_keyValues = (AgencyKeyValue[]) CloneHelper
					.cloneArray(
							agencykeys.m_keyValues,
							classAgencyKeyValue == null ? (classAgencyKeyValue = loadClass("com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue"))
									: classAgencyKeyValue);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		AgencyKeys agencykeys = new AgencyKeys();
		agencykeys.Copy(this);
		return agencykeys;
	}

	public void Store(Archive archive) {
		// The mode is checked before any write, so a loading archive gets nothing written to it.
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		} else {
			archive.StoreInt(m_agencyId);
			archive.StoreArray(m_keyValues);
			return;
		}
	}

	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		} else {
			m_agencyId = archive.LoadInt();
			m_keyValues = (AgencyKeyValue[]) archive
					.LoadArray(classAgencyKeyValue == null ? (classAgencyKeyValue = loadClass("com.sap.mdm.internal.protocol.keymapping.AgencyKeyValue"))
							: classAgencyKeyValue);
			return;
		}
	}

	// Resolves a class by name, rethrowing a missing class as a linkage error.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
