/*
 * Bundles a RegionalString type name, a Value and an int, and copies or archives them as one unit.
 * The value constructor and Copy pass the object fields through CloneHelper and assign the int
 * directly, while the setters keep whatever reference they receive. Store writes the name, then
 * the value, then the int, and Load must read in that same order.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class SmProperty extends Archivable implements Cloneable {
	public RegionalString m_typeName = new RegionalString();
	/**
	 * Both object fields start as fresh empty instances, so a default-constructed object has no
	 * null fields until a setter or Load replaces them.
	 */
	public Value m_value = new Value();
	public int m_commentary;

	public SmProperty() {
	}

	public SmProperty(SmProperty value) {
		Copy(value);
	}

	public SmProperty(RegionalString aTypeName, Value aValue, int aCommentary) {
		m_typeName = (RegionalString) CloneHelper.clone(aTypeName, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_value = (Value) CloneHelper.clone(aValue,
				valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
		m_commentary = aCommentary;
	}

	public RegionalString getTypeName() {
		return m_typeName;
	}

	public void setTypeName(RegionalString value) {
		m_typeName = value;
	}

	public Value getValue() {
		return m_value;
	}

	public void setValue(Value value) {
		m_value = value;
	}

	public int getCommentary() {
		return m_commentary;
	}

	public void setCommentary(int value) {
		m_commentary = value;
	}

	/**
	 * Null or any other type is rejected with IllegalArgumentException before anything changes;
	 * otherwise all three fields are replaced.
	 */
	public void Copy(Archivable value) {
		if (value instanceof SmProperty) {
			SmProperty l_value = (SmProperty) value;
			m_typeName = (RegionalString) CloneHelper.clone(l_value.m_typeName, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_value = (Value) CloneHelper.clone(l_value.m_value,
					valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
			m_commentary = l_value.m_commentary;
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Built from the no-arg constructor plus Copy, so it follows the same copying rules as the
	 * copy constructor.
	 */
	public Object clone() {
		SmProperty copy = new SmProperty();
		copy.Copy(this);
		return copy;
	}

	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			ar.Store(m_typeName);
			ar.Store(m_value);
			ar.StoreInt(m_commentary);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Reads each field in Store's order; an archive that is not loading raises a RuntimeException.
	 */
	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_typeName = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_value = (Value) ar.Load(
					valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
			m_commentary = ar.LoadInt();
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Class caches start null and are set the first time a copy or load needs them.
	 */
	static Class regionalStringClass;
	static Class valueClass;

	static Class classForName(String value) {
		try {
			return Class.forName(value);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
