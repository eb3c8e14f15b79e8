package com.sap.mdm.valuetypes;

import com.sap.mdm.logging.MdmLogger;

/**
 * A representation of a simple MDM <code>Null</code> value.
 *
 */
public class NullValue extends AbstractImmutableMdmValue {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(NullValue.nullValueClass == null ? (NullValue.nullValueClass = loadClass("com.sap.mdm.valuetypes.NullValue"))
					: NullValue.nullValueClass);

	/**
	 * The singleton instance that represents the NULL value.
	 */
	public static final NullValue NULL;
	static {
		// The shared instance is created after the logger field above is initialized, since static
		// initializers run in textual order.
		NULL = new NullValue();
	}

	/**
	 * Cached class reference used to create the logger.
	 */
	static Class nullValueClass;

	/**
	 * Returns <code>true</code> indicating that this {@link NullValue} object
	 * is <code>null</code>.
	 *
	 * @see MdmValue#isNull()
	 * @return <code>true</code>
	 */
	public boolean isNull() {
		if (LOG.bePath())
			LOG.entering("isNull");

		if (LOG.bePath())
			LOG.exiting("isNull", new Boolean(true));

		return true;
	}

	/**
	 * Returns the {@link MdmValue} type, which is <code>0</code> for
	 * {@link NullValue}.
	 *
	 * @see MdmValue#getType()
	 * @return <code>0</code>
	 */
	public int getType() {
		if (LOG.bePath())
			LOG.entering("getType");

		if (LOG.bePath())
			LOG.exiting("getType", new Integer(0));

		return 0;
	}

	/**
	 * Indicates whether some other object is "equal to" this one, using the
	 * superclass check.
	 *
	 * @see MdmValue#equals(Object)
	 * @param obj
	 *            The reference object with which to compare.
	 * @return <code>true</code> or <code>false</code> depending upon
	 *         equality/inequality
	 */
	public boolean equals(Object obj) {
		if (LOG.bePath())
			LOG.entering("equals", obj);

		boolean bEquals = super.equals(obj);

		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(bEquals));

		return bEquals;
	}

	/**
	 * This method returns the hashCode for the {@link NullValue} object. It
	 * returns 0 for all invocations.
	 * 
	 * @see MdmValue#hashCode()
	 * @return The hash code based on the value of zero.
	 */
	public int hashCode() {
		if (LOG.bePath())
			LOG.entering("hashCode");

		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(0));

		return 0;
	}

	/**
	 * String representation of this {@link NullValue} object. This will be
	 * represented as the string <code>[Null]</code>.
	 *
	 * @see MdmValue#toString()
	 * @return String representation of the NULL value
	 */
	public String toString() {
		if (LOG.bePath())
			LOG.entering("toString");

		if (LOG.bePath())
			LOG.exiting("toString", "[Null]");

		return "[Null]";
	}

	/**
	 * Compare this {@link NullValue} object to the specified object. The result
	 * is <code>0</code> if the argument is of type <code>0</code>. Any other
	 * value returns <code>-1</code>.
	 *
	 * @param value
	 *            The value to compare with. Must not be <code>null</code>.
	 * @return This method returns <code>0</code>, if the specified
	 *         {@link MdmValue} is of type <code>0</code>, or <code>-1</code>
	 *         otherwise
	 * @see MdmValue#compareTo(MdmValue)
	 */
	public int compareTo(MdmValue value) {
		if (LOG.bePath())
			LOG.entering("compareTo", value);

		// Nulls sort before values of any specified type.
		int retValue = (value.getType() == 0) ? 0 : -1;

		if (LOG.bePath())
			LOG.exiting("compareTo", new Integer(retValue));

		return retValue;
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
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
