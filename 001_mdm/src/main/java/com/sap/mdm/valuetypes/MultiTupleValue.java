package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.valuetypes.MultiValueTracker;
import com.sap.mdm.internal.valuetypes.TupleValueImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Represents a type of field, which contains multiple values of the same type.
 */
public class MultiTupleValue extends MultiValue {

    private static final MdmLogger LOG =
        MdmLogger.getLogger(MultiTupleValue.class);

    private static final Object[] EMPTY_PARAMS = new Object[0];

    /**
     * The tracker list of TupleValue to remove.
     *
     * @see TupleValue
     * @see MultiValueTracker
     */
    private List _removeValues;

    /**
     * Creates an instance of <code>MultiTupleValue</code>.
     */
    public MultiTupleValue() {
        if (LOG.bePath()) LOG.entering("MultiTupleValue");

        // Tuples queued for removal live here, apart from _values, so getValues, getValuesCount
        // and compareTo never see them.
        _removeValues = new LinkedList();

        if (LOG.bePath()) LOG.exiting("MultiTupleValue");
    }

    /**
     * Gets the type of the <code>MultiTupleValue</code>.
     * The method always returns the tuple value type, <code>20</code>.
     *
     * @return The type of the value.
     */
    public int getType() {
        if (LOG.bePath()) LOG.entering("getType");
        if (LOG.bePath()) LOG.exiting("getType", new Integer(20));
        return 20;
    }

    /**
     * Adds another TupleValue element by appending it to the end of this
     * <code>MultiValue</code>.  The value must be a single tuple value.
     *
     * @param value The field value to add.
     *
     * @return The index of the added value.
     */
    public int addValue(MdmValue value)
        throws IllegalArgumentException {
        if (LOG.bePath()) LOG.entering("addValue", value);
        // Appends by inserting at the current size, so with 3 values the new one lands at index 3,
        // which is returned.
        int result = addValue(_values.size(), value);
        if (LOG.bePath()) LOG.exiting("addValue", new Integer(result));
        return result;
    }

    /**
     * Inserts another TupleValue element into this <code>MultiTupleValue</code>
     * at the specified position. The value must be a single tuple value.
     * A tuple without a valid tuple record id is tracked as new, otherwise as modified.
     *
     * @param option The position at which the value is inserted.
     * @param value  The MdmValue element.
     *
     * @return The index value.
     */
    public int addValue(final int option,
                        final MdmValue value)
        throws IllegalArgumentException {
        if (LOG.bePath()) LOG.entering("addValue", new Object[] { new Integer(option), value });

        // Runs before the cast below, so a value whose type is not 20, or a multi-valued one,
        // fails with MdmIllegalArgumentException.
        checkIsTupleRecord(value);

        final TupleValueImpl tupleValue = (TupleValueImpl) value;

        MultiValueTracker tuple;
        // A null id or one at or below the invalid id has no stored record yet, so it is tracked
        // as 1 (new). Any valid id is tracked as 4 (modified), never as untouched, even if the
        // tuple was read unchanged.
        if (isInvalidTupleId(tupleValue.getTupleRecordId()))
            tuple = new MultiValueTracker(tupleValue.getTupleRecordId(), tupleValue, 1);
        else
            tuple = new MultiValueTracker(tupleValue.getTupleRecordId(), tupleValue, 4);
        
        // option must lie in 0..size, otherwise List.add throws IndexOutOfBoundsException. The
        // requested position is returned unchanged.
        _values.add(option, tuple);
        
        if (LOG.bePath()) LOG.exiting("addValue", new Integer(option));
        return option;
    }

