/*
 * Static factory that turns primitives, boxed values, decimal strings, record ids and existing
 * qualified links into MdmValue objects. Boolean creation goes through BooleanValue.valueOf,
 * integers become new IntegerValue objects, qualified links become QualifiedLinkValueImpl and
 * tuples become TupleValueImpl. Each method writes entry and exit trace records only when
 * LOG.bePath() is true. Several exit records build a second object of their own, so the traced
 * instance is equal in content but not the same object as the one returned.
 */
package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.internal.valuetypes.TupleValueImpl;
import com.sap.mdm.logging.MdmLogger;

import java.util.Map;

/**
 * Factory for creation of values.
 */
public class MdmValueFactory {

    /**
     * Return new value with value given.
     *
     * @param value value
     * @return new value
     */
    public static BooleanValue createBooleanValue(boolean value) {
        if (LOG.bePath())
            LOG.entering("createBooleanValue", Boolean.valueOf(value));
        BooleanValue result = BooleanValue.valueOf(value);
        if (LOG.bePath())
            LOG.exiting("createBooleanValue", result);
        return result;
    }

    /**
     * A null Boolean fails with NullPointerException in the entry trace when tracing is on;
     * otherwise it is passed to BooleanValue.valueOf unchanged.
     */
    public static BooleanValue createBooleanValue(Boolean value) {
        if (LOG.bePath())
            LOG.entering("createBooleanValue", Boolean.valueOf(value.booleanValue()));
        BooleanValue result = BooleanValue.valueOf(value);
        if (LOG.bePath())
            LOG.exiting("createBooleanValue", result);
        return result;
    }

    /**
     * Not implemented yet.
     * @param value
     * @throws MdmRuntimeException
     */
    public static BooleanValue createBooleanValue(String value) {
        if (LOG.bePath())
            LOG.entering("createBooleanValue", value);
        // Every call throws with this message key after the entry trace, so no exit record is
        // written and strings can't yet become boolean values.
        throw new MdmRuntimeException("APII_MSG_NotImplementedYet");
    }

    /**
     * Return new value with value given.
     *
     * @param value value
     * @return new value
     */
    public static IntegerValue createIntegerValue(int value) {
        if (LOG.bePath())
            LOG.entering("createIntegerValue", Integer.valueOf(value));
        // The traced IntegerValue is a separate object; it equals the returned one because
        // IntegerValue.equals compares the stored int.
        if (LOG.bePath())
            LOG.exiting("createIntegerValue", new IntegerValue(value));
        return new IntegerValue(value);
    }

    /**
     * Return new value with value given.
     *
     * @param value value
     * @return new value
     */
    public static IntegerValue createIntegerValue(Integer value) {
        if (LOG.bePath())
            LOG.entering("createIntegerValue", value);
        if (LOG.bePath())
            LOG.exiting("createIntegerValue", new IntegerValue(value.intValue()));
        // Auto-unboxing makes a null Integer throw NullPointerException here; with tracing on it
        // fails one step earlier, in value.intValue().
        return new IntegerValue(value);
    }

    /**
     * Return new value using a string representation of the value.
     *
     * @param value value
     * @return new value
     * @throws MdmValueFormatException
     *             if value not convertible
     */
    public static IntegerValue createIntegerValue(String value) throws MdmValueFormatException {
        if (LOG.bePath())
            LOG.entering("createIntegerValue", value);
        // Integer.parseInt accepts an optional sign and decimal digits, so "-42" gives -42, while
        // "4.2", "" or null throw NumberFormatException.
        try {
            // With tracing on, the string is parsed twice, and a bad string fails inside this
            // trace call; the same catch block still handles it.
            if (LOG.bePath())
                LOG.exiting("createIntegerValue", new IntegerValue(Integer.parseInt(value)));
            return new IntegerValue(Integer.parseInt(value));
        } catch (NumberFormatException ne) {
            // Wraps the parse failure with a message key, the rejected string as the message
            // argument and the original exception as cause.
            throw new MdmValueFormatException(
                "APII_MSG_CantConvertStrToInt",
                new Object[] { value },
                ne);
        }
    }

    /**
     * Create QualifiedLinkValue, with the given LookupedRecordId.
     *
     * @param lookupedId
     */
    public static QualifiedLinkValue createQualifiedLinkValue(RecordId lookupedId) {
        // No null check is made here; handling of a null lookupedId is left to the
        // QualifiedLinkValueImpl constructor.
        if (LOG.bePath())
            LOG.entering("createQualifiedLinkValue", lookupedId);
        if (LOG.bePath())
            LOG.exiting("createQualifiedLinkValue", new QualifiedLinkValueImpl(lookupedId));
        return new QualifiedLinkValueImpl(lookupedId);
    }

