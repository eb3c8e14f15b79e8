/*
 * Carries one checkout notification for a table: the table id, an array of per-record checkout
 * entries, an array of id-to-position entries and two flags, and moves them in and out of an
 * Archive. Store writes the five fields in a fixed order and Load reads them back in that same
 * order, so the two methods must change together. The copy constructor and clone both run through
 * Copy, which passes each typed array through CloneHelper, while getters and setters hand array
 * references across unchanged. Element classes for the typed arrays are looked up by name once and
 * cached in static fields.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRecordsCheckedOut extends Archivable implements Cloneable {
	/**
	 * Empty arrays instead of null mean a fresh instance already has a non-null value in every
	 * array field before any setter runs.
	 */
	public CMRecordsCheckedOut() {
		
		this.m_tableId = 0;
		m_recordInfo = new CMRecordCheckoutInfo[0];
		m_idToPos = new CMIdToPosition[0];
		this.m_isSameUser = false;
		this.m_amOwner = false;
	}

	/**
	 * No defaults are assigned first, but Copy sets every field; a null argument fails the
	 * instanceof test in Copy and throws IllegalArgumentException.
	 */
	public CMRecordsCheckedOut(CMRecordsCheckedOut copyObject) {
		Copy(copyObject);
	}
	/**
	 * Array arguments go through CloneHelper with their element class, unlike setRecordInfo and
	 * setIdToPos, which keep whatever reference the caller passes.
	 */
	public CMRecordsCheckedOut(int tableId, CMRecordCheckoutInfo[] recordInfo, CMIdToPosition[] idToPos, boolean isSameUser, boolean amOwner) {
		
		m_tableId = tableId;
		// The static Class field is filled on first use and reused afterwards; the cast to
		// CMRecordCheckoutInfo[] succeeds only if the returned array has that runtime type, and
		// the Class argument is the only type information the helper receives.
		m_recordInfo = (CMRecordCheckoutInfo[])CloneHelper.cloneArray(recordInfo, (cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
		m_idToPos = (CMIdToPosition[])CloneHelper.cloneArray(idToPos, (cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
		m_isSameUser = isSameUser;
		m_amOwner = amOwner;
	}

	public int getTableId() {
		return m_tableId;
	}
	public void setTableId(int propertyValue) {
		m_tableId = propertyValue;
	}

	/**
	 * Returns the held array itself, so changes the caller makes to its elements are seen by this
	 * object.
	 */
	public CMRecordCheckoutInfo[] getRecordInfo() {
		return m_recordInfo;
	}
	/**
	 * Stores the reference as given, with no CloneHelper step, and accepts null.
	 */
	public void setRecordInfo(CMRecordCheckoutInfo[] propertyValue) {
		m_recordInfo = propertyValue;
	}

	public CMIdToPosition[] getIdToPos() {
		return m_idToPos;
	}
	public void setIdToPos(CMIdToPosition[] propertyValue) {
		m_idToPos = propertyValue;
	}

	public boolean getIsSameUser() {
		return m_isSameUser;
	}
	public void setIsSameUser(boolean propertyValue) {
		m_isSameUser = propertyValue;
	}

	public boolean getAmOwner() {
		return m_amOwner;
	}
	public void setAmOwner(boolean propertyValue) {
		m_amOwner = propertyValue;
	}

	/**
	 * Accepts any Archivable, but only a CMRecordsCheckedOut is copied; any other type or null
	 * throws before a single field changes.
	 */
	public void Copy(Archivable sourceObject) {
		if (sourceObject instanceof CMRecordsCheckedOut) {
			CMRecordsCheckedOut sourceObjectTyped = (CMRecordsCheckedOut)sourceObject;
		
			m_tableId = sourceObjectTyped.m_tableId;
			m_recordInfo = (CMRecordCheckoutInfo[])CloneHelper.cloneArray(sourceObjectTyped.m_recordInfo, (cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
			m_idToPos = (CMIdToPosition[])CloneHelper.cloneArray(sourceObjectTyped.m_idToPos, (cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
			m_isSameUser = sourceObjectTyped.m_isSameUser;
			m_amOwner = sourceObjectTyped.m_amOwner;
			
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds the copy through the default constructor and Copy instead of super.clone(), so the
	 * arrays pass through CloneHelper rather than being shared by reference as a field-by-field
	 * clone would share them.
	 */
	public Object clone() {
		CMRecordsCheckedOut newObj = new CMRecordsCheckedOut();
		newObj.Copy(this);
		return newObj;
	}

	/**
	 * A RuntimeException is thrown before anything is written if the archive is not in storing
	 * mode.
	 */
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
	
		archive.StoreInt(m_tableId);
		archive.StoreArray(m_recordInfo);
		archive.StoreArray(m_idToPos);
		archive.StoreBoolean(m_isSameUser);
		archive.StoreBoolean(m_amOwner);
		
	}

	/**
	 * Reads the fields in exactly Store's order, since no call names a field; reordering one side
	 * alone would hand each value to the wrong field.
	 */
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
	
		m_tableId = archive.LoadInt();
		m_recordInfo = (CMRecordCheckoutInfo[])archive.LoadArray((cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
		m_idToPos = (CMIdToPosition[])archive.LoadArray((cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
		m_isSameUser = archive.LoadBoolean();
		m_amOwner = archive.LoadBoolean();
		
	}

	public int m_tableId;
	public CMRecordCheckoutInfo[] m_recordInfo;
	public CMIdToPosition[] m_idToPos;
	public boolean m_isSameUser;
	public boolean m_amOwner;
	/**
	 * Cached Class objects for the two element types, filled lazily by the conditional expressions
	 * in the constructor, Copy and Load.
	 */
	private static Class cmRecordCheckoutInfoClass;
	private static Class cmIdToPositionClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * none of the callers needs a throws clause.
	 */
	private static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