    /**
     * Remove a TupleValue at the specified index of this object.
     *
     * @param index The position in the list of values.
     *
     * @return <code>MdmValue</code> the TupleValue removed from the list.
     *
     * @throws IndexOutOfBoundsException If the index is negative or not less than
     *                                   the number of values in this object.
     *
     * @see #containsValue
     */
    public MdmValue removeValue(int index)
        throws IllegalArgumentException {
        if (LOG.bePath()) LOG.entering("removeValue", new Integer(index));

        // A negative index, or one not less than the size, throws IndexOutOfBoundsException here
        // before anything is queued.
        MultiValueTracker tuple = (MultiValueTracker) _values.remove(index); /* throws */

        // A tuple without a valid id was never stored, so dropping it from the list is enough. It
        // is not queued for removal.
        if (isInvalidTupleId((TupleRecordId) tuple.getId())) {
            MdmValue result = tuple.getValue();
            if (LOG.bePath()) LOG.exiting("removeValue", result);
            return result;
        }

        // A tuple with a valid id is kept in _removeValues with status 8, so getRemoveTupleRecords
        // still reports it after it leaves the list.
        tuple.setChangeStatus(8);
        _removeValues.add(tuple);
        
        MdmValue removedValue = tuple.getValue();
        if (LOG.bePath()) LOG.exiting("removeValue", removedValue);
        return removedValue;
    }

    /**
     * Removes a TupleValue matching the tuple record id of the specified value.
     * If the value already exists then the value is removed by using the
     * remove value method.
     * Otherwise the value is added as a tuple value to the remove values collection.
     *
     * @param value The tuple value to remove.
     *
     * @see #removeValue(int)
     */
    public void removeValue(MdmValue value) {
        if (LOG.bePath()) LOG.entering("removeValue", value);

        checkIsTupleRecord(value);
        // Only the record id of the passed tuple is used. A tuple without a valid id throws in
        // removeTupleTuple's id check.
        removeTupleValue(((TupleValueImpl) value).getTupleRecordId());
        if (LOG.bePath()) LOG.exiting("removeValue");
    }

    /**
     * Sets all TupleValue from the values array to be the
     * only values without regard to previous or initial values.
     * Clears the MultiTupleValue first and then add the new values.
     *
     * @param values an array of MdmValue.
     *
     * @throws IllegalArgumentException if any of the values are not tuple values
     *
     * @see #addValue(com.sap.mdm.valuetypes.MdmValue)
     */
    public void setValues(MdmValue[] values)
        throws IllegalArgumentException{
        if (LOG.bePath()) LOG.entering("setValues", ArrayLogFormatter.toString(values));

        // clearValues also empties _removeValues, so pending removals are lost. If a later element
        // fails the tuple check, the elements before it stay added and the old contents are
        // already gone.
        clearValues();

        for (int i = 0; i < values.length; i++)
            addValue(values[i]);
        if (LOG.bePath()) LOG.exiting("setValues");
    }

