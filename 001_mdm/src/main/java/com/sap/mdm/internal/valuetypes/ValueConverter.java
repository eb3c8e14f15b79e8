/*
 * Converts values between the CM protocol form (a Value tagged with an integer type code) and MDM
 * value objects, in both directions. On the way in, createValueForField and
 * createValueForBlobField first answer null protocol values by the field's shape. They then switch
 * on the schema field type to one getter per kind, and each Value-taking getter checks the
 * protocol type code before unwrapping, throwing MdmIllegalArgumentException on a mismatch.
 * getValueClassForFieldType uses the same schema-type grouping to report the MdmValue class a
 * field type maps to. On the way out, createProtoValue switches on the MdmValue type code, turning
 * type-10 multivalues into an id string through createIdString and type-8 multivalues into a Value
 * array by recursion. All members are static, and the only static state is the logger, the null
 * lookup id and two time zones fixed at class load.
 */
package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.blobs.commands.BlobHelper;
import com.sap.mdm.internal.protocol.schema.CMFieldType;
import com.sap.mdm.internal.util.A2iName;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.internal.util.Measurement;
import com.sap.mdm.internal.util.Utils;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.BinaryValue;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.DoubleValue;
import com.sap.mdm.valuetypes.FloatValue;
import com.sap.mdm.valuetypes.IntegerValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.PersonNameValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.StringValue;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Static utility class to translate CM protocol values to MDM values
 *
 * @exclude
 */
public class ValueConverter {
    /**
     * Logger
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ValueConverter.class);

    /**
     * Default time zone, obtained from the system on initialization of the class.
     */
    private static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getDefault();
    /**
     * GMT time zone.
     */
    private static final TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone("GMT");

    /**
     * Lookup id of the NULL lookup values
     */
    private static final int NULL_LOOKUP_ID = 0;

    /**
     * The private constructor keeps the class from being instantiated; every member is reached
     * statically.
     */
    private ValueConverter() {
    }

    /**
     * Get an integer.<br>
     *
     * @param value the CM protocol value to translate
     * @param multiRegionValue flag whether the integer should be multiregion
     * @return the integer
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getInteger(Value value, boolean multiRegionValue) {
        // Entry and exit logging is guarded by bePath() so the argument arrays and boxed wrappers
        // are only built when path tracing is on; every conversion method follows this pattern.
        if (LOG.bePath()) {
            LOG.entering("getInteger", new Object[] { value, new Boolean(multiRegionValue) });
        }

        // Protocol type codes 4 and 7 are both accepted as integer payloads, and anything else is
        // rejected before getIntValue is called; getLookup accepts the same pair.
        if (value.getType() != 4 && value.getType() != 7) {
            throw new MdmIllegalArgumentException();
        }
        MdmValue retval = null;
        // In multiregion mode the single integer is stored once, under the non-lingual region
        // code, instead of being returned bare.
        if (multiRegionValue) {
            // multiregion
            MultiregionValue mlv = new MultiregionValue();
            mlv.setValue(Region.DataLanguage.NON_LINGUAL.getRegionCode(), new IntegerValue(value.getIntValue()));
            retval = mlv;
        } else {
            retval = new IntegerValue(value.getIntValue());
        }
        if (LOG.bePath()) {
            LOG.exiting("getInteger", retval);
        }
        return retval;
    }

    /**
     * Get a floating point number.<br>
     *
     * @param value the CM protocol value to translate
     * @return the float
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getFloat(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getFloat", value);
        }

        // Only protocol type code 8 is accepted, and unlike the integer, boolean and string
        // getters no multiregion form is ever built for floats.
        if (value.getType() != 8) {
            throw new MdmIllegalArgumentException();
        }

        if (LOG.bePath()) {
            // The FloatValue logged here is a separate instance built only for the trace; the
            // caller receives the one constructed on the return line.
            LOG.exiting("getFloat", new FloatValue(value.getFloatValue()));
        }
        return new FloatValue(value.getFloatValue());
    }

    /**
     * Get a double precision floating point number.<br>
     *
     * @param value the CM protocol value to translate
     * @return the double
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getDouble(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getDouble", value);
        }

        // Only protocol type code 9 is accepted; as in getFloat, the logged DoubleValue is a
        // separate instance from the returned one.
        if (value.getType() != 9) {
            throw new MdmIllegalArgumentException();
        }

        if (LOG.bePath()) {
            LOG.exiting("getDouble", new DoubleValue(value.getDoubleValue()));
        }
        return new DoubleValue(value.getDoubleValue());
    }

    /**
     * Get a time.<br>
     *
     * @param sys the time to convert as a CompressedSystemTime
     * @param tz the time zone. If null, the default time zone of the Java
     *        environment will be used.
     * @return the Calendar object it is converted to
     */
    public static Calendar getDateTime(CompressedSystemTime sys, TimeZone tz) {
        if (LOG.bePath()) {
            LOG.entering("getDateTime", new Object[] { sys, tz });
        }

        // A null zone falls back to the JVM default captured when the class was loaded, so a later
        // TimeZone.setDefault call does not change this conversion.
        if (tz == null) {
            tz = DEFAULT_TIME_ZONE;
        }
        // getInstance starts from the current moment in the given zone; the set calls below
        // overwrite the date and time fields, and the zone decides which absolute instant those
        // fields denote.
        Calendar c = Calendar.getInstance(tz);
        // The protocol month is one-based while Calendar months are zero-based, so a month of 3
        // becomes 2, which is Calendar.MARCH.
        c.set(sys.getYear(), // year
                sys.getMonth() - 1, // month, which is 0 - based
                sys.getDay(), // day
                sys.getHours(), // hour
                sys.getMinutes(), // minutes
                sys.getSeconds() // seconds
                );
        // The six-argument set does not touch MILLISECOND, so without this line the milliseconds
        // of the current time from getInstance would stay in the result.
        c.set(Calendar.MILLISECOND, sys.getMilliseconds()); // milliseconds
        if (LOG.bePath()) {
            LOG.exiting("getDateTime", c);
        }
        return c;
    }

