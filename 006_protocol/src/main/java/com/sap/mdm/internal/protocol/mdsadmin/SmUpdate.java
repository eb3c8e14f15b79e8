/*
 * Groups three arrays, two of SmEntity and one of SmMatch, and copies or archives them together.
 * The value constructor and Copy pass each array through CloneHelper.cloneArray, while the setters
 * keep the caller's array. Store writes m_repository, m_xml and then m_match, and Load reads them
 * in that order. The two SmEntity arrays are told apart only by their position in that sequence.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmUpdate extends Archivable implements Cloneable {
	/**
	 * All three arrays start at length zero, so a default instance has no null arrays until a
	 * setter or Load replaces them.
	 */
	public SmEntity[] m_repository = new SmEntity[0];
	public SmEntity[] m_xml = new SmEntity[0];
	public SmMatch[] m_match = new SmMatch[0];

	public SmUpdate() {
	}

	public SmUpdate(SmUpdate value) {
		Copy(value);
	}

	/**
	 * m_repository and m_xml both use the single cached SmEntity class, which is filled on first
	 * use.
	 */
	public SmUpdate(SmEntity[] aRepository, SmEntity[] aXml, SmMatch[] aMatch) {
		m_repository = (SmEntity[]) CloneHelper.cloneArray(aRepository, smEntityClass == null
				? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass);
		m_xml = (SmEntity[]) CloneHelper.cloneArray(aXml, smEntityClass == null
				? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass);
		m_match = (SmMatch[]) CloneHelper.cloneArray(aMatch, smMatchClass == null
				? (smMatchClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatch")) : smMatchClass);
	}

	public SmEntity[] getRepository() {
		return m_repository;
	}

	public void setRepository(SmEntity[] value) {
		m_repository = value;
	}

	public SmEntity[] getXml() {
		return m_xml;
	}

	public void setXml(SmEntity[] value) {
		m_xml = value;
	}

	public SmMatch[] getMatch() {
		return m_match;
	}

	public void setMatch(SmMatch[] value) {
		m_match = value;
	}

	/**
	 * Null or a non-matching type throws IllegalArgumentException; otherwise all three arrays are
	 * replaced with CloneHelper copies.
	 */
	public void Copy(Archivable value) {
		if (value instanceof SmUpdate) {
			SmUpdate l_value = (SmUpdate) value;
			m_repository = (SmEntity[]) CloneHelper.cloneArray(l_value.m_repository, smEntityClass == null
					? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity"))
					: smEntityClass);
			m_xml = (SmEntity[]) CloneHelper.cloneArray(l_value.m_xml, smEntityClass == null
					? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity"))
					: smEntityClass);
			m_match = (SmMatch[]) CloneHelper.cloneArray(l_value.m_match,
					smMatchClass == null ? (smMatchClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatch"))
							: smMatchClass);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		SmUpdate copy = new SmUpdate();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			ar.StoreArray(m_repository);
			ar.StoreArray(m_xml);
			ar.StoreArray(m_match);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Swapping the two SmEntity reads would put each array into the other's field with no error,
	 * because both share one element class and cast.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_repository = (SmEntity[]) ar.LoadArray(smEntityClass == null
					? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass);
			m_xml = (SmEntity[]) ar.LoadArray(smEntityClass == null
					? (smEntityClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmEntity")) : smEntityClass);
			m_match = (SmMatch[]) ar.LoadArray(smMatchClass == null
					? (smMatchClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmMatch")) : smMatchClass);
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Static class caches shared by every instance, null until first assigned through
	 * classForName.
	 */
	static Class smEntityClass;
	static Class smMatchClass;

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the lookups fit
	 * inside field expressions.
	 */
	static Class classForName(String value) {
		try {
			return Class.forName(value);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
