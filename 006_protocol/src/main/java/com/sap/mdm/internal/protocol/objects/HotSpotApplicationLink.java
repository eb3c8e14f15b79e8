/*
 * Ties a main record id and a link id to a set of FieldIdValue qualifiers and a list of hot spot
 * ids, and carries them through Archive serialization. Store writes the two ints, the qualifier
 * array and the id array in that order, and Load must mirror that order. Copy, clone and the copy
 * constructor share one copying path through CloneHelper, while the public fields and the setters
 * can be assigned directly without it.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;

public class HotSpotApplicationLink extends Archivable implements Cloneable {
	public int m_mainRecordId;
	public int m_linkId;
	/**
	 * Both arrays start empty, so a default-constructed link has zero qualifiers and zero hot spot
	 * ids rather than null.
	 */
	public FieldIdValue[] m_qualifiers = new FieldIdValue [0];
	public int[] m_hotSpotIds = new int [0];

	/**
	 * A null or non-link source throws IllegalArgumentException and leaves this object as it was.
	 */
	public void Copy(Archivable src) {
		if (src instanceof HotSpotApplicationLink) {
			HotSpotApplicationLink source = (HotSpotApplicationLink) src;
			this.m_mainRecordId = source.m_mainRecordId;
			this.m_linkId = source.m_linkId;
			this.m_qualifiers = (FieldIdValue[]) CloneHelper.cloneArray(source.m_qualifiers, fieldIdValueClass == null ? fieldIdValueClass = loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue") : fieldIdValueClass);
			this.m_hotSpotIds = CloneHelper.cloneIntArray(source.m_hotSpotIds);
		} else {
			throw new java.lang.IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		HotSpotApplicationLink out = new HotSpotApplicationLink();
		out.Copy(this);
		return out;
	}

	public void Store(Archive arc) {
		if (!(arc.IsStoring())) {
			throw new java.lang.RuntimeException("Archive is not for storing");
		}
		{
			// The main record id goes before the link id, matching the two LoadInt calls in Load.
			arc.StoreInt(m_mainRecordId); arc.StoreInt(m_linkId);
		}
		arc.StoreArray(m_qualifiers);
		arc.StoreIntArray(m_hotSpotIds);
	}

	/**
	 * Rejects a storing archive, then overwrites every field from the stream, including the empty
	 * arrays set by the field initializers.
	 */
	public void Load(Archive arc) {
		if (!(arc.IsLoading())) {
			throw new java.lang.RuntimeException("Archive is not for loading");
		}
		{
			m_mainRecordId = arc.LoadInt(); m_linkId = arc.LoadInt();
		}
		m_qualifiers = (FieldIdValue[]) arc.LoadArray(fieldIdValueClass == null ? fieldIdValueClass = loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue") : fieldIdValueClass);
		m_hotSpotIds = arc.LoadIntArray();
	}

	static Class fieldIdValueClass = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException exc) {
			throw new java.lang.NoClassDefFoundError(exc.getMessage());
		}
	}

	/**
	 * Leaves both ids at 0 and both arrays empty.
	 */
	public HotSpotApplicationLink() {
	}

	/**
	 * The field initializers run first and Copy then replaces their values; a null predecessor
	 * throws IllegalArgumentException.
	 */
	public HotSpotApplicationLink(HotSpotApplicationLink predecessor) {
		Copy(predecessor);
	}

	public HotSpotApplicationLink(int mainRecordId, int linkId, FieldIdValue[] qualifiers, int[] hotSpotIds) {
		this.m_mainRecordId = mainRecordId;
		this.m_linkId = linkId;
		this.m_qualifiers = (FieldIdValue[]) CloneHelper.cloneArray(qualifiers, fieldIdValueClass == null ? fieldIdValueClass = loadClass("com.sap.mdm.internal.protocol.schema.FieldIdValue") : fieldIdValueClass);
		this.m_hotSpotIds = CloneHelper.cloneIntArray(hotSpotIds);
	}

	public int getMainRecordId() {
		return m_mainRecordId;
	}

	public void setMainRecordId(int value) {
		m_mainRecordId = value;
	}

	public int getLinkId() {
		return m_linkId;
	}

	public void setLinkId(int value) {
		m_linkId = value;
	}

	public FieldIdValue[] getQualifiers() {
		return m_qualifiers;
	}

	/**
	 * Keeps the caller's array reference, unlike the four-argument constructor, which passes it
	 * through CloneHelper; later edits the caller makes to that array show through this object.
	 */
	public void setQualifiers(FieldIdValue[] value) {
		m_qualifiers = value;
	}

	public int[] getHotSpotIds() {
		return m_hotSpotIds;
	}

	public void setHotSpotIds(int[] value) {
		m_hotSpotIds = value;
	}
}