    /**
     * Gets an array of the values of this MultiTupleValue
     *
     * @return the values
     *
     * @see MdmValue
     */
    public MdmValue[] getValues() {
        if (LOG.bePath()) LOG.entering("getValues");

        final MultiValueTracker[] values = 
            (MultiValueTracker[]) _values.toArray(new MultiValueTracker[_values.size()]);
        final MdmValue[] sequenceValues = new MdmValue[values.length];

        for (int i = 0; i < sequenceValues.length; i++)
            sequenceValues[i] = values[i].getValue();
        
        if (LOG.bePath()) LOG.exiting("getValues", ArrayLogFormatter.toString(sequenceValues));
        return sequenceValues;
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return A copy of the object.
     *
     * @see java.lang.Cloneable
     */
    public Object clone() {
        if (LOG.bePath()) LOG.entering("clone");

        final MultiTupleValue mtv = new MultiTupleValue();

        Iterator iter;

        for (iter = _values.iterator(); iter.hasNext();) {
            final MultiValueTracker tuple = (MultiValueTracker) iter.next();

            // Every tracker is copied through its own clone, and pending removals are copied too,
            // so the copy reports the same new, modified and removed records.
            final MultiValueTracker clone = 
                (tuple == null) ? null :  (MultiValueTracker) tuple.clone();

            mtv._values.add(clone);
        }

        for (iter = _removeValues.iterator(); iter.hasNext();) {
            final MultiValueTracker tuple = (MultiValueTracker) iter.next();

            final MultiValueTracker clone = 
                (tuple == null) ? null :  (MultiValueTracker) tuple.clone();

            mtv._removeValues.add(clone);
        }

        if (LOG.bePath()) LOG.exiting("clone", mtv);
        return mtv;
    }

    /**
     * Compares this multi-tuple value with another multi-tuple value.
     *
     * @param other The multi-tuple value that will be used for the comparison.
     *
     * @return <code>true</code> if and only if the specified object is an instance of
     *         <code>MultiTupleValue</code> and the two have an identical set of values
     *         in an identical order as well as an identical order of tuples to be removed.
     *
     * @see MdmValue#equals
     * @see MultiValue#equals
     */
    public boolean equals(Object other) {
        if (LOG.bePath()) LOG.entering("equals", other);

        // After the superclass check, the pending removals must also match, element by element and
        // in order.
        if (!super.equals(other)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (!(other instanceof MultiTupleValue)) {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

        MultiTupleValue that = (MultiTupleValue) other;
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(_removeValues.equals(that._removeValues)));
        return _removeValues.equals(that._removeValues);
    }

    /**
     * Gets the hash code for this <code>MultiTupleValue</code>.
     *
     * @return The hash code.
     */
    public int hashCode() {
        if (LOG.bePath()) LOG.entering("hashCode");

        // Pending removals are left out of the hash. Objects that differ only there hash alike,
        // which equals permits.
        int result = super.hashCode();
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    /**
     * Test if this field has not been set to a value. This object is not null
     * if it contains values even if those values are null.
     *
     * @return <code>true</code> if the field has no values and no values have
     *         been marked to be removed.
     *
     * @see #getValuesCount
     */
    public boolean isNull() {
        if (LOG.bePath()) LOG.entering("isNull");

        // A list emptied only by removing stored records is still not null, since those removals
        // must still be reported.
        if (_values.isEmpty() && _removeValues.isEmpty()) {
            if (LOG.bePath()) LOG.exiting("isNull", new Boolean(true));
            return true;
        }

        if (LOG.bePath()) LOG.exiting("isNull", new Boolean(false));
        return false;
    }

    /**
     * Gets the TupleValue at the specified index.
     *
     * @param index The position in the list of values.
     *
     * @return The value at the specified index.
     */
    public MdmValue getValue(final int index)
        throws IllegalArgumentException {
        if (LOG.bePath()) LOG.entering("getValue", new Integer(index));

        final MultiValueTracker tuple = (MultiValueTracker) _values.get(index); /* throws */
        MdmValue result = tuple.getValue();
        if (LOG.bePath()) LOG.exiting("getValue", result);
        return result;
    }

    /**
     * Clears this object by removing all of its values and all values
     * marked to be removed.
     */
    public void clearValues() {
        if (LOG.bePath()) LOG.entering("clearValues");

        super.clearValues();
        _removeValues.clear();
        
        if (LOG.bePath()) LOG.exiting("clearValues");
    }

    /**
     * Compares this multi-tuple value with another multi-tuple value.
     *
     * @param other The multi-tuple value that will be used for the comparison.
     *
     * @return  <code>-1</code> if this object is less than the specified object. <br>
     *          <code>0</code> if this object is equal the specified object. <br>
     *          <code>1</code> if this object is greater than the specified object.
     *
     * @see java.lang.Comparable#compareTo
     */
    public int compareTo(MdmValue other) {
        if (LOG.bePath()) LOG.entering("compareTo", other);

        if (other == null) {
            throw(new MdmNullPointerException("APII_MSG_CannotCompareWithNull"));
        }

        if (other.getType() == 0) {
            if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
            return 1;
        }

        if (!(other instanceof MultiTupleValue)) {
            String msg =
                MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", new Object[]{
                                                    getClass(), other.getClass()});
            throw(new ClassCastException(msg));
        }

        // Only current values are compared, so pending removals never affect the order.
        int result = compareByValues(((MultiTupleValue) other)._values);
        if (LOG.bePath()) LOG.exiting("compareTo", new Integer(result));
        return result;
    }

    private int compareByValues(List values) {
        if (LOG.bePath()) LOG.entering("compareByValues", values);

        if (values == null) {
            throw(new MdmNullPointerException("APII_MSG_CannotCompareWithNull"));
        }

        // A shorter list sorts first, and the raw size difference is returned, so the result can
        // fall outside -1..1: 2 values against 5 gives -3.
        if (_values.size() != values.size()) {
            if (LOG.bePath())
                LOG.exiting("compareByValues", new Integer(_values.size() - values.size()));
            return _values.size() - values.size();
        }

        final Iterator iterator1 = _values.iterator();
        final Iterator iterator2 = values.iterator();
        int result = 0;
        // Elements are compared pairwise in list order, and the first non-zero result decides. Its
        // sign is then reduced to 1 or -1.
        while (iterator1.hasNext() && iterator2.hasNext() && result == 0) {
            final MultiValueTracker v1 = (MultiValueTracker) iterator1.next();
            final MultiValueTracker v2 = (MultiValueTracker) iterator2.next();

            result = v1.getValue().compareTo(v2.getValue());
        }

        if (result == 0) {
            if (LOG.bePath()) LOG.exiting("compareByValues", new Integer(0));
            return 0;
        } else if (result > 0) {
            if (LOG.bePath()) LOG.exiting("compareByValues", new Integer(1));
            return 1;
        } else {
            if (LOG.bePath()) LOG.exiting("compareByValues", new Integer(-1));
            return -1;
        }
    }

    /**
     * Tests if this multi value contains a specified value by comparing the specified value
     * with each value in this object.
     *
     * @param value The value that will be used for the comparison.
     *
     * @return <code>true</code> if the value exists; <code>false</code> if the value does not exist.
     *
     * @see #addValue(com.sap.mdm.valuetypes.MdmValue)
     * @see #clearValues()
     * @see #getValue(int)
     */
    public boolean containsValue(MdmValue value) {
        if (LOG.bePath()) LOG.entering("containsValue", value);

        final List valuesList = new ArrayList();

        for (Iterator iter = _values.iterator(); iter.hasNext();) {
            MultiValueTracker tuple = (MultiValueTracker) iter.next();
            // Matching uses the tuple's equals, not the record id, and pending removals are never
            // searched.
            if (tuple.getValue().equals(value)) {
                if (LOG.bePath()) LOG.exiting("containsValue", new Boolean(true));
                return true;
            }
        }
        if (LOG.bePath()) LOG.exiting("containsValue", new Boolean(false));
        return false;
    }

    /**
     * Gets the number of values in this field.
     *
     * @return The number of values.
     *
     * @see #removeValue
     */
    public int getValuesCount() {
        if (LOG.bePath()) LOG.entering("getValuesCount");

        int result = _values.size();
        if (LOG.bePath()) LOG.exiting("getValuesCount", new Integer(result));
        return result;
    }

    /**
     * Indicates that you are adding a new tuple record to a <code>TupleValue</code> field. The
     * new tuple record is appended to the end of the values list, and the tuple's change status is
     * set to NEW.
     *
     * @param newTupleVal The new tuple value.
     *
     * @throws MdmIllegalArgumentException If the tuple already has a positive tuple record id.
     *
     * @see TupleValue
     *
     * @see #modifyTupleValue
     * @see #removeTupleValue
     *
     * @see TupleRecordId
     */
    public void newTupleValue(TupleValue newTupleVal) {
        if (LOG.bePath()) LOG.entering("newTupleValue", newTupleVal);

        TupleRecordId tupleId = newTupleVal.getTupleRecordId();
        // Only an id above 0 is rejected. Null, 0 and negative ids are all accepted and tracked as
        // new.
        if (tupleId != null && tupleId.getIdValue() > 0) {
            throw(new MdmIllegalArgumentException("APII_MSG_TupleValAlreadyValid"));
        }

        // Always appended at the end with status 1. Other trackers with the same id are not
        // checked for.
        createTupleValue(_values.size(), newTupleVal);
        
        if (LOG.bePath()) LOG.exiting("newTupleValue");
    }

    /**
     * Indicates that you are modifying an existing tuple record within a tuple field.
     * If a tuple with the same tuple record id is already in the values list it is
     * replaced, otherwise the modified tuple is appended. The tuple's change status is set to
     * MODIFY.
     *
     * @param modifiedTupleVal The modified tuple value.
     *
     * @throws MdmIllegalArgumentException If the tuple has no valid tuple record id.
     *
     * @see TupleValue
     *
     * @see #newTupleValue
     * @see #removeTupleValue
     *
     * @see TupleRecordId
     */
    public void modifyTupleValue(TupleValue modifiedTupleVal) {
        if (LOG.bePath()) LOG.entering("modifyTupleValue", modifiedTupleVal);

        TupleRecordId tupleId = modifiedTupleVal.getTupleRecordId();
        if (isInvalidTupleId(tupleId)) {
            throw(new MdmIllegalArgumentException("APII_MSG_NeedValidTupleIdModif"));
        }

        // A matching id is replaced in place and keeps its position. An unknown id is appended at
        // the end.
        int index = getTracker(tupleId);

        // if this tuple does not exist then add it as a new otherwise set the value
        // as modified and replace the existing value.
        if (index == -1) {
            // Either way the status becomes 4 (modified), even for a tuple that was untouched
            // before.
            MultiValueTracker tuple = new MultiValueTracker(modifiedTupleVal.getTupleRecordId(), modifiedTupleVal, 4);
            _values.add(tuple);
        } else {
            MultiValueTracker tuple = new MultiValueTracker(modifiedTupleVal.getTupleRecordId(), modifiedTupleVal, 4);
            // replace the existing tuple with the modify tuple
            _values.set(index, tuple);
        }
        
        if (LOG.bePath()) LOG.exiting("modifyTupleValue");
    }

    /**
     * Indicates that you are deleting an existing tuple record within a tuple field.
     * You must supply a tuple record with a valid tuple record id, not a new tuple record.
     * If the tuple is in the values list it is removed by using the remove value method,
     * otherwise it is added to the remove values collection.
     * The tuple's change status is updated to REMOVE.
     *
     * @param tupleValueToRemove The tuple value to remove.
     *
     * @throws MdmIllegalArgumentException If the tuple has no valid tuple record id.
     *
     * @see TupleValue
     *
     * @see #newTupleValue
     * @see #modifyTupleValue
     *
     * @see TupleRecordId
     */
    public void removeTupleValue(TupleValue tupleValueToRemove) {
        if (LOG.bePath()) LOG.entering("removeTupleValue", tupleValueToRemove);

        TupleRecordId tupleId = tupleValueToRemove.getTupleRecordId();
        if (isInvalidTupleId(tupleId)) {
            throw(new MdmIllegalArgumentException("APII_MSG_NeedValidTupleIdRemov"));
        }

        int index = getTracker(tupleId);
        if (index == -1) {
            // The id is not in the list, so the passed tuple itself is queued with status 8 and
            // the removal is still reported. Calling this twice with the same unknown id queues it
            // twice.
            MultiValueTracker tuple = new MultiValueTracker(tupleValueToRemove.getTupleRecordId(), tupleValueToRemove, 8);
            _removeValues.add(tuple);
        } else
            removeValue(index);
        
        if (LOG.bePath()) LOG.exiting("removeTupleValue");
    }

    /**
     * Removes a TupleValue matching the specified TupleRecordId. If the value already
     * exists then the value is removed by using the remove value method. Otherwise the
     * value is added as a tuple value to the remove values collection.
     *
     * @param tupleRecordId The TupleRecordId that identify the TupleValue to
     *                      remove.
     *
     * @see #removeValue(int)
     */
    public void removeTupleValue(TupleRecordId tupleRecordId) {
        if (LOG.bePath()) LOG.entering("removeTupleValue", tupleRecordId);

        if (isInvalidTupleId(tupleRecordId)) {
            throw(new MdmIllegalArgumentException("APII_MSG_NeedValidTupleIdRemov"));
        }

        int index = getTracker(tupleRecordId);
        if (index == -1)
        {
        	// Only an id is known here, so a tuple built from that id alone is queued for removal.
        	TupleValue tv = MdmValueFactory.createTupleValue(tupleRecordId);
            MultiValueTracker tuple = new MultiValueTracker(tupleRecordId, tv, 8);
            _removeValues.add(tuple);
        }
        else
            removeValue(index);
        
        if (LOG.bePath()) LOG.exiting("removeTupleValue");
    }

    /**
     * Gets an array of all TupleValue objects in this MultiTupleValue which have been marked as
     * new records by a "newTupleValue" API call.
     *
     * @return An array of all TupleValue objects in this MultiTupleValue
     *         which are new records.
     *
     * @see #getModifyTupleRecords
     * @see #getRemoveTupleRecords
     * @see #newTupleValue
     */
    public TupleValue[] getNewTupleRecords() {
        if (LOG.bePath()) LOG.entering("getNewTupleRecords");

        List newTuples = new ArrayList();

        for (Iterator iter = _values.iterator(); iter.hasNext();) {
            MultiValueTracker tuple = (MultiValueTracker) iter.next();
            if (tuple.getChangeStatus() == 1)
                newTuples.add(tuple.getValue());
        }

        TupleValue[] result = (TupleValue[]) newTuples.toArray(new TupleValue[newTuples.size()]);
        if (LOG.bePath()) LOG.exiting("getNewTupleRecords", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Gets an array of all TupleValue objects in this MultiTupleValue which have been marked as
     * modify records by a "modifyTupleValue" API call.
     *
     * @return An array of all TupleValue objects in this MultiTupleValue
     *         which are modify records.
     *
     * @see #getNewTupleRecords
     * @see #getRemoveTupleRecords
     * @see #modifyTupleValue
     */
    public TupleValue[] getModifyTupleRecords() {
        if (LOG.bePath()) LOG.entering("getModifyTupleRecords");

        List newTuples = new ArrayList();

        for (Iterator iter = _values.iterator(); iter.hasNext();) {
            MultiValueTracker tuple = (MultiValueTracker) iter.next();
            if (tuple.getChangeStatus() == 4)
                newTuples.add(tuple.getValue());
        }

        TupleValue[] result = (TupleValue[]) newTuples.toArray(new TupleValue[newTuples.size()]);
        if (LOG.bePath()) LOG.exiting("getModifyTupleRecords", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Gets an array of all TupleValue objects in this MultiTupleValue which have been marked as
     * untouch records.
     *
     * @return An array of all TupleValue objects in this MultiTupleValue
     *         which are untouch records.
     *
     * @see #getNewTupleRecords
     * @see #getModifyTupleRecords
     * @see #getRemoveTupleRecords
     */
    public TupleValue[] getUntouchTupleRecords() {
        if (LOG.bePath()) LOG.entering("getUntouchTupleRecords");

        List newTuples = new ArrayList();

        for (Iterator iter = _values.iterator(); iter.hasNext();) {
            MultiValueTracker tuple = (MultiValueTracker) iter.next();
            if (tuple.getChangeStatus() == 16)
                newTuples.add(tuple.getValue());
        }

        TupleValue[] result = (TupleValue[]) newTuples.toArray(new TupleValue[newTuples.size()]);
        if (LOG.bePath()) LOG.exiting("getUntouchTupleRecords", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Gets an array of all TupleValue objects in this MultiTupleValue which have been marked as
     * remove records by a "removeTupleValue" API call or from calls to
     * removeValue on a MultiValueField.
     *
     * @return An array of all TupleValue objects in this MultiTupleValue
     *         which are remove records.
     *
     * @see #getNewTupleRecords
     * @see #getModifyTupleRecords
     * @see #removeTupleValue
     */
    public TupleValue[] getRemoveTupleRecords() {
        if (LOG.bePath()) LOG.entering("getRemoveTupleRecords");

        List removeTuples = new ArrayList();

        for (Iterator iter = _removeValues.iterator(); iter.hasNext();) {
            MultiValueTracker tuple = (MultiValueTracker) iter.next();

            if (tuple.getChangeStatus() == 8)
                removeTuples.add(tuple.getValue());
        }

        TupleValue[] result = (TupleValue[]) removeTuples.toArray(new TupleValue[removeTuples.size()]);
        if (LOG.bePath()) LOG.exiting("getRemoveTupleRecords", ArrayLogFormatter.toString(result));
        return result;
    }

    /**
     * Sets all the TupleValues in this MultiTupleValue be
     * considered initial meaning they are not new, modified, or removed.
     *
     * @see #getModifyTupleRecords
     * @see #getNewTupleRecords
     * @see #getRemoveTupleRecords
     * @see #getUntouchTupleRecords
     *
     * @see #newTupleValue
     * @see #modifyTupleValue
     * @see #removeTupleValue
     * @see #removeValue
     */
    public void setInitial() {
        if (LOG.bePath()) LOG.entering("setInitial");

        MultiValueTracker[] values = 
            (MultiValueTracker[]) _values.toArray(new MultiValueTracker[_values.size()]);
        final int count = values.length;

        for (int i = 0; i < count; i++) {
            // Status 16 is what getUntouchTupleRecords selects. After this the new and modified
            // lists stay empty until the next change.
            values[i].setChangeStatus(16);
        }
        // Pending removals are dropped rather than marked, since the initial state has nothing to
        // delete.
        _removeValues.clear();
        
        if (LOG.bePath()) LOG.exiting("setInitial");
    }

    private static boolean isInvalidTupleId(TupleRecordId id) {
        if (LOG.bePath()) LOG.entering("isInvalidTupleId", id);

        if (id == null) {
            if (LOG.bePath()) LOG.exiting("isInvalidTupleId", new Boolean(true));
            return true;
        }

        // An id at or below the value of INVALID_TUPLE_RECORD_ID counts as invalid, just as null
        // does.
        if (id.getIdValue() <= TupleRecordId.INVALID_TUPLE_RECORD_ID.getIdValue())
        {
            if (LOG.bePath()) LOG.exiting("isInvalidTupleId", new Boolean(true));
            return true;
        }

        if (LOG.bePath()) LOG.exiting("isInvalidTupleId", new Boolean(false));
        return false;
    }

    private static void checkIsTupleRecord(final MdmValue value) {
        if (LOG.bePath()) LOG.entering("checkIsTupleRecord", value);

        // Only a single tuple value is accepted: the type must be 20 and the value must not be
        // multi-valued.
        if (value.getType() != 20) {
            throw(new MdmIllegalArgumentException("APII_MSG_ValMustBeTupleType"));
        }
        if (value.isMultivalue()) {
            throw(new MdmIllegalArgumentException("APII_MSG_TupleNotMultiVal"));
        }
        
        if (LOG.bePath()) LOG.exiting("checkIsTupleRecord");
    }

    private int getTracker(TupleRecordId tupleId) {
        if (LOG.bePath()) LOG.entering("getTracker", tupleId);

        int count = _values.size();
        for (int i = 0; i < count; i++) {
            MultiValueTracker tuple = (MultiValueTracker) _values.get(i);

            // Linear scan in which the first match wins. -1 means no tracker in _values has this
            // id.
            if (tupleId.equals(tuple.getId())) {
                if (LOG.bePath()) LOG.exiting("getTracker", new Integer(i));
                return i;
            }
        }

        if (LOG.bePath()) LOG.exiting("getTracker", new Integer(-1));
        return -1;
    }

    private void createTupleValue(int option, TupleValue tuple) {
        if (LOG.bePath()) LOG.entering("createTupleValue", new Object[] { new Integer(option), tuple });

        // Status 1 is the one getNewTupleRecords selects.
        MultiValueTracker tupleValue = new MultiValueTracker(tuple.getTupleRecordId(), tuple, 1);
        _values.add(option, tupleValue);
        
        if (LOG.bePath()) LOG.exiting("createTupleValue");
    }

} // end of MultiTupleValue class
