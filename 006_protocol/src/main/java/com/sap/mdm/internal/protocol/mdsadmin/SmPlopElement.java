/*
 * Pairs a RegionalString name with a Value and copies or archives the pair; SmPlanOperation keeps
 * an array of these. The constructors, Copy and clone copy both fields through CloneHelper, while
 * the setters keep the given references. Store writes the name and then the value, and Load reads
 * them back in that order.
 */
package com.sap.mdm.internal.protocol.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class SmPlopElement extends Archivable implements Cloneable {
	public RegionalString m_propertyName = new RegionalString();
	public Value m_propertyValue = new Value();

	public SmPlopElement() {
	}

	public SmPlopElement(SmPlopElement value) {
		Copy(value);
	}

	/**
	 * Both arguments pass through CloneHelper with their class, which is looked up by name and
	 * cached on first use.
	 */
	public SmPlopElement(RegionalString aPropertyName, Value aPropertyValue) {
		m_propertyName = (RegionalString) CloneHelper.clone(aPropertyName, regionalStringClass == null
				? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		m_propertyValue = (Value) CloneHelper.clone(aPropertyValue,
				valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
	}

	public RegionalString getPropertyName() {
		return m_propertyName;
	}

	public void setPropertyName(RegionalString value) {
		m_propertyName = value;
	}

	public Value getPropertyValue() {
		return m_propertyValue;
	}

	public void setPropertyValue(Value value) {
		m_propertyValue = value;
	}

	/**
	 * Null or any other type fails the instanceof test and throws IllegalArgumentException,
	 * leaving both fields untouched.
	 */
	public void Copy(Archivable value) {
		if (value instanceof SmPlopElement) {
			SmPlopElement l_value = (SmPlopElement) value;
			m_propertyName = (RegionalString) CloneHelper.clone(l_value.m_propertyName, regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_propertyValue = (Value) CloneHelper.clone(l_value.m_propertyValue,
					valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
		} else {
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone() {
		SmPlopElement copy = new SmPlopElement();
		copy.Copy(this);
		return copy;
	}

	/**
	 * The field order here must match Load. An archive that is not in storing mode raises a
	 * RuntimeException.
	 */
	public void Store(Archive ar) {
		if (ar.IsStoring()) {
			ar.Store(m_propertyName);
			ar.Store(m_propertyValue);
		} else {
			throw new RuntimeException("Archive is not for storing");
		}
	}

	public void Load(Archive ar) {
		if (ar.IsLoading()) {
			m_propertyName = (RegionalString) ar.Load(regionalStringClass == null
					? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
			m_propertyValue = (Value) ar.Load(
					valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
		} else {
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Null until the first copy or load assigns the class returned by classForName.
	 */
	static Class regionalStringClass;
	static Class valueClass;

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the ternary lookups can
	 * be used inside expressions.
	 */
	static Class classForName(String value) {
		try {
			return Class.forName(value);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
