/*
 * Carries a rollback notification for one table, made of a table id, per-record checkout entries,
 * id-to-position entries and one flag, and moves it in and out of an Archive. Store writes the
 * four fields in a fixed order and Load reads them back in the same order. The copy constructor
 * and clone both use Copy, which passes the two typed arrays through CloneHelper, while getters
 * and setters share references. Element classes are looked up by name once and cached in static
 * fields.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRecordsRolledBack extends Archivable implements Cloneable {
	/**
	 * Arrays start empty, not null, so a new instance can be stored before any setter is called.
	 */
	public CMRecordsRolledBack() {
		
		this.m_tableId = 0;
		m_recordInfo = new CMRecordCheckoutInfo[0];
		m_idToPos = new CMIdToPosition[0];
		this.m_amOwner = false;
	}

	/**
	 * Copy assigns all four fields; a null argument fails the instanceof test and throws
	 * IllegalArgumentException.
	 */
	public CMRecordsRolledBack(CMRecordsRolledBack copyObject) {
		Copy(copyObject);
	}
	/**
	 * Both arrays are passed through CloneHelper with their cached element class, unlike
	 * setRecordInfo and setIdToPos, which keep the caller's reference.
	 */
	public CMRecordsRolledBack(int tableId, CMRecordCheckoutInfo[] recordInfo, CMIdToPosition[] idToPos, boolean amOwner) {
		
		m_tableId = tableId;
		m_recordInfo = (CMRecordCheckoutInfo[])CloneHelper.cloneArray(recordInfo, (cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
		m_idToPos = (CMIdToPosition[])CloneHelper.cloneArray(idToPos, (cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
		m_amOwner = amOwner;
	}

	public int getTableId() {
		return m_tableId;
	}
	public void setTableId(int propertyValue) {
		m_tableId = propertyValue;
	}

	/**
	 * Hands out the internal array itself, so changes to its elements show up in this object.
	 */
	public CMRecordCheckoutInfo[] getRecordInfo() {
		return m_recordInfo;
	}
	public void setRecordInfo(CMRecordCheckoutInfo[] propertyValue) {
		m_recordInfo = propertyValue;
	}

	public CMIdToPosition[] getIdToPos() {
		return m_idToPos;
	}
	public void setIdToPos(CMIdToPosition[] propertyValue) {
		m_idToPos = propertyValue;
	}

	public boolean getAmOwner() {
		return m_amOwner;
	}
	public void setAmOwner(boolean propertyValue) {
		m_amOwner = propertyValue;
	}

	/**
	 * Only a CMRecordsRolledBack is accepted; any other type or null throws before any field
	 * changes.
	 */
	public void Copy(Archivable sourceObject) {
		if (sourceObject instanceof CMRecordsRolledBack) {
			CMRecordsRolledBack sourceObjectTyped = (CMRecordsRolledBack)sourceObject;
		
			m_tableId = sourceObjectTyped.m_tableId;
			m_recordInfo = (CMRecordCheckoutInfo[])CloneHelper.cloneArray(sourceObjectTyped.m_recordInfo, (cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
			m_idToPos = (CMIdToPosition[])CloneHelper.cloneArray(sourceObjectTyped.m_idToPos, (cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
			m_amOwner = sourceObjectTyped.m_amOwner;
			
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * The default constructor plus Copy routes both arrays through CloneHelper instead of letting
	 * super.clone() share the same array references.
	 */
	public Object clone() {
		CMRecordsRolledBack newObj = new CMRecordsRolledBack();
		newObj.Copy(this);
		return newObj;
	}

	/**
	 * Writes four values and no isSameUser flag, so this layout cannot be read by
	 * CMRecordsCheckedOut.Load or the other way round.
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
	 * Reads back in Store's exact order, since the archive calls name no fields; changing the
	 * order on one side alone would hand each value to the wrong field.
	 */
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
	
		m_tableId = archive.LoadInt();
		m_recordInfo = (CMRecordCheckoutInfo[])archive.LoadArray((cmRecordCheckoutInfoClass == null) ? (cmRecordCheckoutInfoClass = classForName("com.sap.mdm.internal.protocol.notification.CMRecordCheckoutInfo")) : cmRecordCheckoutInfoClass);
		m_idToPos = (CMIdToPosition[])archive.LoadArray((cmIdToPositionClass == null) ? (cmIdToPositionClass = classForName("com.sap.mdm.internal.protocol.notification.CMIdToPosition")) : cmIdToPositionClass);
		m_amOwner = archive.LoadBoolean();
		
	}

	public int m_tableId;
	public CMRecordCheckoutInfo[] m_recordInfo;
	public CMIdToPosition[] m_idToPos;
	public boolean m_amOwner;
	/**
	 * Class caches filled on first use by the constructor, Copy or Load.
	 */
	private static Class cmRecordCheckoutInfoClass;
	private static Class cmIdToPositionClass;

	/**
	 * Rethrows a lookup failure as NoClassDefFoundError, so none of the callers has to declare a
	 * checked exception.
	 */
	private static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
