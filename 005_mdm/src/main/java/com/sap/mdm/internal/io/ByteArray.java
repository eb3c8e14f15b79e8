package com.sap.mdm.internal.io;

import com.sap.mdm.MdmRuntimeException;

/**
 * The Utility class for byte array manipulation.
 * This class is for internal use only
 */
public class ByteArray {
	
	/**
	 * The size of a byte
	 */
    static public final int BYTE_SIZE = 1;
	/**
	 * The size of a char
	 */
	static public final int CHAR_SIZE = 1;
	/**
	 * The size of a boolean
	 */
	static public final int BOOLEAN_SIZE = 4;
	/**
	 * The size of a short
	 */
	static public final int SHORT_SIZE = 2;
	/**
	 * The size of a int
	 */
	static public final int INT_SIZE = 4;
	/**
	 * The size of a long
	 */
	static public final int LONG_SIZE = 8;
	/**
	 * The size of a float
	 */
	static public final int FLOAT_SIZE = 4;
	/**
	 * The size of a double
	 */
	static public final int DOUBLE_SIZE = 8;
	
	
	/**
	 * Gets the byte from byte array
	 * @param data byte array
	 * @return byte value from byte array
	 * @throws RuntimeException
	 */
	static public byte GetByteFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetByteFromByteArray(data, 0);
	}
	
	/**
	 * Gets the byte from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return byte value from byte array
	 * @throws RuntimeException
	 */
	static public byte GetByteFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
        // Bytes needed to cover index pos. For pos 3 this is 4, so data must hold at least four
        // bytes.
        final int lenght = pos + 1;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		return data[pos + 0];
	}

	/**
	 * Gets the character from byte array 
	 * @param data byte array
	 * @return char value from byte array
	 * @throws RuntimeException
	 */
	static public char GetCharFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetCharFromByteArray(data, 0);
	}
	
	/**
	 * Gets the character from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return char value from byte array
	 * @throws RuntimeException
	 */
	static public char GetCharFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		return (char) GetByteFromByteArray(data, pos);
	}

	/**
	 * Gets the boolean from byte array 
	 * @param data byte array
	 * @return boolean value from byte array
	 * @throws RuntimeException
	 */
	static public boolean GetBooleanFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetBooleanFromByteArray(data, 0);
	}
	
	/**
	 * Gets the boolean from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return boolean value from byte array
	 * @throws RuntimeException
	 */
	static public boolean GetBooleanFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		int value = 0;
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
			throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }
		
		// No mask is needed here because only zero versus non-zero matters. Any non-zero byte
		// among the four makes the result true.
		value |= ((int) data[pos + 0]);
		value |= ((int) data[pos + 1]);
		value |= ((int) data[pos + 2]);
		value |= ((int) data[pos + 3]);
		return (value != 0);
	}

	/**
	 * Gets the short from byte array 
	 * @param data byte array
	 * @return short value from byte array
	 * @throws RuntimeException
	 */
	static public short GetShortFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetShortFromByteArray(data, 0);
	}
	
	/**
	 * Gets the short from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return short value from byte array
	 * @throws RuntimeException
	 */
	static public short GetShortFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		int value = 0;
		final int lenght = pos + 2;
		if (data.length < lenght)
        {
			throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }
		
		// Each byte is masked with 0xFF so sign extension cannot set the high bits. Bytes 0x34,
		// 0x12 give 0x1234. Without the mask, a byte 0xFF would OR -1 into the whole value.
		value = ((int) (data[pos + 0] & 0x00FF));
		value |= ((int) (data[pos + 1] & 0x00FF)) << 8;
		return (short) value;
	}

	/**
	 * Gets the integer from byte array
	 * @param data byte array
	 * @return int value from byte array
	 * @throws RuntimeException
	 */
	static public int GetIntFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetIntFromByteArray(data, 0);
	}
	
	/**
	 * Gets the integer from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return int value from byte array
	 * @throws RuntimeException
	 */
	static public int GetIntFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		int value = 0;
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
			throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }
		
		value = ((int) (data[pos + 0] & 0x00FF));
		value |= ((int) (data[pos + 1] & 0x00FF)) << 8;
		value |= ((int) (data[pos + 2] & 0x00FF)) << 16;
		// The shift by 24 pushes the top byte into the sign bit, so bytes 00 00 00 80 give
		// Integer.MIN_VALUE.
		value |= ((int) (data[pos + 3] & 0x00FF)) << 24;

		return (int) value;
	}

	/**
	 * Gets the long from byte array
	 * @param data byte array
	 * @return long value from byte array
	 * @throws RuntimeException
	 */
	static public long GetLongFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetLongFromByteArray(data, 0);
	}
	
	/**
	 * Gets the long from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return long value from byte array
	 * @throws RuntimeException
	 */
	static public long GetLongFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		long value = 0;
		final int lenght = pos + 8;
		if (data.length < lenght)
        {
			throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }
		
		// Each byte is widened to long before it is shifted. An int shift uses only the low five
		// bits of the distance, so << 32 on an int would leave the value unshifted. Example: a 1
		// at pos+4 gives 1L << 32 = 4294967296.
		value = ((long) (data[pos + 0] & 0xFF));
		value |= ((long) (data[pos + 1] & 0xFF)) << 8;
		value |= ((long) (data[pos + 2] & 0xFF)) << 16;
		value |= ((long) (data[pos + 3] & 0xFF)) << 24;
		value |= ((long) (data[pos + 4] & 0xFF)) << 32;
		value |= ((long) (data[pos + 5] & 0xFF)) << 40;
		value |= ((long) (data[pos + 6] & 0xFF)) << 48;
		value |= ((long) (data[pos + 7] & 0xFF)) << 56;
		return value;
	}

	/**
	 * Gets the float value from byte array
	 * @param data byte array
	 * @return float value from byte array
	 * @throws RuntimeException
	 */
	static public float GetFloatFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetFloatFromByteArray(data, 0);
	}
	
	/**
	 * Gets the float from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return float value from byte array
	 * @throws RuntimeException
	 */
	static public float GetFloatFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		int value = ((int) (data[pos + 0] & 0x00FF));
		value |= ((int) (data[pos + 1] & 0x00FF)) << 8;
		value |= ((int) (data[pos + 2] & 0x00FF)) << 16;
		value |= ((int) (data[pos + 3] & 0x00FF)) << 24;

		// Reinterprets the raw IEEE 754 bits, the inverse of the float put method. Bytes 00 00 80
		// 3F give 1.0f.
		return Float.intBitsToFloat(value);
	}

	/**
	 * Gets the double value from byte array
	 * @param data byte array
	 * @return double value from byte array
	 * @throws RuntimeException
	 */
	static public double GetDoubleFromByteArray(byte[] data)
		throws RuntimeException
	{
		return GetDoubleFromByteArray(data, 0);
	}
	
	/**
	 * Gets the double from byte array from specified position
	 * @param data byte array
	 * @param pos position in byte array to select value from
	 * @return double value from byte array
	 * @throws RuntimeException
	 */
	static public double GetDoubleFromByteArray(byte[] data, int pos)
		throws RuntimeException
	{
		long value = 0;
		final int lenght = pos + 8;

		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		value = ((long) (data[pos + 0] & 0xFF));
		value |= ((long) (data[pos + 1] & 0xFF)) << 8;
		value |= ((long) (data[pos + 2] & 0xFF)) << 16;
		value |= ((long) (data[pos + 3] & 0xFF)) << 24;
		value |= ((long) (data[pos + 4] & 0xFF)) << 32;
		value |= ((long) (data[pos + 5] & 0xFF)) << 40;
		value |= ((long) (data[pos + 6] & 0xFF)) << 48;
		value |= ((long) (data[pos + 7] & 0xFF)) << 56;
		
		// Reinterprets the raw IEEE 754 bits, the inverse of the double put method.
		return Double.longBitsToDouble(value);
	}
	
	/**
	 * Inserts the byte value to the byte array
	 * @param data byte array
	 * @param value byte value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, byte value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);
	}

	/**
	 * Inserts the byte value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value byte value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, byte value)
		throws RuntimeException
	{
		final int lenght = pos + 1;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		data[pos + 0] = value;
	}
	
	/**
	 * Inserts the boolean value to the byte array
	 * @param data byte array
	 * @param value boolean value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, boolean value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);	
	}
	
	
	/**
	 * Inserts the boolean value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value boolean value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, boolean value)
		throws RuntimeException
	{
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		// true writes 1 into all four bytes and false writes four zeros. Both read back correctly
		// through the boolean get method.
		int temp = (int) (value ? 1 : 0);
		data[pos + 0] = (byte) (temp);
		data[pos + 1] = (byte) (temp);
		data[pos + 2] = (byte) (temp);
		data[pos + 3] = (byte) (temp); 
	}
	
	/**
	 * Inserts the short value to the byte array
	 * @param data byte array
	 * @param value short value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, short value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);	
	}
	
	/**
	 * Inserts the short value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value short value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, short value)
		throws RuntimeException
	{
		final int lenght = pos + 2;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		data[pos + 0] = (byte) ((value) & 0x00FF);
		// The arithmetic shift copies the sign bit, but the mask keeps only the wanted byte. A
		// short -2 (0xFFFE) is written as FE FF.
		data[pos + 1] = (byte) ((value >> 8) & 0x00FF);
	}
	
	/**
	 * Inserts the integer value to the byte array
	 * @param data byte array
	 * @param value integer value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);	
	}
	
	
	/**
	 * Inserts the integer value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value integer value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, int value)
		throws RuntimeException
	{
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		data[pos + 0] = (byte) ((value) & 0x00FF);
		data[pos + 1] = (byte) ((value >> 8) & 0x00FF);
		data[pos + 2] = (byte) ((value >> 16) & 0x00FF);
		data[pos + 3] = (byte) ((value >> 24) & 0x00FF);
	}
	
	/**
	 * Inserts the long value to the byte array
	 * @param data byte array
	 * @param value long value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, long value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);
	}
	
	/**
	 * Inserts the long value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value long value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, long value)
		throws RuntimeException
	{
		final int lenght = pos + 8;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		data[pos + 0] = (byte) ((value) & 0x00FF);
		data[pos + 1] = (byte) ((value >> 8) & 0x00FF);
		data[pos + 2] = (byte) ((value >> 16) & 0x00FF);
		data[pos + 3] = (byte) ((value >> 24) & 0x00FF);
		data[pos + 4] = (byte) ((value >> 32) & 0x00FF);
		data[pos + 5] = (byte) ((value >> 40) & 0x00FF);
		data[pos + 6] = (byte) ((value >> 48) & 0x00FF);
		data[pos + 7] = (byte) ((value >> 56) & 0x00FF);
	}
	
	/**
	 * Inserts the float value to the byte array
	 * @param data byte array
	 * @param value float value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, float value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);	
	}
	
	/**
	 * Inserts the float value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value float value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, float value)
		throws RuntimeException
	{
		final int lenght = pos + 4;
		if (data.length < lenght)
        {
            throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }
		
		// floatToIntBits maps every NaN to one canonical bit pattern, so NaN payloads do not
		// survive a round trip.
		int temp = Float.floatToIntBits(value);
		data[pos + 0] = (byte) ((temp) & 0x00FF);
		data[pos + 1] = (byte) ((temp >> 8) & 0x00FF);
		data[pos + 2] = (byte) ((temp >> 16) & 0x00FF);
		data[pos + 3] = (byte) ((temp >> 24) & 0x00FF);
	}
	
	
	/**
	 * Inserts the double value to the byte array
	 * @param data byte array
	 * @param value double value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, double value)
		throws RuntimeException
	{
		PutToByteArray(data, 0, value);
	}
	
	/**
	 * Inserts the double value to the byte array from specified position
	 * @param data byte array
	 * @param pos position
	 * @param value double value
	 * @throws RuntimeException
	 */
	static public void PutToByteArray(byte[] data, int pos, double value)
		throws RuntimeException
	{
		final int lenght = pos + 8;
		if (data.length < lenght)
        {
			throw new MdmRuntimeException("APII_MSG_ByteArrayIsNotGreater", new Integer(lenght));
        }

		// doubleToLongBits maps every NaN to one canonical bit pattern.
		long temp = Double.doubleToLongBits(value);
		data[pos + 0] = (byte) ((temp) & 0x00FF);
		data[pos + 1] = (byte) ((temp >> 8) & 0x00FF);
		data[pos + 2] = (byte) ((temp >> 16) & 0x00FF);
		data[pos + 3] = (byte) ((temp >> 24) & 0x00FF);
		data[pos + 4] = (byte) ((temp >> 32) & 0x00FF);
		data[pos + 5] = (byte) ((temp >> 40) & 0x00FF);
		data[pos + 6] = (byte) ((temp >> 48) & 0x00FF);
		data[pos + 7] = (byte) ((temp >> 56) & 0x00FF);
	}
	
	/**
	 * Copies the byte array between the source and destination buffers
	 * @param dst destination buffer
	 * @param src source buffer
	 * @param len number of bytes to copy
	 */
	static public void ByteArrayMemcpy(byte[] dst, byte[] src, int len)
	{
		// Arguments are in dst, src order, the reverse of System.arraycopy. Out-of-range lengths
		// or offsets throw IndexOutOfBoundsException and leave dst unchanged. Overlapping ranges
		// in the same array are copied as if through a temporary buffer.
		System.arraycopy(src, 0, dst, 0, len);
	}
	

	/** 
	 * Copies the byte array between the source and destination buffers
	 * @param dst destination buffer
	 * @param dst_off begining offset at destination buffer
	 * @param src source buffer
	 * @param len number of bytes to be copied
	 */
	static public void ByteArrayMemcpy(byte[] dst, int dst_off, byte[] src, int len)
	{
		System.arraycopy(src, 0, dst, dst_off, len);
	}
	
	
	/**
	 * Copies the byte array between the source and destination buffers
	 * @param dst destination buffer
	 * @param src source buffer
	 * @param src_off begining offset at the source buffer
	 * @param len number of bytes to be copied
	 */
	static public void ByteArrayMemcpy(byte[] dst, byte[] src, int src_off, int len)
	{
		System.arraycopy(src, src_off, dst, 0, len);
	}
	
	/**
	 * Copies the byte array between the source and destination buffers
	 * @param dst destination buffer
	 * @param dst_off offset at destination buffer
	 * @param src source buffer
	 * @param src_off offset at source buffer
	 * @param len number of bytes to be copied
	 */
	static public void ByteArrayMemcpy(byte[] dst, int dst_off, byte[] src, int src_off, int len)
	{
		System.arraycopy(src, src_off, dst, dst_off, len);
	}
	
}