    /**
     * Get a time.<br>
     *
     * @param value the time to convert as a Value object
     * @param timeResolution specifies the granularity of the time
     * @param tz the time zone. If null, the default time zone of the Java
     *        environment will be used.
     * @return the DateTimeValue it is converted to
     */
    private static MdmValue getDateTime(Value value, int timeResolution, TimeZone tz) {
        if (LOG.bePath()) {
            LOG.entering("getDateTime", new Object[] { value, new Integer(timeResolution), tz });
        }

        if (tz == null) {
            tz = DEFAULT_TIME_ZONE;
        }

        // Only protocol type code 29 carries a system time; the zone is used to build the Calendar
        // and the resolution is handed unchanged to DateTimeValue.
        if (value.getType() != 29) {
            throw new MdmIllegalArgumentException();
        }

        // Delegates to the public Calendar overload, so its month offset and millisecond handling
        // apply here as well.
        Calendar c = getDateTime(value.getSystemTime(), tz);
        if (LOG.bePath()) {
            LOG.exiting("getDateTime", new DateTimeValue(c, timeResolution));
        }
        return new DateTimeValue(c, timeResolution);
    }

    /**
     * Get a boolean.<br>
     *
     * @param value the CM protocol value to translate
     * @param multiRegionValue flag whether the boolean should be multiregion
     * @return the boolean
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getBoolean(Value value, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("getBoolean", new Object[] { value, new Boolean(multiRegionValue) });
        }

        // Only protocol type code 1 is accepted as a boolean.
        if (value.getType() != 1) {
            throw new MdmIllegalArgumentException();
        }

        MdmValue retval = null;
        if (multiRegionValue) {
            // multiregion
            MultiregionValue mlv = new MultiregionValue();
            // BooleanValue.valueOf supplies the value in both branches; the multiregion branch
            // only wraps it under the non-lingual region code.
            mlv.setValue(Region.DataLanguage.NON_LINGUAL.getRegionCode(), BooleanValue.valueOf(value.getBoolValue()));
            retval = mlv;
        } else {
            retval = BooleanValue.valueOf(value.getBoolValue());
        }
        if (LOG.bePath()) {
            LOG.exiting("getBoolean", retval);
        }
        return retval;
    }

    /**
     * Get a string.<br>
     *
     * @param value the CM protocol value to translate
     * @param multiRegionValue flag whether the string should be multiregion
     * @return the string
     * @throws MdmIllegalArgumentException if <code>value</code> has an
     *         unsupported type
     */
    public static MdmValue getString(Value value, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("getString", new Object[] { value, new Boolean(multiRegionValue) });
        }