    /**
     * Create QualifiedLinkValue, with the given LookupedRecordId and
     * Values.
     *
     * @param lookupedId
     * @param values
     */
    public static QualifiedLinkValue createQualifiedLinkValue(RecordId lookupedId, Map values) {
        if (LOG.bePath())
            LOG.entering("createQualifiedLinkValue", new Object[] { lookupedId, values });
        if (LOG.bePath())
            LOG.exiting("createQualifiedLinkValue", new QualifiedLinkValueImpl(lookupedId, values));
        return new QualifiedLinkValueImpl(lookupedId, values);
    }

    /**
     * Create QualifiedLinkValue, with the given QualifiedLinkId and
     * LookupedRecordId.
     *
     * @param qualifiedLinkId
     * @param lookupedId
     */
    public static QualifiedLinkValue createQualifiedLinkValue(QualifiedLinkId qualifiedLinkId, RecordId lookupedId) {
        if (LOG.bePath())
            LOG.entering("createQualifiedLinkValue", new Object[] { qualifiedLinkId, lookupedId });
        if (LOG.bePath())
            LOG.exiting(
                "createQualifiedLinkValue",
                new QualifiedLinkValueImpl(qualifiedLinkId, lookupedId));
        return new QualifiedLinkValueImpl(qualifiedLinkId, lookupedId);
    }

    /**
     * Create QualifiedLinkValue, with the given QualifiedLinkId,
     * LookupedRecordId and Values.
     *
     * @param qualifiedLinkId
     * @param lookupedId
     * @param values
     */
    public static QualifiedLinkValue createQualifiedLinkValue(
        QualifiedLinkId qualifiedLinkId,
        RecordId lookupedId,
        Map values) {
        if (LOG.bePath())
            LOG.entering("createQualifiedLinkValue", new Object[] { qualifiedLinkId, lookupedId, values });
        if (LOG.bePath())
            LOG.exiting(
                "createQualifiedLinkValue",
                new QualifiedLinkValueImpl(qualifiedLinkId, lookupedId, values));
        return new QualifiedLinkValueImpl(qualifiedLinkId, lookupedId, values);
    }

    /**
     * Create a new instance of a QualifiedLinkValue
     *
     * @param qualifiedLinkValue
     */
    public static QualifiedLinkValue createQualifiedLinkValue(QualifiedLinkValue qualifiedLinkValue) {
        if (LOG.bePath())
            LOG.entering("createQualifiedLinkValue", qualifiedLinkValue);
        if (LOG.bePath())
            LOG.exiting("createQualifiedLinkValue", new QualifiedLinkValueImpl(qualifiedLinkValue));
        // Builds a new value from an existing QualifiedLinkValue rather than returning the
        // argument itself.
        return new QualifiedLinkValueImpl(qualifiedLinkValue);
    }

    public static TupleValue createTupleValue() {
        if (LOG.bePath())
            LOG.entering("createTupleValue");
        // The no-argument variant delegates with TupleRecordId.INVALID_TUPLE_RECORD_ID, so both
        // tuple factories share one construction path.
        TupleValue tupleValue = createTupleValue(TupleRecordId.INVALID_TUPLE_RECORD_ID);
        if (LOG.bePath())
            LOG.exiting("createTupleValue", tupleValue);
        return tupleValue;
    }

    public static TupleValue createTupleValue(TupleRecordId tupleRecordId) {
        if (LOG.bePath())
            LOG.entering("createTupleValue", tupleRecordId);
        if (LOG.bePath())
            LOG.exiting("createTupleValue", new TupleValueImpl(tupleRecordId, null, null));
        // Only the tuple record id is supplied; the other two constructor arguments are always
        // null.
        return new TupleValueImpl(tupleRecordId, null, null);
    }

    /**
     * LOG is created during class initialization, and the ternary stores the loaded Class in
     * ownClass; since ownClass has no initializer of its own, that assignment is not reset
     * afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MdmValueFactory.ownClass != null ? MdmValueFactory.ownClass
        : (MdmValueFactory.ownClass = classForName("com.sap.mdm.valuetypes.MdmValueFactory")));

    /**
     * A missing class is rethrown as NoClassDefFoundError, so a failure during LOG setup aborts
     * class initialization with an Error instead of a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class ownClass;

}
