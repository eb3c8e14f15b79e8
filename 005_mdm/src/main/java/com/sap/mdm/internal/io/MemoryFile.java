package com.sap.mdm.internal.io;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.util.RC;

/**
 * A memory-variant of <code>MultiFile</code>.
 * <P>
 * In memory variant of the <i>multi file </i>. It provides access to the
 * storage containing a memory frame that stores the data.
 */
public class MemoryFile extends com.sap.mdm.internal.io.MultiFile implements com.sap.mdm.internal.io.DataReaderWriter
{
	/** Lazily loaded class object used for the loggers */
	static Class memoryFileClass;

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(memoryFileClass == null ? (memoryFileClass = loadClass("com.sap.mdm.internal.io.MemoryFile")) : memoryFileClass);

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOGGER = MdmLogger.getLogger(memoryFileClass == null ? (memoryFileClass = loadClass("com.sap.mdm.internal.io.MemoryFile")) : memoryFileClass);

	/** Default memory size */
	private static final int DEFAULT_INIT_MEMORY_SIZE = 512;

	/** Memory grow factor */
	private static final double MEMORY_GROW_FACTOR = 1.5;

	/**
	 * The memory buffer.
	 */
	protected Memory m_buffer;

	/**
	 * The buffer size.
	 */
	protected int m_bufferSize;

	/**
	 * The file length.
	 */
	protected int m_fileLength;

	/**
	 * The file pos.
	 */
	protected int m_filePosition;

	/**
	 * Constructs a new <code>MemoryFile</code> object. The <code>MemoryFile</code>
	 * is set to read/write mode.
	 */
	public MemoryFile()
	{
		// The file starts in read/write mode with an empty 512-byte buffer, so the first writes
		// fit without any reallocation.
		super(MultiFileMemoryFile, false);

		if (LOG.bePath())
		{
			LOG.entering("MemoryFile");
		}

		// The buffer holds capacity, not content; m_fileLength stays 0 until something is written
		// or setMinimumLength is called.
		byte[] value = new byte[DEFAULT_INIT_MEMORY_SIZE];

		m_buffer = new Memory(value);
		m_bufferSize = value.length;
		m_fileLength = 0;
		m_filePosition = 0;

		if (LOG.bePath())
		{
			LOG.exiting("MemoryFile");
		}
	}

	/**
	 * Constructs a new <code>MemoryFile</code> object. The <code>MemoryFile</code>
	 * is set to read/write mode.
	 * 
	 * @param buffer
	 *            The buffer to use as the initial content of the in-memory file.
	 */
	public MemoryFile(final byte[] buffer)
	{
		super(MultiFileMemoryFile, false);

		if (LOG.bePath())
		{
			LOG.entering("MemoryFile", ArrayLogFormatter.toString(buffer));
		}

		// The caller's array becomes the content as given, so the file starts at full length with
		// the position at the start.
		m_buffer = new Memory(buffer);
		// Buffer size and file length both start at the array length, so the first write past the
		// end triggers growth.
		m_bufferSize = buffer.length;
		m_fileLength = buffer.length;
		m_filePosition = 0;

		if (LOG.bePath())
		{
			LOG.exiting("MemoryFile");
		}
	}

	/**
	 * Destructor.
	 */
	protected void finalize()
	{
		if (LOG.bePath())
		{
			LOG.entering("finalize");
		}

		try
		{
			// The superclass finalize runs before close; anything it throws is rethrown wrapped in
			// an ArchiveException, and close is then skipped.
			super.finalize();
		}
		catch (Throwable e)
		{
			throw new ArchiveException(e);
		}

		close(); // also resets memory fields

		if (LOG.bePath())
		{
			LOG.exiting("finalize");
		}
	}

	/**
	 * Returns the underlying <code>Memory</code>.
	 * <P>
	 * This method is to be used only in special cases. The returned
	 * <code>Memory</code> may contain more data (memory growth) than the
	 * <code>MemoryFile</code> uses.
	 * 
	 * @return the underlying <code>Memory</code>
	 */
	public Memory getMemory()
	{
		// The buffer can be longer than getLength, because growth leaves unused capacity past the
		// last byte written.
		if (LOG.bePath())
		{
			LOG.entering("getMemory");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getMemory", m_buffer);
		}

		return m_buffer;
	}

