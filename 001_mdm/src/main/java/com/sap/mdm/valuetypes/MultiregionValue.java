package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.valuetypes.TypeUtils;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A {@link MultiregionValue} holds one {@link MdmValue} per region code.
 * <p>
 * All stored values whose type is not <code>0</code> must have the same type.
 * </p>
 *
 */
public class MultiregionValue extends AbstractMdmValue {
	/**
	 * The logger is created during static initialization from the cached class reference, filled
	 * on first use.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MultiregionValue.multiregionValueClass == null ? (MultiregionValue.multiregionValueClass = loadClass("com.sap.mdm.valuetypes.MultiregionValue"))
					: MultiregionValue.multiregionValueClass);

	/**
	 * A {@link Map} to store regionCode, MdmValue pair, as required by the
	 * various get and set methods.
	 *
	 */
	private Map _valueMap;

	/**
	 * The type of the values being stored; <code>-1</code> until a value has
	 * been set.
	 *
	 */
	private int _valueType = -1;

	/**
	 * Cached class reference used to create the logger.
	 */
	static Class multiregionValueClass;

	/**
	 * Default Constructor: Constructs a new instance of the
	 * {@link MultiregionValue} class.
	 * 
	 */
	public MultiregionValue() {
		if (LOG.bePath())
			LOG.entering("MultiregionValue");

		// Create a HashMap
		_valueMap = new HashMap();

		if (LOG.bePath())
			LOG.exiting("MultiregionValue");
	}

	/**
	 * Returns the various region code <code>String</code>s for which a value
	 * has been set.
	 * 
	 * @return A string array of region codes. The resulting array is empty if
	 *         no values exist.
	 */
	public String[] getRegionCodes() {
		if (LOG.bePath())
			LOG.entering("getRegionCodes");

		Set regCodeSet = _valueMap.keySet();

		if (LOG.bePath())
			LOG.exiting("getRegionCodes", ArrayLogFormatter.toString((String[]) regCodeSet
					.toArray(new String[regCodeSet.size()])));

		// The array follows HashMap key order, which is unspecified and may differ between calls
		// after changes.
		return (String[]) regCodeSet.toArray(new String[regCodeSet.size()]);
	}

	/**
	 * Returns whether the value for the specified region is null.
	 *
	 * @param regionCode
	 *            Region code string.
	 * @return <code>true</code> if the MdmValue for the specified region is
	 *         null
	 * @throws IllegalArgumentException
	 *             If the specified region is not populated.
	 */
	public boolean isNull(String regionCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("isNull", regionCode);

		// getValue throws for an unpopulated region, so this never reports an absent region as
		// null.
		boolean bNull = getValue(regionCode).isNull();

		if (LOG.bePath())
			LOG.exiting("isNull", new Boolean(bNull));

		return bNull;
	}

	/**
	 * Checks whether a value exists for the specified region code
	 * <code>String</code> or not.
	 * <p>
	 * Note: Do not confuse this method with
	 * {@link MultiregionValue#isNull(String)} since if the region code exists
	 * and its corresponding MdmValue is <code>NULL</code>, then the region code
	 * is contained in the underlying HashMap and this method will return
	 * <code>true</code> for a parameter of that region, but
	 * {@link MultiregionValue#isNull(String)} will return <code>true</code>.
	 * 
	 *
	 * @param regionCode
	 *            The region code <code>String</code> to check for existence.
	 * @return <code>true</code> if the regionCode exists in the underlying
	 *         HashMap and <code>false</code> otherwise.
	 */
	public boolean containsRegion(String regionCode) {
		if (LOG.bePath())
			LOG.entering("containsRegion", regionCode);

		// Null region codes are rejected explicitly even though a HashMap would accept a null key.
		if (regionCode == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
		}

		boolean bContains = _valueMap.containsKey(regionCode);

		if (LOG.bePath())
			LOG.exiting("containsRegion", new Boolean(bContains));

		return bContains;
	}

