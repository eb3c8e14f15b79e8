package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * Class representing a lookup value.
 */
public class LookupValue extends AbstractImmutableMdmValue {

    /**
     * Constructor.
     * @param lookupId
     *            lookup id object
     * @throws MdmNullPointerException
     *             if given lookupId is <code>null</code>
     */
    public LookupValue(RecordId lookupId) {
        super();
        if (LOG.bePath())
            LOG.entering("LookupValue", lookupId);
        // A null id is refused up front, so equals, hashCode, toString and compareTo can
        // dereference _lookupId without checks.
        if (lookupId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "lookupId");
        } else {
            _lookupId = lookupId;
            if (LOG.bePath())
                LOG.exiting("LookupValue");
            return;
        }
    }

    /**
     * Get type of value.
     * @return type of value as {@link MdmValue.Type}
     */
    public int getType() {
        if (LOG.bePath())
            LOG.entering("getType");
        if (LOG.bePath())
            LOG.exiting("getType", Integer.valueOf(10));
        // This is MdmValue.Type.LOOKUP.
        return 10;
    }

    /**
     * Get lookup id.
     * @return lookup id
     */
    public RecordId getLookupId() {
        if (LOG.bePath())
            LOG.entering("getLookupId");
        RecordId result = _lookupId;

        if (LOG.bePath())
            LOG.exiting("getLookupId", result);
        return result;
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
        if (super.equals(object)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(true));
            return true;
        }
        if (!(object instanceof LookupValue)) {
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(false));
            return false;
        } else {
            LookupValue other = (LookupValue) object;
            // Equality is delegated to RecordId.equals, while compareTo below uses only the id
            // field. The two agree only as far as RecordId.equals compares id.
            boolean result = other._lookupId.equals(_lookupId);
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(result));
            return result;
        }
    }

    /**
     * Return hash value.
     * <p>
     * The hashcode of the lookup value is the same as the
     * hashcode of the rid of the lookup table record it refers to.
     *
     * @return hash value
     */
    public int hashCode() {
        if (LOG.bePath())
            LOG.entering("hashCode");
        // The hash equals the referenced record id's hash, matching the equality rule above.
        int hash = _lookupId.hashCode();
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
        String value = _lookupId.toString();
        if (LOG.bePath())
            LOG.exiting("toString", value);
        return value;
    }

    /**
     * Comparison of lookup values is based on the row id of the lookup
     * table record they refer to.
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
        // A Null value (type 0) sorts below any lookup value.
        if (value.getType() == 0) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        }
        // Only another LookupValue can be ordered; any other type throws ClassCastException.
        if (!(value instanceof LookupValue)) {
            String msg = MessageResolver.getExceptionMessage(
                "APII_MSG_CannotCompareDiffTyp",
                new Object[] { getClass(), value.getClass() });
            throw new ClassCastException(msg);
        }
        LookupValue lookupValue = (LookupValue) value;
        // Ordering reads the raw id field of each RecordId, not RecordId's own comparison.
        if (_lookupId.id == lookupValue._lookupId.id) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(0));
            return 0;
        }
        // Returns exactly 1 or -1, never a difference of ids.
        if (_lookupId.id > lookupValue._lookupId.id) {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(1));
            return 1;
        } else {
            if (LOG.bePath())
                LOG.exiting("compareTo", Integer.valueOf(-1));
            return -1;
        }
    }
    private final RecordId _lookupId;

    /**
     * The logger's class is resolved by name and cached in ownClass during static initialization.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(LookupValue.ownClass != null ? LookupValue.ownClass : (LookupValue.ownClass = classForName(
        "com.sap.mdm.valuetypes.LookupValue")));

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This is left unassigned so the value stored during LOG initialization survives.
     */
    static Class ownClass;

}