        // Only protocol type code 28 is accepted, whether the payload is then read as a
        // multilingual string or as a plain string.
        if (value.getType() != 28) {
            throw new MdmIllegalArgumentException();
        }

        MdmValue retval = null;
        if (multiRegionValue) {
            // In multiregion mode the payload is read as a multilingual string and each regional
            // entry becomes one region of the result, keyed by that entry's own region code.
            MultilingualString mls = value.getMLStringValue();
            // multiregion
            MultiregionValue mv = new MultiregionValue();
            RegionalString[] arr = mls.getStrings();
            for (int i = 0; i < arr.length; i++) {
                String s = arr[i].getString();
                AbstractImmutableMdmValue subVal = null;
                // Null and empty regional strings are stored as NullValue.NULL rather than as an
                // empty StringValue; createProtoValue turns such entries back into "" when
                // sending.
                if (s != null && !s.equals("")) {
                    subVal = new StringValue(s);
                } else {
                    subVal = NullValue.NULL;
                }
                mv.setValue(arr[i].getRegionCode(), subVal);
            }
            retval = mv;
        } else {
            // A null or empty plain string returns NullValue.NULL at once, logging its own exit
            // because the shared exit log below is skipped on this path.
            String s = value.getStringValue();
            if (s != null && !s.equals("")) {
                retval = new StringValue(s);
            } else {
                if (LOG.bePath()) {
                    LOG.exiting("getString", NullValue.NULL);
                }
                return NullValue.NULL;
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("getString", retval);
        }
        return retval;
    }

    /**
     * Get a personal name.<br>
     *
     * @param value the CM protocol value to translate
     * @return the PersonName
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getPersonNameValue(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getPersonNameValue", value);
        }

        // Only protocol type code 15 is accepted as a person name.
        if (value.getType() != 15) {
            throw new MdmIllegalArgumentException();
        }

        A2iName name = value.getName();
        if (LOG.bePath()) {
            LOG.exiting("getPersonNameValue", new PersonNameValue(name.GetTitle(), name.GetFirstName(), name.GetMiddleName(), name.GetLastName(),
                name.GetSuffix()));
        }
        // The name parts are passed in title, first, middle, last, suffix order as PersonNameValue
        // takes them; createProtoValue builds an A2iName whose constructor uses a different order.
        return new PersonNameValue(name.GetTitle(), name.GetFirstName(), name.GetMiddleName(), name.GetLastName(), name.GetSuffix());
    }

    /**
     * Get a measurement.<br>
     *
     * @param value the CM protocol value to translate
     * @return the Measurement
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getMeasurementValue(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getMeasurementValue", value);
        }

        // Only protocol type code 19 is accepted as a single measurement.
        if (value.getType() != 19) {
            throw new MdmIllegalArgumentException();
        }

        Measurement measure = value.getMeasurement();
        if (LOG.bePath()) {
            LOG.exiting("getMeasurementValue", new MeasurementValue(measure.getValue(), new UnitId(measure.getUnitID())));
        }
        // The protocol unit id is wrapped in a UnitId; createProtoValue reverses this through
        // getByteValue.
        return new MeasurementValue(measure.getValue(), new UnitId(measure.getUnitID()));
    }

    /**
     * Get a multi measurement.<br>
     *
     * @param value the CM protocol value to translate
     * @return the MultiValue
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getMultiMeasurementValue(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getMultiMeasurementValue", value);
        }

        // Only protocol type code 18 is accepted; its payload is an array of Value elements, one
        // per measurement.
        if (value.getType() != 18) {
            throw new MdmIllegalArgumentException();
        }

        Value[] valueArr = value.getValueArray();
        int valCnt = valueArr.length;
        MeasurementValue[] mv = new MeasurementValue[valCnt];
        // Each element is read with getMeasurement and converted as in getMeasurementValue,
        // keeping array order; an empty array gives a MultiValue with no entries.
        for (int i = 0; i < valCnt; i++) {
            Measurement measure = valueArr[i].getMeasurement();
            mv[i] = new MeasurementValue(measure.getValue(), new UnitId(measure.getUnitID()));
        }

        if (LOG.bePath()) {
            LOG.exiting("getMultiMeasurementValue", new MultiValue(mv));
        }
        return new MultiValue(mv);
    }

    /**
     * Get a lookup.<br>
     *
     * If the lookup is empty, NullValue is returned.
     *
     * @param value the CM protocol value to translate
     * @param multiRegionValue flag whether the value should be multiregion
     * @return the lookup
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getLookup(Value value, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("getLookup", new Object[] { value, new Boolean(multiRegionValue) });
        }

        // The same protocol codes as getInteger are accepted, because a lookup travels as an
        // integer record id.
        if (value.getType() != 4 && value.getType() != 7) {
            throw new MdmIllegalArgumentException();
        }

        int intVal = value.getIntValue();
        // An id of 0 means no lookup and returns NullValue.NULL before the multiregion branch, so
        // an id of 0 with multiRegionValue true still yields NullValue.NULL, not an empty
        // MultiregionValue.
        if (intVal == NULL_LOOKUP_ID) {
            if (LOG.bePath()) {
                LOG.exiting("getLookup", NullValue.NULL);
            }
            return NullValue.NULL;
        }

        MdmValue retval = null;
        // A nonzero id becomes a RecordId, and in multiregion mode it is placed under the
        // non-lingual region code.
        if (multiRegionValue) {
            // multiregion
            MultiregionValue mlv = new MultiregionValue();
            mlv.setValue(Region.DataLanguage.NON_LINGUAL.getRegionCode(), new LookupValue(new RecordId(intVal)));
            retval = mlv;
        } else {
            retval = new LookupValue(new RecordId(intVal));
        }
        if (LOG.bePath()) {
            LOG.exiting("getLookup", retval);
        }
        return retval;
    }

    /**
     * Get a multi lookup.<br>
     *
     * @param value the CM protocol value to translate
     * @return the multi lookup
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue getMultiLookup(Value value) {
        if (LOG.bePath()) {
            LOG.entering("getMultiLookup", value);
        }

        // Multi lookups arrive as a protocol string of type 28, not as a Value array;
        // Utils.parseIdString turns that string into the record ids.
        if (value.getType() != 28) {
            throw new MdmIllegalArgumentException();
        }

        int ids[] = Utils.parseIdString(value.getStringValue());
        LookupValue[] lookupArr = new LookupValue[ids.length];
        // Each parsed id becomes a LookupValue in the same order; unlike getLookup, there is no
        // special case for id 0 here.
        for (int i = 0; i < ids.length; i++) {
            lookupArr[i] = new LookupValue(new RecordId(ids[i]));
        }
        if (LOG.bePath()) {
            LOG.exiting("getMultiLookup", new MultiValue(lookupArr));
        }

        return new MultiValue(lookupArr);
    }

    /**
     * Get a binary.<br>
     *
     * @param value the CM protocol value to translate
     * @param regionCode the region code
     * @param multiRegionValue flag whether the value should be multiregion
     * @return the binary
     * @throws MdmIllegalArgumentException
     */
    static MdmValue getBinary(Value value, String regionCode, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("getBinary", new Object[] { value, regionCode, new Boolean(multiRegionValue) });
        }

