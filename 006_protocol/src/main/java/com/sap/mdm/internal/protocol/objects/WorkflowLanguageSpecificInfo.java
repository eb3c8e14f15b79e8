/*
 * Holds workflow attributes on top of the state inherited from ExtBlobLanguageSpecificInfo, and
 * moves them between instances and an Archive. The constructors, Copy and clone copy every object
 * and array field through CloneHelper, while the getters and setters hand over references
 * directly. Store and Load first delegate to the superclass, then write or read the workflow
 * fields in one fixed order that both sides must share. Class objects for RegionalString,
 * CompressedSysTime and Value are looked up on first use through loadClass and cached in static
 * fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.objects;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.CompressedSysTime;
import com.sap.mdm.internal.util.Value;

/**
 * Implements Cloneable but overrides clone with a Copy-based copy rather than relying on
 * Object.clone's field-by-field copy.
 */
public class WorkflowLanguageSpecificInfo extends ExtBlobLanguageSpecificInfo
		implements Cloneable {

	public int m_useInTableId;

	public RegionalString m_createdBy = new RegionalString();

	public CompressedSysTime m_dateOfCreation = new CompressedSysTime();

	public RegionalString m_modifiedBy = new RegionalString();

	public CompressedSysTime m_lastModification = new CompressedSysTime();

	public boolean m_hasThumbnail;

	public RegionalString m_owner = new RegionalString();

	public boolean m_isActive;

	public int m_launchType;

	public int m_maxRecords;

	public Value m_maxTime = new Value();

	/**
	 * Starts as an empty array rather than null, so a default-constructed instance has a
	 * zero-length list of trigger action types.
	 */
	public int[] m_triggerActionType = new int[0];

	public Value m_duration = new Value();

	public int m_actionOnComplete;

	/**
	 * Like the roles array below, begins empty rather than null.
	 */
	public RegionalString[] m_administratorUsers = new RegionalString[0];

	public RegionalString[] m_administratorRoles = new RegionalString[0];

	// Class objects resolved lazily through loadClass
	static Class regionalStringClass;

	static Class compressedSysTimeClass;

	static Class valueClass;

	/**
	 * Leaves every field at its initializer; clone relies on this before filling the instance
	 * through Copy.
	 */
	public WorkflowLanguageSpecificInfo() {
	}

	/**
	 * Routes through the overriding Copy, so the inherited state is taken first and the workflow
	 * fields are then copied through CloneHelper.
	 */
	public WorkflowLanguageSpecificInfo(WorkflowLanguageSpecificInfo src) {

		Copy(src);
	}

	/**
	 * Deep-copies each object and array argument with CloneHelper; the caller keeps ownership of
	 * what it passed in, and later changes to those arguments do not reach this object. The
	 * inherited state is taken from ext through the superclass Copy.
	 */
	public WorkflowLanguageSpecificInfo(ExtBlobLanguageSpecificInfo ext,
			int useInTableId, RegionalString createdBy,
			CompressedSysTime dateOfCreation, RegionalString modifiedBy,
			CompressedSysTime lastModification, boolean hasThumbnail,
			RegionalString owner, boolean isActive, int launchType,
			int maxRecords, Value maxTime, int[] triggerActionType,
			Value duration, int actionOnComplete,
			RegionalString[] administratorUsers,
			RegionalString[] administratorRoles) {

		// Calls the superclass Copy explicitly; calling Copy(ext) would dispatch to this class's
		// override and throw IllegalArgumentException unless ext were itself a
		// WorkflowLanguageSpecificInfo.
		super.Copy(ext);
		m_useInTableId = useInTableId;
		// Each conditional reuses the cached Class if set, otherwise loads it and stores it in the
		// static field within the same expression, so the lookup happens at most once per field on
		// a single thread.
		m_createdBy = (RegionalString) CloneHelper.clone(createdBy,
				regionalStringClass != null ? regionalStringClass
						: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_dateOfCreation = (CompressedSysTime) CloneHelper
				.clone(dateOfCreation,
						compressedSysTimeClass != null ? compressedSysTimeClass
								: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
		m_modifiedBy = (RegionalString) CloneHelper.clone(modifiedBy,
				regionalStringClass != null ? regionalStringClass
						: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_lastModification = (CompressedSysTime) CloneHelper
				.clone(lastModification,
						compressedSysTimeClass != null ? compressedSysTimeClass
								: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
		m_hasThumbnail = hasThumbnail;
		m_owner = (RegionalString) CloneHelper.clone(owner,
				regionalStringClass != null ? regionalStringClass
						: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_isActive = isActive;
		m_launchType = launchType;
		m_maxRecords = maxRecords;
		m_maxTime = (Value) CloneHelper.clone(maxTime,
				valueClass != null ? valueClass
						: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
		// Primitive int arrays go through cloneIntArray, which takes no element class, unlike the
		// RegionalString arrays below.
		m_triggerActionType = CloneHelper.cloneIntArray(triggerActionType);
		m_duration = (Value) CloneHelper.clone(duration,
				valueClass != null ? valueClass
						: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
		m_actionOnComplete = actionOnComplete;
		m_administratorUsers = (RegionalString[]) CloneHelper.cloneArray(
				administratorUsers,
				regionalStringClass != null ? regionalStringClass
						: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		m_administratorRoles = (RegionalString[]) CloneHelper.cloneArray(
				administratorRoles,
				regionalStringClass != null ? regionalStringClass
						: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	}

	public int getUseInTableId() {

		return m_useInTableId;
	}

	public void setUseInTableId(int value) {

		m_useInTableId = value;
	}

	public RegionalString getCreatedBy() {

		return m_createdBy;
	}

	/**
	 * Stores the caller's reference without copying, unlike the constructor and Copy; caller and
	 * this object share the instance afterwards, and a null passed here is kept as null.
	 */
	public void setCreatedBy(RegionalString value) {

		m_createdBy = value;
	}

	public CompressedSysTime getDateOfCreation() {

		return m_dateOfCreation;
	}

	public void setDateOfCreation(CompressedSysTime dateOfCreation) {

		m_dateOfCreation = dateOfCreation;
	}

	public RegionalString getModifiedBy() {

		return m_modifiedBy;
	}

	public void setModifiedBy(RegionalString value) {

		m_modifiedBy = value;
	}

	public CompressedSysTime getLastModification() {

		return m_lastModification;
	}

	public void setLastModification(CompressedSysTime lastModification) {

		m_lastModification = lastModification;
	}

	public boolean getHasThumbnail() {

		return m_hasThumbnail;
	}

	public void setHasThumbnail(boolean value) {

		m_hasThumbnail = value;
	}

	public RegionalString getOwner() {

		return m_owner;
	}

	public void setOwner(RegionalString owner) {

		m_owner = owner;
	}

	public boolean getIsActive() {

		return m_isActive;
	}

	public void setIsActive(boolean value) {

		m_isActive = value;
	}

	public int getLaunchType() {

		return m_launchType;
	}

	public void setLaunchType(int value) {

		m_launchType = value;
	}

	public int getMaxRecords() {

		return m_maxRecords;
	}

	public void setMaxRecords(int value) {

		m_maxRecords = value;
	}

	public Value getMaxTime() {

		return m_maxTime;
	}

	public void setMaxTime(Value value) {

		m_maxTime = value;
	}

	/**
	 * Returns the internal array itself, so writing to its elements changes this object's trigger
	 * action types directly.
	 */
	public int[] getTriggerActionType() {

		return m_triggerActionType;
	}

	public void setTriggerActionType(int[] value) {

		m_triggerActionType = value;
	}

	public Value getDuration() {

		return m_duration;
	}

	public void setDuration(Value value) {

		m_duration = value;
	}

	public int getActionOnComplete() {

		return m_actionOnComplete;
	}

	public void setActionOnComplete(int value) {

		m_actionOnComplete = value;
	}

	/**
	 * Hands out the live array; replacing an element in it changes this object's administrator
	 * users.
	 */
	public RegionalString[] getAdministratorUsers() {

		return m_administratorUsers;
	}

	public void setAdministratorUsers(RegionalString[] value) {

		m_administratorUsers = value;
	}

	public RegionalString[] getAdministratorRoles() {

		return m_administratorRoles;
	}

	public void setAdministratorRoles(RegionalString[] value) {

		m_administratorRoles = value;
	}

	/**
	 * Overwrites the inherited state and all workflow fields from src, copying each object and
	 * array field through CloneHelper rather than sharing references.
	 */
	public void Copy(Archivable src) {

		// Runs before the type check, so when src is not a WorkflowLanguageSpecificInfo the
		// inherited fields have already been overwritten when the exception is thrown.
		super.Copy(src);
		if (src instanceof WorkflowLanguageSpecificInfo) {
			WorkflowLanguageSpecificInfo other = (WorkflowLanguageSpecificInfo) src;
			m_useInTableId = other.m_useInTableId;
			m_createdBy = (RegionalString) CloneHelper.clone(
					other.m_createdBy,
					regionalStringClass != null ? regionalStringClass
							: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_dateOfCreation = (CompressedSysTime) CloneHelper
					.clone(other.m_dateOfCreation,
							compressedSysTimeClass != null ? compressedSysTimeClass
									: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
			m_modifiedBy = (RegionalString) CloneHelper.clone(
					other.m_modifiedBy,
					regionalStringClass != null ? regionalStringClass
							: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_lastModification = (CompressedSysTime) CloneHelper
					.clone(other.m_lastModification,
							compressedSysTimeClass != null ? compressedSysTimeClass
									: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
			m_hasThumbnail = other.m_hasThumbnail;
			m_owner = (RegionalString) CloneHelper.clone(
					other.m_owner,
					regionalStringClass != null ? regionalStringClass
							: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_isActive = other.m_isActive;
			m_launchType = other.m_launchType;
			m_maxRecords = other.m_maxRecords;
			m_maxTime = (Value) CloneHelper.clone(other.m_maxTime,
					valueClass != null ? valueClass
							: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
			m_triggerActionType = CloneHelper
					.cloneIntArray(other.m_triggerActionType);
			m_duration = (Value) CloneHelper.clone(other.m_duration,
					valueClass != null ? valueClass
							: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
			m_actionOnComplete = other.m_actionOnComplete;
			m_administratorUsers = (RegionalString[]) CloneHelper.cloneArray(
					other.m_administratorUsers,
					regionalStringClass != null ? regionalStringClass
							: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_administratorRoles = (RegionalString[]) CloneHelper.cloneArray(
					other.m_administratorRoles,
					regionalStringClass != null ? regionalStringClass
							: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a default instance and fills it with Copy(this); since this always passes the
	 * instanceof test, Copy does not throw here.
	 */
	public Object clone() {

		WorkflowLanguageSpecificInfo o = new WorkflowLanguageSpecificInfo();
		o.Copy(this);
		return o;
	}

	/**
	 * Writes the superclass state first, then the workflow fields in a fixed sequence that Load
	 * reads back in the same sequence.
	 */
	public void Store(Archive ar) {

		super.Store(ar);
		// The direction check comes after super.Store has already run, so an archive not open for
		// storing fails only after the superclass has handled it.
		if (ar.IsStoring()) {
			// The write order here is the wire format: int, RegionalString, CompressedSysTime,
			// RegionalString, CompressedSysTime, boolean, RegionalString, boolean, int, int,
			// Value, int array, Value, int, RegionalString array, RegionalString array. A field
			// added or moved must change in Store and Load at the same position.
			ar.StoreInt(m_useInTableId);
			ar.Store(m_createdBy);
			ar.Store(m_dateOfCreation);
			ar.Store(m_modifiedBy);
			ar.Store(m_lastModification);
			ar.StoreBoolean(m_hasThumbnail);
			ar.Store(m_owner);
			ar.StoreBoolean(m_isActive);
			ar.StoreInt(m_launchType);
			ar.StoreInt(m_maxRecords);
			ar.Store(m_maxTime);
			ar.StoreIntArray(m_triggerActionType);
			ar.Store(m_duration);
			ar.StoreInt(m_actionOnComplete);
			ar.StoreArray(m_administratorUsers);
			ar.StoreArray(m_administratorRoles);
		} else
			throw new RuntimeException("Archive is not for storing");
	}

	/**
	 * Reverses Store: reads the superclass state, then each workflow field in exactly the order
	 * Store wrote it, replacing the current references with the loaded objects.
	 */
	public void Load(Archive ar) {

		super.Load(ar);
		if (ar.IsLoading()) {
			// Reading out of step with Store, for example a boolean before this int, would
			// misalign every later field in the stream.
			m_useInTableId = ar.LoadInt();
			m_createdBy = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass
					: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_dateOfCreation = (CompressedSysTime) ar.Load(compressedSysTimeClass != null ? compressedSysTimeClass
					: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
			m_modifiedBy = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass
					: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_lastModification = (CompressedSysTime) ar.Load(compressedSysTimeClass != null ? compressedSysTimeClass
					: (compressedSysTimeClass = loadClass("com.sap.mdm.internal.util.CompressedSysTime")));
			m_hasThumbnail = ar.LoadBoolean();
			m_owner = (RegionalString) ar.Load(regionalStringClass != null ? regionalStringClass
					: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_isActive = ar.LoadBoolean();
			m_launchType = ar.LoadInt();
			m_maxRecords = ar.LoadInt();
			m_maxTime = (Value) ar.Load(valueClass != null ? valueClass
					: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
			// Reads the trigger action types as a plain int array, matching StoreIntArray, with no
			// element class needed.
			m_triggerActionType = ar.LoadIntArray();
			m_duration = (Value) ar.Load(valueClass != null ? valueClass
					: (valueClass = loadClass("com.sap.mdm.internal.util.Value")));
			m_actionOnComplete = ar.LoadInt();
			// The element class is passed so the archive can rebuild a RegionalString array, which
			// is then cast back here.
			m_administratorUsers = (RegionalString[]) ar.LoadArray(regionalStringClass != null ? regionalStringClass
					: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
			m_administratorRoles = (RegionalString[]) ar.LoadArray(regionalStringClass != null ? regionalStringClass
					: (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
		} else
			throw new RuntimeException("Archive is not for loading");
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
	 * constructors, Copy and Load need no throws clause. Two threads racing to fill a cache field
	 * would each call Class.forName on the same name.
	 */
	static Class loadClass(String name) {

		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
