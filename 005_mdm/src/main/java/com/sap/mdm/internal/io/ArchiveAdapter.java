/*
 * Provides a default for every Archive operation: each store-side method (BeginStore, EndStore,
 * Write, Flush and every Store overload) logs its entry and throws ArchiveException with the
 * not-for-storing message, and each load-side method (Read, FillBuffer and every Load overload)
 * does the same with the not-for-loading message. A subclass overrides the direction it supports
 * and inherits an immediate failure for the other. The constructor sets up the state subclasses
 * share: the wrapped DataReaderWriter, a 4096-byte Memory buffer, its size and two cursor fields.
 * No method here returns normally except the constructor.
 */
package com.sap.mdm.internal.io;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * 
 * Base class for Archive implementations
 * 
 */
abstract class ArchiveAdapter implements Archive
{
	/**
	 * One logger for all instances. Every method checks bePath() first, so entry logging costs
	 * nothing when path tracing is off.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ArchiveAdapter.class);

	/**
	 * Holds the reader/writer passed to the constructor; this class stores it and never reads or
	 * replaces it.
	 */
	protected DataReaderWriter m_file;

	/**
	 * Starts false with the buffer allocated in the constructor; nothing else in this class
	 * changes it.
	 */
	protected boolean m_userBuf;

	/**
	 * Mirrors m_buf.length(), so it is 4096 after construction and must be kept in step if m_buf
	 * is replaced.
	 */
	protected int m_bufSize;

	/**
	 * m_bufCur and m_bufMax both start at 0; after the constructor this class never changes
	 * either.
	 */
	protected int m_bufCur;

	protected int m_bufMax;

	protected Memory m_buf;

	protected static final short A2iArrayArchiveItems = 1;

	/**
	 * UTF-8 is a charset name that every Java platform is required to support, so looking it up
	 * cannot fail for lack of support.
	 */
	protected static final String STRING_ENCODING = "UTF-8"; //$NON-NLS-1$

	public ArchiveAdapter(DataReaderWriter file)
	{
		// The guard means argument objects for the log call are only built when path tracing is
		// enabled.
		if (LOG.bePath())
			LOG.entering("ArchiveAdapter", file); //$NON-NLS-1$

		// The buffer is created before m_bufSize is set, because the size is read back from the
		// Memory wrapper rather than repeated as a literal.
		m_buf = new Memory(new byte[4096]);
		m_bufSize = m_buf.length();
		m_userBuf = false;
		m_bufCur = 0;
		m_bufMax = 0;

		// The file reference is assigned last and stored as given, with no check on it.
		m_file = file;

		if (LOG.bePath())
			LOG.exiting("ArchiveAdapter"); //$NON-NLS-1$
	}

