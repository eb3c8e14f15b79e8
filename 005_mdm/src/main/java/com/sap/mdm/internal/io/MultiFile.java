package com.sap.mdm.internal.io;

import com.sap.mdm.logging.MdmLogger;

/**
 * A storage base class. MULTIFILE defines an interface for data access which is
 * implemented in derived classes.
 * <P>
 * Supported storage variants are:
 * <ul>
 * <li><code>MemoryFile</code></li>
 * <li><code>StandardFile</code></li>
 * <li><code>InternalFileStub</code></li>
 * </ul>
 */
public abstract class MultiFile
{
	/** Lazily loaded class object used for the logger */
	static Class multiFileClass;

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(multiFileClass == null ? (multiFileClass = loadClass("com.sap.mdm.internal.io.MultiFile")) : multiFileClass);

	/** Open existing file or create if not available */
	public static final int OpenCreateIfNotExist = 1;

	/** Open existing file or truncate if available */
	public static final int OpenAlwaysCreate = 2;

	/** Open an existing file */
	public static final int OpenNeverCreate = 3;

	/** Invalid type */
	public static final int MultiFileInvalidType = 1;

	/** Standard file type */
	public static final int MultiFileStandardFile = 2;

	/** Internal File Stub type */
	public static final int MultiFileInternalFileStub = 3;

	/** Memory file type */
	public static final int MultiFileMemoryFile = 4;

	/** The beginning of the file */
	public static final int SEEK_SET = 0;

	/** The current position of the file pointer */
	public static final int SEEK_CUR = 1;

	/** The end of the file */
	public static final int SEEK_END = 2;

	/**
	 * Flag to state that the file is read-only.
	 */
	protected boolean m_readOnly;

	/**
	 * The storage type.
	 */
	protected int m_type;

	/**
	 * open
	 * 
	 * @param mode
	 *            The open mode.
	 */
	public abstract void open(int mode);

	/**
	 * isOpen
	 */
	public abstract boolean isOpen();

	/**
	 * close
	 */
	public abstract void close();

	/**
	 * eof
	 */
	public abstract boolean eof();

	/**
	 * seek
	 * 
	 * @param offset
	 * @param origin Special seek mode to provide the file pos
	 */
	public abstract void seek(int offset, int origin);

	/**
	 * tell
	 * 
	 * @return the current position of managed file.
	 */
	public abstract int tell();

	/**
	 * Reads an integer value of the given size.
	 * 
	 * @param size The number of bytes to read.
	 * @return the value read
	 */
	public abstract int read(int size);

	/**
	 * Reads data from the beginning of the buffer. Attempts to read an entire
	 * byte block, but reads less if there is not enough bytes available.
	 * 
	 * @param Buffer Output buffer.
	 * @param Size The number of bytes to read.
	 * @param bFullread Whether the entire byte block must be read.
	 * @return the number of bytes read
	 */
	public abstract int read(Memory Buffer, int Size, boolean bFullread);

	/**
	 * Reads data from the buffer. Attempts to read an entire byte block, but
	 * reads less if there is not enough bytes available.
	 * 
	 * @param Buffer Output buffer.
	 * @param Offset The offset in the output buffer.
	 * @param Size The number of bytes to read.
	 * @param bFullread Whether the entire byte block must be read.
	 * @return the number of bytes read
	 */
	public abstract int read(Memory Buffer, int Offset, int Size, boolean bFullread);

	/**
	 * Reads data from the buffer. Attempts to read an entire byte block, but reads
	 * less if there is not enough bytes available.
	 * 
	 * @param Buffer Output buffer.
	 * @param Offset The offset in the output buffer.
	 * @param Size The number of bytes to read.
	 * @param bFullread Whether the entire byte block must be read.
	 * @return the number of bytes read
	 */
	public abstract int read(byte[] Buffer, int Offset, int Size, boolean bFullread);

	/**
	 * Writes an integer value to the MULTIFILE's container.
	 * 
	 * @param Data The value to write.
	 * @param Size The number of bytes to write.
	 */
	public abstract void write(int Data, int Size);

	/**
	 * Writes part of a buffer to the MULTIFILE.
	 * 
	 * @param buf The prepared buffer.
	 * @param offset The offset of valid data in the buffer.
	 * @param amount The number of bytes to write into the MULTIFILE.
	 * @see com.sap.mdm.internal.io.DataReaderWriter#write(byte[], int, int)
	 */
	public abstract void write(byte[] buf, int offset, int amount);

	/**
	 * Writes data to the MULTIFILE.
	 * 
	 * @param buffer The data to write.
	 * @param size The number of bytes to write.
	 */
	public abstract void write(byte[] buffer, int size);

	/**
	 * getLength
	 * 
	 * @return the file length
	 */
	public abstract int getLength();

	/**
	 * setMinimumLength
	 * 
	 * @param newLength
	 */
	public abstract void setMinimumLength(int newLength);

	/**
	 * deleteFile
	 */
	public abstract void deleteFile();

	/**
	 * copy
	 * 
	 * @param in
	 */
	public abstract void copy(MultiFile in);

	/**
	 * Constructor for MULTIFILE class..
	 * 
	 * @param Type the MULTIFILE type.
	 * @param bReadOnly Whether the MULTIFILE is a read only file.
	 */
	public MultiFile(final int Type, final boolean bReadOnly)
	{
		// Only the type and the read-only flag are stored here. Open state and contents belong to
		// the subclass.
		super();

		if (LOG.bePath())
		{
			LOG.entering("MultiFile", new Object[]
			{ new Integer(Type), new Boolean(bReadOnly) });
		}

		// The flag set here is the one every subclass write checks, and it can be replaced later,
		// as attach does.
		m_readOnly = bReadOnly;
		// The type code is what copy checks to decide whether two files are compatible.
		m_type = Type;

		if (LOG.bePath())
		{
			LOG.exiting("MultiFile");
		}
	}

	/**
	 * Gets the MULTIFILE type.
	 * 
	 * @return The type of MULTIFILE.
	 */
	public int getType()
	{
		if (LOG.bePath())
		{
			LOG.entering("getType");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getType", new Integer(m_type));
		}

		return m_type;
	}

	/**
	 * Returns whether MULTIFILE is opened as read only.
	 * 
	 * @return Whether the open mode is read only.
	 */
	public boolean isReadOnly()
	{
		if (LOG.bePath())
		{
			LOG.entering("isReadOnly");
		}

		if (LOG.bePath())
		{
			LOG.exiting("isReadOnly", new Boolean(m_readOnly));
		}

		return m_readOnly;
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
