/*
 * Extends a hot spot with an array of QualifiedLinkRecord entries and passes each operation to the
 * HotSpot base first. Store and Load let the base write or read its id, name and regions, and then
 * handle the link record array, so in an archive the base part always comes before the links. Copy
 * likewise copies the base fields before it passes the link records through CloneHelper.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class HotSpotWithLinks extends HotSpot implements Cloneable {
	/**
	 * Starts empty, so a new object has zero link records rather than null.
	 */
	public QualifiedLinkRecord[] m_qualifiedLinkRecords = new QualifiedLinkRecord [0];

	public void Copy(Archivable src) {
		super.Copy(src);
		if (src instanceof HotSpotWithLinks) {
			this.m_qualifiedLinkRecords = (QualifiedLinkRecord[]) CloneHelper.cloneArray(((HotSpotWithLinks) src).m_qualifiedLinkRecords, qualifiedLinkRecordClass == null ? qualifiedLinkRecordClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord") : qualifiedLinkRecordClass);
		} else {
			throw new java.lang.IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Starts from a default instance, so the base id is -1 until Copy fills it in from this
	 * object.
	 */
	public Object clone() {
		HotSpotWithLinks out = new HotSpotWithLinks();
		out.Copy(this);
		return out;
	}

	public void Store(Archive arc) {
		super.Store(arc);
		if (!(arc.IsStoring())) {
			throw new java.lang.RuntimeException("Archive is not for storing");
		}
		arc.StoreArray(m_qualifiedLinkRecords);
	}

	/**
	 * The base reads first, so the link record array must follow the regions in the stream,
	 * matching the order in Store.
	 */
	public void Load(Archive arc) {
		super.Load(arc);
		if (!(arc.IsLoading())) {
			throw new java.lang.RuntimeException("Archive is not for loading");
		}
		m_qualifiedLinkRecords = (QualifiedLinkRecord[]) arc.LoadArray(qualifiedLinkRecordClass == null ? qualifiedLinkRecordClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord") : qualifiedLinkRecordClass);
	}

	static Class qualifiedLinkRecordClass = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException exc) {
			throw new java.lang.NoClassDefFoundError(exc.getMessage());
		}
	}

	public HotSpotWithLinks() {
	}

	public HotSpotWithLinks(HotSpotWithLinks predecessor) {
		Copy(predecessor);
	}

	public HotSpotWithLinks(HotSpot baseObj, QualifiedLinkRecord[] qualifiedLinkRecords) {
		this.m_qualifiedLinkRecords = (QualifiedLinkRecord[]) CloneHelper.cloneArray(qualifiedLinkRecords, qualifiedLinkRecordClass == null ? qualifiedLinkRecordClass = loadClass("com.sap.mdm.internal.protocol.objects.QualifiedLinkRecord") : qualifiedLinkRecordClass);
	}

	public QualifiedLinkRecord[] getQualifiedLinkRecords() {
		return m_qualifiedLinkRecords;
	}

	/**
	 * Stores the caller's reference directly, without going through CloneHelper.
	 */
	public void setQualifiedLinkRecords(QualifiedLinkRecord[] value) {
		m_qualifiedLinkRecords = value;
	}
}