	/**
	 * Storing is refused at the very start of a store session, so an archive that does not
	 * override BeginStore never reaches any Store call.
	 */
	public void BeginStore() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("BeginStore"); //$NON-NLS-1$
		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Fails the same way as BeginStore, so a loading-only archive cannot end a store session
	 * either.
	 */
	public void EndStore() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("EndStore"); //$NON-NLS-1$
		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Read belongs to the input side and so reports not-for-loading; it declares no throws clause,
	 * which compiles because ArchiveException is unchecked.
	 */
	public int Read(
		byte doubleBuf[],
		int length)
	{
		// The array is turned into text by ArrayLogFormatter, and the length is boxed into an
		// Integer, only inside this guard.
		if (LOG.bePath())
			LOG.entering("Read", new Object[] { ArrayLogFormatter.toString(doubleBuf), new Integer(length) }); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * Write is output-side, so it fails with not-for-storing; buffer and length are only logged.
	 */
	public int Write(
		byte buffer[],
		int length)
	{
		if (LOG.bePath())
			LOG.entering("Write", new Object[] { ArrayLogFormatter.toString(buffer), new Integer(length) }); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Flush counts as a store operation here, so a loading archive cannot flush.
	 */
	public void Flush() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("Flush"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * FillBuffer never returns a count in this class; control always leaves through the exception.
	 */
	public int FillBuffer() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("FillBuffer"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * Each single-value Store method boxes its argument for the log call and then fails with the
	 * not-for-storing message.
	 */
	public void StoreByte(byte obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreByte", new Byte(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreChar(char obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreChar", new Character(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreBoolean(boolean obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreBoolean", new Boolean(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreShort(short obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreShort", new Short(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * This overload accepts an int, so callers can pass an int expression without a cast to short;
	 * here it fails exactly like StoreShort(short).
	 */
	public void StoreShort(int obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreShort", new Integer(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreInt(int obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreInt", new Integer(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreLong(long obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreLong", new Long(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreFloat(float obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreFloat", new Float(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreDouble(double obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreDouble", new Double(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * RegionalString values are logged as the object itself, while the array form below is logged
	 * through ArrayLogFormatter.
	 */
	public void StoreLocalizedString(RegionalString obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreLocalizedString", obj); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreLocalizedStringArray(RegionalString obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreLocalizedStringArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Store(Archivable) is the single-object form; Store(Archivable[]) further down handles arrays
	 * and fails the same way.
	 */
	public void Store(Archivable obj)
	{
		if (LOG.bePath())
			LOG.entering("Store", obj); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Every primitive array Store method formats the array with ArrayLogFormatter before throwing.
	 */
	public void StoreBooleanArray(boolean obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreBooleanArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreCharArray(char obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreCharArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreByteArray(byte obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreByteArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreShortArray(short obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreShortArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreIntArray(int obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreIntArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreLongArray(long obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreLongArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreFloatArray(float obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreFloatArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreDoubleArray(double obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreDoubleArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * StoreArray takes a plain Object array, so any reference array type can be passed; it still
	 * fails without touching the elements.
	 */
	public void StoreArray(Object obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void Store(Archivable obj[])
	{
		if (LOG.bePath())
			LOG.entering("Store", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Region values share the same pattern: log, then throw not-for-storing.
	 */
	public void StoreRegion(Region obj)
	{
		if (LOG.bePath())
			LOG.entering("StoreRegion", obj); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	public void StoreRegionArray(Region obj[])
	{
		if (LOG.bePath())
			LOG.entering("StoreRegionArray", ArrayLogFormatter.toString(obj)); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForStoring"); //$NON-NLS-1$
	}

	/**
	 * Load methods declare ArchiveException in their throws clause; because it is unchecked,
	 * callers are not forced to catch it.
	 */
	public byte LoadByte() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadByte"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public char LoadChar() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadChar"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public boolean LoadBoolean() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadBoolean"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public short LoadShort() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadShort"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public int LoadInt() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadInt"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public long LoadLong() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadLong"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public float LoadFloat() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadFloat"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public double LoadDouble() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadDouble"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * The localized string loaders fail before reading anything, so no partial value is ever
	 * produced.
	 */
	public RegionalString LoadLocalizedString() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadLocalizedString"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public RegionalString[] LoadLocalizedStringArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadLocalizedStringArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * The Class argument is only logged here; a subclass overriding this decides how it is used.
	 */
	public Object[] LoadArray(Class cls)
	{
		if (LOG.bePath())
			LOG.entering("LoadArray", cls); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * Load(Class) is the single-object counterpart of LoadArray and fails the same way.
	 */
	public Archivable Load(Class cls)
	{
		if (LOG.bePath())
			LOG.entering("Load", cls); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * Each primitive array Load method logs only its name, since it has no argument, and then
	 * throws.
	 */
	public boolean[] LoadBooleanArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadBooleanArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public byte[] LoadByteArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadByteArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public char[] LoadCharArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadCharArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public short[] LoadShortArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadShortArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public int[] LoadIntArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadIntArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public long[] LoadLongArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadLongArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public float[] LoadFloatArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadFloatArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	public double[] LoadDoubleArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadDoubleArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * Region loading follows the same rule as every other Load method: it always throws
	 * not-for-loading here.
	 */
	public Region LoadRegion() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadRegion"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}

	/**
	 * The last load-side default; like the others it never returns a value.
	 */
	public Region[] LoadRegionArray() throws ArchiveException
	{
		if (LOG.bePath())
			LOG.entering("LoadRegionArray"); //$NON-NLS-1$

		throw new ArchiveException("APII_MSG_ArchiveNotForLoading"); //$NON-NLS-1$
	}
}
