/*
 * Carries an int type code, four RegionalString fields and an array of SmPlopElement entries, and
 * copies or archives them as one unit. The value constructor, the copy constructor and clone all
 * copy fields the same way Copy does, through CloneHelper, while the setters keep whatever
 * reference they are given. Store and Load handle the six fields in one fixed order, so the two
 * must always be changed together. The Class objects handed to CloneHelper and Archive are looked
 * up by name once and kept in static fields.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SmPlanOperation extends Archivable implements Cloneable {
	public int m_plopType;
	/**
	 * Object fields start as empty instances and the array at length zero, so a
	 * default-constructed object has no null fields until a setter or Load replaces them.
	 */
	public RegionalString m_objectType = new RegionalString();
	public RegionalString m_parentType = new RegionalString();
	public RegionalString m_parent = new RegionalString();
	public RegionalString m_objectName = new RegionalString();
	public SmPlopElement[] m_attributes = new SmPlopElement[0];

	public SmPlanOperation() {
	}

	/**
	 * Copy throws IllegalArgumentException for null, because null fails its instanceof test, so
	 * passing null here throws too.
	 */
	public SmPlanOperation(SmPlanOperation value) {
		Copy(value);
	}

	/**
	 * Each object argument goes through CloneHelper with its class instead of being stored
	 * directly; the class comes from the static cache, which is filled on first use.
	 */
	public SmPlanOperation(int aPlopType, RegionalString aObjectType, RegionalString aParentType,
			RegionalString aParent, RegionalString aObjectName, SmPlopElement[] aAttributes) {
		m_plopType = aPlopType;
		m_objectType = (RegionalString) CloneHelper.clone(aObjectType, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_parentType = (RegionalString) CloneHelper.clone(aParentType, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_parent = (RegionalString) CloneHelper.clone(aParent, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_objectName = (RegionalString) CloneHelper.clone(aObjectName, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_attributes = (SmPlopElement[]) CloneHelper.cloneArray(aAttributes, smPlopElementClass == null
				? (smPlopElementClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmPlopElement"))
				: smPlopElementClass);
	}

	public int getPlopType() {
		return m_plopType;
	}

	public void setPlopType(int value) {
		m_plopType = value;
	}

	public RegionalString getObjectType() {
		return m_objectType;
	}

	/**
	 * Unlike the constructors and Copy, the setters store the caller's reference, so the caller
	 * and this object share it afterwards.
	 */
	public void setObjectType(RegionalString value) {
		m_objectType = value;
	}

	public RegionalString getParentType() {
		return m_parentType;
	}

	public void setParentType(RegionalString value) {
		m_parentType = value;
	}

	public RegionalString getParent() {
		return m_parent;
	}

	public void setParent(RegionalString value) {
		m_parent = value;
	}

	public RegionalString getObjectName() {
		return m_objectName;
	}

	public void setObjectName(RegionalString value) {
		m_objectName = value;
	}

	public SmPlopElement[] getAttributes() {
		return m_attributes;
	}

	public void setAttributes(SmPlopElement[] value) {
		m_attributes = value;
	}

	/**
	 * Replaces every field from another instance of this class. Any other type, or null, is
	 * rejected with IllegalArgumentException before any field changes.
	 */
	public void Copy(Archivable value) {
		if (value instanceof SmPlanOperation) {
			SmPlanOperation l_value = (SmPlanOperation) value;
			m_plopType = l_value.m_plopType;
			m_objectType = (RegionalString) CloneHelper.clone(l_value.m_objectType, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_parentType = (RegionalString) CloneHelper.clone(l_value.m_parentType, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_parent = (RegionalString) CloneHelper.clone(l_value.m_parent, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_objectName = (RegionalString) CloneHelper.clone(l_value.m_objectName, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_attributes = (SmPlopElement[]) CloneHelper.cloneArray(l_value.m_attributes, smPlopElementClass == null
					? (smPlopElementClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.SmPlopElement"))
					: smPlopElementClass);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a fresh instance with the no-arg constructor and fills it through Copy, so clone, the
	 * copy constructor and Copy share one copying path.
	 */
	public Object clone() {
		SmPlanOperation copy = new SmPlanOperation();
		copy.Copy(this);
		return copy;
	}

	/**
	 * Writes the int first, then the four RegionalStrings, then the attribute array. Load reads in
	 * this same order, so adding or moving a field needs the same edit in both methods. An archive
	 * that is not storing raises a RuntimeException.
	 */
	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			ar.StoreInt(m_plopType);
			ar.Store(m_objectType);
			ar.Store(m_parentType);
			ar.Store(m_parent);
			ar.Store(m_objectName);
			ar.StoreArray(m_attributes);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Reads each field back in Store's order and replaces the current objects with what the
	 * archive returns for each class.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_plopType = ar.LoadInt();
			m_objectType = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_parentType = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_parent = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_objectName = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_attributes = (SmPlopElement[]) ar
					.LoadArray(smPlopElementClass == null
							? (smPlopElementClass = classForName(
									"com.sap.mdm.internal.protocol.mdsadmin.SmPlopElement"))
							: smPlopElementClass);
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Cached Class objects stay null until the first call that needs one assigns the result of
	 * classForName.
	 */
	static Class regionalStringClass;
	static Class smPlopElementClass;

	/**
	 * Resolves a class by name and turns the checked ClassNotFoundException into
	 * NoClassDefFoundError, so callers need no throws clause.
	 */
	static Class classForName(String value) {
		try {
			return Class.forName(value);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
