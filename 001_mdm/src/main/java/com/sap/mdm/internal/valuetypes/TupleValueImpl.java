package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.data.FieldData;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordInitData;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TupleValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 Instances of this class implement the <code>TupleValue</code> interface.<br>
 For detailed information on methods in this class and the variables necessary, see the <code>TupleValue</code> interface.
 */
public class TupleValueImpl extends FieldValuesBasedRepositoryItem implements TupleValue {
    private static final MdmLogger LOG;
    private static final String CLASS_NAME;
    private static final Logger LOGGER;
    private static final Record[] NULL_LOOKUP_RECORDS;
    private static final FieldId[] EMPTY_FIELD_IDS;
    private static final String NON_LINGUAL_REGION_CODE;

    private TupleRecordId tupleId;
    private TupleDefinitionSchema schema;
    private RecordCache recordCache;
    private Map fieldValues;

    /**
     Constructs a tuple value for the given tuple ID, schema and record cache.

     @param tupleId    the ID of this tuple.
     @param schema     the schema of the tuple definition this tuple belongs to.
     @param recordCache the cache used to resolve lookup records and the default region code.
     */
    public TupleValueImpl(TupleRecordId tupleId, TupleDefinitionSchema schema, RecordCache recordCache) {
        // Insertion order of this map fixes the field order seen by compareTo, getFields and the
        // modified and create lists.
        this.fieldValues = new LinkedHashMap();
        if (LOG.bePath()) {
            LOG.entering("TupleValueImpl", new Object[] {
                tupleId, schema, recordCache
            });
        }
        this.tupleId = tupleId;
        this.schema = schema;
        this.recordCache = recordCache;
        if (LOG.bePath()) {
            LOG.exiting("TupleValueImpl");
        }
    }

    /**
     Constructs a TupleValueImpl object from another TupleValueImpl object. The new object will have copies of
     the field value trackers of the original <code>TupleValueImpl</code> object. If the resetId flag is true,
     the tuple ID of the copy is set to <code>TupleRecordId.INVALID_TUPLE_RECORD_ID</code>.

     @param original        the source <code>TupleValueImpl</code> object to be copied.
     @param resetId         when true, this copy will not preserve the ID of the source object.
     */
    public TupleValueImpl(TupleValueImpl original, boolean resetId) {
        super(original);
        this.fieldValues = new LinkedHashMap();
        if (LOG.bePath()) {
            LOG.entering("TupleValueImpl", new Object[] {
                original, new Boolean(resetId)
            });
        }
        // The copy shares schema and record cache with the original; only the trackers and their
        // values are cloned.
        this.tupleId = resetId ? TupleRecordId.INVALID_TUPLE_RECORD_ID : original.tupleId;
        //step through the field value trackers from the original tuple
        for (MdmValueTracker originalFieldTracker : (Collection<MdmValueTracker>) original.fieldValues.values()) {
            if (originalFieldTracker == null) {
                continue;
            }
            //if we have a non-null tracker, clone it. Its value will be cloned too.
            MdmValueTracker newFieldTracker = (MdmValueTracker) originalFieldTracker.clone();
            //put the new tracker in the the new tuple, keyed by its field's ID.
            (this.fieldValues).put(originalFieldTracker.getId(), newFieldTracker);
        }
        this.schema = original.schema;
        this.recordCache = original.recordCache;
        if (LOG.bePath()) {
            LOG.exiting("TupleValueImpl");
        }
    }

