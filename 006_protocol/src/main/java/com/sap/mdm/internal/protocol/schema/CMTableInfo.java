package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

	/** 
	 * Internal table info class
	 */
public class CMTableInfo extends Archivable implements Cloneable {

	/**
	 * Public fields can be read and written directly, so getters and setters are not the only way
	 * these values change.
	 */
	public int m_id;
	/**
	 * The string fields start as empty instances, so a default-constructed object never holds null
	 * here unless a setter or Load puts null in.
	 */
	private MultilingualString m_MLname = new MultilingualString();
	public int m_type;
	private RegionalString m_lookup = new RegionalString();

	public int m_primaryDisplayField;
	public int m_maskTableId;
	public int m_attributeImageTableId;
	private int m_flags;
	private RegionalString m_code = new RegionalString();
	private RegionalString m_description = new RegionalString();

	/**
	 * Leaves every int field at zero and every string field empty; clone and Load start from this
	 * state.
	 */
	public CMTableInfo() {
	}

	/** 
	 *@param info
	 *@exception IllegalArgumentException    if info is an invalid Archivable
	 */
	public CMTableInfo(CMTableInfo info) {

		// Copy throws IllegalArgumentException unless info is a CMTableInfo, and a null info takes
		// that branch too, since instanceof is false for null.
		Copy(info);
	}

