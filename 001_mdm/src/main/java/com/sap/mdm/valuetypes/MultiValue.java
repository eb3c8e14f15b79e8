package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A {@link MultiValue} instance uses an underlying <code>List</code> to store its various
 * {@link MdmValue} instances. The <code>List</code> allows duplicate {@link MdmValue} instances.
 * <p>
 * The {@link #isNull()} method returns the null status of the first {@link MdmValue} in the
 * <code>List</code>. The {@link #getType()} method returns the datatype of the first
 * {@link MdmValue} in the <code>List</code>, or <code>0</code> if that value is null. It is
 * illegal to call the {@link #addValue(MdmValue)} or {@link #addValue(int, MdmValue)}
 * methods with inconsistent {@link MdmValue} classes. If that occurs then
 * {@link MdmIllegalArgumentException} is thrown. However the above methods will allow
 * <code>&lt;Null&gt;</code> and regular {@link MdmValue} instances to be mixed.
 *
 */
public class MultiValue extends AbstractMdmValue {
	/**
	 * The logger is built during static initialization, so the cached class field is filled here
	 * on first use and reused afterwards; loadClass turns a missing class into an error rather
	 * than a checked exception.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(MultiValue.multiValueClass == null ? (MultiValue.multiValueClass = loadClass("com.sap.mdm.valuetypes.MultiValue"))
					: MultiValue.multiValueClass);

	/**
	 * The List of MdmValues in the MultiValue instance.
	 */
	protected List _values;

	/**
	 * Cached class reference used to create the logger.
	 */
	static Class multiValueClass;

	/**
	 * Default Constructor: Constructs a new instance of the {@link MultiValue} class.
	 * 
	 */
	public MultiValue() {
		if (LOG.bePath())
			LOG.entering("MultiValue");

		// A LinkedList keeps insertion order and allows duplicates; positional inserts and
		// removals do not shift an array, but get(index) walks the list.
		_values = new LinkedList();

		if (LOG.bePath())
			LOG.exiting("MultiValue");
	}

	/**
	 * Constructs a new instance of the {@link MultiValue} class holding the specified
	 * MdmValues.
	 * 
	 * 
	 * @param values
	 *            An initial array of {@link MdmValue}s. This parameter must not be <code>null</code>
	 *            . All the non-null values in the array need to be of the same class.
	 * @throws MdmIllegalArgumentException
	 *             If the MdmValue [] contains non-null values of different classes.
	 * @see #setValues(MdmValue [])
	 * @see #validateValue(MdmValue)
	 */
	public MultiValue(MdmValue[] values) {
		// Chaining to the default constructor guarantees the list exists before setValues clears
		// and fills it.
		this();

		if (LOG.bePath())
			LOG.entering("MultiValue", ArrayLogFormatter.toString(values));

		// Each element passes through addValue, so a mixed-class array fails part way with the
		// earlier elements already stored; a null array throws before anything is added.
		setValues(values);

		if (LOG.bePath())
			LOG.exiting("MultiValue");
	}

	/**
	 * Copy Constructor: Constructs a clone copy of the specified {@link MultiValue} object.
	 * 
	 * @param value
	 *            Another MultiValue object that which contains all the MdmValues. This parameter
	 *            must not be <code>null</code>.
	 * @see #MultiValue(MdmValue [])
	 */
	public MultiValue(MultiValue value) {
		this();

		if (LOG.bePath())
			LOG.entering("MultiValue", value);

		// Copies through the array form, so the new instance gets its own list holding the same
		// MdmValue references rather than sharing the source list.
		setValues(value.getValues());

		if (LOG.bePath())
			LOG.exiting("MultiValue");
	}

	/**
	 * Returns whether or not this value represents a NULL value. Implements the method defined in
	 * the base class. The first MdmValue in the List of MdmValues is used to determine the null
	 * status of the MultiValue instance.
	 * 
	 * @return Whether the first MdmValue instance in the List is null or not.
	 */
	public boolean isNull() {
		if (LOG.bePath())
			LOG.entering("isNull");

		// An empty MultiValue counts as null, which makes getType return 0, hashCode return 0 and
		// toString return "[Null]".
		if (_values.isEmpty()) {
			if (LOG.bePath())
				LOG.exiting("isNull", new Boolean(true));

			return true;
		}

		// Only the first element decides; a list starting with a null value reports null even if
		// later elements are not, for example [Null, 5] is null.
		boolean bNull = ((MdmValue) _values.get(0)).isNull();

		if (LOG.bePath())
			LOG.exiting("isNull", new Boolean(bNull));

		return bNull;
	}

	/**
	 * Returns the type of the {@link MultiValue} instance. The MdmValue at index zero's type is
	 * returned as this MultiValue's type.
	 * <p>
	 * Specifically, this method returns <code>0</code> if this value is null and otherwise the
	 * first MdmValue's type is returned.
	 *
	 * @return what type of MdmValue, or 0 if the first MdmValue is null.
	 */
	public int getType() {
		if (LOG.bePath())
			LOG.entering("getType");

		if (LOG.bePath())
			LOG.exiting("getType", new Integer(isNull() ? 0
					: ((MdmValue) _values.get(0)).getType()));

		// isNull is evaluated again here after the logging call; with logging on, the list is read
		// twice.
		return (isNull() ? 0 : ((MdmValue) _values.get(0)).getType());
	}

	/**
	 * Returns <code>true</code> indicating that this {@link MultiValue} object can be
	 * multi-valued.
	 *
	 * @return <code>true</code> indicating that this {@link MultiValue} object can be multi-valued
	 */
	public boolean isMultivalue() {
		if (LOG.bePath())
			LOG.entering("isMultivalue");

		if (LOG.bePath())
			LOG.exiting("isMultivalue", new Boolean(true));

		return true;
	}

	/**
	 * Counts the number of MdmValues stored in this instance, if any.
	 * 
	 * @return Returns the number of MdmValues.
	 */
	public int getValuesCount() {
		if (LOG.bePath())
			LOG.entering("getValuesCount");

		int iCount = _values.size();

		if (LOG.bePath())
			LOG.exiting("getValuesCount", new Integer(iCount));

		return iCount;
	}

	/**
	 * Retrieves a list of all individual MdmValue object(s) set before as an array. A zero length
	 * array is returned if no value has been set. This method never returns a null.
	 * 
	 * @return An array of values: either an array of MdmValues or zero length array.
	 */
	public MdmValue[] getValues() {
		if (LOG.bePath())
			LOG.entering("getValues");

		if (LOG.bePath())
			LOG.exiting("getValues", ArrayLogFormatter
					.toString((MdmValue[]) _values.toArray(new MdmValue[_values.size()])));

		// The array is a fresh copy, so changing it does not alter this instance, though the
		// elements themselves are shared.
		return (MdmValue[]) _values.toArray(new MdmValue[_values.size()]);
	}

	/**
	 * Retrieves an individual value stored within the {@link MultiValue} instance. This method
	 * returns the MdmValue at the specified 0 based index, if it exists. Otherwise an
	 * {@link IllegalArgumentException} is thrown.
	 *
	 * @param index
	 *            The 0 based index of the value to be returned.
	 * @return The MdmValue at the specified position.
	 * @throws IllegalArgumentException
	 *             If the index is invalid, i.e. it is less than zero or greater than the available
	 *             MdmValues in this List to retrieve.
	 * @see #validateIndex(int)
	 */
	public MdmValue getValue(int index) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("getValue", new Integer(index));

		// Check if the index passed in is out of bounds
		validateIndex(index);

		if (LOG.bePath())
			LOG.exiting("getValue", (MdmValue) _values.get(index));

		// validateIndex has already rejected out-of-range indexes, so this get cannot throw
		// IndexOutOfBoundsException.
		return (MdmValue) _values.get(index);
	}

	/**
	 * Sets the {@link MdmValue} objects. The previously set values, if any, are erased.
	 *
	 * @param values
	 *            Set to this the newly supplied array of MdmValues. If the passed values is
	 *            <code>null</code>, then <code>NullPointerException</code> is thrown with an
	 *            appropriate error message as specified by <code>APII_MSG_InputParamMustNtBeNull
	 *            </code>.Also, if the values is a zero length array, then calling
	 *            {@link #getValues()} will return a zero length array without throwing any
	 *            exception.
	 * @throws IllegalArgumentException
	 *             If a type inconsistent value also needs to be added.
	 * @see #validateValue(MdmValue)
	 */
	public void setValues(MdmValue[] values) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("setValues", ArrayLogFormatter.toString(values));

		// check if the input array is null
		if (values == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "values");

		// Clearing first means the class check in addValue compares each element only against the
		// new array's earlier elements, not the old contents.
		_values.clear();
		for (int i = 0; i < values.length; i++)
			addValue(values[i]);

		if (LOG.bePath())
			LOG.exiting("setValues");
	}

	/**
	 * Checks if the {@link MultiValue} object contains a MdmValue object or not. This method uses
	 * the {@link MdmValue#equals(Object)} method and hence the criteria is based on a deep level
	 * check rather than referencing.
	 *
	 * @param value
	 *            This value is checked for it's membership with the List
	 * @return <code>true</code> If the value exists in the underlying List based on the
	 *         equals(Object) method of the MdmValue class, else <code>false</code>.
	 */
	public boolean containsValue(MdmValue value) {
		if (LOG.bePath())
			LOG.entering("containsValue", value);

		// A null argument is passed to List.contains, which matches a null element if one is
		// present.
		boolean contains = _values.contains(value);

		if (LOG.bePath())
			LOG.exiting("containsValue", new Boolean(contains));

		return contains;
	}

	/**
	 * Adds an individual MdmValue to the {@link MultiValue} object. The MdmValue is added at the
	 * specified index, if it is not -1 and less than the number of values currently present.
	 * <p>
	 * Otherwise, the value is added at the end of the List. This method returns the index at which
	 * the value was added.
	 *
	 * @param index
	 *            The index where the MdmValue is to be added.
	 * @param value
	 *            The MdmValue that is to be added to the List.
	 * @return The index at which the value was added.
	 * @throws IllegalArgumentException
	 *             If a type inconsistent value also needs to be added.
	 * @see #validateValue(MdmValue)
	 */
	public int addValue(int index, MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("addValue", new Object[] { new Integer(index), value });

		// Check for type consistency
		validateValue(value);

		// if index is -1 or past the end, add the value at the end of List.
		if (index == -1 || index >= _values.size()) {
			// Any negative index other than -1 does not take this branch and reaches
			// List.add(index, value), which throws IndexOutOfBoundsException.
			_values.add(value);
			if (LOG.bePath())
				LOG.exiting("addValue", new Integer(getValuesCount() - 1));
			// Appending puts the value at size - 1; with two values stored, the new one lands at
			// index 2.
			return getValuesCount() - 1;
		}

		// Inserting at an existing index shifts that element and all later ones one position to
		// the right.
		_values.add(index, value);

		if (LOG.bePath())
			LOG.exiting("addValue", new Integer(index));

		return index;
	}

	/**
	 * Adds an individual MdmValue in the {@link MultiValue} object. The MdmValue is added at the
	 * next free slot in the underlying List and the index of this free slot is returned. This
	 * method simply invokes the {@link #addValue(int, MdmValue)} method specifying an index of -1.
	 * 
	 *
	 * @param value
	 *            The MdmValue that is to be added.
	 * @return The position where the value was added. This value is 1 less than the return of
	 *         invoking {@link #getValuesCount}.
	 * @throws IllegalArgumentException
	 *             If a type inconsistent value also needs to be added.
	 * @see #addValue(int, MdmValue)
	 */
	public int addValue(MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("addValue", value);

		// The -1 index always selects the append branch.
		int retValue = addValue(-1, value);

		if (LOG.bePath())
			LOG.exiting("addValue", new Integer(retValue));

		return retValue;
	}

	/**
	 * Removes a value from the {@link MultiValue} object, if the entry to remove exists in the
	 * underlying List, based on the {@link MdmValue#equals(Object)} method.
	 *
	 * @param value
	 *            MdmValue to be removed from the List.
	 */
	public void removeValue(MdmValue value) {
		if (LOG.bePath())
			LOG.entering("removeValue", value);

		// Removes only the first element equal to the argument; later duplicates remain.
		_values.remove(value);

		if (LOG.bePath())
			LOG.exiting("removeValue");
	}

	/**
	 * Removes and returns the individual MdmValue from the {@link MultiValue} object, if the entry
	 * to remove exists in the List at that specified index.
	 * <p>
	 * The MdmValue that was removed is returned. If the index is wrong then an
	 * {@link IndexOutOfBoundsException} is thrown.
	 *
	 * @param index
	 *            The index of the MdmValue to be removed
	 * @return The MdmValue object that was removed from the List.
	 * @throws IndexOutOfBoundsException
	 *             If the value trying to be removed is non-existent.
	 */
	public MdmValue removeValue(int index) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("removeValue", new Integer(index));

		// Unlike getValue, there is no validateIndex call here, so a bad index surfaces as
		// IndexOutOfBoundsException from the list.
		MdmValue removed = (MdmValue) _values.remove(index);

		if (LOG.bePath())
			LOG.exiting("removeValue", removed);

		return removed;
	}

	/**
	 * Removes all the MdmValues that were stored in the {@link MultiValue} object, if any. The List
	 * of values is empty after this method call.
	 */
	public void clearValues() {
		if (LOG.bePath())
			LOG.entering("clearValues");

		_values.clear();

		if (LOG.bePath())
			LOG.exiting("clearValues");
	}

	/**
	 * Makes a copy of this {@link MultiValue} object such that no changes to this {@link MultiValue}
	 * affects the cloned object (and vice versa). Calls the {@link #MultiValue(MdmValue[])}
	 * Constructor.
	 * 
	 * @return A copy of this MultiValue object
	 */
	public Object clone() {
		if (LOG.bePath())
			LOG.entering("clone");

		if (LOG.bePath())
			LOG.exiting("clone", new MultiValue(getValues()));

		// The copy goes through the array constructor, so it has its own list but shares the
		// element objects.
		return new MultiValue(getValues());
	}

	/**
	 * Indicates whether some other object is "equal to" this one. The two objects are said to be
	 * equal if they represent identical contents of this {@link MultiValue} object.
	 * <p>
	 * Objects that are not {@link MultiValue} instances are not equal to this one, unless the
	 * superclass check says so.
	 * </p>
	 * <p>
	 * For {@link MultiValue} objects it uses the underlying List's {@link List#equals(Object)}
	 * method, which uses the contained MdmValues {@link MdmValue#equals(Object)}.
	 * </p>
	 *
	 * @param object
	 *            The reference object with which to compare.
	 * @return <code>true</code> or <code>false</code> depending upon equality/inequality
	 */
	public boolean equals(Object object) {
		if (LOG.bePath())
			LOG.entering("equals", object);

		// The superclass check runs first and may accept the object without comparing lists.
		if (super.equals(object)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(true));

			return true;
		}

		if (!(object instanceof MultiValue)) {
			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		MultiValue compare = (MultiValue) object;

		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(_values.equals(compare._values)));

		// List equality is order-sensitive, so [a, b] and [b, a] are not equal.
		return _values.equals(compare._values);
	}

	/**
	 * This method returns the hashCode for this object. The {@link #isNull()} determines if the hash
	 * code belongs to the underlying List or 0 depending on the <code>null</code> flag setting. It
	 * uses the List's {@link Object#hashCode()} method for calculating the hashcode of the
	 * underlying List of MdmValues.
	 *
	 * @return The hash code based on the underlying List of MdmValues.
	 */
	public int hashCode() {
		if (LOG.bePath())
			LOG.entering("hashCode");

		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(isNull() ? 0 : _values.hashCode()));

		// Returning 0 whenever isNull is true keeps the hash consistent for all instances treated
		// as null, since a leading null value yields 0 regardless of later elements.
		return (isNull() ? 0 : _values.hashCode());
	}

	/**
	 * String representation of this {@link MultiValue} object. This will return a textual
	 * representation of the this {@link MultiValue} instance.
	 *
	 * @return String representation of this MultiValue object
	 */
	public String toString() {
		if (LOG.bePath())
			LOG.entering("toString");

		if (LOG.bePath())
			LOG.exiting("toString", isNull() ? "[Null]" : _values.toString());

		return (isNull() ? "[Null]" : _values.toString());
	}

	/**
	 * Compare this {@link MultiValue} object to the specified object. The result is <code>0</code>
	 * if both values are of type <code>0</code>, and <code>1</code> if only the argument is of
	 * type <code>0</code>. Otherwise the values are compared by {@link #compareByValues(List)}.
	 *
	 * @param value
	 *            The value to compare with. It must be a MultiValue object unless its type is
	 *            <code>0</code>.
	 * @return A negative integer, 0, or a positive integer, as this object is less than, equal to,
	 *         or greater than the specified object respectively.
	 * @throws NullPointerException
	 *             If the method argument is null.
	 * @throws ClassCastException
	 *             If the method argument cannot be cast to a {@link MultiValue} class instance,
	 *             since we enforce the same implementation signature for all implementations of the
	 *             {@link MdmValue} interface.
	 * @see #compareByValues(List)
	 */
	public int compareTo(MdmValue value) {
		if (LOG.bePath())
			LOG.entering("compareTo", value);

		if (value == null)
			throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");

		// Two null-typed values compare equal before any class check, so a null argument of any
		// class is accepted.
		if (value.getType() == 0 && getType() == 0) {
			if (LOG.bePath())
				LOG.exiting("compareTo", new Integer(0));

			return 0;
		}

		// A null-typed argument sorts below any non-null MultiValue.
		if (value.getType() == 0) {
			if (LOG.bePath())
				LOG.exiting("compareTo", new Integer(1));

			return 1;
		}

		// A ClassCastException is thrown here, whereas MultiregionValue reports the same case with
		// MdmIllegalArgumentException.
		if (!(value instanceof MultiValue))
			throw new ClassCastException(MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp",
					new Object[] { getClass(), value.getClass() }));

		int result = compareByValues(((MultiValue) value)._values);

		if (LOG.bePath())
			LOG.exiting("compareTo", new Integer(result));

		return result;
	}

	/**
	 * Compares the values of this object with the given list of MdmValues.
	 *
	 * <p>
	 * If the sizes differ, the size difference is returned. Otherwise the elements are compared
	 * pairwise and the sign of the first non-zero result is returned.
	 * </p>
	 *
	 * @param list
	 *            The MdmValues to compare with. This should not be <code>null</code>.
	 * @return A negative integer, 0, or a positive integer, as this object is less than, equal to,
	 *         or greater than the specified values respectively.
	 * @throws NullPointerException
	 *             If the method argument is null.
	 */
	private int compareByValues(List list) {
		if (LOG.bePath())
			LOG.entering("compareByValues", list);

		int result = 0;

		if (list == null)
			throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");

		// Size wins before content: a 3-element value is greater than any 2-element value,
		// returning 1 for sizes 3 and 2.
		if (_values.size() != list.size()) {
			if (LOG.bePath())
				LOG.exiting("compareByValues", new Integer(_values.size() - list.size()));

			return _values.size() - list.size();
		}

		Iterator iter1 = _values.iterator();
		Iterator iter2 = list.iterator();

		// Stops at the first unequal pair; the sizes already match, so both iterators end
		// together.
		while (iter1.hasNext() && iter2.hasNext() && result == 0)
			result = ((MdmValue) iter1.next()).compareTo(((MdmValue) iter2.next()));

		if (result == 0) // The objects have equal elements
		{
			if (LOG.bePath())
				LOG.exiting("compareByValues", new Integer(0));

			return 0;
		}

		// The element result is reduced to its sign, so callers see only -1, 0 or 1 from this
		// point.
		if (result > 0) {
			if (LOG.bePath())
				LOG.exiting("compareByValues", new Integer(1));

			return 1;
		}

		if (LOG.bePath())
			LOG.exiting("compareByValues", new Integer(-1));

		return -1;
	}

	/**
	 * This method sorts the values of this {@link MultiValue} object in ascending order. This
	 * method modifies this {@link MultiValue} object itself.
	 */
	public void sortLinks() {
		if (LOG.bePath())
			LOG.entering("sortLinks");

		// Collections.sort relies on the elements' natural ordering; elements that are not
		// mutually comparable make it throw.
		Collections.sort(_values);

		if (LOG.bePath())
			LOG.exiting("sortLinks");
	}

	/**
	 * Validates the {@link MdmValue} value provided. Checks to see if the supplied MdmValue is
	 * consistent with the other MdmValues in this List. An MdmValue is considered to be consistent
	 * if it is either Null or if it is an instance of the same class as the rest of the non-null
	 * MdmValues stored.
	 * 
	 * @param value
	 *            MdmValue to be verified for its datatype.
	 * @throws IllegalArgumentException
	 *             The exception thrown if the value is not consistent with the other MdmValues in
	 *             this List.
	 */
	protected void validateValue(MdmValue value) throws IllegalArgumentException {
		if (LOG.bePath())
			LOG.entering("validateValue", value);

		// Mixed values like <Null> and other values are allowed
		if (value.isNull()) {
			if (LOG.bePath())
				LOG.exiting("validateValue");

			return;
		}

		Class words = null;

		/* find the class of the first non-null MdmValue in the List */
		for (int loop = 0; loop < _values.size(); loop++) {
			if (!((MdmValue) _values.get(loop)).isNull()) {
				words = ((MdmValue) _values.get(loop)).getClass();
				break;
			}
		}

		// if non-null MdmValue exists in the List then the input MdmValue
		// should be the
		// same type
		if (words != null && !value.getClass().equals(words)) {
			Object[] args = { words, value.getClass(), value };
			throw new MdmIllegalArgumentException("APII_MSG_MValElemSameClass", args);
		}

		if (LOG.bePath())
			LOG.exiting("validateValue");
	}

	/**
	 * This method validates the index that is passed in to get the value.
	 * 
	 * @param index
	 *            index value that is to be checked.
	 * @throws IllegalArgumentException
	 *             If the index is invalid.
	 */
	private void validateIndex(int index) {
		if (LOG.bePath())
			LOG.entering("validateIndex", new Integer(index));

		// Valid indexes run from 0 to count - 1; with 3 values, 0 to 2 pass.
		if (!(index < 0 || index > getValuesCount() - 1)) {
			if (LOG.bePath())
				LOG.exiting("validateIndex");

			return;
		}

		int valuesCount = getValuesCount();
		String strMsg = null;

		// An empty list gets its own message because there is no valid range to report.
		if (valuesCount == 0)
			strMsg = MessageResolver.getExceptionMessage("APII_MSG_DataElemIdxEmptyMV", new Integer(index));
		else
			strMsg = MessageResolver.getExceptionMessage("APII_MSG_CantGetDataElemIdx", new Object[] {
					new Integer(index), new Integer(0), new Integer(valuesCount - 1) });

		throw new MdmIllegalArgumentException(strMsg);
	}

	/**
	 * Loads the specified class, propagating it as a <code>NoClassDefFoundError</code> if the class
	 * cannot be loaded.
	 *
	 * @param className
	 *            Fully qualified name of the class to load. Must not be <code>null</code>.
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
