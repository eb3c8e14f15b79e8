/*
 * Holds one typed value as a pair: an int type code from ValueBase and a payload object, kept
 * together by the set overloads, which each assign both fields. Getters cast the payload to the
 * class their type implies, so a caller must check Type() before calling them. Store writes the
 * type code and then the payload to an Archive, and Load reads them back in the same order,
 * passing the result to the matching set overloads. CopyValue, ConvertToType, formatString, equals
 * and hashCode all switch on the type code to decide how to treat the payload. Nested Value arrays
 * are copied, formatted and compared by recursion.
 */
package com.sap.mdm.internal.util;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.MultilingualBoolean;
import com.sap.mdm.data.MultilingualInteger;
import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.util.RC;

/**
 * A class to represent any value of any supported type and provide
 * for archiving/dearchiving same.
 */

public class Value extends ValueBase
{
    /**
     * Every method checks LOG.bePath() before calling entering or exiting, so boxing arguments and
     * formatting arrays for the trace only happen when path tracing is on.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(Value.class);
    
	/** Archive value type*/
	public static final int ValueA2iName = 15;// Archive value type Alpha2i name

	public static final int ValueCStringPtr = 14;// Archive value type C string pointer

	public static final int ValueArchiveValue = 1;// Archive value type Archive value

	/**
	 * Type code that decides how getters, Store, formatString, equals and ConvertToType read
	 * m_data; the set overloads are what keep it matched to the payload's class.
	 */
	private int m_type;
	/**
	 * Payload object: a boxed primitive, MultilingualString, Blob, Value[], int[], A2iName,
	 * Measurement, CompressedSystemTime or A2iIntArray. It is null for ValueNull and for a fresh
	 * instance, and the primitive getters then return zero or false.
	 */
	private Object m_data;