	/**
	 * This method returns the value corresponding to the specified region code
	 * <code>String</code> from the underlying HashMap.
	 * 
	 * @param regionCode
	 *            The region code <code>String</code> for which the
	 *            corresponding MdmValue is to be returned.
	 * @return The MdmValue for the specified region code .
	 * @throws IllegalArgumentException
	 *             If the specified regionCode is not populated.
	 * @see MultiregionValue#containsRegion(String)
	 */
	public MdmValue getValue(String regionCode) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getValue", regionCode);

		if (regionCode == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
		}

		// Presence is checked separately from get so a missing region throws instead of returning
		// null.
		if (!containsRegion(regionCode)) {
			throw new MdmIllegalArgumentException("APII_MSG_RegionNotPopulated", regionCode);
		}

		if (LOG.bePath())
			LOG.exiting("getValue", (MdmValue) _valueMap.get(regionCode));

		return (MdmValue) _valueMap.get(regionCode);
	}

	/**
	 * Sets an individual MdmValue for the specified region code.
	 * 
	 * @param regionCode
	 *            The region code <code>String</code>.
	 * @param value
	 *            The MdmValue to be set for the corresponding region code.
	 * @throws IllegalArgumentException
	 *             If the type of the supplied MdmValue is different from the
	 *             type of the values already stored and neither type is
	 *             <code>0</code>.
	 */
	public void setValue(String regionCode, MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("setValue", new Object[] { regionCode, value });

		if (regionCode == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "regionCode");
		}

		if (value == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
		}

		// call validate type, that checks if the type of the value within the
		// MdmValue parameter is consistent with the other regions stored in the
		// MultiRegion
		validateType(value.getType());

		// Setting an existing region replaces its value; the stored type is not reset when a value
		// is replaced.
		_valueMap.put(regionCode, value);

		if (LOG.bePath())
			LOG.exiting("setValue");
	}

	/**
	 * Makes a copy of this {@link MultiregionValue} object holding the same
	 * region codes and values.
	 * 
	 * @return A cloned copy of this MultiregionValue.
	 * @see Object#clone()
	 */
	public Object clone() {
		if (LOG.bePath())
			LOG.entering("clone");

		MultiregionValue multiRegionObj = new MultiregionValue();

		Set regCodes = _valueMap.keySet();
		String regCode;
		for (Iterator iter = regCodes.iterator(); iter.hasNext();) {
			regCode = (String) iter.next();
			// Re-adding through setValue rebuilds the stored type in the copy; values are shared,
			// not copied.
			multiRegionObj.setValue(regCode, (MdmValue) getValue(regCode));
		}

		if (LOG.bePath())
			LOG.exiting("clone", multiRegionObj);

		return multiRegionObj;
	}

	/**
	 * Returns the type of the values stored in this {@link MultiregionValue}
	 * instance, or <code>0</code> if no value has been set yet.
	 * 
	 * @see MdmValue#getType()
	 * @return <code>0</code> if no value has been set, or the type of MdmValue
	 *         held in the MultiregionValue instance.
	 */
	public int getType() {
		if (LOG.bePath())
			LOG.entering("getType");

		if (LOG.bePath())
			LOG.exiting("getType", new Integer((_valueType == -1) ? 0 : _valueType));

		// The internal -1 meaning "nothing set yet" is reported as 0, the same type a null value
		// has.
		return (_valueType == -1) ? 0 : _valueType;
	}

	/**
	 * Returns <code>true</code> indicating that this {@link MultiregionValue}
	 * object is multi-regional.
	 *
	 * @see MdmValue#isMultiregion()
	 * @return <code>true</code> for a {@link MultiregionValue} object.
	 */
	public boolean isMultiregion() {
		if (LOG.bePath())
			LOG.entering("isMultiregion");

		if (LOG.bePath())
			LOG.exiting("isMultiregion", new Boolean(true));

		return true;
	}

	/**
	 * Returns whether or not this value is to be treated as <code>null</code>.
	 * For {@link MultiregionValue}s, a value is only considered to be
	 * <code>null</code> if it is an empty underlying HashMap or it only contains
	 * Nulls in it.
	 * 
	 * @see MdmValue#isNull()
	 * @return <code>true</code> If the underlying HashMap is empty or holds
	 *         only null values, <code>false</code> otherwise.
	 */
	public boolean isNull() {
		if (LOG.bePath())
			LOG.entering("isNull");

		if (_valueMap.isEmpty()) {
			if (LOG.bePath())
				LOG.exiting("isNull", new Boolean(true));

			return true;
		}

		Set keySet = _valueMap.keySet();

		Iterator iter = keySet.iterator();

		String key;
		while (iter.hasNext()) {
			key = (String) iter.next();
			// One non-null region is enough to make the whole value non-null.
			if (!isNull(key)) {
				if (LOG.bePath())
					LOG.exiting("isNull", new Boolean(false));

				return false;
			}
		}

		if (LOG.bePath())
			LOG.exiting("isNull", new Boolean(true));

		return true;
	}

	/**
	 * Indicates whether some other object is "equal to" this one. The two
	 * objects are said to be equal if they represent identical contents of this
	 * {@link MultiregionValue} object.
	 * <p>
	 * The object being compared to can be an instance of another
	 * {@link MultiregionValue}.
	 * </p>
	 * <p>
	 * The method uses the underlying HashMap's {@link Object#equals(Object)}
	 * method and thus the underlying MdmValues {@link MdmValue#equals(Object)}
	 * method, and also compares the value types.
	 * </p>
	 *
	 * @see MdmValue#equals(Object)
	 * @param obj
	 *            The object to be compared.
	 * @return <code>true</code> or <code>false</code> depending upon
	 *         equality/inequality
	 */
	public boolean equals(Object obj) {
		if (LOG.bePath())
			LOG.entering("equals", obj);

		// If the super class equals method returns true then just return, else
		// the contents need to be checked.
		if (super.equals(obj)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}

		if (!(obj instanceof MultiregionValue)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}

		MultiregionValue valueObj = (MultiregionValue) obj;

		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(valueObj._valueMap.equals(_valueMap) && valueObj._valueType == _valueType));

		// The stored type is compared as well, so maps with equal contents can still differ when
		// their recorded type differs, such as -1 against 0.
		return (valueObj._valueMap.equals(_valueMap) && valueObj._valueType == _valueType);
	}

	/**
	 * This method returns the hashCode for the object.
	 * <p>
	 * This implementation uses the underlying HashMap's {@link Object#hashCode()}
	 * method to determine the hash code of the Multiregion object.
	 * </p>
	 * 
	 * @see MdmValue#hashCode()
	 * @return The hash code based on the underlying HashMap and the valueType.
	 */
	public int hashCode() {
		if (LOG.bePath())
			LOG.entering("hashCode");

		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(_valueMap.hashCode() + _valueType));

		// Adds the stored type to the map hash, matching the extra type comparison in equals.
		return _valueMap.hashCode() + _valueType;
	}

	/**
	 * This method returns a String representation of this
	 * {@link MultiregionValue} object and its underlying HashMap.
	 * <p>
	 * This implementation returns the toString of the HashMap, or the string
	 * <code>[Null]</code> if {@link #isNull()} returns <code>true</code>.
	 * </p>
	 * 
	 * @see MdmValue#toString()
	 * @return The string representation of the underlying HashMap, or
	 *         <code>[Null]</code>.
	 */
	public String toString() {
		if (LOG.bePath())
			LOG.entering("toString");

		if (LOG.bePath())
			LOG.exiting("toString", isNull() ? "[Null]" : _valueMap.toString());

		return isNull() ? "[Null]" : _valueMap.toString();
	}

	/**
	 * Compare this {@link MultiregionValue} object to the specified object.
	 * <p>
	 * If the specified value is of type <code>0</code>, <code>1</code> is
	 * returned. Otherwise the values of this object's regions are compared,
	 * region by region, with the values of the same regions in the specified
	 * object, and the first non-zero result is returned, or <code>0</code> if
	 * all compared regions are equal.
	 * </p>
	 * 
	 * @param value
	 *            The object to be compared. Must not be <code>null</code>.
	 * @see MdmValue#compareTo(MdmValue)
	 * @return A negative integer, 0, or a positive integer, as this object is
	 *         less than, equal to, or greater than the specified object
	 *         respectively.
	 * @throws NullPointerException
	 *             If the method argument is null.
	 * @throws IllegalArgumentException
	 *             If the method argument is not a {@link MultiregionValue}
	 *             instance, or if it lacks one of the regions of this object.
	 */
	public int compareTo(MdmValue value) {
		if (LOG.bePath())
			LOG.entering("compareTo", value);

		if (value == null)
			throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");

		// MdmValue holds Null value
		if (value.getType() == 0) {
			if (LOG.bePath())
				LOG.exiting("compareTo", new Integer(1));

			return 1;
		}

		if (!(value instanceof MultiregionValue)) {
			Object[] args = { getClass(), value.getClass() };

			throw new MdmIllegalArgumentException(MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", args));
		}

		MultiregionValue multiregionValue = (MultiregionValue) value;

		Iterator iter = _valueMap.keySet().iterator();
		int compareToValue = 0;

		// Regions are visited in HashMap order, so which region decides the result is unspecified;
		// only this object's regions are checked.
		while (iter.hasNext() && compareToValue == 0) {
			compareToValue = compareByRegion(multiregionValue, (String) iter.next());
		}

		if (LOG.bePath())
			LOG.exiting("compareTo", new Integer(compareToValue));

		return compareToValue;
	}

	/**
	 * Compares this object's MdmValue for the specified region with the
	 * MdmValue of the same region in the specified object.
	 *
	 * @param value
	 *            The {@link MultiregionValue} to compare with.
	 * @param regCode
	 *            The region code whose values are compared.
	 * @return A negative integer, 0, or a positive integer, as this object's
	 *         regional value is less than, equal to, or greater than the
	 *         other's.
	 * @throws IllegalArgumentException
	 *             If either object has no value for the region.
	 * 
	 * @see MdmValue#compareTo(MdmValue)
	 */
	private int compareByRegion(MultiregionValue value, String regCode) {
		if (LOG.bePath())
			LOG.entering("compareByRegion", new Object[] { value, regCode });

		// Throws MdmIllegalArgumentException if the other value lacks this region.
		int result = getValue(regCode).compareTo(value.getValue(regCode));

		if (LOG.bePath())
			LOG.exiting("compareByRegion", new Integer(result));

		return result;
	}

	/**
	 * Checks whether the supplied MdmValue type is consistent with the
	 * MdmValues stored in this {@link MultiregionValue} object. A type is
	 * considered to be consistent if it is <code>0</code>, if no type has been
	 * set yet, or if it is the same as the type already stored. The first type
	 * that is set becomes the stored type.
	 * 
	 * @param valueType
	 *            The type of the value to be stored.
	 * @throws IllegalArgumentException
	 *             The exception is thrown if the supplied MdmValue types are
	 *             inconsistent.
	 */
	protected void validateType(int valueType) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("validateType", new Integer(valueType));

		// A stored type of 0, from a null value, is overwritten by the next type, so nulls set
		// first do not fix the type.
		if (_valueType == -1 || _valueType == 0)
			_valueType = valueType;
		else
		// Check whether the supplied MdmValue types are consistent
		if (_valueType != valueType && _valueType != 0
				&& valueType != 0) {
			Object[] args = { TypeUtils.Type2TypeName(valueType), TypeUtils.Type2TypeName(_valueType) };

			throw new MdmIllegalArgumentException("APII_MSG_CanotSetMultireg", args);
		}

		if (LOG.bePath())
			LOG.exiting("validateType");
	}

	/**
	 * Loads the specified class, propagating it as a
	 * <code>NoClassDefFoundError</code> if the class cannot be loaded.
	 *
	 * @param className
	 *            Fully qualified name of the class to load. Must not be
	 *            <code>null</code>.
	 * @return The loaded class.
	 */
	static Class loadClass(String className) {
		try {
			// Returns the loaded class, converting ClassNotFoundException into
			// NoClassDefFoundError.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