    /**
     Returns the type of this value object.

     @return the type code of tuple values (20).
     @see    com.sap.mdm.valuetypes.MdmValue#getType()
     */
    public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(20));
        }
        return 20;
    }

    /**
     Indicates whether this value object is multiregion.

     @return Always false for tuples.
     @see    com.sap.mdm.valuetypes.MdmValue#isMultiregion()
     */
    public boolean isMultiregion() {
        if (LOG.bePath()) {
            LOG.entering("isMultiregion");
        }
        if (LOG.bePath()) {
            LOG.exiting("isMultiregion", new Boolean(false));
        }
        return false; // tuples are not multi-lingual
    }

    /**
     Indicates whether this value object is multivalue

     @return Always false for tuples.
     @see    com.sap.mdm.valuetypes.MdmValue#isMultivalue()
     */
    public boolean isMultivalue() {
        if (LOG.bePath()) {
            LOG.entering("isMultivalue");
        }
        if (LOG.bePath()) {
            LOG.exiting("isMultivalue", new Boolean(false));
        }
        return false; // tuples are not multi-valued
    }

    /**
     Indicates whether this value object contains a null value

     @return Always false for tuples.
     @see    com.sap.mdm.valuetypes.MdmValue#isNull()
     */
    public boolean isNull() {
        if (LOG.bePath()) {
            LOG.entering("isNull");
        }
        if (LOG.bePath()) {
            LOG.exiting("isNull", new Boolean(false));
        }
        return false; // tuples cannot be nulled
    }

    /**
     * Compares this object to the specified object.
     * @param      obj   The object to be compared.
     * @return     a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
     */
    public int compareTo(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("compareTo", obj);
        }
        int result = 0;
        if (this == obj) {
            result = 0;
        } else if (obj == null) {
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull"); //$NON-NLS-1$
        } else if (!(obj instanceof TupleValueImpl)) {
            // a tuple is greater than a null value
            if (((MdmValue) obj).getType() == 0) {
                result = 1;
            } else {
                String message = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", new Object[] {
                    this.getClass(), obj.getClass()
                });
                throw new ClassCastException(message);
            }
        } else {
            TupleValueImpl tuple = (TupleValueImpl) obj;
            Set fieldIds = null;
            Iterator iterator = null;
            // Tuples with different field counts are ordered by count alone, e.g. 5 fields against
            // 3 gives 2. With equal counts, fields are compared in this tuple's insertion order
            // until the first difference.
            if (this.fieldValues.size() != tuple.fieldValues.size()) {
                result = this.fieldValues.size() - tuple.fieldValues.size();
            } else {
                fieldIds = this.fieldValues.keySet();
                iterator = fieldIds.iterator();
                while (iterator.hasNext() && (result == 0)) {
                    FieldId fieldId = (FieldId) iterator.next();
                    // compareByField throws when the other tuple lacks this field, so two tuples
                    // of equal size but different fields cannot be ordered.
                    result = compareByField(tuple, fieldId);
                }
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("compareTo", new Integer(result));
        }

        return result;
    }

    /**
     Compares this object to the specified <i>TupleValue</i> object with respect to the specified field.
     @param    fieldValue   The TupleValue object to be compared.
     @param    fieldId field upon which to compare value.
     @return     a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object.
     */
    private int compareByField(TupleValueImpl fieldValue, FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("compareByField", new Object[] {fieldValue, fieldId});
        }
        MdmValue fValue;
        MdmValue fComp;

        if (fieldValue == null) {
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
        }

        // Get the value of the specified field of this tuple.
        fValue = this.getFieldValue(fieldId, false);
        // Get the value of the specified field of the tuple to compare with this tuple.
        fComp = fieldValue.getFieldValue(fieldId, false);

        if (fValue == null || fComp == null) {
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
        }

        int result = fValue.compareTo(fComp);
        if (LOG.bePath()) {
            LOG.exiting("compareByField", new Integer(result));
        }

        return result;
    }

    /**
     * Gets a copy of the value for the specified field. For multiregion values, the default
     * region will be used to select the returned value.
     * @param fieldId the ID of the field
     * @see TupleValue#getFieldValue(com.sap.mdm.ids.FieldId)
     */
    public MdmValue getFieldValue(FieldId fieldId) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("getFieldValue", fieldId);
        }
        MdmValue value = getFieldValue(fieldId, true);
        if (LOG.bePath()) {
            LOG.exiting("getFieldValue", value);
        }

        return value;
    }

    /**
     * Implements getFieldValue public methods. Provides ability to make copy or return reference to internal value object.
     * @param fieldId the ID of the field
     * @param makeACopy if TRUE, clone the value object; otherwise, return the reference
     */
    public MdmValue getFieldValue(FieldId fieldId, boolean makeACopy) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("getFieldValue", new Object[] {fieldId, new Boolean(makeACopy)});
        }

        MdmValueTracker tracker;
        MdmValue tempFieldValue = null;
        MdmValue returnValue = null;

        // Verify that there is a value
        if (!fieldValues.containsKey(fieldId)) {
            throw new MdmIllegalArgumentException("APII_MSG_FieldValueNotFound", fieldId);
        } else {
            tracker = (MdmValueTracker) fieldValues.get(fieldId);
            tempFieldValue = tracker.getValue();
            // A multiregion value is never handed out whole here: a null one becomes
            // NullValue.NULL, otherwise one region's value is picked, falling back to the first
            // region code when the default region is unset or absent from the value.
            if (tempFieldValue.isMultiregion()) {
                MultiregionValue multValue = (MultiregionValue) tempFieldValue;
                if (multValue.isNull()) {
                    returnValue = NullValue.NULL;
                } else {
                    String region = this.getDefaultRegionCode();
                    String[] availableRegions = null;
                    // if default region code is not set or not present, use the first available region code
                    if (region == null || !multValue.containsRegion(region)) {
                        availableRegions = multValue.getRegionCodes();
                        // Assumes a non-null multiregion value holds at least one region; with no
                        // region codes this index fails.
                        region = availableRegions[0];
                    }
                    returnValue = multValue.getValue(region);
                }
            } else { // no multi-regionality, return object by reference
                returnValue = tracker.getValue();
            }
        }

        // check to see if a value for a multiregion field is missing
        if (returnValue == null) {
            if (LOG.bePath()) {
                LOG.exiting("getFieldValue", "null");
            }

            return null;
        }

        // With makeACopy false the caller gets the live object held by the tracker, so changing it
        // changes this tuple without marking the field modified.
        MdmValue result = makeACopy ? (MdmValue) returnValue.clone() : returnValue;

        if (LOG.bePath()) {
            LOG.exiting("getFieldValue", result);
        }

        return result;
    }

    /**
     * Gets the current default region code.
     * @return the default region code
     */
    public String getDefaultRegionCode() {
        if (LOG.bePath()) {
            LOG.entering("getDefaultRegionCode");
        }
        String result = null;
        // The record cache's default region wins; the region loaded with the data is used only
        // when no cache is attached.
        if (this.recordCache != null) {
            result =  recordCache.getDefaultRegionCode();
        } else {
            result = _defaultRegionCode;
        }
        if (LOG.bePath()) {
            LOG.exiting("getDefaultRegionCode", result);
        }
        return result;
    }

    /**
     * Used for multi-region values to insure that the correct value object type
     * is returned
     * @param      fieldId the ID of the field
     * @see TupleValue#getMultiregionFieldValue(com.sap.mdm.ids.FieldId)
     */
    public MultiregionValue getMultiregionFieldValue(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("getMultiregionFieldValue", fieldId);
        }
        MultiregionValue result = null;
        MdmValue tempFieldValue;
        MdmValueTracker tracker; // doesn't need to be cloned (returns reference to clone instead)

        // Verify that there is a value
        if (!fieldValues.containsKey(fieldId)) {
            throw new MdmIllegalArgumentException("APII_MSG_FieldValueNotFound", fieldId);
        } else {
            tracker = (MdmValueTracker) fieldValues.get(fieldId);
            tempFieldValue = tracker.getValue();
            if (tempFieldValue.isMultiregion()) {
                // Returns a clone so the caller cannot change the tuple's regions without going
                // through setFieldValue.
                result = (MultiregionValue) tempFieldValue.clone();
            } else { // this is NOT a multi region field
                throw new MdmIllegalArgumentException("APII_MSG_FldNotMultiLingValue", fieldId);
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("getMultiregionFieldValue", result);
        }

        return result;
    }

    /**
     * Returns the raw field value, associated with this object at a specific field ID.
     * @param fieldId ID of the field
     */
    public MdmValue getRawFieldValue(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("getRawFieldValue", fieldId);
        }

        if (!this.fieldValues.containsKey(fieldId)) {
            throw new MdmIllegalArgumentException("APII_MSG_FieldValueNotFound", fieldId);
        }

        MdmValueTracker tracker = (MdmValueTracker) this.fieldValues.get(fieldId);
        MdmValue result = tracker.getValue();

        if (LOG.bePath()) {
            LOG.exiting("getRawFieldValue", result);
        }

        return result;
    }

    /**
     * Sets the value for the specified field. If the field currently holds a multiregion value and the new value is
     * not multiregion, only the value for the default region (or the non-lingual region) is replaced. Otherwise the
     * field's value is replaced with the new value. If the field's value has changed, it is flagged as modified.
     *
     * @param      fieldId ID of the field
     * @param      fieldValue is the value associated with the field id.
     */
    public void setFieldValue(FieldId fieldId, MdmValue fieldValue) {
        if (LOG.bePath()) {
            LOG.entering("setFieldValue", new Object[] {fieldId, fieldValue});
        }

        MdmValue tempFieldValue;
        MdmValueTracker tracker;
        MultiregionValue multValue; // multiregion field value in record

        if (fieldValue == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "value");
        }

        // get the field value from the record
        tracker = (MdmValueTracker) fieldValues.get(fieldId);
        tempFieldValue = tracker == null ? null : tracker.getValue();
        // A missing field, or a tracker holding null, is stored straight away as modified without
        // any equality check.
        if (tempFieldValue == null) {
            // field has null value so just replace it
            tracker = new MdmValueTracker(fieldId, fieldValue, true);
            fieldValues.put(fieldId, tracker);
            if (LOG.bePath()) {
                LOG.exiting("setFieldValue");
            }

            return;
        }

        // if fieldValue is the same as tempValue return and don't call setmodified
        if (tempFieldValue.equals(fieldValue)) {
            if (LOG.bePath()) {
                LOG.exiting("setFieldValue");
            }

            return;
        }

        // Setting a single value on a multiregion field replaces only one region, so the other
        // regions survive. Example: default region unset, so the non-lingual region is used; if
        // the value has that region and it already equals the new value, nothing changes.
        if (tempFieldValue.isMultiregion() && !fieldValue.isMultiregion()) {
            // if updating multiregion field value for main region, set main value (Since setting the whole object
            // would lose all other regions)
            multValue = (MultiregionValue) tempFieldValue;
            String main = getDefaultRegionCode();
            main = main == null ? NON_LINGUAL_REGION_CODE : main;
            MdmValue mainValue = null;
            // Falls back to the non-lingual region when the default region is missing; if neither
            // exists, mainValue stays null and the new value is added under the default region
            // code.
            if (multValue.containsRegion(main)) {
                mainValue = multValue.getValue(main);
            } else if (multValue.containsRegion(NON_LINGUAL_REGION_CODE)) {
                // if main language is not defined then the object has to be set to non lingual
                main = NON_LINGUAL_REGION_CODE;
                mainValue = multValue.getValue(main);
            }

            if ((mainValue != null) && (mainValue.equals(fieldValue))) {
                //the defaulted things are equal
                if (LOG.bePath()) {
                    LOG.exiting("setFieldValue");
                }

                return;
            }

            // change the fieldValue object to reflect new main Value
            multValue.setValue(main, fieldValue);
            // Replacing the tracker, rather than flagging the old one, keeps its stored value the
            // same object that was just edited.
            tracker = new MdmValueTracker(fieldId, tempFieldValue, true);
            fieldValues.put(fieldId, tracker);
            if (LOG.bePath()) {
                LOG.exiting("setFieldValue");
            }

            return;
        }

        // otherwise just replace the field with the new one; the user is responsible for appending to the multivalue types
        tracker = new MdmValueTracker(fieldId, fieldValue, true);
        fieldValues.put(fieldId, tracker);
        if (LOG.bePath()) {
            LOG.exiting("setFieldValue");
        }
    }

    /**
     Creates clone of this object. Invoked to allow for modifying local copy of the object. Due to the embedded nature
     of some objects, the objects in the MdmValueTracker are cloned, not just a reference passed.

     <p>The clone and clone(boolean) methods work slightly differently. For tuple values,
     the relative functionality is as follows:</p>

     <ul>
     <li>clone() - preserves state of the tuple, including any assigned
     {@link TupleRecordId TupleRecordId}.</li>
     <li>clone(false) - same as clone().</li>
     <li>clone(true) - the field values are copied, but the tuple ID of the clone
     is reset to an invalid tuple record ID.</li>
     </ul>

     @return a clone of this object
     */
    public Object clone() {
        if (LOG.bePath()) {
            LOG.entering("clone");
        }

        Object result = this.clone(false);

        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }

        return result;
    }

    /**
     * <P>Creates clone of this object. Invoked to allow for modifying local copy of the object.</P>
     * <P>Due to the embedded nature of some objects, the objects in the MdmValueTracker are cloned,
     * not just a reference passed.</P>
     * <P>The clone and clone(boolean) methods work slightly differently.
     * For tuple values, the relative functionality is as follows:<P>
     * <P><UL>
     * <LI>clone() - preserves state of the tuple, including any assigned
     * {@link TupleRecordId TupleRecordId}.
     * <LI>clone(false) - same as clone().
     * <LI>clone(true) - the field values are copied, but the tuple ID of the clone
     * is reset to an invalid tuple record ID.</P>
     *
     * @param resetRecordId when true, the tuple ID of the clone is set to an invalid tuple record ID
     * @return a clone of this object
     */
    public Object clone(boolean resetRecordId) {
        if (LOG.bePath()) {
            LOG.entering("clone", new Boolean(resetRecordId));
        }
        Object result = new TupleValueImpl(this, resetRecordId);
        if (LOG.bePath()) {
            LOG.exiting("clone", result);
        }

        return result;
    }

    /**
     * Compares this object with the passed in object for equality.
     * @param    obj - object from which equality will be checked
     * @return      true if they are equal to one another, otherwise false
     */
    public boolean equals(Object obj) {
        if (LOG.bePath()) {
            LOG.entering("equals", obj);
        }
        // Returns true if the superclass equality holds; otherwise two tuples are equal only when
        // their field trackers are equal, ID and schema are not compared.
        if (super.equals(obj)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }

        if (!(obj instanceof TupleValueImpl)) {
            if (LOG.bePath()) {
                LOG.exiting("equals", new Boolean(false));
            }
            return false;
        }
        TupleValueImpl otherTuple = (TupleValueImpl) obj;
        boolean result = this.fieldValues.equals(otherTuple.fieldValues);
        if (LOG.bePath()) {
            LOG.exiting("equals", new Boolean(result));
        }

        return result;
    }

    /**
     Returns a hash code value for the object.
     @return a hash code value for this object.
     */
    public int hashCode() {
        if (LOG.bePath()) {
            LOG.entering("hashCode");
        }
        int prime = 31;
        int result = 1;
        // Built from the same trackers that equals compares, so equal tuples get equal hash codes.
        result = prime * result + ((this.fieldValues == null) ? 0 : this.fieldValues.hashCode());
        if (LOG.bePath()) {
            LOG.exiting("hashCode", new Integer(result));
        }
        return result;
    }

    /**
     Returns the properties of the specified field of this tuple

     @param      fieldId ID of field
     @return the properties of the field, as defined by the tuple schema
     @see        com.sap.mdm.valuetypes.TupleValue#getField(com.sap.mdm.ids.FieldId)
     */
    public FieldProperties getField(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("getField", fieldId);
        }
        FieldProperties result = this.schema.getField(fieldId);
        if (LOG.bePath()) {
            LOG.exiting("getField", result);
        }

        return result;
    }

    /**
     Returns the fields associated with this tuple

     @return the fields associated with this tuple
     @see    com.sap.mdm.valuetypes.TupleValue#getFields()
     */
    public FieldId[] getFields() {
        if (LOG.bePath()) {
            LOG.entering("getFields");
        }

        if (LOG.bePath()) {
            LOG.exiting("getFields", ArrayLogFormatter.toString((FieldId[]) fieldValues.keySet().toArray(new FieldId[fieldValues.keySet().size()])));
        }

        // Field IDs are returned in the order the fields were first set, as kept by the
        // LinkedHashMap.
        return (FieldId[]) fieldValues.keySet().toArray(new FieldId[fieldValues.keySet().size()]);
    }

    /**
     Returns the <code>TupleDefinitionSchema</code> associated with this value object.

     @return the schema for this tuple value.
     @see    com.sap.mdm.valuetypes.TupleValue#getMetadata()
     */
    public TupleDefinitionSchema getMetadata() {
        if (LOG.bePath()) {
            LOG.entering("getMetadata");
        }

        if (LOG.bePath()) {
            LOG.exiting("getMetadata", this.schema);
        }

        return this.schema;
    }

    /**
     Returns the <code>TupleRecordId</code> associated with this tuple.

     @return the <code>TupleRecordId</code> associated with this tuple.
     @see    com.sap.mdm.valuetypes.TupleValue#getTupleRecordId()
     */
    public TupleRecordId getTupleRecordId() {
        if (LOG.bePath()) {
            LOG.entering("getTupleRecordId");
        }

        if (LOG.bePath()) {
            LOG.exiting("getTupleRecordId", this.tupleId);
        }

        return this.tupleId;
    }

    /**
     Returns all records linked to this tuple through a lookup field.
     @param  lookupFieldId 	-	field ID of lookup field for which to find records
     @return a Record[] containing the cached records found through the lookup field. If the lookup value is null,
             a Record[] of size 0 is returned; if none of the records is in the cache, null is returned.
     @throws com.sap.mdm.MdmIllegalArgumentException    In case the specified <code>lookupFieldId</code> is not a lookup field.
     @see    com.sap.mdm.valuetypes.TupleValue#findLookupRecords(com.sap.mdm.ids.FieldId)
     */
    public Record[] findLookupRecords(FieldId lookupFieldId) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("findLookupRecords", lookupFieldId);
        }

        if (lookupFieldId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "lookupFieldId");
        }

        //check to make sure that FieldID is actually a lookup
        FieldProperties field = this.schema.getField(lookupFieldId);

        if (!field.isLookup()) {
            throw new MdmIllegalArgumentException("APII_MSG_FieldIsNotLookup", lookupFieldId);
        }

        // get the value
        MdmValue fieldValue = this.getFieldValue(lookupFieldId, false);

        // if the value is null, return an empty array
        if (fieldValue.isNull()) {
            if (LOG.bePath()) {
                LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(NULL_LOOKUP_RECORDS));
            }
            // The same shared empty array is returned each time.
            return NULL_LOOKUP_RECORDS;
        }
        Record[] returnRecords = null;
        boolean recordFound = false;
        MdmValue[] lookupValues = null;
        if (fieldValue.isMultivalue()) {
            lookupValues = ((MultiValue) fieldValue).getValues();
        } else {
            lookupValues = new MdmValue[] {
                fieldValue
            };
        }
        // The result keeps one slot per lookup value in the same order; slots for records not in
        // the cache stay null.
        returnRecords = new Record[lookupValues.length];

        // get table Id from LookupFieldProperties
        LookupFieldProperties lookupField = (LookupFieldProperties) field;
        TableId tid = lookupField.getLookupTableId();

        for (int i = 0; i < lookupValues.length; ++i) {
            LookupValue lookupValue = (LookupValue) lookupValues[i];
            InternalRecordId recId = new InternalRecordId(lookupValue.getLookupId(), tid);
            // Only the cache is consulted; if no record is found at all the method returns null,
            // unlike the empty array returned for a null value.
            Record rec = recordCache == null ? null : recordCache.getFromCache(recId);

            if (rec != null) {
                recordFound = true;
                // return a copy so the cached record is not modified
                returnRecords[i] = (Record) rec.clone();
            }
        }

        if (LOG.bePath()) {
            LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(recordFound ? returnRecords : null));
        }

        return recordFound ? returnRecords : null;
    }

    /**
     Sets the initial version of the tracked value objects. This method marks all the field values as unchanged;
     it is called after the data has been loaded.
     */
    public void setInitial() {
        if (LOG.bePath()) {
            LOG.entering("setInitial");
        }

        for (MdmValueTracker val : (Collection<MdmValueTracker>) fieldValues.values()) {
            val.setModified(false);
        }

        if (LOG.bePath()) {
            LOG.exiting("setInitial");
        }
    }

    /**
     Returns an array of <code>FieldIds</code> of those editable fields whose values have been changed via the set method,
     together with all tuple valued fields.

     @return the array of modified field ids.
     @see    MdmValueTracker
     */
    public FieldId[] getModifiedValues() {
        if (LOG.bePath()) {
            LOG.entering("getModifiedValues");
        }
        ArrayList modifiedValues = new ArrayList();
        FieldId id = null;

        for (MdmValueTracker val : (Collection<MdmValueTracker>) fieldValues.values()) {
            // Without a schema, or for fields the schema does not know, every field counts as
            // editable.
            if (schema != null) {
                FieldProperties props = schema.getField((FieldId) val.getId());
                if (props != null && !props.isEditable()) {
                    continue;
                }
            }

            // nested tuples are always reported
            if (!val.isModified()) {
                // Type 20 is the tuple type returned by getType, so nested tuple fields are
                // reported even when unchanged.
                if (val.getValue().getType() != 20) {
                    continue;
                }
            }

            id = (FieldId) val.getId();
            modifiedValues.add(id);
        }

        FieldId[] returnIds = (FieldId[]) modifiedValues.toArray(EMPTY_FIELD_IDS);

        if (LOG.bePath()) {
            LOG.exiting("getModifiedValues", ArrayLogFormatter.toString(returnIds));
        }

        return returnIds;
    }

    /**
     Returns an array of <code>FieldIds</code> of those editable fields set on the tuple.

     @return the array of editable field ids.
     @see    MdmValueTracker
     */
    public FieldId[] getCreateValues() {
        if (LOG.bePath()) {
            LOG.entering("getCreateValues");
        }
        ArrayList list = new ArrayList();
        for (MdmValueTracker val : (Collection<MdmValueTracker>) fieldValues.values()) {
            if (schema != null) {
                FieldProperties props = schema.getField((FieldId) val.getId());
                if (props != null && !props.isEditable()) {
                    continue;
                }
            }
            list.add(val.getId());
        }

        FieldId[] returnIds = (FieldId[]) list.toArray(EMPTY_FIELD_IDS);
        if (LOG.bePath()) {
            LOG.exiting("getCreateValues", ArrayLogFormatter.toString(returnIds));
        }
        return returnIds;
    }

    /**
     Returns a <code>ModifiedTupleField</code> holding the values of this tuple for a create operation.

     @return <code>ModifiedTupleField</code> corresponding to this tuple
     */

    public ModifiedTupleField getProtoTuplesForCreate() {
        if (LOG.bePath()) {
            LOG.entering("getProtoTuplesForCreate");
        }
        // 1 selects the create conversion, which is passed this tuple as a whole.
        ModifiedTupleField returnObj = TupleValueHelper.convert(this, 1);
        if (LOG.bePath()) {
            LOG.exiting("getProtoTuplesForCreate", returnObj);
        }

        return returnObj;
    }

    /**
     Returns a <code>ModifiedTupleField</code> holding the values of this tuple for a modify operation.

     @return <code>ModifiedTupleField</code> corresponding to this tuple
     */

    public ModifiedTupleField getProtoTuplesForModify() {
        if (LOG.bePath()) {
            LOG.entering("getProtoTuplesForModify");
        }
        // 2 selects the modify conversion.
        ModifiedTupleField returnObj = TupleValueHelper.convert(this, 2);
        if (LOG.bePath()) {
            LOG.exiting("getProtoTuplesForModify", returnObj);
        }
        return returnObj;
    }

    /**
     Loads the data to the current tuple.
     @param initData pointer onto the actual data
     */

    public void loadData(RecordInitData initData) {
        if (LOG.bePath()) {
            LOG.entering("loadData", initData);
        }
        if (initData == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "initData");
        }

        // Display value and default region are taken from the load data before the fields are set.
        _displayValue = initData.getDisplayValue();
        _defaultRegionCode = initData.getDefaultRegionCode();

        while (initData.nextField()) {
            FieldData fieldData = initData.getFieldData(recordCache, this);
            // Fields go through setFieldValue, which marks them modified; setInitial afterwards
            // clears those flags so only later edits count.
            setFieldValue(fieldData.getFieldId(), fieldData.getFieldValue());
        }
        // Must run after all fields are loaded, otherwise loaded values would be reported as
        // modified.
        setInitial();
        if (LOG.bePath()) {
            LOG.exiting("loadData");
        }
    }

    /**
     * Gets a value indicating if a field is part of this tuple.
     * @param fieldId field id to look for
     * @return true if the tuple has a field by that id
     */
    public boolean containsField(FieldId fieldId) {
        if (LOG.bePath()) {
            LOG.entering("containsField", fieldId);
        }
        boolean result = fieldValues.containsKey(fieldId);

        if (LOG.bePath()) {
            LOG.exiting("containsField", new Boolean(result));
        }

        return result;
    }

    /**
     * Gets a value indicating if that tuple instance is fully loaded, that is, whether a record cache is attached.
     */
    public boolean isFullyLoaded() {
        if (LOG.bePath()) {
            LOG.entering("isFullyLoaded");
        }
        // Depends only on whether a record cache was given, not on how many fields are set.
        boolean result = this.recordCache != null;
        if (LOG.bePath()) {
            LOG.exiting("isFullyLoaded", new Boolean(result));
        }
        return result;
    }

    static {
        LOG = MdmLogger.getLogger(TupleValueImpl.class);
        CLASS_NAME = TupleValueImpl.class.getName();
        LOGGER = Logger.getLogger(CLASS_NAME);
        NULL_LOOKUP_RECORDS = new Record[0];
        EMPTY_FIELD_IDS = new FieldId[0];
        NON_LINGUAL_REGION_CODE = Region.DataLanguage.NON_LINGUAL.getRegionCode();
    }
}