	/**
	 * Static scratch buffer that Load reads the 8-byte ValueLanguage payload into and then
	 * ignores; its length is the number of bytes skipped, and every instance shares it.
	 */
	private static byte[] DUMMY_BUFFER = new byte[8];

    
	/**
	 *  Create an empty Value instance.
	 */
	public Value() {
        // Starts as ValueInvalid with no payload, so Store writes only the type code and
        // formatString returns an empty string.
        if(LOG.bePath()) LOG.entering("Value");
		m_type = ValueInvalid;
		m_data = null;
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a Value instance, copying the contents of an existing one.
	 */
	public Value( final Value value ) {
        // this() runs first so both fields are set before CopyValue overwrites them. A null
        // argument fails with a NullPointerException inside CopyValue at value.Type().
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		CopyValue(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a boolean Value instance.
	 */
	public Value( final boolean value ) {
		// Each typed constructor calls this() and then the matching set overload, so the type code
		// each input gets is decided in one place.
		this();
        if(LOG.bePath()) LOG.entering("Value",new Boolean(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an integer type Value instance.
	 */
	public Value( final int value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",new Integer(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a generic Value instance.
	 */
	public Value( final int value, final int type ) {
        // Only ValueInt32 or ValueUint32 is accepted as type; for example new Value(5, ValueFloat)
        // throws MdmRuntimeException from set(int, int).
        this();
        if(LOG.bePath()) LOG.entering("Value",new Object[]{new Integer(value),new Integer(type)});
		set(value, type);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an Value instance.
	 */
	public Value( final float value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",new Float(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an double type Value instance.
	 */
	public Value( final double value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",new Double(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a string type Value instance.
	 */
	public Value(final String value ) {
        // A null string produces a ValueNull value rather than a ValueString with empty content.
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a multilingual string Value instance.
	 */
	public Value( final MultilingualString value ) {
        // The object is kept by reference, so later changes the caller makes to it show up in this
        // Value.
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an SystemTime type Value instance.
	 */
	public Value( final CompressedSystemTime value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an measurement type Value instance.
	 */
	public Value( final Measurement value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create an A2iName type Value instance.
	 */
	public Value( final A2iName value ) {
        this();
        if(LOG.bePath()) LOG.entering("Value",value);
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a Value array type Value instance.
	 */
	public Value( final Value value[] ) {
        // The array itself is stored, not a copy; only CopyValue and the copy constructor
        // duplicate its elements.
        this();
        if(LOG.bePath()) LOG.entering("Value",ArrayLogFormatter.toString(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}

	/**
	 *  Create a blob type Value instance.
	 */
	public Value( final byte value[] ) {
        // The bytes are wrapped in a Blob and typed ValueBlob; Store later writes them with a
        // length prefix.
        this();
        if(LOG.bePath()) LOG.entering("Value",ArrayLogFormatter.toString(value));
		set(value);
        if(LOG.bePath()) LOG.exiting("Value");
	}
	

	/**
	 * Store this Value to an archive.
	 * 
	 * @param archive The archive. May not be null.
	 * 
	 * @throws MdmRuntimeException if archive != isStoring()
	 * @throws MdmRuntimeException if value type unknown
	 */
	public void Store( final Archive archive ) {
        if(LOG.bePath()) LOG.entering("Store",archive);
		// The direction check comes before any write, so a wrong archive throws without the
		// archive having been changed.
		if (!archive.IsStoring())
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForStoring");

		// The type code goes first because Load reads it first to decide which payload to read;
		// the order of fields here must match Load case by case.
		archive.StoreInt(m_type);

		switch(m_type) {
			// These two types carry no payload, only the type code written above.
			case ValueInvalid:
			case ValueNull:
				break;
			case ValueBool:
				archive.StoreBoolean(getBoolValue());
				break;
			// Signed and unsigned codes of one width share the same encoding; only the type code
			// written above tells them apart.
			case ValueUint8:
			case ValueInt8:
				archive.StoreByte(getByteValue());
				break;
			case ValueUint16:
			case ValueInt16:
				archive.StoreShort(getShortValue());
				break;
			// A ValueUint32 keeps all 32 bits in a Java int, so values above Integer.MAX_VALUE are
			// held and written as negative ints.
			case ValueUint32:
			case ValueInt32:
				archive.StoreInt(getIntValue());
				break;
			case ValueFloat:
				archive.StoreFloat(getFloatValue());
				break;
			case ValueDouble:
				archive.StoreDouble(getDoubleValue());
				break;
			// Length prefix then raw bytes; getBlobSize returns 0 when there is no Blob, and Load
			// rejects a negative prefix before reading.
			case ValueBlob:
				archive.StoreInt(getBlobSize());
				archive.Write(getBlob(),getBlobSize());
				break;
			// Nested objects such as the name, the array, the measurement and the multilingual
			// string write their own format through archive.Store.
			case ValueA2iName:
				archive.Store(getName());
				break;
			case ValueArray:
				archive.Store(getValueArray());
				break;
            case ValueMeasurement:
                archive.Store(getMeasurement());
                break;
            case ValueUint64:
            case ValueInt64:
                archive.StoreLong(getLong());
                break;
            case ValueChr:
                archive.StoreChar(getCharValue());
                break;
			case ValueString:
				archive.Store(getMLStringValue());
				break;
            case ValueSystemTime:
                archive.Store(getSystemTime());
                break;
			// Any type without a case here, for example ValueUint32Pair or ValueA2iUint32Array,
			// makes Store throw after the type code has already been written to the archive.
			default:
				throw new MdmRuntimeException("APII_MSG_InvalidValueType");
		}
        if(LOG.bePath()) LOG.exiting("Store");
	}

	/**
	 * Initialize this Value from an archive.
	 * 
	 * @param archive The archive. May not be null.
	 * 
	 * @throws MdmRuntimeException archive is not loading
	 * @throws MdmRuntimeException no support for this value type
	 */
	public void Load( final Archive archive ) {
        // Only the loading direction is accepted; an archive opened for storing throws before
        // anything is read.
        if(LOG.bePath()) LOG.entering("Load",archive);
		if (!archive.IsLoading())
			throw new MdmRuntimeException("APII_MSG_ArchiveNotForLoading");
	
		// m_type is set from the archive before the switch. Most cases then call a set overload,
		// which overwrites it with that overload's own type; ValueInvalid, ValueFileOffset,
		// ValueLanguage and ValueSystemTimeOld set nothing, so they keep the archived code and
		// leave m_data as it was.
		m_type = archive.LoadInt();
	
		switch (m_type) {
			case ValueInvalid:
				break;
			case ValueBool:
				set(archive.LoadBoolean());
				break;
			// set(byte) and set(short) assign ValueInt8 and ValueInt16, so a stored ValueUint8 or
			// ValueUint16 comes back with the signed code.
			case ValueUint8:
			case ValueInt8:
				set(archive.LoadByte());
				break;
			case ValueUint16:
			case ValueInt16:
				set(archive.LoadShort());
				break;
			case ValueUint32:
			// Passing m_type keeps ValueUint32 as read; set(int, int) accepts exactly these two
			// codes.
			case ValueInt32:
				set(archive.LoadInt(), m_type);
				break;
			case ValueFloat:
				set(archive.LoadFloat());
				break;
			case ValueDouble:
				set(archive.LoadDouble());
				break;
			case ValueBlob:
			{
				final int size = archive.LoadInt();
				// The size is checked before any buffer is made; a size of 0 passes and yields an
				// empty blob.
				if (size < 0)
					throw new MdmRuntimeException("APII_MSG_InvalidArgument");
				set(readBlob(archive, size));
				break;
			}
			case ValueFileOffset:
				// Four bytes are read only to keep the archive position in step with the next
				// field.
				archive.LoadInt(); // the value is discarded
				break;
			case ValueA2iName:
			{
				final A2iName name = new A2iName();
				name.Load(archive);
				set(name);
				break;
			}
			case ValueSystemTimeOld:
				{
					// Eight shorts, sixteen bytes in all, are read and dropped so the next field
					// starts at the right place; the type stays ValueSystemTimeOld with no new
					// payload.
					m_type = ValueSystemTimeOld;
					// skip the eight short fields of this type
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
					archive.LoadShort();
				}
				break;
			case ValueNull:
				// Null carries no payload, matching Store, which writes nothing after the
				// ValueNull code.
				setNull();
				break;
			case ValueArray:
				set((Value[])archive.LoadArray(Value.class));
				break;
	
            case ValueMeasurement:
                {
                    final Measurement measurement = new Measurement();
                    measurement.Load(archive);
                    set(measurement);
                    break;
                }
	
            case ValueUint64:
            case ValueInt64:
                set(archive.LoadLong());
                break;
	
            case ValueChr:
                set(archive.LoadChar());
                break;
	
			// The archive creates and loads the MultilingualString, and the result is cast before
			// being stored as a ValueString.
			case ValueString:
				set((MultilingualString)archive.Load(MultilingualString.class));
				break;
	
			case ValueSystemTime:
				{
					final CompressedSystemTime cs = new CompressedSystemTime();
					cs.Load(archive);
					set(cs);
					break;
				}
			case ValueLanguage:
				// Exactly eight bytes are consumed into the shared buffer and dropped; the type
				// stays ValueLanguage.
				archive.Read(DUMMY_BUFFER,DUMMY_BUFFER.length); // skip an 8-byte payload
				break;
			case ValueA2iUint32Array:
				{
					final A2iIntArray array = new A2iIntArray();
					array.Load(archive);
					set(array);
					break;
				}
			case ValueUint32Pair:
				set(new int[]{archive.LoadInt(), archive.LoadInt()});
				break;
			default:
				// The unknown code is passed along with the message; m_type already holds that
				// code when the exception is thrown.
				throw new MdmRuntimeException("APII_MSG_UndefinedType", new Integer(m_type));
		}
        if(LOG.bePath()) LOG.exiting("Load");
	}

	/**
	 *  Read a blob of the given size from the archive in portions,
	 *  so that memory grows only with the data actually read.
	 */
	private static byte[] readBlob(final Archive archive, final int size)
	{
		// The chunk is capped at 8192 bytes and shrinks to size when smaller; for size 0 it is
		// empty, the loop does not run and an empty array is returned.
		final byte[] chunk = new byte[Math.min(size, 8192)];
		final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
		int remaining = size;
		// For size 20000 the loop reads 8192, 8192 and then 3616 bytes, three calls to
		// archive.Read, and returns 20000 bytes.
		while (remaining > 0)
		{
			final int count = Math.min(remaining, chunk.length);
			archive.Read(chunk, count);
			// Only the count bytes just asked for are appended, so a shorter last portion does not
			// copy bytes left in chunk from an earlier round.
			out.write(chunk, 0, count);
			remaining -= count;
		}
		return out.toByteArray();
	}

	/**
	 *  Set the current value
	 */
	public Value set(final Value value)
	{
		if(LOG.bePath()) LOG.entering("set",value);
		// Assigning a Value to itself is skipped, so the object keeps its type and payload
		// unchanged.
		if(value != this) CopyValue(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final boolean value)
	{
		if(LOG.bePath()) LOG.entering("set", new Boolean(value));
		m_type = ValueBool;
		// Boolean.valueOf returns one of two shared instances, so no new object is made per call.
		m_data = Boolean.valueOf(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final byte value)
	{
		if(LOG.bePath()) LOG.entering("set", new Byte(value));
		m_type = ValueInt8;
		m_data = new Byte(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final short value)
	{
		if(LOG.bePath()) LOG.entering("set", new Short(value));
		m_type = ValueInt16;
		m_data = new Short(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final int value)
	{
		if(LOG.bePath()) LOG.entering("set", new Integer(value));
		m_type = ValueInt32;
		m_data = new Integer(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final int value, final int type)
	{
		if(LOG.bePath()) LOG.entering("set", new Object[]{new Integer(value),new Integer(type)});
		// Any other code throws before either field is changed, so the Value keeps its previous
		// state.
		if ( (type != ValueInt32) && (type != ValueUint32) )
			throw new MdmRuntimeException("APII_MSG_InvalidArgument");

		m_type = type;
		m_data = new Integer(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final float value)
	{
		if(LOG.bePath()) LOG.entering("set", new Float(value));
		m_type = ValueFloat;
		m_data = new Float(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final double value)
	{
		if(LOG.bePath()) LOG.entering("set", new Double(value));
		m_type = ValueDouble;
		m_data = new Double(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final char value)
	{
		if(LOG.bePath()) LOG.entering("set", new Character(value));
		m_type = ValueChr;
		m_data = new Character(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current string value
	 */
	public Value set(final String value)
	{
		if(LOG.bePath()) LOG.entering("set", value);
		// Null becomes ValueNull, so getStringValue is never called on a null payload through this
		// path.
		if(value == null)
			setNull();
		else
		{
			m_type = ValueString;
			// The plain string is wrapped as a single RegionalString in a new MultilingualString;
			// getStringValue later reads it back through get().
			m_data = new MultilingualString();
			((MultilingualString)m_data).set(new RegionalString(value));
		}
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final MultilingualString value)
	{
		if(LOG.bePath()) LOG.entering("set", value);
		m_type = ValueString;
		m_data = value;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current blob value
	 */
	public Value set(final byte value[])
	{
		if(LOG.bePath()) LOG.entering("set", ArrayLogFormatter.toString(value));
		m_type = ValueBlob;
		// The bytes are held inside a Blob; getBlob and getBlobSize read them back through getData
		// and getLength.
		m_data = new Blob(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final CompressedSystemTime value)
	{
		if(LOG.bePath()) LOG.entering("set", value);
		m_type = ValueSystemTime;
		m_data = value;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final Measurement value)
	{
		if(LOG.bePath()) LOG.entering("set", value);
		m_type = ValueMeasurement;
		m_data = value;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final Value value[])
	{
		if(LOG.bePath()) LOG.entering("set",ArrayLogFormatter.toString(value));
		m_type = ValueArray;
		// The caller's array is stored by reference, so later changes to its elements show up
		// here.
		m_data = value;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current A2i name value
	 */
	public Value set(final A2iName name)
	{
		if(LOG.bePath()) LOG.entering("set", name);
		m_type = ValueA2iName;
		m_data = name;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value to null value
	 */
	public Value setNull()
	{
		if(LOG.bePath()) LOG.entering("setNull");
		m_type = ValueNull;
		m_data = null;
		if(LOG.bePath()) LOG.exiting("setNull", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value setA2iName(final java.lang.String name)
	{
		if(LOG.bePath()) LOG.entering("setA2iName", name);
		m_type = ValueA2iName;
		// The name is built from the combined string through SetCombinedString; its format is up
		// to A2iName.
		A2iName a2iname = new A2iName();
		a2iname.SetCombinedString(name);
		m_data = a2iname;
		if(LOG.bePath()) LOG.exiting("setA2iName", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final A2iIntArray array)
	{
		if(LOG.bePath()) LOG.entering("set", array);
		m_type = ValueA2iUint32Array;
		m_data = array;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current value
	 */
	public Value set(final int values[])
	{
		if(LOG.bePath()) LOG.entering("set", ArrayLogFormatter.toString(values));
		// The array length is not checked here; Load always passes exactly two ints for
		// ValueUint32Pair.
		m_type = ValueUint32Pair;
		m_data = values;
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Set the current long value
	 */
	public Value set(final long value)
	{
		if(LOG.bePath()) LOG.entering("set", new Long(value));
		// Both ValueInt64 and ValueUint64 are read and written as a long, but this setter always
		// assigns ValueInt64.
		m_type = ValueInt64;
		m_data = new Long(value);
		if(LOG.bePath()) LOG.exiting("set", this);
		return this;
	}

	/**
	 *  Obtain the data type
	 */
	public int Type()
	{
		// getType calls this, so both return the same code.
		if(LOG.bePath()) LOG.entering("Type");
		if(LOG.bePath()) LOG.exiting("Type", new Integer(m_type));
		return m_type;
	}

	/**
	 *  Obtain the data type
	 */
	public int getType() { if(LOG.bePath()) LOG.entering("getType"); int type=Type(); if(LOG.bePath()) LOG.exiting("getType", new Integer(type)); return type; }

	/**
	 * Obtain the true data object
	 */
	
	public Object getData() {
		// The payload comes back uncast; callers must check Type() to know its class.
		if(LOG.bePath()) LOG.entering("getData");
		if(LOG.bePath()) LOG.exiting("getData", m_data);
		return m_data;
	}

	/**
	 *  Obtain the boolean Value instance.
	 */
	public boolean getBoolValue()
	{
		if(LOG.bePath()) LOG.entering("getBoolValue");
		// The cast throws ClassCastException if the payload holds another class, for example
		// calling this after set(5); a null payload gives false.
		final Boolean value = (Boolean) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getBoolValue",new Boolean(false));
			return false;
		}
		boolean boolValue = value.booleanValue();
		if(LOG.bePath()) LOG.exiting("getBoolValue",new Boolean(boolValue));
		return boolValue;
	}

	/**
	 *  Obtain the byte Value instance.
	 */
	public byte getByteValue()
	{
		if(LOG.bePath()) LOG.entering("getByteValue");
		// A null payload gives 0; any payload other than a Byte makes the cast throw.
		final Byte value = (Byte) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getByteValue",new Integer(0));
			return 0;
		}
		byte byteValue = value.byteValue();
		if(LOG.bePath()) LOG.exiting("getByteValue",new Byte(byteValue));
		return byteValue;
	}

	/**
	 *  Obtain the short Value instance.
	 */
	public short getShortValue()
	{
		if(LOG.bePath()) LOG.entering("getShortValue");
		final Short value = (Short) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getShortValue",new Integer(0));
			return 0;
		}
		short shortValue =  value.shortValue();
		if(LOG.bePath()) LOG.exiting("getShortValue",new Short(shortValue));
		return shortValue;
	}

	/**
	 *  Obtain the integer Value instance.
	 */
	public int getIntValue()
	{
		if(LOG.bePath()) LOG.entering("getIntValue");
		// A null payload gives 0; the cast also throws for a Long, so 64-bit values must be read
		// with getLong.
		final Integer value = (Integer) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getIntValue",new Integer(0));
			return 0;
		}
		int intValue = value.intValue();
		if(LOG.bePath()) LOG.exiting("getIntValue",new Integer(intValue));
		return intValue;
	}

	/**
	 *  Obtain the char Value instance.
	 */
	public char getCharValue()
	{
		if(LOG.bePath()) LOG.entering("getCharValue");
		// A null payload returns the char with code 0.
		final Character value = (Character) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getCharValue",new Character('0'));
			return 0;
		}
		char charValue = value.charValue();
		if(LOG.bePath()) LOG.exiting("getCharValue",new Character(charValue));
		return charValue;
	}

	/**
	 *  Obtain the string Value instance.
	 */
	public java.lang.String getStringValue()
	{
		if(LOG.bePath()) LOG.entering("getStringValue");
		// There is no null check: a ValueNull value, or a ValueString holding a null
		// MultilingualString, makes this throw NullPointerException.
		String stringValue =((MultilingualString)m_data).get();
		if(LOG.bePath()) LOG.exiting("getStringValue",stringValue);
		return stringValue;
	}

	/**
	 *  Obtain the multilingual string Value instance.
	 */
	public MultilingualString getMLStringValue()
	{
		if(LOG.bePath()) LOG.entering("getMLStringValue");
		if(LOG.bePath()) LOG.exiting("getMLStringValue",(MultilingualString)m_data);
		// The stored object is returned by reference, so changing it changes this Value.
		return (MultilingualString)m_data;
	}

	/**
	 *  Obtain the float Value instance.
	 */
	public float getFloatValue()
	{
		if(LOG.bePath()) LOG.entering("getFloatValue");
		final Float value = (Float) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getFloatValue",new Float(0.0f));
			 return 0.0f;
		}
		float floatValue = value.floatValue();
		if(LOG.bePath()) LOG.exiting("getFloatValue",new Float(floatValue));
		return floatValue;
	}

	/**
	 *  Obtain the double Value instance.
	 */
	public double getDoubleValue()
	{
		if(LOG.bePath()) LOG.entering("getDoubleValue");
		final Double value = (Double) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getDoubleValue",new Double(0.0));
			return 0.0;
		}
		double doubleValue = value.doubleValue();
		if(LOG.bePath()) LOG.exiting("getDoubleValue",new Double(doubleValue));
		return doubleValue;
		}

	/**
	 *  Obtain the array of Values.
	 */
	public Value[] getValueArray()
	{
		if(LOG.bePath()) LOG.entering("getValueArray");
		if(LOG.bePath()) LOG.exiting("getValueArray",ArrayLogFormatter.toString((Value[])m_data));
		// The stored array is returned by reference; replacing its elements changes this Value.
		return (Value[]) m_data;
	}

	/**
	 *  Obtain the System time
	 */
	public CompressedSystemTime getSystemTime()
	{
		if(LOG.bePath()) LOG.entering("getSystemTime");
		if(LOG.bePath()) LOG.exiting("getSystemTime", (CompressedSystemTime)m_data);
		return (CompressedSystemTime) m_data;
	}

	/**
	 *  Obtain the measurement
	 */
	public Measurement getMeasurement()
	{
		if(LOG.bePath()) LOG.entering("getMeasurement");
		if(LOG.bePath()) LOG.exiting("getMeasurement", (Measurement)m_data);
		return (Measurement) m_data;
	}

	/**
	 *  Obtain the A2i Name
	 */
	public A2iName getName()
	{
		if(LOG.bePath()) LOG.entering("getName");
		if(LOG.bePath()) LOG.exiting("getName", (A2iName)m_data);
		return (A2iName) m_data;
	}

	/**
	 *  Obtain the long Data
	 */
	public long getLong()
	{
		if(LOG.bePath()) LOG.entering("getLong");
		// Only a Long payload, as stored by set(long) for the 64-bit types, passes this cast; null
		// gives 0.
		final Long value = (Long) m_data;
		if( value == null ) {
			if(LOG.bePath()) LOG.exiting("getLong",new Long(0));
			 return 0;
		}
		long longValue = value.longValue();
		if(LOG.bePath()) LOG.exiting("getLong",new Long(longValue));
		return longValue;
	}

	/**
	 *  Translate this Value instance into an Integer, -1 if the type can't be converted.
	 */
	public int translateToInt()
	{
		if(LOG.bePath()) LOG.entering("translateToInt");
		switch (m_type)
		{
			// true gives 1 and false gives 0.
			case ValueBool:
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(getBoolValue() ? 1 : 0));
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(getBoolValue() ? 1 : 0));
				return getBoolValue() ? 1 : 0;

			case ValueNull:
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(0));
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(0));
				return 0;

			case ValueChr:
				{
					// The char code is returned, for example 'A' gives 65.
					final int i = ((int) getCharValue());
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					return i;
				}
			case ValueInt8:
			case ValueUint8:
				{
					// The byte is sign-extended, so a ValueUint8 holding bits 0xFF gives -1, not
					// 255.
					final int i = ((int) getByteValue());
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					return i;
				}
			case ValueInt16:
			case ValueUint16:
				{
					// The short is sign-extended as well, so bits 0xFFFF give -1.
					final int i = ((int) getShortValue());
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					return i;
				}
			case ValueInt32:
			case ValueUint32:
				{
					final int i = ((int) getIntValue());
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(i));
					return i;
				}
			case ValueFloat:
				// The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2; NaN gives 0
				// and out-of-range values clamp to the int limits.
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer((int) getFloatValue()));
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer((int) getFloatValue()));
				return (int) getFloatValue();

			case ValueDouble:
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer((int) getDoubleValue()));
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer((int) getDoubleValue()));
				return (int) getDoubleValue();
			case ValueString:
				{
					// Text that is not a decimal int, for example "12.5" or "", throws
					// NumberFormatException instead of returning -1.
					int retv = Integer.parseInt( getStringValue() );
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(retv));
					if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(retv));
					return retv;
				}
			default:
				// Error  Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("translateToInt", new Integer(-1));
				// Every other type, including ValueInt64, ValueBlob and ValueMeasurement, yields
				// -1, the same result a stored -1 gives.
				return -1;
		}
	}

	public java.lang.String toString() {
        if(LOG.bePath()) LOG.entering("toString");
        // No format info is passed, so elements of a Value array are formatted with null as well.
        String stringValue = formatString(null);
        if(LOG.bePath()) LOG.exiting("toString",stringValue);
        return stringValue;
	}

	/**
	 *  Extract the string value of the value instance as a string
	 */
	public String formatString(final ValueFormatInfo VFI) {
        // VFI is only passed down to array elements; no case in this method reads it.
        if(LOG.bePath()) LOG.entering("formatString",VFI);
		// A null payload gives "" before the type is looked at, so ValueNull, a fresh ValueInvalid
		// and a ValueString with null content all format as empty.
		if ( m_data == null )
		{
            if(LOG.bePath()) LOG.exiting("formatString","");
			return "";
		}
		switch (m_type)
		{
		case ValueInvalid:
			if(LOG.bePath()) LOG.exiting("formatString","");
			if(LOG.bePath()) LOG.exiting("formatString","");
			return "";
		case ValueInt8:
		case ValueUint8:
		case ValueInt16:
		case ValueUint16:
		case ValueInt32:
		case ValueUint32:
		case ValueFloat:
		case ValueDouble:
		case ValueA2iName:
		case ValueChr:
		case ValueSystemTime:
		case ValueUint64:
		case ValueInt64:
		case ValueBool:
            {
                // These types rely on the payload's own toString, for example Boolean gives "true"
                // and Integer 42 gives "42".
                String stringValue=m_data.toString();
                if(LOG.bePath()) LOG.exiting("formatString",stringValue);
                return stringValue;
            }
        case ValueString:
            {
                String stringValue=((MultilingualString)m_data).get();
                if(LOG.bePath()) LOG.exiting("formatString",stringValue);
                return stringValue;
            }
		case ValueArray:
		{
			// Elements are joined with ";" and no trailing separator, so values 1, 2, 3 give
			// "1;2;3" and an empty array gives "". Nested arrays use the same separator, so
			// nesting does not show in the text.
			String outValue = "";
			Value valueArray[] = getValueArray();
			for(int idx=0; idx < valueArray.length; idx++)
			{
				outValue += valueArray[idx].formatString(VFI);
				if(idx < valueArray.length-1)
					outValue += ";";
			}
			if(LOG.bePath()) LOG.exiting("formatString",outValue);
			return outValue;
		}
		case ValueMeasurement:
			{
                Measurement measurement = getMeasurement();
                // The number and the unit id are joined by a colon, so value 2.5 with unit id 3
                // gives "2.5:3".
                if(LOG.bePath()) LOG.exiting("formatString",measurement.getValue() + ":" + measurement.getUnitID());
                return (measurement.getValue() + ":" + measurement.getUnitID());
			}
		// Types without a case, such as ValueBlob or ValueUint32Pair, format as an empty string.
		default:
			if(LOG.bePath()) LOG.exiting("formatString","");
			return "";
		}
	}

	/**
	 *  Obtain the blob data
	 */
	public byte[] getBlob()
	{
        if(LOG.bePath()) LOG.entering("getBlob");
		// No Blob gives null rather than an empty array; a payload of any other class makes the
		// cast throw.
		final Blob value = (Blob)m_data;
		if(value == null)
		{
		    if(LOG.bePath()) LOG.exiting("getBlob","null");
			return null;
		}
		byte[] blob=((Blob)m_data).getData();
		if(LOG.bePath()) LOG.exiting("getBlob",ArrayLogFormatter.toString(blob));
		return blob;
	}

	/**
	 * Store uses this size both as the length prefix and as the count for archive.Write, so the
	 * two always agree.
	 */
	public int getBlobSize()
	{
	    if(LOG.bePath()) LOG.entering("getBlobSize");
		final Blob value = (Blob)m_data;
		if(value == null)
		{
            if(LOG.bePath()) LOG.exiting("getBlobSize",new Integer(0));
			return 0;
		}
		int size=((Blob)m_data).getLength();
        if(LOG.bePath()) LOG.exiting("getBlobSize",new Integer(size));
        return size;
	}

    /**
     * Copy the value contents of the argument to this
     */
    public void CopyValue(final Value value )
    {
        if(LOG.bePath()) LOG.entering("CopyValue",value);
        // m_type is copied first, and most set overloads then overwrite it: ValueUint8 becomes
        // ValueInt8, ValueUint16 becomes ValueInt16, ValueFileOffset becomes ValueInt32 and
        // ValueUint64 becomes ValueInt64. Only ValueUint32 keeps its code, through the
        // two-argument set. For types that reach the default case, only the code is copied and
        // m_data keeps this object's old payload.
        m_type = value.Type();
        switch (m_type)
        {
        case ValueNull:
            setNull();
            break;
        case ValueInt8:
        case ValueUint8:
            set(value.getByteValue());
            break;
        case ValueInt16:
        case ValueUint16:
            set(value.getShortValue());
            break;
        case ValueInt32:
        case ValueFileOffset:
            set(value.getIntValue());
            break;
        case ValueUint32:
            set(value.getIntValue(), ValueUint32);
            break;
        case ValueFloat:
            set(value.getFloatValue());
            break;
        case ValueDouble:
            set(value.getDoubleValue());
            break;
        case ValueBool:
            set(value.getBoolValue());
            break;
        case ValueString:
            // A multilingual payload is shared by reference; any other payload is read as a plain
            // string and wrapped in a new MultilingualString.
            if (value.isMultiLingual())
                set(value.getMLStringValue());
            else
                set(value.getStringValue());
            break;
        case ValueBlob:
        {
            final byte[] blob = value.getBlob();
            // The bytes are copied one by one so the new Value does not share the byte array with
            // the source.
            final byte[] blobValue = new byte[blob.length];
            for (int i=0; i<blob.length; i++)
                blobValue[i] = blob[i];
            set(blobValue);
            break;
        }
        case ValueArray:
        {
            final Value[] valueArray = value.getValueArray();
            // Each element goes through the copy constructor, so nested arrays, blobs,
            // measurements and system times are copied at every level.
            final Value theValueArray[] = new Value[valueArray.length];
            for(int i=0; i < valueArray.length; i++)
                theValueArray[i] = new Value(valueArray[i]);
            set(theValueArray);
            break;
        }
        case ValueA2iName:
            set(value.getName());
            break;
        case ValueMeasurement:
            {
                // A new Measurement is filled through Copy so later changes to the source's
                // measurement do not reach this Value.
                final Measurement copyMeasurement = new Measurement();
                copyMeasurement.Copy(value.getMeasurement());
                set(copyMeasurement);
            }
            break;
        case ValueChr:
            set(value.getCharValue());
            break;
        case ValueUint64:
        case ValueInt64:
            set(value.getLong());
            break;
        case ValueSystemTime:
            // The system time is copied into a new object for the same reason as the measurement
            // above.
            CompressedSystemTime cs = new CompressedSystemTime();
            cs.Copy(value.getSystemTime());
            set(cs);
            break;
        default:
            break;
        }
        if(LOG.bePath()) LOG.exiting("CopyValue");
    }

    /**
     * Copy the value contents of the argument to this
     */
    public void Copy(final Archivable value )
    {
        if(LOG.bePath()) LOG.entering("Copy",value);
        // The cast throws ClassCastException for any Archivable that is not a Value.
        CopyValue((Value)value);
        if(LOG.bePath()) LOG.exiting("Copy");
    }


	/**
	 *  Convert from one type to another.  Returns 0 on success, RC.RC_TYPEINCOMPATIBLE on error
	 */
	public int ConvertToType(final int type)
	{
		if(LOG.bePath()) LOG.entering("ConvertToType", new Integer(type));
		// A matching type returns 0 without touching the payload; a different code of the same
		// width, such as ValueInt8 to ValueInt16, still goes through the switch.
		if ( m_type == type )
		{
			if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(0));
			return 0;
		}
		switch(type)
		{
		case ValueString:
			switch ( m_type )
			{
				case ValueInt8:
				case ValueUint8:
				case ValueInt16:
				case ValueUint16:
				case ValueInt32:
				case ValueUint32:
				case ValueFloat:
				case ValueDouble:
				case ValueSystemTime:
				case ValueMeasurement:
					m_type = ValueString;
					set(toString());
					break;
				case ValueNull:
					// A null value becomes a ValueString with empty text.
					m_type = ValueString;
					set("");
					break;
				case ValueArray:
					// The count comes first, then each element followed by ";", so values 1 and 2
					// give "2:1;2;", unlike formatString's "1;2"; an empty array gives "".
					String res = "";
					Value valueArray[] = getValueArray();
					for(int idx=0; idx < valueArray.length; idx++)
					{
						if(idx == 0)
						  res += valueArray.length + ":";
						Value av = valueArray[idx];
						res += av.toString() + ";";
					}
					m_type = ValueString;
					set(res);
					break;
			default:
				// Error  Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				// Any other source type returns the code and leaves the value unchanged.
				return RC.RC_TYPEINCOMPATIBLE;
			}
			break;
		case ValueA2iName:
			switch (m_type)
			{
			case ValueString:
				setA2iName(getStringValue( ));
				m_type = ValueA2iName;
				break;
				case ValueNull:
					// A null value becomes an A2iName built from the empty string.
					setA2iName("");
					break;
			default:
				// Error Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				return RC.RC_TYPEINCOMPATIBLE;
			}
			break;
		case ValueSystemTime:
			switch (m_type)
			{
				case ValueString:
					final String time = getStringValue( );
					set(CompressedSystemTime.parseSystemTime(time));
					break;
				case ValueNull:
					set(CompressedSystemTime.DEFAULT_TIME);
					break;
			default:
				// Error Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				return RC.RC_TYPEINCOMPATIBLE;
			}
			m_type = ValueSystemTime;
			break;
		case ValueInt8:
		case ValueUint8:
		case ValueInt16:
		case ValueUint16:
		case ValueInt32:
		case ValueUint32:
			// All six integer targets end as ValueInt32, because set(int) and the assignment after
			// the switch both use that code; for example converting a double 3.7 to ValueUint8
			// gives ValueInt32 holding 3.
			switch (m_type)
			{
				case ValueInt8:
				case ValueUint8:
				case ValueInt16:
				case ValueUint16:
				case ValueInt32:
				case ValueUint32:
					set(translateToInt( ));
					break;
				case ValueFloat:
					set((int) getFloatValue( ));
					break;
				case ValueDouble:
					set((int) getDoubleValue( ));
					break;
				case ValueMeasurement:
					set((int)getMeasurement().getValue());
					break;
				case ValueString:
					set(Integer.parseInt( getStringValue() ));
					break;
				case ValueNull:
					set(0);
					break;
			default:
				// Error Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				return RC.RC_TYPEINCOMPATIBLE;
			}
			m_type = ValueInt32;
			break;
		case ValueFloat:
			switch (m_type)
			{
				case ValueInt8:
				case ValueUint8:
				case ValueInt16:
				case ValueUint16:
				case ValueInt32:
				case ValueUint32:
					set((float) translateToInt( ));
					break;
				case ValueDouble:
					set((float) getDoubleValue( ));
					break;
				case ValueMeasurement:
					set(getMeasurement().getValue());
					break;
				case ValueString:
					set(Float.valueOf(getStringValue()).floatValue());
					break;
				case ValueNull:
					set(0.0f);
					break;
			default:
				// Error Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				return RC.RC_TYPEINCOMPATIBLE;
			}
			m_type = ValueFloat;
			break;
		case ValueDouble:
			switch (m_type)
			{
				case ValueInt8:
				case ValueUint8:
				case ValueInt16:
				case ValueUint16:
				case ValueInt32:
				case ValueUint32:
					set((double) translateToInt( ));
					break;
				case ValueFloat:
					set((double) getFloatValue( ));
					break;
				case ValueMeasurement:
					set(getMeasurement().getValue());
					break;
				case ValueString:
					set(Double.valueOf(getStringValue()).doubleValue());
					break;
				case ValueNull:
					set(0.0);
					break;
			default:
				// Error Can't perform Conversion
				if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
				return RC.RC_TYPEINCOMPATIBLE;
			}
			m_type = ValueDouble;
			break;
		case ValueBool:
			switch (m_type)
			{
				case ValueInt8:
				case ValueInt16:
				case ValueUint16:
				case ValueInt32:
				case ValueUint32:
					set((translateToInt( ) != 0));
					break;
				case ValueFloat:
					set((getFloatValue( ) != 0));
					break;
				case ValueDouble:
					set((getDoubleValue( ) != 0));
					break;
				case ValueMeasurement:
					set(getMeasurement().getValue() != 0);
					break;
				case ValueString:
					set(Integer.parseInt(getStringValue()) != 0);
					break;
				case ValueNull:
					set(false);
					break;
				default:
					// Error Can't perform Conversion
					if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
					return RC.RC_TYPEINCOMPATIBLE;
			}
			m_type = ValueBool;
			break;
		case ValueMeasurement:
			{
				// Every source gets unit id 0 in the new measurement; only the number is carried
				// over.
				final Measurement measurement = new Measurement();
				switch (m_type)
				{
					case ValueInt8:
					case ValueUint8:
					case ValueInt16:
					case ValueUint16:
					case ValueInt32:
					case ValueUint32:
						measurement.set(translateToInt(), (byte) 0);
						break;
					case ValueFloat:
						measurement.set(getFloatValue(), (byte) 0);
						break;
					case ValueDouble:
						measurement.set((float) getDoubleValue(), (byte) 0);
						break;
					case ValueNull:
						measurement.set(0.0, (byte) 0);
						break;
					case ValueString:
						measurement.set(Float.valueOf(getStringValue()).floatValue(), (byte) 0);
						break;
					default:
						// Error Can't perform Conversion
						if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
						return RC.RC_TYPEINCOMPATIBLE;
				}
				set(measurement);
			}
			break;
		case ValueNull:
			// Any type becomes ValueNull and its payload is dropped.
			setNull();
			break;
		default:
			// Error Can't perform Conversion
			if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(RC.RC_TYPEINCOMPATIBLE));
			// An unknown target code returns the code and leaves the value unchanged.
			return RC.RC_TYPEINCOMPATIBLE;
		}
		if(LOG.bePath()) LOG.exiting("ConvertToType", new Integer(0));
		return 0;
	}

	public boolean equals( final Object o) {
        if(LOG.bePath()) LOG.entering("equals",o);
        if ( o == this )
        {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }
        // Classes must match exactly, so an instance of a subclass never equals a plain Value.
        if ( (o == null) || (getClass() != o.getClass()) )
        {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
		final Value v = (Value) o;
        
        final int type = this.getType();
        // Type codes must match exactly, so ValueInt8 holding 5 differs from ValueInt32 holding 5,
        // and ValueUint32 differs from ValueInt32.
        if ( type != v.getType() )
        {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }

		switch (type)
		{
			// Two separate invalid values never compare equal; only the o == this check above
			// makes one equal to itself.
			case ValueInvalid:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			case ValueNull:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
				return true;
			case ValueInt8:
			case ValueUint8:
			case ValueInt16:
			case ValueUint16:
			case ValueInt32:
			case ValueUint32:
				// Integer types are compared after translateToInt, so both sides are sign-extended
				// the same way.
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(translateToInt() == v.translateToInt()));
				return translateToInt() == v.translateToInt();
			case ValueFloat:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getFloatValue() == v.getFloatValue()));
				// Primitive comparison, so NaN never equals NaN while 0.0f equals -0.0f; the same
				// holds for doubles below.
				return getFloatValue() == v.getFloatValue();
			case ValueDouble:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getDoubleValue() == v.getDoubleValue()));
				return getDoubleValue() == v.getDoubleValue();
			case ValueA2iName:
			case ValueSystemTime:
				// Names and times compare by their formatted text, not by object identity.
				boolean nameOrSystime = (toString().equals(v.toString()));
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(nameOrSystime));
				return nameOrSystime;
			case ValueBool:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getBoolValue() == v.getBoolValue()));
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getBoolValue() == v.getBoolValue()));
				return getBoolValue() == v.getBoolValue();
			case ValueBlob:
				{
					final byte blob1[] = getBlob();
					final byte blob2[] = v.getBlob();
					// Lengths are checked first, then bytes in order, returning at the first
					// mismatch.
					if(blob1.length != blob2.length)
					{
						if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
						return false;
					}
					for(int i=0; i < blob1.length; i++)
					{
						if(blob1[i] != blob2[i])
						{
							if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
							return false;
						}
					}
                    if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
                    return true;
				}
			case ValueArray:
				{
					final Value valueArray1[] = getValueArray();
					final Value valueArray2[] = v.getValueArray();
					// Arrays match only with the same length and pairwise equal elements, checked
					// recursively.
					if(valueArray1.length != valueArray2.length)
					{
						if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
						return false;
					}
					for(int idx=0; idx < valueArray1.length; idx++)
					{
						if(!valueArray1[idx].equals(valueArray2[idx]))
						{
							if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
							return false;
						}
					}
					if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
					return true;
				}
			case ValueMeasurement:
				// Both the number and the unit id must match.
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getMeasurement().getValue() == v.getMeasurement().getValue() && getMeasurement().getUnitID() == v.getMeasurement().getUnitID()));
				return getMeasurement().getValue() == v.getMeasurement().getValue() && getMeasurement().getUnitID() == v.getMeasurement().getUnitID();
			case ValueChr:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(getCharValue() == v.getCharValue()));
				return getCharValue() == v.getCharValue();
        case ValueString:
				// Only the text MultilingualString.get() returns is compared, not the whole
				// multilingual object.
				boolean equals = getStringValue().equals(v.getStringValue());
				 if(LOG.bePath()) LOG.exiting("equals", new Boolean(equals));
				return equals;
			// Any other type compares unequal.
			default:
				if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
		}
	}

    /**
     * Returns true if this value is of the null type, and false otherwise.
     *
     * @return boolean
     */
    public boolean isNull() {
        if(LOG.bePath()) LOG.entering("isNull");
        // Only the type code is checked, so a ValueString with null content is not null here.
        if(LOG.bePath()) LOG.exiting("isNull",new Boolean(getType() == ValueNull));
        return getType() == ValueNull;
    }

	public boolean isMultiLingual() {
        if(LOG.bePath()) LOG.entering("isMultiLingual");
		if(LOG.bePath()) LOG.exiting("isMultiLingual",new Boolean(m_data instanceof MultilingualString || m_data instanceof MultilingualBoolean || m_data instanceof MultilingualInteger));
        // CopyValue uses this to decide whether a ValueString payload is shared as it is or
        // rebuilt from its plain text.
        return m_data instanceof MultilingualString || m_data instanceof MultilingualBoolean || m_data instanceof MultilingualInteger;
	}

	public int hashCode() {
        if(LOG.bePath()) LOG.entering("hashCode");
        final int PRIME = 31;
        int result = 1;
        // Arrays hash by content: a Value[] through each element's hashCode, a Blob through its
        // bytes. Other payloads use their own hashCode, and a null payload counts as 0.
        result = PRIME * result + ((m_data == null) ? 0 : (m_data instanceof Value[]) ? Arrays.hashCode((Value[]) m_data) : (m_data instanceof Blob) ? Arrays.hashCode(((Blob) m_data).getData()) : m_data.hashCode());
        // The result is 31 * (31 + payload hash) + type code, so a null payload gives 961 plus the
        // type code.
        result = PRIME * result + m_type;
        if(LOG.bePath()) LOG.exiting("hashCode",new Integer(result));
        return result;
  }

}
