package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * Class to represent a float value.
 */
public class FloatValue extends AbstractImmutableMdmValue {

    /**
     * Default constructor.
     * @param value float value
     */
    public FloatValue(float value) {
        // The logger is set up before any instance exists, because LOG is declared above NA_VALUE
        // and static initializers run in declaration order.
        super();
        if (LOG.bePath())
            LOG.entering("FloatValue", Float.valueOf(value));
        // The value is fixed here; the field is final, so an instance never changes after
        // construction.
        this._value = value;
        if (LOG.bePath())
            LOG.exiting("FloatValue");
    }

    /**
     * Get type of value.
     * @return type of value as {@link MdmValue.Type}
     */
    public int getType() {
        if (LOG.bePath())
            LOG.entering("getType");
        if (LOG.bePath())
            LOG.exiting("getType", Integer.valueOf(2));
        // This is MdmValue.Type.FLOAT. compareTo and callers rely on this code matching the class.
        return 2;
    }

    /**
     * Get float value of instance.
     * @return float value
     */
    public float getFloat() {
        if (LOG.bePath())
            LOG.entering("getFloat");
        if (LOG.bePath())
            LOG.exiting("getFloat", Float.valueOf(_value));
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
        // The superclass check runs first so that its true result (for example, the same instance)
        // skips the type test.
        if (super.equals(object)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(true));
            return true;
        }
        if (!(object instanceof FloatValue)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(false));
            return false;
        } else {
            FloatValue other = (FloatValue) object;
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(_value == other._value));
            // This uses primitive float equality, so 0.0f equals -0.0f and NaN never equals
            // anything, including itself.
            return _value == other._value;
        }
    }

    /**
     * Return hash value of object.
     * @return hash value of object.
     */
    public int hashCode() {
        if (LOG.bePath())
            LOG.entering("hashCode");

        // The hash comes from the boxed Float, so it follows Float's bit-based hash rules.
        int hash = (new Float(_value)).hashCode();

        if (LOG.bePath())
            LOG.exiting("hashCode", Integer.valueOf(hash));
        return hash;
    }

    /**
     * Return a string containing the value represented by this object.
     * @return string representation of the value.
     */
    public String toString() {
        if (LOG.bePath())
            LOG.entering("toString");
        String text = Float.toString(_value);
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
        // A Null value (type 0) always sorts below a float, so this returns 1 instead of throwing.
        if (value.getType() == 0) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        }
        // Any other non-null type cannot be ordered against a float and is rejected with a
        // localized message.
        if (!(value instanceof FloatValue)) {
            String msg = MessageResolver.getExceptionMessage(
                "APII_MSG_CannotCompareDiffTyp",
                new Object[] { getClass(), value.getClass() });
            throw new ClassCastException(msg);
        }
        FloatValue floatValue = (FloatValue) value;
        if (_value == floatValue._value) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(0));
            return 0;
        }
        // If either side is NaN, both tests fail and the result falls through to -1.
        if (_value > floatValue._value) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        } else {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(-1));
            return -1;
        }
    }
    private final float _value;

    /**
     * ownClass is filled in lazily on first use, which caches the Class object for logger lookup.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(FloatValue.ownClass != null ? FloatValue.ownClass : (FloatValue.ownClass = classForName("com.sap.mdm.valuetypes.FloatValue")));

    /**
     * Return "NA value" of the type Float.
     */
    public static FloatValue NA_VALUE = new FloatValue(3.0E-37F);

    /**
     * A checked ClassNotFoundException is turned into an Error, so static initialization fails
     * hard if the class cannot be resolved.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This field must have no initializer. The LOG initializer above assigns it first, and an
     * explicit "= null" here would run later and wipe that assignment.
     */
    static Class ownClass;

}
