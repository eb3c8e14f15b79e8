package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * Class to represent an integer value.
 */
public class IntegerValue extends AbstractImmutableMdmValue {

    /**
     * Constructor.
     * @param value
     *            integer value
     */
    public IntegerValue(int value) {
        super();
        if (LOG.bePath())
            LOG.entering("IntegerValue", Integer.valueOf(value));
        this._value = value;
        if (LOG.bePath())
            LOG.exiting("IntegerValue");
    }

    /**
     * Get type of value.
     * @return type of value as {@link MdmValue.Type}
     */
    public int getType() {
        if (LOG.bePath())
            LOG.entering("getType");
        if (LOG.bePath())
            LOG.exiting("getType", Integer.valueOf(1));
        // This is MdmValue.Type.INTEGER.
        return 1;
    }

    /**
     * Get int value of instance.
     * @return int value of instance
     */
    public int getInt() {
        if (LOG.bePath())
            LOG.entering("getInt");
        if (LOG.bePath())
            LOG.exiting("getInt", Integer.valueOf(_value));
        return _value;
    }

    /**
     * Simple equality comparison method.
     * <p>
     * Returns true if and only if the given object is an instance of the same
     * class and represents an identical value.
     *
     * @param object
     *            object to be compared
     * @return true if objects are equal
     */
    public boolean equals(Object object) {
        if (LOG.bePath())
            LOG.entering("equals", object);
        // The superclass result decides first; only a true from it short-circuits.
        if (super.equals(object)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(true));
            return true;
        }
        if (!(object instanceof IntegerValue)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(false));
            return false;
        } else {
            IntegerValue other = (IntegerValue) object;
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(_value == other._value));
            // Equal only to another IntegerValue holding the same int. A FloatValue holding the
            // same number is never equal.
            return _value == other._value;
        }
    }

    /**
     * Returns hash value.
     * <p>
     * The hash value is directly the integer value itself.
     *
     * @return hash value
     */
    public int hashCode() {
        if (LOG.bePath())
            LOG.entering("hashCode");
        if (LOG.bePath())
            LOG.exiting("hashCode", Integer.valueOf(_value));
        // The int is used as the hash directly, so equal values always hash alike. For example, 42
        // hashes to 42.
        return _value;
    }

    /**
     * Return a string containing the value represented by this object.
     * @return string representation of the value.
     */
    public String toString() {
        if (LOG.bePath())
            LOG.entering("toString");
        String text = Integer.toString(_value);
        if (LOG.bePath())
            LOG.exiting("toString", text);
        return text;
    }

    /**
     * Compares this object with the specified object for order.
     *
     * @return a negative integer, zero, or a positive integer as this object
     *         is less than, equal to, or greater than the specified object.
     * @throws MdmNullPointerException
     *             if given arg is <code>null</code>
     */
    public int compareTo(MdmValue value) {
        if (LOG.bePath())
            LOG.entering("compareTo", value);
        if (value == null)
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
        // A Null value (type 0) sorts below every integer instead of raising an error.
        if (value.getType() == 0) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        }
        // Values of other types, including FloatValue, are rejected with ClassCastException.
        if (!(value instanceof IntegerValue)) {
            String msg = MessageResolver.getExceptionMessage(
                "APII_MSG_CannotCompareDiffTyp",
                new Object[] { getClass(), value.getClass() });
            throw new ClassCastException(msg);
        }
        IntegerValue integerValue = (IntegerValue) value;
        // Explicit comparisons return exactly -1, 0 or 1. This avoids the overflow a subtraction
        // would hit, for example MIN_VALUE - 1.
        if (_value == integerValue._value) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(0));
            return 0;
        }
        if (_value > integerValue._value) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        } else {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(-1));
            return -1;
        }
    }
    private final int _value;

    /**
     * ownClass is assigned as a side effect here, before its own declaration runs.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(IntegerValue.ownClass != null ? IntegerValue.ownClass : (IntegerValue.ownClass = classForName("com.sap.mdm.valuetypes.IntegerValue")));

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This must stay without an initializer, so the value set while LOG is initialized is kept.
     */
    static Class ownClass;

}
