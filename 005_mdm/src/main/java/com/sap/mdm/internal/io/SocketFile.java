package com.sap.mdm.internal.io;

import com.sap.mdm.internal.net.DataSocket;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.io.IOException;

/**
 * Provides a <code>DataReaderWriter</code> wrapper around a
 * <code>DataSocket</code> allowing reads for a specified number of bytes.
 */
public class SocketFile implements DataReaderWriter
{
	/** Lazily loaded class object used for the logger */
	static Class socketFileClass;

	/** <code>MdmLogger</code> for this class */
	private static final MdmLogger LOG = MdmLogger.getLogger(socketFileClass == null ? (socketFileClass = loadClass("com.sap.mdm.internal.io.SocketFile")) : socketFileClass);

	/**
	 * Contained <code>DataSocket</code>
	 */
	private DataSocket m_ds;

	/**
	 * Number of bytes still readable from the socket.
	 */
	private int m_remaining;

	/**
	 * Constructs a new <code>SocketFile</code> object.
	 * 
	 * @param ds
	 *            The underlying <code>DataSocket</code>
	 * @param length
	 *            The number of bytes supported.
	 */
	public SocketFile(DataSocket ds, int length)
	{
		if (LOG.bePath())
		{
			LOG.entering("SocketFile", new Object[]
			{ ds, new Integer(length) });
		}

		m_ds = ds;
		m_remaining = length;

		if (LOG.bePath())
		{
			LOG.exiting("SocketFile");
		}
	}

	/**
	 * @see com.sap.mdm.internal.io.DataReaderWriter#read(byte[])
	 */
	public int read(byte[] buffer) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("read", ArrayLogFormatter.toString(buffer));
		}

		int count = read(buffer, 0, buffer.length);

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(count));
		}

		return count;
	}

	/**
	 * @see com.sap.mdm.internal.io.DataReaderWriter#read(byte[], int, int)
	 */
	public int read(byte[] buffer, int offset, int length) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("read", new Object[]
			{ ArrayLogFormatter.toString(buffer), new Integer(offset), new Integer(length) });
		}

		// never read beyond the remaining byte count
		int toRead = Math.min(m_remaining, length);

		// The number of bytes read is reported as toRead; what receiveData does when fewer arrive
		// is not checked here.
		m_ds.receiveData(buffer, offset, toRead);

		m_remaining -= toRead;

		if (LOG.bePath())
		{
			LOG.exiting("read", new Integer(toRead));
		}

		return toRead;
	}

	/**
	 * @see com.sap.mdm.internal.io.DataReaderWriter#write(byte[])
	 */
	public void write(byte[] buffer) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("write", ArrayLogFormatter.toString(buffer));
		}

		// Writes do not touch the remaining read count; that count covers reads only.
		m_ds.sendData(buffer, buffer.length);

		if (LOG.bePath())
		{
			LOG.exiting("write");
		}
	}

	/**
	 * @see com.sap.mdm.internal.io.DataReaderWriter#write(byte[], int, int)
	 */
	public void write(byte[] buffer, int offset, int length) throws IOException
	{
		if (LOG.bePath())
		{
			LOG.entering("write", new Object[]
			{ ArrayLogFormatter.toString(buffer), new Integer(offset), new Integer(length) });
		}

		m_ds.sendData(buffer, offset, length);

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
			// An unknown class is rethrown as NoClassDefFoundError.
			return (Class.forName(name));
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