	/** 
	 *@param id
	 *@param mlname
	 *@param type
	 *@param lookup
	 *@param primary
	 *@param mask
	 *@param ImageTableid
	 *@param flags
	 *@param code
	 *@param description
	 */
	public CMTableInfo(
		int id,
		MultilingualString mlname,
		int type,
		RegionalString lookup,
		int primary,
		int mask,
		int ImageTableid,
		int flags,
		RegionalString code,
		RegionalString description) {
		m_id = id;

		// The Class object is looked up once and cached in a static field. If two threads race on
		// the first call, both resolve and store the same class, so the result does not change.
		m_MLname = (MultilingualString) CloneHelper.clone(
			mlname,
			(multilingualStringClass == null) ? multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
		m_type = type;

		// The lookup, code and description strings are cloned through CloneHelper, so later
		// changes to the caller's objects do not reach this instance.
		m_lookup = (RegionalString) CloneHelper.clone(
			lookup,
			(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

		m_primaryDisplayField = primary;
		m_maskTableId = mask;
		m_attributeImageTableId = ImageTableid;
		m_flags = flags;

		m_code = (RegionalString) CloneHelper.clone(
			code,
			(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

		m_description = (RegionalString) CloneHelper.clone(
			description,
			(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	/**
	 *Gets m_id
	 *
	 *@return m_id
	 */
	public int getId() {
		return m_id;
	}

	/**
	 *Sets m_id
	 *
	 *@param id
	 */
	public void setId(int id) {
		m_id = id;
	}

	/**
	 *Gets m_MLname
	 *
	 *@return m_MLname
	 */
	public MultilingualString getMLname() {
		return m_MLname;
	}

	/**
	 *Sets m_MLname
	 *
	 *@param mlname
	 */
	public void setMLname(MultilingualString mlname) {
		// Unlike the constructor and Copy, this setter keeps the caller's reference without
		// cloning, so the caller and this object share it from then on; the other object setters
		// behave the same way.
		m_MLname = mlname;
	}

	/**
	 *Gets m_type
	 *
	 *@return m_type
	 */
	public int getType() {
		return m_type;
	}

	/**
	 *Sets m_type
	 *
	 *@param type
	 */
	public void setType(int type) {
		m_type = type;
	}

	/**
	 *Gets m_lookup
	 *
	 *@return m_lookup
	 */
	public RegionalString getLookup() {
		return m_lookup;
	}

	/**
	 *Sets m_lookup
	 *
	 *@param lookup
	 */
	public void setLookup(RegionalString lookup) {
		m_lookup = lookup;
	}

	/**
	 *Gets m_primaryDisplayField
	 *
	 *@return m_primaryDisplayField
	 */
	public int getPrimaryDisplayField() {
		return m_primaryDisplayField;
	}

	/**
	 *Sets m_primaryDisplayField
	 *
	 *@param primary
	 */
	public void setPrimaryDisplayField(int primary) {
		m_primaryDisplayField = primary;
	}

	/**
	 *Gets m_maskTableId
	 *
	 *@return m_maskTableId
	 */
	public int getMaskTableId() {
		return m_maskTableId;
	}

	/**
	 *Sets m_maskTableId
	 *
	 *@param mask
	 */
	public void setMaskTableId(int mask) {
		m_maskTableId = mask;
	}

	/**
	 *Gets m_attributeImageTableId
	 *
	 *@return m_attributeImageTableId
	 */
	public int getAttributeImageTableId() {
		return m_attributeImageTableId;
	}

	/**
	 *Sets m_attributeImageTableId
	 *
	 *@param ImageTableid
	 */
	public void setAttributeImageTableId(int ImageTableid) {
		m_attributeImageTableId = ImageTableid;
	}

	/**
	 *Gets m_flags
	 *
	 *@return m_flags
	 */
	public int getFlags() {
		return m_flags;
	}

	/**
	 *Sets m_flags
	 *
	 *@param flags
	 */
	public void setFlags(int flags) {
		m_flags = flags;
	}

	/**
	 *Gets m_code
	 *
	 *@return m_code
	 */
	public RegionalString getCode() {
		return m_code;
	}

	/**
	 *Sets m_code
	 *
	 *@param code
	 */
	public void setCode(RegionalString code) {
		m_code = code;
	}

	/**
	 *Gets m_description
	 *
	 *@return m_description
	 */
	public RegionalString getDescription() {
		return m_description;
	}

	/**
	 *Sets m_description
	 *
	 *@param description
	 */
	public void setDescription(RegionalString description) {
		m_description = description;
	}

	/** 
	 * copy from the same type of object
	 *@param obj
	 */
	public void Copy(Archivable obj) {
		// Anything that is not a CMTableInfo, including null, goes to the else branch and throws,
		// so this object is never half-updated by a wrong type.
		if (obj instanceof CMTableInfo) {
			CMTableInfo info2 = (CMTableInfo) obj;

			m_id = info2.m_id;

			// String members are cloned rather than shared, so changing the copy does not change
			// the source. The int fields are plain values and are simply assigned.
			m_MLname = (MultilingualString) CloneHelper.clone(
				info2.m_MLname,
				(multilingualStringClass == null) ? multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString") : multilingualStringClass);

			m_type = info2.m_type;

			m_lookup = (RegionalString) CloneHelper.clone(
				info2.m_lookup,
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

			m_primaryDisplayField = info2.m_primaryDisplayField;
			m_maskTableId = info2.m_maskTableId;
			m_attributeImageTableId = info2.m_attributeImageTableId;
			m_flags = info2.m_flags;

			m_code = (RegionalString) CloneHelper.clone(
				info2.m_code,
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);

			m_description = (RegionalString) CloneHelper.clone(
				info2.m_description,
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/** Clones an object
	 */
	public Object clone() {
		// Goes through Copy, so the clone gets its own copies of the string members instead of
		// sharing them with this object.
		CMTableInfo _cloneResult = new CMTableInfo();

		_cloneResult.Copy(this);

		return _cloneResult;
	}

	/** 
	 * Stores the state to an achive
	 *@param ar  refers to the Archive where we store the object
	 */
	public void Store(Archive ar) {

		// Storing into an archive that is open for loading is refused before anything is written.
		if (!ar.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// The order of these ten writes is the wire layout: id, name, type, lookup, primary
		// display field, mask table, image table, flags, code, description. Load reads in the same
		// order, so any change here must be made in both places.
		ar.StoreInt(m_id);
		ar.Store(m_MLname);
		ar.StoreInt(m_type);
		ar.Store(m_lookup);
		ar.StoreInt(m_primaryDisplayField);
		ar.StoreInt(m_maskTableId);
		ar.StoreInt(m_attributeImageTableId);
		ar.StoreInt(m_flags);
		ar.Store(m_code);
		ar.Store(m_description);
	}

	/** 
	 * Loads the state from an achive
	 *@param ar  refers to the Archive where we load the object
	 */
	public void Load(Archive ar) {

		// Loading from an archive that is open for storing is refused before any field is changed.
		if (!ar.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		// Fields are overwritten one by one. If a read fails partway, the earlier fields already
		// hold new values and the later ones keep their old values.
		m_id = ar.LoadInt();
		m_MLname =
			(MultilingualString) ar.Load(
				(multilingualStringClass == null) ? multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString") : multilingualStringClass);
		m_type = ar.LoadInt();
		m_lookup =
			(RegionalString) ar.Load(
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		m_primaryDisplayField = ar.LoadInt();
		m_maskTableId = ar.LoadInt();
		m_attributeImageTableId = ar.LoadInt();
		m_flags = ar.LoadInt();
		m_code =
			(RegionalString) ar.Load(
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
		m_description =
			(RegionalString) ar.Load(
				(regionalStringClass == null) ? regionalStringClass = classForName("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

	/**
	 * Same field as getType; both names stay so callers of either naming style keep working.
	 */
	public int GetType() {
		return m_type;
	}

	public void SetType(int type) {
		m_type = type;
	}

	public MultilingualString GetMLName() {
		return m_MLname;
	}

	/**
	 * Returns the same reference as GetMLName, not a copy. Changes made through it change this
	 * object.
	 */
	public MultilingualString GetMLNameRef() {
		return m_MLname;
	}

	public void SetMLName(MultilingualString mlname) {
		m_MLname = mlname;
	}

	public String GetLookup() {
		// Dereferences m_lookup, so it throws NullPointerException after setLookup(null).
		return m_lookup.GetString();
	}

	public int GetId() {
		return m_id;
	}

	/**
	 * Delegates to GetId and returns the same m_id as getId.
	 */
	public int GetID() {
		return GetId();
	}

	public void SetID(int id) {
		m_id = id;
	}

	public int GetAttributeImageTableID() {
		return m_attributeImageTableId;
	}

	public int GetFlags() {
		return m_flags;
	}

	/**
	 * Filled lazily by classForName the first time it is needed, and shared by all instances.
	 */
	static Class multilingualStringClass;

	static Class regionalStringClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers do not have
	 * to declare it. A missing class surfaces as an Error rather than an exception.
	 */
	static Class classForName(String className) {

		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
