/*
 * Reports a check-in of records for one table: an array of CMRecordCheckoutInfo entries, an array
 * of CMIdToPosition entries and an ownership flag. The four-argument constructor and Copy pass
 * both arrays through CloneHelper.cloneArray with their element class, while the getters and
 * setters share the caller's arrays. Store and Load handle four items in a fixed order: table id,
 * checkout entries, id-to-position entries, ownership flag. Element classes are resolved once by
 * name and cached in static fields for the array helpers and LoadArray.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRecordsCheckedIn extends Archivable implements Cloneable {
	/**
	 * Both arrays start empty rather than null, the table id at 0 and amOwner false.
	 */
	public CMRecordsCheckedIn() {
		m_recordInfo = new CMRecordCheckoutInfo[0];
		m_idToPos = new CMIdToPosition[0];
	}

	public CMRecordsCheckedIn(CMRecordsCheckedIn source) {
		m_recordInfo = new CMRecordCheckoutInfo[0];
		m_idToPos = new CMIdToPosition[0];
		Copy(source);
	}

	/**
	 * The two arrays are taken independently; nothing here checks that recordInfo and idToPos have
	 * matching lengths.
	 */
	public CMRecordsCheckedIn(int tableId, CMRecordCheckoutInfo[] recordInfo, CMIdToPosition[] idToPos, boolean amOwner) {
		m_recordInfo = new CMRecordCheckoutInfo[0];
		m_idToPos = new CMIdToPosition[0];
		m_tableId = tableId;
		m_recordInfo = (CMRecordCheckoutInfo[]) CloneHelper.cloneArray(recordInfo,
				(class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo == null) ? (class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo = class$(
						"com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo);
		m_idToPos = (CMIdToPosition[]) CloneHelper.cloneArray(idToPos,
				(class$com$sap$mdm$internal$protocol$notification$CMIdToPosition == null) ? (class$com$sap$mdm$internal$protocol$notification$CMIdToPosition = class$(
						"com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : class$com$sap$mdm$internal$protocol$notification$CMIdToPosition);
		m_amOwner = amOwner;
	}

	public int getTableId() {
		return m_tableId;
	}

	public void setTableId(int value) {
		m_tableId = value;
	}

	/**
	 * Returns the held array itself, not a copy.
	 */
	public CMRecordCheckoutInfo[] getRecordInfo() {
		return m_recordInfo;
	}

	public void setRecordInfo(CMRecordCheckoutInfo[] value) {
		m_recordInfo = value;
	}

	public CMIdToPosition[] getIdToPos() {
		return m_idToPos;
	}

	public void setIdToPos(CMIdToPosition[] value) {
		m_idToPos = value;
	}

	public boolean getAmOwner() {
		return m_amOwner;
	}

	public void setAmOwner(boolean value) {
		m_amOwner = value;
	}

	/**
	 * No parent state is copied, and a source of another type is rejected before any field
	 * changes. Otherwise both arrays are rebuilt through CloneHelper.cloneArray.
	 */
	public void Copy(Archivable source) {
		if (!(source instanceof CMRecordsCheckedIn)) {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		CMRecordsCheckedIn real = (CMRecordsCheckedIn) source;
		m_tableId = real.m_tableId;
		m_recordInfo = (CMRecordCheckoutInfo[]) CloneHelper.cloneArray(real.m_recordInfo,
				(class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo == null) ? (class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo = class$(
						"com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo);
		m_idToPos = (CMIdToPosition[]) CloneHelper.cloneArray(real.m_idToPos,
				(class$com$sap$mdm$internal$protocol$notification$CMIdToPosition == null) ? (class$com$sap$mdm$internal$protocol$notification$CMIdToPosition = class$(
						"com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : class$com$sap$mdm$internal$protocol$notification$CMIdToPosition);
		m_amOwner = real.m_amOwner;
	}

	/**
	 * Produces a CMRecordsCheckedIn even for a subclass: a default instance filled by Copy.
	 */
	public Object clone() {
		CMRecordsCheckedIn result = new CMRecordsCheckedIn();
		result.Copy(this);
		return result;
	}

	/**
	 * The two arrays are written as object arrays between the leading int and the trailing
	 * boolean.
	 */
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreInt(m_tableId);
		archive.StoreArray(m_recordInfo);
		archive.StoreArray(m_idToPos);
		archive.StoreBoolean(m_amOwner);
	}

	/**
	 * Each LoadArray call must name the element class that Store wrote at that position. Reading
	 * idToPos before recordInfo would hand the checkout entries' data to the CMIdToPosition
	 * loader.
	 */
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
		m_tableId = archive.LoadInt();
		m_recordInfo = (CMRecordCheckoutInfo[]) archive.LoadArray((class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo == null) ? (class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo = class$(
				"com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo);
		m_idToPos = (CMIdToPosition[]) archive.LoadArray((class$com$sap$mdm$internal$protocol$notification$CMIdToPosition == null) ? (class$com$sap$mdm$internal$protocol$notification$CMIdToPosition = class$(
				"com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : class$com$sap$mdm$internal$protocol$notification$CMIdToPosition);
		m_amOwner = archive.LoadBoolean();
	}

	// Resolves a class by name for the cached class references.
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error, so callers need not handle a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public int m_tableId;
	public CMRecordCheckoutInfo m_recordInfo[];
	public CMIdToPosition m_idToPos[];
	public boolean m_amOwner;
	/**
	 * Null until first needed, then cached by the conditional expressions at each use site.
	 */
	static Class class$com$sap$mdm$internal$protocol$notification$CMRecordCheckoutInfo;
	static Class class$com$sap$mdm$internal$protocol$notification$CMIdToPosition;
}