        // Two protocol types are accepted: 12 carries raw bytes, and 28 is a string that is handed
        // to getString.
        if (value.getType() != 12 && value.getType() != 28) {
            throw new MdmIllegalArgumentException();
        }

        MdmValue retval = null;
        // For type 28 the result comes from getString, so the caller may receive a StringValue,
        // NullValue.NULL or a MultiregionValue of strings instead of a BinaryValue.
        if (value.getType() == 12) {
            byte blob[] = value.getBlob();
            // Blobs that BlobHelper detects as zipped are decompressed first, so the BinaryValue
            // holds the extracted bytes rather than the compressed form.
            if (BlobHelper.isZipped(blob)) {
                // zipped file format, extract
                blob = BlobHelper.uncompressBlob(blob);
            }

            // The multiregion result stores the bytes only under the caller's region code, which
            // createValueForField fixes to the non-lingual region while createValueForBlobField
            // passes its own.
            if (multiRegionValue) {
                // multiregion
                MultiregionValue mlv = new MultiregionValue();
                mlv.setValue(regionCode, new BinaryValue(blob));
                retval = mlv;
            } else {
                retval = new BinaryValue(blob);
            }

        } else if (value.getType() == 28) {
            // string-typed values are converted as strings
            retval = getString(value, multiRegionValue);
        }
        if (LOG.bePath()) {
            LOG.exiting("getBinary", retval);
        }
        return retval;
    }

    /**
     * Create the corresponding AbstractMdmValue from a CM protocol value.<br>
     * The method checks the type of <code>value</code> and calls the
     * corresponding method to get the response value.<br>
     *
     * @param fieldProps the FieldProperties of the field
     * @param processValue the Value object
     * @param multiRegionValue flag whether the value should be multiregion
     * @return the value
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue createValueForField(FieldProperties fieldProps, Value processValue, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("createValueForField", new Object[] { fieldProps, processValue, new Boolean(multiRegionValue) });
        }

        // get the schema type
        int schemaType = fieldProps.getType();

        // Null protocol values are answered by the field's shape rather than its type, checked in
        // the order qualified, multi-valued, multiregion; a schema type that passes both
        // isQualified and isMultiValued gets an empty QualifiedLookupValue, not an empty
        // MultiValue.
        if (processValue.isNull()) {

            // creating value for a null field
            if (CMFieldType.isQualified(schemaType)) {
                if (LOG.bePath()) {
                    LOG.exiting("createValueForField", new QualifiedLookupValue());
                }
                return new QualifiedLookupValue();
            }

            if (CMFieldType.isMultiValued(schemaType)) {
                if (LOG.bePath()) {
                    LOG.exiting("createValueForField", new MultiValue());
                }
                return new MultiValue();
            }

            // multiregion
            if (multiRegionValue) {
                if (LOG.bePath()) {
                    LOG.exiting("createValueForField", new MultiregionValue());
                }
                return new MultiregionValue();
            }

            // Only a single-valued, single-region field gets the shared NullValue.NULL; the other
            // shapes get fresh empty containers.
            if (LOG.bePath()) {
                LOG.exiting("createValueForField", NullValue.NULL);
            }
            return NullValue.NULL;
        }

        // Any IllegalArgumentException raised while converting is caught below and rethrown as an
        // MdmIllegalArgumentException carrying the field code, protocol type, schema type name and
        // original message.
        try {
            // Each group of schema types routes to one getter; the same groups appear in
            // getValueClassForFieldType.
            switch (schemaType) {
                case 0:
                case 34:
                case 41:
                case 105:
                case 106:
                case 107:
                case 108:
                case 110: {
                    // Integer schema types pass multiRegionValue through, while float and double
                    // below never produce a multiregion result whatever the flag says.
                    MdmValue value = getInteger(processValue, multiRegionValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 1: {
                    MdmValue value = getFloat(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 2: {
                    MdmValue value = getDouble(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 3: {
                    // Schema types 3 and 4 are both read in the default zone and differ only in
                    // the resolution handed to DateTimeValue, 1 and 2 respectively.
                    MdmValue value = getDateTime(processValue, 1, DEFAULT_TIME_ZONE);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 4: {
                    MdmValue value = getDateTime(processValue, 2, DEFAULT_TIME_ZONE);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 5: {
                    MdmValue value = getBoolean(processValue, multiRegionValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 6:
                case 27:
                case 35:
                case 36:
                case 43:
                case 113: {
                    // All six string schema types share getString, so each can come back as
                    // NullValue.NULL when the string is empty.
                    MdmValue value = getString(processValue, multiRegionValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 7:
                case 8:
                case 10:
                case 12:
                case 14:
                case 16:
                case 18:
                case 22:
                case 30:
                case 32:
                case 38:
                case 39:
                case 48:
                case 51:
                case 102:
                case 103: {
                    // These schema types are single lookups, whose payload must carry protocol
                    // type 4 or 7; an id of 0 comes back as NullValue.NULL.
                    MdmValue value = getLookup(processValue, multiRegionValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 11:
                case 13:
                case 15:
                case 17:
                case 19:
                case 23:
                case 29:
                case 33:
                case 40:
                case 49:
                case 52: {
                    // These schema types hold several lookup ids in one protocol string, and none
                    // of them gets a multiregion form.
                    MdmValue value = getMultiLookup(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 24: {
                    MdmValue value = getPersonNameValue(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 25: {
                    MdmValue value = getMeasurementValue(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 26:
                case 44:
                case 47: {

                    // Unlike types 3 and 4, these types are read in GMT with resolution 0, so the
                    // same protocol time fields denote a GMT wall-clock time.
                    MdmValue value = getDateTime(processValue, 0, GMT_TIME_ZONE);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 37: {
                    MdmValue value = getMultiMeasurementValue(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 42: {
                    // Schema type 42 uses the same multi-lookup conversion as the group above.
                    MdmValue value = getMultiLookup(processValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                case 100: {
                    // Binary fields reached through this method always use the non-lingual region
                    // code; createValueForBlobField lets its caller choose the region.
                    MdmValue value = getBinary(processValue, Region.DataLanguage.NON_LINGUAL.getRegionCode(), multiRegionValue);
                    if (LOG.bePath()) {
                        LOG.exiting("createValueForField", value);
                    }
                    return value;
                }
                default: {
                    throw new MdmIllegalArgumentException("APII_MSG_UnsupportedFieldType", new Integer(schemaType));
                }
            } // switch
        } catch (IllegalArgumentException e) {
            // The message arguments are the field code, the incoming protocol type code, the
            // schema type as text and the caught exception's localized message.
            Object values[] = { fieldProps.getCode(), new Integer(processValue.getType()), CMFieldType.toString(schemaType), e.getLocalizedMessage() };
            throw new MdmIllegalArgumentException("APII_MSG_CannotCreateMdmValue", values);
        }
    }

    /**
     * Create the corresponding AbstractMdmValue from a CM protocol value for a
     * Blob field.<br>
     *
     * @param schemaType the field type
     * @param processValue the Value object
     * @param regionCode the region
     * @param multiRegionValue flag whether the value should be multiregion
     * @return the binary
     * @throws MdmIllegalArgumentException
     */
    public static MdmValue createValueForBlobField(int schemaType, Value processValue, String regionCode, boolean multiRegionValue) {
        if (LOG.bePath()) {
            LOG.entering("createValueForBlobField",
                new Object[] { new Integer(schemaType), processValue, regionCode, new Boolean(multiRegionValue) });
        }

        // Null handling follows createValueForField except that there is no qualified-lookup case.
        if (processValue.isNull()) {
            // creating value for a null field
            if (CMFieldType.isMultiValued(schemaType)) {
                if (LOG.bePath()) {
                    LOG.exiting("createValueForBlobField", new MultiValue());
                }
                return new MultiValue();
            }

            // multiregion
            if (multiRegionValue) {
                if (LOG.bePath()) {
                    LOG.exiting("createValueForBlobField", new MultiregionValue());
                }
                return new MultiregionValue();
            }
            if (LOG.bePath()) {
                LOG.exiting("createValueForBlobField", NullValue.NULL);
            }
            return NullValue.NULL;
        }

        // Only schema type 100 is supported here; the caller's regionCode is forwarded so a
        // multiregion blob is stored under that region.
        switch (schemaType) {
            case 100: {
                MdmValue value = getBinary(processValue, regionCode, multiRegionValue);
                if (LOG.bePath()) {
                    LOG.exiting("createValueForBlobField", value);
                }
                return value;
            }
            default: {
                throw new MdmIllegalArgumentException("APII_MSG_UnsupportedFieldType", new Integer(schemaType));
            }
        } // end switch
    }

    /**
     * Get the class for a field type.<br>
     *
     * @param fieldType the field type
     * @return the class of the MdmValue
     * @throws MdmIllegalArgumentException
     */
    public static Class getValueClassForFieldType(int fieldType) {
        if (LOG.bePath()) {
            LOG.entering("getValueClassForFieldType", new Integer(fieldType));
        }

        // This mapping has to agree with the cases in createValueForField; types 102 and 103 are
        // converted as lookups there and are listed with the lookups here.
        switch (fieldType) {
            case 0:
            case 34:
            case 41:
            case 105:
            case 106:
            case 107:
            case 108:
            case 110: {

                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", IntegerValue.class);
                }
                return IntegerValue.class;
            }

            // Both multi-lookup groups and the multi-measurement type 37 map to MultiValue,
            // matching what getMultiLookup and getMultiMeasurementValue return.
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 23:
            case 29:
            case 33:
            case 40:
            case 49:
            case 52:
            case 37:
            case 42: {

                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", MultiValue.class);
                }
                return MultiValue.class;
            }

            case 24:
            case 6:
            case 27:
            case 35:
            case 43:
            case 113: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", StringValue.class);
                }
                return StringValue.class;
            }
            case 36: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", StringValue.class);
                }
                return StringValue.class;
            }

            case 100: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", BinaryValue.class);
                }
                return BinaryValue.class;
            }
            case 5: {

                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", BooleanValue.class);
                }
                return BooleanValue.class;
            }
            case 1: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", FloatValue.class);
                }
                return FloatValue.class;
            }
            case 2: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", DoubleValue.class);
                }
                return DoubleValue.class;
            }
            // Both date-time groups, 3 and 4 here and 26, 44 and 47 below, map to DateTimeValue
            // even though createValueForField reads them with different zones and resolutions.
            case 3:
            case 4: {

                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", DateTimeValue.class);
                }
                return DateTimeValue.class;
            }
            case 25: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", MeasurementValue.class);
                }
                return MeasurementValue.class;
            }

            case 26:
            case 44:
            case 47: {
                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", DateTimeValue.class);
                }
                return DateTimeValue.class;
            }
            case 7:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 22:
            case 30:
            case 32:
            case 38:
            case 39:
            case 48:
            case 51:
            case 102:
            case 103: {

                if (LOG.bePath()) {
                    LOG.exiting("getValueClassForFieldType", LookupValue.class);
                }
                return LookupValue.class;
            }
            default: {
                // Unknown types throw instead of returning null, so a returned class is never
                // null.
                throw new MdmIllegalArgumentException("APII_MSG_UnsupportedFieldType", new Integer(fieldType));
            }
        } // switch
    }

    /**
     * Create a string corresponding to an array of LookupValue objects. Format:<br>
     *
     *  &lt; no. of ids &gt;:&lt;id&gt;;&lt;id&gt;;...;&lt;id&gt;;
     *
     * @param values the LookupValue objects to convert
     * @param computeCount include number of ids or not?
     * @return the string
     */
    private static String createIdString(MdmValue[] values, boolean computeCount) {
        if (LOG.bePath()) {
            LOG.entering("createIdString", new Object[] { ArrayLogFormatter.toString(values), new Boolean(computeCount) });
        }
        
        // The buffer holds an optional count prefix, then each id followed by a semicolon; for
        // lookups with ids 5, 7 and 9 and computeCount true the result is "3:5;7;9;", and without
        // the count it is "5;7;9;".
        StringBuffer sb = new StringBuffer();
        int idCount = values.length;
        if (computeCount) {
            sb.append(idCount);
            sb.append(":");
        }
        for (int i = 0; i < idCount; i++) {
            // Every element is cast to LookupValue, so the array may hold only lookups; any other
            // value type throws ClassCastException.
            sb.append(((LookupValue) values[i]).getLookupId().getIdValue());
            sb.append(";");
        }

        // For an empty array this gives "0:;" with the count and ";" without it.
        if (idCount == 0) {
            // an empty list still gets one delimiter
            sb.append(";");
        }
        String retval = sb.toString();
        if (LOG.bePath()) {
            LOG.exiting("createIdString", retval);
        }
        
        return retval;
    }

    /**
     * Create a protocol Value from an MdmValue<br>
     *
     * @param value the value to convert
     * @return the protocol value
     * @throws IllegalArgumentException if <code>value</code> cannot be converted
     */
    public static Value createProtoValue(MdmValue value) throws IllegalArgumentException {
        if (LOG.bePath()) {
            LOG.entering("createProtoValue", value);
        }
        
        // The MdmValue type code drives the outbound conversion; these codes differ from the
        // protocol codes checked by the inbound getters, for example integers are 1 here but 4 or
        // 7 in the protocol.
        int valType = value.getType();
        // Multivalues are resolved first: type 10 becomes a counted id string, type 8 becomes an
        // array of protocol values, type 0 falls through to the single-value switch and yields a
        // null Value, and any other type is rejected.
        if (value.isMultivalue()) {
            // multivalue
            MdmValue[] mv = ((MultiValue) value).getValues();
            int mvCount = mv.length;

            if (valType == 10) {
                if (LOG.bePath()) {
                    LOG.exiting("createProtoValue", new Value(createIdString(mv, true)));
                }
                // The count prefix is requested here, so a multi lookup with ids 5 and 7 is sent
                // as the string "2:5;7;".
                return new Value(createIdString(mv, true));
            }

            if (valType == 8) {
                Value[] protoValueArr = new Value[mvCount];
                // Each element is converted by a recursive call, so each must itself be
                // convertible, and an exception on any element aborts the whole conversion.
                for (int i=0;i<mvCount;i++){
                    protoValueArr[i] = createProtoValue(mv[i]);
                }
                if (LOG.bePath()) {
                    LOG.exiting("createProtoValue", new Value(protoValueArr));
                }
                return new Value(protoValueArr);
            }

            if (valType != 0) {
                Object values[] = {value, TypeUtils.Type2TypeName(valType)};
                throw new MdmIllegalArgumentException("APII_MSG_CannotConverMdmValue", values);
            }
        }

        Value protoVal = null;
        switch (valType) {
            //
            // SINGLE VALUES
            //
            case 0: {
                // Type 0 produces an empty Value marked null with setNull, the state the inbound
                // methods test with isNull.
                protoVal = new Value();
                // make the value "NULL"
                protoVal.setNull();
                break;
            }

            // Cases 1 to 5 unwrap the primitive or system time and use the matching Value
            // constructor; each cast relies on the type code matching the concrete class.
            case 1: {
                protoVal = new Value(((IntegerValue) value).getInt());
                break;
            }
            case 2: {
                protoVal = new Value(((FloatValue) value).getFloat());
                break;
            }
            case 3: {
                protoVal = new Value(((DoubleValue) value).getDouble());
                break;
            }
            case 4: {
                protoVal = new Value(((BooleanValue) value).getBoolean());
                break;
            }

            case 5: {
                protoVal = new Value(((DateTimeValue) value).getSystemTime());
                break;
            }

            case 6: {
                // A plain string is sent as is; a multiregion string is rebuilt as a multilingual
                // string with one regional entry per region code.
                if (!value.isMultiregion()) {
                    protoVal = new Value(((StringValue) value).getString());

                } else {
                    // multiregion
                    MultiregionValue mlv = (MultiregionValue) value;
                    String[] regionCodes = mlv.getRegionCodes();
                    RegionalString[] strings = new RegionalString[regionCodes.length];
                    for (int i = 0; i < regionCodes.length; i++) {
                        MdmValue tmpValue = mlv.getValue(regionCodes[i]);
                        String tmpStringValue = "";
                        // Entries that are not a StringValue, such as NullValue.NULL, are sent as
                        // an empty string, the inverse of getString mapping empty regional strings
                        // to NullValue.
                        if (tmpValue instanceof StringValue) {
                            tmpStringValue = ((StringValue) tmpValue).getString();
                        }
                        strings[i] = new RegionalString(tmpStringValue, regionCodes[i]);
                    }
                    MultilingualString mls = new MultilingualString(strings);
                    protoVal = new Value(mls);
                }
                break;
            }

            case 8: {
                MeasurementValue mv = (MeasurementValue) value;
                // The unit id is narrowed back to its byte form for the protocol Measurement.
                Measurement me = new Measurement(mv.getMagnitude(), mv.getUnitId().getByteValue());
                protoVal = new Value(me);
                break;
            }

            case 10:
            {
                // The record id is sent as an integer Value tagged with protocol type code 4, one
                // of the two codes getLookup accepts.
                protoVal = new Value(((LookupValue) value).getLookupId().getIdValue(), 4);
                break;
            }

            case 14: {
                PersonNameValue pnv = (PersonNameValue) value;
                // A2iName takes last, first, middle, suffix and title in that order, unlike the
                // order PersonNameValue uses in getPersonNameValue.
                A2iName name = new A2iName(pnv.getLastName(), pnv.getFirstName(), pnv.getMiddleName(), pnv.getSuffix(), pnv.getTitle());
                protoVal = new Value(name);

                break;
            }

            case 15: {
                MdmValue binVal = null;
                if (!value.isMultiregion()) {
                    binVal = value;
                } else {
                    // only the value of the first region is used
                    MultiregionValue mlv = (MultiregionValue) value;
                    String[] regionCodes = mlv.getRegionCodes();
                    // The first region's entry must be a BinaryValue, otherwise the cast below
                    // throws ClassCastException.
                    binVal = mlv.getValue(regionCodes[0]);
                }

                // The bytes are sent as held, with no compression applied, while getBinary
                // decompresses zipped blobs on the way in.
                protoVal = new Value(((BinaryValue) binVal).getBytes());
                break;
            }

            default: {
                // Any other type code is rejected with the value and its type name as message
                // arguments, the same error raised for unsupported multivalues above.
                Object values[] = { value, TypeUtils.Type2TypeName(valType) };
                throw new MdmIllegalArgumentException("APII_MSG_CannotConverMdmValue", values);
            }

        } // finish switch

        if (LOG.bePath()) {
            LOG.exiting("createProtoValue", protoVal);
        }
        return protoVal;
    }

}