	/**
	 * Attach a buffer as MemoryFile's content.
	 * 
	 * @param buf
	 *            The buffer to attach.
	 * @param bufsize
	 *            The buffer length.
	 * @param bReadOnly
	 *            The open mode.
	 */
	public synchronized void attach(final Memory buf, final int bufsize, final boolean bReadOnly)
	{
		if (LOG.bePath())
		{
			LOG.entering("attach", new Object[]
			{ buf, new Integer(bufsize), new Boolean(bReadOnly) });
		}

		// Only the byte array reference of buf is taken over, not a copy, so later writes to
		// either Memory object show up in the other.
		m_buffer.setBuffer(buf.getBuffer());
		// The whole attached size counts as content, and the position returns to 0.
		m_bufferSize = bufsize;
		m_fileLength = bufsize;
		m_filePosition = 0;
		// The read-only flag is replaced on every attach, so attaching with true blocks all later
		// writes.
		m_readOnly = bReadOnly;

		if (LOG.bePath())
		{
			LOG.exiting("attach");
		}
	}

	/**
	 * Detach the underlying buffer and return the buffer length.
	 * 
	 * @param buf
	 *            The buffer to fill and return.
	 * @return The buffer length.
	 */
	public synchronized int detach(final Memory buf)
	{
		if (LOG.bePath())
		{
			LOG.entering("detach", buf);
		}

		// Ownership of the array passes to buf, and this file drops its own reference.
		buf.setBuffer(m_buffer.getBuffer());
		m_buffer.setBuffer(null); // only assigned ref
		// close() resets the length, so keep it first
		int length = m_fileLength;
		// After close the file is empty; the next write allocates a new buffer from nothing.
		close();

		if (LOG.bePath())
		{
			LOG.exiting("detach", new Integer(length));
		}

		return length;
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#open(int)
	 */
	public void open(final int openMode)
	{
		if (LOG.bePath())
		{
			LOG.entering("open", new Integer(openMode));
		}

		// Only OpenAlwaysCreate is accepted, and it empties the file. Every other mode throws
		// IllegalArgumentException.
		if (openMode == OpenAlwaysCreate)
		{
			close();
		}
		else
		{
			throw new IllegalArgumentException(RC.toString(RC.RC_BADPARAM));
		}

		if (LOG.bePath())
		{
			LOG.exiting("open");
		}
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#isOpen()
	 */
	public boolean isOpen()
	{
		// A memory file counts as open at all times, even after close or detach.
		if (LOG.bePath())
		{
			LOG.entering("isOpen");
		}

		if (LOG.bePath())
		{
			LOG.exiting("isOpen", new Boolean(true));
		}

		return true;
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#close()
	 */
	public void close()
	{
		if (LOG.bePath())
		{
			LOG.entering("close");
		}

		// With the size set to 0, the next write always allocates a new array rather than reusing
		// the old one.
		m_buffer.setBuffer(null); // we can force re-allocation of the data
									 // since the data will be non-valid from now
									 // on
		m_bufferSize = 0;
		m_fileLength = 0;
		m_filePosition = 0;

		if (LOG.bePath())
		{
			LOG.exiting("close");
		}
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#eof()
	 */
	public boolean eof()
	{
		if (LOG.bePath())
		{
			LOG.entering("eof");
		}

		// A position past the end, which seek allows, also counts as end of file.
		if (m_filePosition >= m_fileLength)
		{
			if (LOG.bePath())
			{
				LOG.exiting("eof", new Boolean(true));
			}

			return true;
		}

		if (LOG.bePath())
		{
			LOG.exiting("eof", new Boolean(false));
		}

		return false;
	}

	/**
	 * seek
	 * 
	 * @param Offset
	 *            The offset relative to the origin.
	 * @param Origin
	 *            One of <code>SEEK_SET</code>, <code>SEEK_CUR</code> or
	 *            <code>SEEK_END</code>.
	 * @throws RuntimeException
	 */
	public void seek(final int Offset, final int Origin)
	{
		if (LOG.bePath())
		{
			LOG.entering("seek", new Object[]
			{ new Integer(Offset), new Integer(Origin) });
		}

		// An unknown origin throws before the position changes.
		int pos = 0;
		switch (Origin)
		{
		case SEEK_SET:
			pos = 0;
			break;
		case SEEK_CUR:
			pos = m_filePosition;
			break;
		case SEEK_END:
			pos = m_fileLength;
			break;
		default:
			throw new RuntimeException(RC.toString(RC.RC_SEEK));
		}
		// The calculated position should not be less than 0
		pos += Offset;
		// Only negative results are rejected. Seeking past the length is allowed, and a later
		// write there leaves the skipped bytes at their array default.
		if (pos < 0)
		{
			throw new RuntimeException(RC.toString(RC.RC_SEEK));
		}
		m_filePosition = pos; // actual move the file pos

		if (LOG.bePath())
		{
			LOG.exiting("seek");
		}
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#tell()
	 */
	public int tell()
	{
		if (LOG.bePath())
		{
			LOG.entering("tell");
		}

		if (LOG.bePath())
		{
			LOG.exiting("tell", new Integer(m_filePosition));
		}

		return m_filePosition;
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#read(int)
	 */
	public int read(final int size)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Integer(size));
		}

		// The size-byte temporary buffer must be filled completely, or the full-read check throws.
		Memory buf = new Memory(new byte[size]);

		read(buf, size, true); // always need full read
		int value = ByteArray.GetIntFromByteArray(buf.getBuffer());

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(value));
		}

		return value;
	}

	/**
	 * @see com.sap.mdm.internal.io.MultiFile#read(Memory, int, boolean)
	 */
	public int read(Memory buf, int size, boolean bFullread)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Object[]
			{ buf, new Integer(size), new Boolean(bFullread) });
		}

		int offset = 0;
		int length = read(buf, offset, size, bFullread);

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(length));
		}

		return length;
	}

	/**
	 * Reads data from the file into a <code>Memory</code>, reading less if there
	 * are not enough bytes available.
	 * 
	 * @param buffer
	 *            Memory to use as the target destination for the read.
	 * @param offset
	 *            Offset within buf where data should be placed.
	 * @param amount
	 *            Number of bytes to read from the buffer.
	 * @param fullRead
	 *            If <code>true</code>, the entire byte block must be read into
	 *            the memory.
	 * @return The number of bytes read.
	 * @see com.sap.mdm.internal.io.MultiFile#read(Memory, int, int, boolean)
	 */
	public int read(Memory buffer, int offset, int amount, boolean fullRead)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Object[]
			{ buffer, new Integer(offset), new Integer(amount), new Boolean(fullRead) });
		}

		// The count is clamped to the bytes left. With position 10 and length 8, nbr is -2, so the
		// method returns 0 without copying.
		int realCount = amount;
		int nbr = m_fileLength - m_filePosition;
		if (nbr < realCount)
		{
			realCount = nbr;
		}
		if (realCount < 0)
		{
			realCount = 0;

			if (LOG.bePath())
			{
				LOG.exiting("read", new Integer(realCount));
			}

			return realCount;
		}
		java.lang.System.arraycopy(m_buffer.getBuffer(), m_filePosition, buffer.getBuffer(), offset, realCount);
		// The position advances before the full-read check, so a short full read still moves past
		// the bytes it did copy.
		m_filePosition += realCount;

		// A full read that came up short throws only after the partial copy and the position
		// update.
		if (fullRead && (amount != realCount))
		{
			throw new RuntimeException(RC.toString(RC.RC_READ));
		}

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(realCount));
		}

		return realCount;
	}

	/**
	 * Reads data from the file into a byte array, reading less if there are not
	 * enough bytes available.
	 * 
	 * @param buf
	 *            Array to use as the target destination for the read.
	 * @param offset
	 *            Offset within buf where data should be placed.
	 * @param amount
	 *            Number of bytes to read from the buffer.
	 * @param bFullread
	 *            If <code>true</code>, the entire byte block must be read into
	 *            the array.
	 * @return The number of bytes read.
	 * @see com.sap.mdm.internal.io.MultiFile#read(byte[], int, int, boolean)
	 */
	public int read(byte[] buf, int offset, int amount, boolean bFullread)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Object[]
			{ ArrayLogFormatter.toString(buf), new Integer(offset), new Integer(amount), new Boolean(bFullread) });
		}

		// Same clamping as the Memory-based read, copying straight into the caller's array.
		int realCount = amount;
		int nbr = m_fileLength - m_filePosition;
		if (nbr < realCount)
		{
			realCount = nbr;
		}
		if (realCount < 0)
		{
			realCount = 0;

			if (LOG.bePath())
			{
				LOG.exiting("read", new Integer(realCount));
			}

			return realCount;
		}
		java.lang.System.arraycopy(m_buffer.getBuffer(), m_filePosition, buf, offset, realCount);
		m_filePosition += realCount;

		if (bFullread && (amount != realCount))
		{
			throw new RuntimeException(RC.toString(RC.RC_READ));
		}

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(realCount));
		}

		return realCount;
	}

	/**
	 * Writes data to the current position within this <code>MemoryFile</code>.
	 * 
	 * @param value
	 *            The integer value to write.
	 * @param size
	 *            The number of bytes to write.
	 */
	public void write(final int value, final int size)
	{
		if (LOG.bePath())
		{
			LOG.entering("write", new Object[]
			{ new Integer(value), new Integer(size) });
		}

		// The int is laid out by ByteArray.PutToByteArray, and any failure there is rethrown as a
		// RuntimeException carrying the cause's message.
		byte[] buffer = new byte[size];

		try
		{
			ByteArray.PutToByteArray(buffer, value);
		}
		catch (Exception e)
		{
			throw new RuntimeException(RC.toString(RC.RC_INTERNAL) + e.getMessage(), e);
		}

		write(buffer, size);

		if (LOG.bePath())
		{
			LOG.exiting("write");
		}
	}

	/**
	 * Write data to the current postion within this MULTIFILE, taking the data
	 * from the beginning of the buffer.
	 * 
	 * @param bytes
	 *            The buffer to write.
	 * @param amount
	 *            The amount to write.
	 * @see com.sap.mdm.internal.io.MultiFile#write(byte[], int)
	 */
	public void write(final byte[] bytes, final int amount)
	{
		if (LOG.bePath())
		{
			LOG.entering("write", new Object[]
			{ ArrayLogFormatter.toString(bytes), new Integer(amount) });
		}

		write(bytes, 0, amount);

		if (LOG.bePath())
		{
			LOG.exiting("write");
		}
	}

	/**
	 * Write data to the current postion within this MULTIFILE.
	 * 
	 * @param bytes
	 *            The buffer to write.
	 * @param offset
	 *            The offset of the bytes to write.
	 * @param amount
	 *            The amount to write.
	 * @see com.sap.mdm.internal.io.DataReaderWriter#write(byte[], int, int)
	 * @see com.sap.mdm.internal.io.MultiFile#write(byte[], int, int)
	 */
	public void write(final byte[] bytes, final int offset, final int amount)
	{
		if (LOG.bePath())
		{
			LOG.entering("write", new Object[]
			{ ArrayLogFormatter.toString(bytes), new Integer(offset), new Integer(amount) });
		}

		// A read-only file rejects every write, even one of zero bytes.
		if (m_readOnly)
		{
			throw new RuntimeException(RC.toString(RC.RC_WRITE));
		}

		// Growth is sized from the required end, not the current size. For example, position 500
		// plus 100 bytes needs 600, so the new buffer is 900.
		final int nextFilePos = m_filePosition + amount;
		if (nextFilePos > m_bufferSize)
		{ // next position is outside buffer
			// Grow memory buffer based on the required position
			final int newSize = (int) (nextFilePos * MEMORY_GROW_FACTOR);

			// potentially dump this message to log
			final String msg = MessageResolver.getLogMessage("APLI_LOG_BufferGrowFromTo", new Object[]
			{ new Integer(m_bufferSize), new Integer(newSize), new Integer(nextFilePos) });

			LOGGER.path("write", msg);

			final byte newBuf[] = new byte[newSize];
			if (m_buffer.getBuffer() != null)
			{
				// Only the first m_fileLength bytes are carried over; spare capacity beyond them
				// is dropped.
				java.lang.System.arraycopy(m_buffer.getBuffer(), 0, newBuf, 0, m_fileLength);
			}

			m_buffer.setBuffer(newBuf);
			m_bufferSize = newSize;
		}
		// This write can reach past the old length after a seek beyond the end; the gap keeps
		// whatever the array held.
		java.lang.System.arraycopy(bytes, offset, m_buffer.getBuffer(), m_filePosition, amount);
		m_filePosition += amount;
		// The length only grows. Overwriting inside the existing content leaves it unchanged.
		if (m_filePosition > m_fileLength)
		{
			m_fileLength = m_filePosition;
		}

		if (LOG.bePath())
		{
			LOG.exiting("write");
		}
	}

	/**
	 * getLength
	 * 
	 * @return the file length
	 * @see com.sap.mdm.internal.io.MultiFile#getLength()
	 */
	public int getLength()
	{
		if (LOG.bePath())
		{
			LOG.entering("getLength");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getLength", new Integer(m_fileLength));
		}

		return m_fileLength;
	}

	/**
	 * setMinimumLength
	 * 
	 * @param minLen
	 *            The length to set the size of the file.
	 * @see com.sap.mdm.internal.io.MultiFile#setMinimumLength(int)
	 */
	public void setMinimumLength(final int minLen)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMinimumLength", new Integer(minLen));
		}

		// This method only ever grows the file; a smaller minLen is ignored.
		if (m_fileLength >= minLen)
		{ // file not shrinkable by this function
			if (LOG.bePath())
			{
				LOG.exiting("setMinimumLength");
			}

			return;
		}
		// When the capacity already covers minLen, bytes between the old length and minLen keep
		// whatever the buffer held.
		if (m_bufferSize >= minLen)
		{
			// set to new length (no allocation needed)
			m_fileLength = minLen;

			if (LOG.bePath())
			{
				LOG.exiting("setMinimumLength");
			}

			return;
		}
		final String msg = MessageResolver.getLogMessage("APLI_LOG_AllocMemorySize", new Object[]
		{ new Integer(minLen) });

		LOGGER.path("setMinimumLength", msg);

		// perform allocation (keeping original content)
		byte newBuf[] = new byte[minLen];
		if (m_buffer.getBuffer() != null)
		{
			java.lang.System.arraycopy(m_buffer.getBuffer(), 0, newBuf, 0, m_fileLength);
		}

		m_buffer.setBuffer(newBuf);
		m_bufferSize = minLen;
		m_fileLength = minLen;

		if (LOG.bePath())
		{
			LOG.exiting("setMinimumLength");
		}
	}

	/**
	 * Deletes the <code>MemoryFile</code>.
	 * 
	 * @see com.sap.mdm.internal.io.MultiFile#deleteFile()
	 */
	public void deleteFile()
	{
		if (LOG.bePath())
		{
			LOG.entering("deleteFile");
		}

		close(); // all data will be lost after this line

		if (LOG.bePath())
		{
			LOG.exiting("deleteFile");
		}
	}

	/**
	 * copy
	 * 
	 * @param orgFile
	 *            The memory type file to copy from.
	 * @see com.sap.mdm.internal.io.MultiFile#copy(MultiFile)
	 */
	public void copy(final MultiFile orgFile)
	{
		if (LOG.bePath())
		{
			LOG.entering("copy", orgFile);
		}

		// Only another memory file is accepted, checked by type code rather than by class.
		if (orgFile.getType() != MultiFileMemoryFile)
		{
			throw new MdmIllegalArgumentException("APII_MSG_ArgMustBeAMultifile");
		}
		MultiFile org = orgFile;
		int amount = orgFile.getLength();
		Memory buf = new Memory(new byte[amount]);
		// store pos & length
		int curpos = org.tell();
		org.seek(0, SEEK_SET);
		org.read(buf, amount, true);
		org.seek(curpos, SEEK_SET);
		// copy the filePos & open mode
		attach(buf, amount, org.isReadOnly());
		seek(curpos, SEEK_SET);

		if (LOG.bePath())
		{
			LOG.exiting("copy");
		}
	}

	/**
	 * Reads data from the buffer, reading less if there are not enough bytes
	 * available.
	 * 
	 * @param buf
	 *            Array to use as the target destination for the read.
	 * @return The number of bytes read.
	 * @see com.sap.mdm.internal.io.DataReaderWriter#read(byte[])
	 */
	public int read(byte[] buf)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", ArrayLogFormatter.toString(buf));
		}

		int offset = 0;
		int length = buf.length;
		int readResult = read(buf, offset, length);

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(readResult));
		}

		return readResult;
	}

	/**
	 * Read data from the buffer object, reading less if there are not enough
	 * bytes available.
	 * 
	 * @param buf
	 *            Array to use as the target destination for the read.
	 * @param offset
	 *            The Offset indicates the buffer offset to store the fill data.
	 * @param amount
	 *            The amount indicates their reading amount.
	 * @return The number of bytes read.
	 * @see com.sap.mdm.internal.io.DataReaderWriter#read(byte[], int, int)
	 */
	public int read(byte[] buf, int offset, int amount)
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Object[]
			{ ArrayLogFormatter.toString(buf), new Integer(offset), new Integer(amount) });
		}

		// The wrapping is not a full read, so a short read returns the smaller count instead of
		// throwing.
		int readResult = read(new Memory(buf), offset, amount, false);

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(readResult));
		}

		return readResult;
	}

	/**
	 * Writes the whole buffer at the current position.
	 * 
	 * @param buf
	 *            The buffer to write.
	 * @see com.sap.mdm.internal.io.DataReaderWriter#write(byte[])
	 */
	public void write(byte[] buf)
	{
		if (LOG.bePath())
		{
			LOG.entering("write", ArrayLogFormatter.toString(buf));
		}

		int offset = 0;
		int amount = buf.length;

		write(buf, offset, amount);

		if (LOG.bePath())
		{
			LOG.exiting("write");
		}
	}

	/**
	 * Basic class loading.
	 * 
	 * @param name
	 *            the name of the class to load
	 * @return the requested class
	 */
	static Class loadClass(String name)
	{
		try
		{
			// An unknown class is rethrown as NoClassDefFoundError, so a failure here stops the
			// static logger setup.
			return (Class.forName(name));
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
