/*
 * Carries a records-modified notification for one table and moves it in and out of an Archive. It
 * holds record ids, change stamps, two kinds of modified-field entries, two flags, several display
 * and sort arrays, and a byte array. Store writes the twelve fields in a fixed order and Load
 * reads them back in the same order, so any added, removed or reordered field has to be changed in
 * both. The copy constructor and clone go through Copy, which passes every array through a
 * CloneHelper method matching its element type, while getters and setters share references.
 * Element classes for the three object arrays are cached after the first lookup.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedFieldWithRecordId;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;

public class CMRecordsModifiedInfo extends Archivable implements Cloneable {
	/**
	 * Every array field starts empty rather than null, and both flags start false, so a new
	 * instance can be stored without any setter being called first.
	 */
	public CMRecordsModifiedInfo() {
		
		this.m_tableId = 0;
		m_recordIds = new int[0];
		m_changeStamps = new int[0];
		m_modifiedFields = new ModifiedField[0];
		m_modifiedTupleFields = new ModifiedFieldWithRecordId[0];
		this.m_attributeValuesWereModified = false;
		this.m_reloadSortAndDisplayLevels = false;
		m_displayPositions = new int[0];
		m_displayLevels = new int[0];
		m_displayRecords = new DisplayRecord[0];
		m_sortIndex = new int[0];
		m_displayLevelsArray = new byte[0];
	}

	/**
	 * Copy assigns all twelve fields, so skipping the default constructor leaves none unset; a
	 * null argument fails the instanceof test and throws IllegalArgumentException.
	 */
	public CMRecordsModifiedInfo(CMRecordsModifiedInfo copyObject) {
		Copy(copyObject);
	}
	/**
	 * Each array argument goes through CloneHelper, int arrays via cloneIntArray, the byte array
	 * via cloneByteArray and object arrays via cloneArray with their element class, whereas the
	 * setters store references as given.
	 */
	public CMRecordsModifiedInfo(int tableId, int[] recordIds, int[] changeStamps, ModifiedField[] modifiedFields, ModifiedFieldWithRecordId[] modifiedTupleFields, boolean attributeValuesWereModified, boolean reloadSortAndDisplayLevels, int[] displayPositions, int[] displayLevels, DisplayRecord[] displayRecords, int[] sortIndex, byte[] displayLevelsArray) {
		
		m_tableId = tableId;
		m_recordIds = CloneHelper.cloneIntArray(recordIds);
		m_changeStamps = CloneHelper.cloneIntArray(changeStamps);
		// The cast to ModifiedField[] succeeds only when the returned array has that runtime type,
		// which is why the element Class is looked up, cached in modifiedFieldClass, and handed to
		// the helper.
		m_modifiedFields = (ModifiedField[])CloneHelper.cloneArray(modifiedFields, (modifiedFieldClass == null) ? (modifiedFieldClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedField")) : modifiedFieldClass);
		m_modifiedTupleFields = (ModifiedFieldWithRecordId[])CloneHelper.cloneArray(modifiedTupleFields, (modifiedFieldWithRecordIdClass == null) ? (modifiedFieldWithRecordIdClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedFieldWithRecordId")) : modifiedFieldWithRecordIdClass);
		m_attributeValuesWereModified = attributeValuesWereModified;
		m_reloadSortAndDisplayLevels = reloadSortAndDisplayLevels;
		m_displayPositions = CloneHelper.cloneIntArray(displayPositions);
		m_displayLevels = CloneHelper.cloneIntArray(displayLevels);
		m_displayRecords = (DisplayRecord[])CloneHelper.cloneArray(displayRecords, (displayRecordClass == null) ? (displayRecordClass = classForName("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass);
		m_sortIndex = CloneHelper.cloneIntArray(sortIndex);
		// The byte array needs its own helper, because a byte[] cannot be passed where an int[] or
		// an Object[] is expected.
		m_displayLevelsArray = CloneHelper.cloneByteArray(displayLevelsArray);
	}

	public int getTableId() {
		return m_tableId;
	}
	public void setTableId(int propertyValue) {
		m_tableId = propertyValue;
	}

	/**
	 * Returns the held array itself rather than a copy, so callers that change it also change this
	 * notification.
	 */
	public int[] getRecordIds() {
		return m_recordIds;
	}
	/**
	 * No length check ties this array to the change stamps or any other array; the class never
	 * compares the lengths of its arrays.
	 */
	public void setRecordIds(int[] propertyValue) {
		m_recordIds = propertyValue;
	}

	public int[] getChangeStamps() {
		return m_changeStamps;
	}
	public void setChangeStamps(int[] propertyValue) {
		m_changeStamps = propertyValue;
	}

	public ModifiedField[] getModifiedFields() {
		return m_modifiedFields;
	}
	public void setModifiedFields(ModifiedField[] propertyValue) {
		m_modifiedFields = propertyValue;
	}

	public ModifiedFieldWithRecordId[] getModifiedTupleFields() {
		return m_modifiedTupleFields;
	}
	public void setModifiedTupleFields(ModifiedFieldWithRecordId[] propertyValue) {
		m_modifiedTupleFields = propertyValue;
	}

	public boolean getAttributeValuesWereModified() {
		return m_attributeValuesWereModified;
	}
	public void setAttributeValuesWereModified(boolean propertyValue) {
		m_attributeValuesWereModified = propertyValue;
	}

	public boolean getReloadSortAndDisplayLevels() {
		return m_reloadSortAndDisplayLevels;
	}
	public void setReloadSortAndDisplayLevels(boolean propertyValue) {
		m_reloadSortAndDisplayLevels = propertyValue;
	}

	public int[] getDisplayPositions() {
		return m_displayPositions;
	}
	public void setDisplayPositions(int[] propertyValue) {
		m_displayPositions = propertyValue;
	}

	public int[] getDisplayLevels() {
		return m_displayLevels;
	}
	public void setDisplayLevels(int[] propertyValue) {
		m_displayLevels = propertyValue;
	}

	public DisplayRecord[] getDisplayRecords() {
		return m_displayRecords;
	}
	public void setDisplayRecords(DisplayRecord[] propertyValue) {
		m_displayRecords = propertyValue;
	}

	public int[] getSortIndex() {
		return m_sortIndex;
	}
	public void setSortIndex(int[] propertyValue) {
		m_sortIndex = propertyValue;
	}

	public byte[] getDisplayLevelsArray() {
		return m_displayLevelsArray;
	}
	public void setDisplayLevelsArray(byte[] propertyValue) {
		m_displayLevelsArray = propertyValue;
	}

	/**
	 * Only a CMRecordsModifiedInfo is accepted; any other Archivable or null throws
	 * IllegalArgumentException before any field is touched.
	 */
	public void Copy(Archivable sourceObject) {
		if (sourceObject instanceof CMRecordsModifiedInfo) {
			CMRecordsModifiedInfo sourceObjectTyped = (CMRecordsModifiedInfo)sourceObject;
		
			m_tableId = sourceObjectTyped.m_tableId;
			// Primitive arrays use the typed helpers, while the three object arrays use cloneArray
			// with the same cached Class objects as the constructor.
			m_recordIds = CloneHelper.cloneIntArray(sourceObjectTyped.m_recordIds);
			m_changeStamps = CloneHelper.cloneIntArray(sourceObjectTyped.m_changeStamps);
			m_modifiedFields = (ModifiedField[])CloneHelper.cloneArray(sourceObjectTyped.m_modifiedFields, (modifiedFieldClass == null) ? (modifiedFieldClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedField")) : modifiedFieldClass);
			m_modifiedTupleFields = (ModifiedFieldWithRecordId[])CloneHelper.cloneArray(sourceObjectTyped.m_modifiedTupleFields, (modifiedFieldWithRecordIdClass == null) ? (modifiedFieldWithRecordIdClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedFieldWithRecordId")) : modifiedFieldWithRecordIdClass);
			m_attributeValuesWereModified = sourceObjectTyped.m_attributeValuesWereModified;
			m_reloadSortAndDisplayLevels = sourceObjectTyped.m_reloadSortAndDisplayLevels;
			m_displayPositions = CloneHelper.cloneIntArray(sourceObjectTyped.m_displayPositions);
			m_displayLevels = CloneHelper.cloneIntArray(sourceObjectTyped.m_displayLevels);
			m_displayRecords = (DisplayRecord[])CloneHelper.cloneArray(sourceObjectTyped.m_displayRecords, (displayRecordClass == null) ? (displayRecordClass = classForName("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass);
			m_sortIndex = CloneHelper.cloneIntArray(sourceObjectTyped.m_sortIndex);
			m_displayLevelsArray = CloneHelper.cloneByteArray(sourceObjectTyped.m_displayLevelsArray);
			
		}
		else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Creating the copy with the default constructor and then Copy makes every array go through
	 * CloneHelper; super.clone() would have shared the same array references between the two
	 * objects.
	 */
	public Object clone() {
		CMRecordsModifiedInfo newObj = new CMRecordsModifiedInfo();
		newObj.Copy(this);
		return newObj;
	}

	/**
	 * The mode check comes first, so an archive that is not storing gets a RuntimeException and
	 * receives no partial data.
	 */
	public void Store(Archive archive) {
		if (!archive.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}
	
		// Write order is table id, record ids, change stamps, modified fields, modified tuple
		// fields, the two flags, display positions, display levels, display records, sort index
		// and the byte array; Load relies on exactly this sequence.
		archive.StoreInt(m_tableId);
		archive.StoreIntArray(m_recordIds);
		archive.StoreIntArray(m_changeStamps);
		archive.StoreArray(m_modifiedFields);
		archive.StoreArray(m_modifiedTupleFields);
		archive.StoreBoolean(m_attributeValuesWereModified);
		archive.StoreBoolean(m_reloadSortAndDisplayLevels);
		archive.StoreIntArray(m_displayPositions);
		archive.StoreIntArray(m_displayLevels);
		archive.StoreArray(m_displayRecords);
		archive.StoreIntArray(m_sortIndex);
		archive.StoreByteArray(m_displayLevelsArray);
		
	}

	/**
	 * Fails with a RuntimeException unless the archive is loading, then overwrites every field, so
	 * earlier contents are lost whatever the archive holds.
	 */
	public void Load(Archive archive) {
		if (!archive.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}
	
		m_tableId = archive.LoadInt();
		m_recordIds = archive.LoadIntArray();
		m_changeStamps = archive.LoadIntArray();
		// LoadArray receives the element Class so the returned array can pass the cast to
		// ModifiedField[]; the same pattern repeats for the tuple fields and display records.
		m_modifiedFields = (ModifiedField[])archive.LoadArray((modifiedFieldClass == null) ? (modifiedFieldClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedField")) : modifiedFieldClass);
		m_modifiedTupleFields = (ModifiedFieldWithRecordId[])archive.LoadArray((modifiedFieldWithRecordIdClass == null) ? (modifiedFieldWithRecordIdClass = classForName("com.sap.mdm.internal.protocol.modification.ModifiedFieldWithRecordId")) : modifiedFieldWithRecordIdClass);
		m_attributeValuesWereModified = archive.LoadBoolean();
		m_reloadSortAndDisplayLevels = archive.LoadBoolean();
		m_displayPositions = archive.LoadIntArray();
		m_displayLevels = archive.LoadIntArray();
		m_displayRecords = (DisplayRecord[])archive.LoadArray((displayRecordClass == null) ? (displayRecordClass = classForName("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : displayRecordClass);
		m_sortIndex = archive.LoadIntArray();
		// The last value read matches the last value Store writes; reading fewer or more fields
		// here would leave the archive position out of step for whatever is read next.
		m_displayLevelsArray = archive.LoadByteArray();
		
	}

	public int m_tableId;
	public int[] m_recordIds;
	public int[] m_changeStamps;
	public ModifiedField[] m_modifiedFields;
	public ModifiedFieldWithRecordId[] m_modifiedTupleFields;
	public boolean m_attributeValuesWereModified;
	public boolean m_reloadSortAndDisplayLevels;
	public int[] m_displayPositions;
	public int[] m_displayLevels;
	public DisplayRecord[] m_displayRecords;
	public int[] m_sortIndex;
	public byte[] m_displayLevelsArray;
	/**
	 * Lazily filled Class caches shared by the constructor, Copy and Load for the three object
	 * array element types.
	 */
	private static Class modifiedFieldClass;
	private static Class modifiedFieldWithRecordIdClass;
	private static Class displayRecordClass;

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, so a missing element class shows up
	 * as an Error at the first constructor, Copy or Load call that needs it.
	 */
	private static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
