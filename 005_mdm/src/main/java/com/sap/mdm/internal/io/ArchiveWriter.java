package com.sap.mdm.internal.io;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * <p>
 * Specifies a writer of the archive. The classes which are derived from this
 * class are able to store values into an archive (i.e. values of predefined
 * types, predefined array types as well of {@link Archivable} objects.
 * </p>
 */

public abstract class ArchiveWriter extends ArchiveAdapter {
	private static final MdmLogger LOG = MdmLogger.getLogger(ArchiveWriter.class);

	static private final RegionalString EMPTY_STRING = new RegionalString("",	Region.InterfaceLanguage.NON_LINGUAL.getRegionCode());

	/**
	 * <p>True, if storing has already completed.</p>
	 */
	private boolean m_storingComplete = false;

	/**
	 * Base constructor
	 *
	 */
	public ArchiveWriter(DataReaderWriter file) {
		super(file);

    	if (LOG.bePath()) {
    		LOG.entering("ArchiveWriter", file);
        }
    	
    	if (LOG.bePath()) {
    		LOG.exiting("ArchiveWriter");
        }
    }
	
	/**
	 * <p>
	 * Deletes instance <code>ArchiveWriter</code> releaising all resources (in
	 * particular, the internally allocated buffer, if any).
	 * </p>
	 * <p>
	 * This method is automaitically called by Java runtime; a developer must
	 * not explicitely call this method.
	 * </p>
	 * 
	 */
	protected void finalize() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("finalize");
        }

    	// The superclass finalize runs first; any Throwable from it is wrapped, and then the
    	// pending data is not flushed.
    	try {
    		super.finalize();
        } catch (Throwable e) {
        	throw new ArchiveException(e);
        }
        // Data still buffered when storing was never ended is flushed here, so an EndStore left
        // out still reaches the file, though only whenever the runtime finalizes.
        if (!m_storingComplete) {
        	Flush();

        	m_storingComplete = true;
        }
        // Only a buffer this writer allocated itself is released; a buffer the user supplied stays
        // referenced.
        if (!m_userBuf)
            m_buf = null;
        
    	if (LOG.bePath()) {
    		LOG.exiting("finalize");
        }
    }

	/**
	 * <p>
	 * Signals a start of the data storing into an archive. Flushes the
	 * internal buffer first.
	 * </p>
	 * 
	 * @see EndStore
	 * @see IsStoring
	 * @see IsLoading
	 */
	public void BeginStore() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("BeginStore");
        }
		// Bytes already buffered are written out before the new storing phase begins, so they stay
		// ahead of the new data in the file.
		Flush();
		m_storingComplete = false;
    	if (LOG.bePath()) {
    		LOG.exiting("BeginStore");
        }
	}

	/**
	 * <p>
	 * Signals an end of data storing into an archive. Whenever overriding this
	 * method developer must not forget to call <code>EndStore</code>
	 * method of base class.
	 * </p>
	 * 
	 * @see BeginStore
	 * @see IsStoring
	 * @see IsLoading
	 */
	public void EndStore() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("EndStore");
        }
		// Everything buffered must reach the file before storing counts as complete, because
		// finalize skips its own Flush once the flag is set.
		Flush();
		m_storingComplete = true;
    	if (LOG.bePath()) {
    		LOG.exiting("EndStore");
        }
	}

	/**
	 * <p>Returns false.</p>
	 */
	public boolean IsLoading() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("IsLoading");
        }
    	if (LOG.bePath()) {
    		LOG.exiting("IsLoading", Boolean.FALSE);
        }
		return false;
	}

	/**
	 * <p>Returns true.</p>
	 * 
	 * @see BeginStore
	 * @see EndStore
	 * @see IsLoading
	 */
	public boolean IsStoring() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("IsStoring");
        }
    	if (LOG.bePath()) {
    		LOG.exiting("IsStoring", Boolean.TRUE);
        }
		return true;
	}

	/**
	 * <p>
	 * Writes data into the archive.
	 * </p>
	 * 
	 * @param buf
	 *            The data to save.
	 * @param len
	 *            Number of bytes to save.
	 * @return number of bytes actually written.
	 */
	public int Write(byte[] buf, int len) throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("Write", new Object[]{ArrayLogFormatter.toString(buf), new Integer(len)});
        }
        // Free space left in the internal buffer. When len exceeds it, the buffer is topped up and
        // flushed, and then the rest is either buffered or sent straight to the file.
        int freeSize = this.m_bufSize - this.m_bufCur;
        if (len > freeSize) {
            if (freeSize > 0) {
                System.arraycopy(buf, 0, this.m_buf.getBuffer(), this.m_bufCur, freeSize);
                this.m_bufCur += freeSize;
            }
            Flush();
            int lastLen = len - freeSize;
            // A remainder larger than the whole buffer bypasses it and goes to the file at offset
            // freeSize, so oversized data is never split into chunks. E.g. with m_bufSize 1024,
            // m_bufCur 1000 and len 5000: 24 bytes are buffered and flushed, and 4976 are written
            // directly.
            if (lastLen > this.m_bufSize) {
                try {
                	m_file.write(buf, freeSize, lastLen);
                } catch (IOException e) {
                	throw new ArchiveException(e);
                }
            	if (LOG.bePath()) {
            		LOG.exiting("Write", new Integer(freeSize + lastLen));
                }
            	// The return value is always the full len here, because freeSize + lastLen == len.
            	return freeSize + lastLen;
            }
            // The remainder fits the now-empty buffer, so it is copied in at offset 0 and written
            // on a later Flush.
            if (lastLen > 0) {
                System.arraycopy(buf, freeSize, this.m_buf.getBuffer(), 0, lastLen);
                this.m_bufCur += lastLen;
            }
        	if (LOG.bePath()) {
        		LOG.exiting("Write", new Integer(freeSize + lastLen));
            }
        	return freeSize + lastLen;
        } 
        // Fast path: the data fits in the free space. A len of 0 copies nothing.
        System.arraycopy(buf, 0, this.m_buf.getBuffer(), this.m_bufCur, len);
        this.m_bufCur += len;

    	if (LOG.bePath()) {
    		LOG.exiting("Write", new Integer(len));
        }
        return len;
	}

	/**
	 * <p>Flushes internal buffer into the archive.</p>
	 */
	public void Flush() throws ArchiveException {
    	if (LOG.bePath()) {
    		LOG.entering("Flush");
        }
        // An empty buffer triggers no file write. m_bufCur is reset only after a successful write,
        // so on IOException the buffered bytes stay pending.
        if (this.m_bufCur > 0) {
        	try {
        		m_file.write(this.m_buf.getBuffer(), 0, this.m_bufCur);
        	} catch (IOException e) {
        		throw new ArchiveException(e);
        	}
            this.m_bufCur = 0;
        }
    	if (LOG.bePath()) {
    		LOG.exiting("Flush");
        }
	}

	/**
	 * <p>
	 * Writes single byte object into the archive.
	 * </p>
	 * 
	 * 
	 * @param v
	 *            A byte object to store.
	 */
	public void StoreByte(byte v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreByte", new Byte(v));
        }
        // The strict "<" leaves at least one byte free after a direct put. With exactly as many
        // bytes free as the value needs, the value goes through Write instead, which fills the
        // buffer and flushes it.
        if (1 < m_bufSize - m_bufCur) {
        	ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
        	this.m_bufCur += 1;
        } else {
        	byte[] temp = new byte[1];
        	
        	ByteArray.PutToByteArray(temp, v);
        	Write(temp, 1);
        }
    	if (LOG.bePath()) {
    		LOG.exiting("StoreByte");
        }
	}

	/**
	 * <p>
	 * Writes a sigle char object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A char object to store.
	 */
	public void StoreChar(char v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreChar", new Character(v));
        }
		StoreByte((byte)v);
    	if (LOG.bePath()) {
    		LOG.exiting("StoreChar");
        }
	}

	/**
	 * <p>
	 * Writes a single boolean object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            Specifies the boolean object to store
	 */
	public void StoreBoolean(boolean v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreBoolean", new Boolean(v));
        }

        // Booleans take 4 bytes in the archive, the same as an int, not 1.
        if (4 < m_bufSize - m_bufCur) {
        	ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
        	this.m_bufCur += 4;
        } else {
        	byte[] temp = new byte[4];
        	
        	ByteArray.PutToByteArray(temp, v);
        	Write(temp, 4);
        }

    	if (LOG.bePath()) {
    		LOG.exiting("StoreBoolean");
        }
	}

	/**
	 * <p>
	 * Writes a single numeric value as a short object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A short object to store.
	 */
	public void StoreShort(short v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreShort", new Short(v));
        }

        if (2 < m_bufSize - m_bufCur) {
        	ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
        	this.m_bufCur += 2;
        } else {
        	byte[] temp = new byte[2];
        	
        	ByteArray.PutToByteArray(temp, v);
        	Write(temp, 2);
        }

    	if (LOG.bePath()) {
    		LOG.exiting("StoreShort");
        }
	}

	/**
	 * <p>
	 * Writes a single numeric value as a short object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A short object to store.
	 */
	public void StoreShort(int v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreShort", new Integer(v));
        }

        // Only the low 16 bits are kept; e.g. 70000 is stored as 4464.
        StoreShort((short)v);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreShort");
        }
	}

	/**
	 * <p>
	 * Writes a single integer value as an int (4 bytes) into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An integer object to store.
	 */
	public void StoreInt(int v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreInt", new Integer(v));
        }

    	if (4 < m_bufSize - m_bufCur) {
    		ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
    		this.m_bufCur += 4;
        } else {
        	byte[] temp = new byte[4];
        	
        	ByteArray.PutToByteArray(temp, v);
        	Write(temp, 4);
        }

    	if (LOG.bePath()) {
    		LOG.exiting("StoreInt");
        }
	}

	/**
	 * <p>
	 * Writes a single long object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A long object to store.
	 */
	public void StoreLong(long v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreLong", new Long(v));
        }

		if (8 < m_bufSize - m_bufCur) {
			ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
			this.m_bufCur += 8;
		} else {
			byte[] temp = new byte[8];
        	
			ByteArray.PutToByteArray(temp, v);
			Write(temp, 8);
		}

		if (LOG.bePath()) {
    		LOG.exiting("StoreLong");
        }
	}

	/**
	 * <p>
	 * Writes a single float object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A float object to store.
	 */
	public void StoreFloat(float v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreFloat", new Float(v));
        }

    	if (4 < m_bufSize - m_bufCur) {
			ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
			this.m_bufCur += 4;
		} else {
			byte[] temp = new byte[4];
        	
			ByteArray.PutToByteArray(temp, v);
			Write(temp, 4);
		}

    	if (LOG.bePath()) {
    		LOG.exiting("StoreFloat");
        }
	}

	/**
	 * <p>
	 * Writes a single double object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A double object to store.
	 */
	public void StoreDouble(double v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreDouble", new Double(v));
        }

		if (8 < m_bufSize - m_bufCur) {
			ByteArray.PutToByteArray(this.m_buf.getBuffer(), this.m_bufCur, v);
			this.m_bufCur += 8;
		} else {
			byte[] temp = new byte[8];
        	
			ByteArray.PutToByteArray(temp, v);
			Write(temp, 8);
		}

    	if (LOG.bePath()) {
    		LOG.exiting("StoreDouble");
        }
	}

	/**
	 * <p>
	 * Writes a given localized string into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A localized string to store.
	 */
	public void StoreLocalizedString(RegionalString v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreLocalizedString", v);
        }

		// A null string is stored as an empty, non-lingual string, so the record is always written
		// in full and a reader never sees a missing entry.
		if (null == v)
			v = EMPTY_STRING;

		byte[] value = null;
		byte[] regionCode = null;
		try {
			value = v.getString().getBytes("UTF-8");
			regionCode = v.getRegionCode().getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new ArchiveException(e);
		}
		// Every stored region code takes exactly 6 bytes, so the record needs no length for it;
		// any other length is rejected before anything is written.
		if (regionCode.length != 6) {
			throw new ArchiveException("APII_MSG_UnexpRegionCodeLenght", new Object[] {new Integer(regionCode.length)});
		}

		// This is the count of UTF-16 chars, not of bytes; a reader must use valueLen, not
		// stringLen, to know how many bytes follow.
		int stringLen = v.getString().length();
		int valueLen = value.length;
		
		// Record layout: char count (4 bytes), UTF-8 byte count (4 bytes), 6-byte region code,
		// then the UTF-8 bytes. The two lengths differ for non-ASCII text, e.g. "é" gives 1 and 2.
		if (4 + 4 + valueLen + regionCode.length < m_bufSize - m_bufCur) {
			ByteArray.PutToByteArray(m_buf.getBuffer(), m_bufCur, stringLen);
			m_bufCur += 4;
			ByteArray.PutToByteArray(m_buf.getBuffer(), m_bufCur, valueLen);
			m_bufCur += 4;
			ByteArray.ByteArrayMemcpy(m_buf.getBuffer(), m_bufCur, regionCode, regionCode.length);
			m_bufCur += regionCode.length;
			ByteArray.ByteArrayMemcpy(m_buf.getBuffer(), m_bufCur, value, value.length);
			m_bufCur += value.length;
		} else {
			// The temporary buffer is reused for both lengths; each Write copies it before the
			// next PutToByteArray overwrites it.
			byte[] temp = new byte[8 + regionCode.length];
			
			ByteArray.PutToByteArray(temp, stringLen);
			Write(temp, 4);
			ByteArray.PutToByteArray(temp, valueLen);
			Write(temp, 4);
			Write(regionCode, regionCode.length);
			Write(value, value.length);
		}
		
    	if (LOG.bePath()) {
    		LOG.exiting("StoreLocalizedString");
        }
	}

	/**
	 * <p>Writes a string into the archive.</p>
	 * 
	 * @param v The string to store
	 */
	public void StoreString(String v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreString", v);
        }
    	try {
    		// Format: a 4-byte UTF-8 byte count followed by the bytes. A null string raises
    		// NullPointerException; it is not mapped to empty the way StoreLocalizedString does
    		// it.
    		byte[] utf = v.getBytes("UTF-8");
    		StoreInt(utf.length);
    		Write(utf, utf.length);
    	} catch (UnsupportedEncodingException e) {
    		throw new ArchiveException(e);
    	}
    	if (LOG.bePath()) {
    		LOG.exiting("StoreString");
        }
	}

	/**
	 * <p>
	 * Writes an array of regional strings into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An LS array to store.
	 */
	public void StoreLocalizedStringArray(RegionalString[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreLocalizedStringArray", ArrayLogFormatter.toString(v));
        }

    	// Arrays are stored as a 4-byte element count followed by the elements, so a reader knows
    	// how many follow. An empty array stores only the count 0.
    	StoreInt(v.length);

        for (int i = 0; i < v.length; i++) {
        	StoreLocalizedString((RegionalString) v[i]);
        }

    	if (LOG.bePath()) {
    		LOG.exiting("StoreLocalizedStringArray");
        }
    }

	/**
	 * <p>
	 * Stores given <code>Archivable</code> object into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A reference to an instance of <code>Archivable</code>.
	 */
	public void Store(Archivable v) {
    	if (LOG.bePath()) {
    		LOG.entering("Store", v);
        }
        // The object writes its own fields into this writer; no type tag or length is written for
        // it.
        v.Store(this);
    	if (LOG.bePath()) {
    		LOG.exiting("Store");
        }
    }

	/**
	 * Stores an array of boolean values into the archive.
	 */
	public void StoreBooleanArray(boolean[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreBooleanArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
            StoreBoolean(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreBooleanArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of char values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An char array to store
	 */
	public void StoreCharArray(char[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreCharArray", ArrayLogFormatter.toString(v));
        }

    	StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
            StoreChar(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreCharArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of byte values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A byte array to store
	 */
	public void StoreByteArray(byte[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreByteArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
            StoreByte(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreByteArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of short values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An short array to store
	 */
	public void StoreShortArray(short[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreShortArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
        	StoreShort(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreShortArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of int values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An int array to store
	 */
	public void StoreIntArray(int[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreIntArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
            StoreInt(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreIntArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of long values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A long array to store
	 */
	public void StoreLongArray(long[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreLongArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
            StoreLong(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreLongArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of float values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A float array to store
	 */
	public void StoreFloatArray(float[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreFloatArray", ArrayLogFormatter.toString(v));
        }

    	StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
        	StoreFloat(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreFloatArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of double values into the archive.
	 * </p>
	 * 
	 * @param v
	 *            A double array to store
	 */
	public void StoreDoubleArray(double[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreDoubleArray", ArrayLogFormatter.toString(v));
        }

    	StoreInt(v.length);

        for (int i = 0; i < v.length; i++)
        	StoreDouble(v[i]);

    	if (LOG.bePath()) {
    		LOG.exiting("StoreDoubleArray");
        }
    }

	/**
	 * <p>
	 * Stores an array into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An array of <code>Archivable</code> objects or of supported
	 *            arrays.
	 */
	public void StoreArray(Object[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("StoreArray", ArrayLogFormatter.toString(v));
        }

        StoreInt(v.length);

        for (int i = 0; i < v.length; i++){
            // Each element is dispatched by its runtime type. Nested Object arrays recurse, and
            // each level writes its own count. A null element raises NullPointerException.
            if (v[i].getClass().isArray()) {
                Class<? extends Object> elemType = v[i].getClass().getComponentType();
                // Archivable element types are checked first, so an array of a class that is both
                // Archivable and Region or RegionalString is stored through Archivable.Store.
                if (Archivable.class.isAssignableFrom(elemType))
                	Store((Archivable[])v[i]);
                else if (elemType.isArray())
                	StoreArray((Object[])v[i]);
                else if (elemType.equals(Boolean.TYPE))
                	StoreBooleanArray((boolean[])v[i]);
                else if (elemType.equals(Character.TYPE))
                	StoreCharArray((char[])v[i]);
                else if (elemType.equals(Byte.TYPE))
                	StoreByteArray((byte[])v[i]);
                else if (elemType.equals(Short.TYPE))
                	StoreShortArray((short[])v[i]);
                else if (elemType.equals(Integer.TYPE))
                	StoreIntArray((int[])v[i]);
                else if (elemType.equals(Long.TYPE))
                	StoreLongArray((long[])v[i]);
                else if (elemType.equals(Float.TYPE))
                	StoreFloatArray((float[])v[i]);
                else if (elemType.equals(Double.TYPE))
                	StoreDoubleArray((double[])v[i]);
                else if (elemType.equals(Region.class))
                	StoreRegionArray((Region[])v[i]);
                else if (elemType.equals(RegionalString.class))
                	StoreLocalizedStringArray((RegionalString[])v[i]);
                else
                    throw new ArchiveException("APII_MSG_ArrOfPrimitivesExpected");
            } else {
                // Any element that is not an array must be Archivable, otherwise the cast throws
                // ClassCastException.
                Store((Archivable)v[i]);
            }
        }
    	if (LOG.bePath()) {
    		LOG.exiting("StoreArray");
        }
    }

	/**
	 * <p>
	 * Stores an array of <code>Archivable</code> objects into the archive.
	 * </p>
	 * 
	 * @param v
	 *            An array of <code>Archivable</code> objects
	 */
	public void Store(Archivable[] v) {
    	if (LOG.bePath()) {
    		LOG.entering("Store", ArrayLogFormatter.toString(v));
        }
        StoreInt(v.length);
        for (int i = 0; i < v.length; i++)
            Store(v[i]);
    	if (LOG.bePath()) {
    		LOG.exiting("Store");
        }
	}
	
	/**
	 * <p>
	 * Saves the region code data of the region passed as a parameter to
	 * the archive file.
	 * </p>
	 * 
	 * @param region
	 *            Region object of which region code is to be saved in the
	 *            archive file.
	 */
	public void StoreRegion(Region region) {
		if (LOG.bePath()) {
			LOG.entering("StoreRegion", region);
		}
		byte[] regionCodeBytes = null;
		try {
			// No length prefix is written, so the reader must know the code length in advance;
			// StoreLocalizedString enforces 6 bytes, but this method checks nothing.
			regionCodeBytes = region.getRegionCode().getBytes("UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new ArchiveException(e.getMessage(), e);
		}
		Write(regionCodeBytes, regionCodeBytes.length);
		if (LOG.bePath()) {
			LOG.exiting("StoreRegion");
		}

	}
	
	/**
	 * <p>
	 * Saves an array of region code data of the regions passed in the
	 * array regions to the archive file.
	 * </p>
	 * 
	 * @param regions
	 *            Array of Region objects which have to be saved in the
	 *            archive file.
	 */
	public void StoreRegionArray(Region[] regions) {
		if (LOG.bePath()) {
			LOG.entering("StoreRegionArray", ArrayLogFormatter.toString(regions));
		}
		StoreInt(regions.length);
		for (int i = 0; i < regions.length; i++) {
			StoreRegion(regions[i]);
		}
		if (LOG.bePath()) {
			LOG.exiting("StoreRegionArray");
		}
	}
}
