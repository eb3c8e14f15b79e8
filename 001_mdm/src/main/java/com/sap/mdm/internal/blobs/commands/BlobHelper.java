/*
 * Static helpers for blob bytes: isZipped checks for the two-byte zip signature, and
 * uncompressBlob extracts the content of a single-entry zip archive. Read failures are logged as
 * warnings and return an empty array instead of throwing.
 */
package com.sap.mdm.internal.blobs.commands;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipInputStream;

public class BlobHelper
{

	private static final MdmLogger LOG = MdmLogger.getLogger((BlobHelper.cachedClass == null) ? (BlobHelper.cachedClass = loadClass("com.sap.mdm.internal.blobs.commands.BlobHelper")) : BlobHelper.cachedClass);
	/**
	 * Shared zero-length result that is returned whenever the archive cannot be read.
	 */
	private static final byte[] EMPTY_ARRAY = new byte[0];

	// a zip archive starts with the bytes 'P' 'K'
	public static boolean isZipped(byte[] data)
	{
		if (LOG.bePath())
		{
			LOG.entering("isZipped", ArrayLogFormatter.toString(data));
		}
		// Fewer than two bytes cannot hold the signature, so a one-byte array returns false before
		// data[1] is indexed.
		if (data == null || data.length <= 1)
		{
			if (LOG.bePath())
			{
				LOG.exiting("isZipped", new Boolean(false));
			}
			return false;
		}
		if (data[0] == 80 && data[1] == 75)
		{
			if (LOG.bePath())
			{
				LOG.exiting("isZipped", new Boolean(true));
			}
			return true;
		}
		else
		{
			if (LOG.bePath())
			{
				LOG.exiting("isZipped", new Boolean(false));
			}
			return false;
		}
	}

	// returns the first entry's content, or the input unchanged if the archive holds more than one entry
	public static byte[] uncompressBlob(byte[] blob)
	{
		if (LOG.bePath())
		{
			LOG.entering("uncompressBlob", ArrayLogFormatter.toString(blob));
		}
		ZipInputStream zipStream = null;
		try
		{
			zipStream = new ZipInputStream(new ByteArrayInputStream(blob));
			// Positions the stream at the first entry; an IOException here returns the empty
			// array.
			zipStream.getNextEntry();
		}
		catch (IOException e)
		{
			String logMessage = MessageResolver.getLogMessage("APLI_LOG_UnableGetZip");
			LOG.warning("uncompressBlob", logMessage, e);
			if (LOG.bePath())
			{
				LOG.exiting("uncompressBlob", ArrayLogFormatter.toString(EMPTY_ARRAY));
			}
			return EMPTY_ARRAY;
		}
		// Starts with a large initial capacity, and the stream grows beyond it as needed.
		ByteArrayOutputStream output = new ByteArrayOutputStream(0x80000);
		byte[] buffer = new byte[8192];
		int offset = 0;
		int count = 0;
		try
		{
			offset = 0;
			// Reads until read returns -1; a read of zero bytes writes nothing.
			for (count = 0; count != -1; offset += count)
			{
				count = zipStream.read(buffer, 0, buffer.length);
				if (count > 0)
				{
					output.write(buffer, 0, count);
				}
			}

			byte uncompressed[] = output.toByteArray();
			// A second getNextEntry that returns null means the archive held exactly one entry;
			// any further entry makes the method discard the extracted bytes.
			if (zipStream.getNextEntry() == null)
			{
				if (LOG.bePath())
				{
					LOG.exiting("uncompressBlob", ArrayLogFormatter.toString(uncompressed));
				}
				return uncompressed;
			}
			if (LOG.bePath())
			{
				LOG.exiting("uncompressBlob", ArrayLogFormatter.toString(blob));
			}
			return blob;
		}
		catch (IOException e)
		{
			String logMessage = MessageResolver.getLogMessage("APLI_LOG_InOutError");
			LOG.warning("uncompressBlob", logMessage, e);
			if (LOG.bePath())
			{
				LOG.exiting("uncompressBlob", ArrayLogFormatter.toString(EMPTY_ARRAY));
			}
			return EMPTY_ARRAY;
		}
		
		finally
		{
			try
			{
				// Runs on every exit from the second try block, including the early returns.
				output.close();
			}
			catch (IOException e)
			{
				String logMessage = MessageResolver.getLogMessage("APLI_LOG_UnableCloseFileHndl");
				LOG.warning("uncompressBlob", logMessage, e);
			}
		}
	}

	static Class cachedClass;

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so the static LOG initializer can call
	 * this method without handling a checked exception.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
