package com.sap.mdm.internal.io;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * 
 * Exception thrown by {@link com.sap.mdm.internal.io.Archive}or one of its subclasses.
 * 
 */
public class ArchiveException extends MdmRuntimeException
{
	/**
	 * Logger used only for constructor entry and exit traces.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(ArchiveException.class);

	/**
	 * Fixed so that serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 4385928957851589889L;

	/**
	 * Each constructor traces entry after the superclass call, since no statement can run before
	 * super in Java.
	 */
	public ArchiveException()
	{
		if (LOG.bePath())
			LOG.entering("ArchiveException"); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}

	public ArchiveException(String message)
	{
		super(message);

		if (LOG.bePath())
			LOG.entering("ArchiveException", message); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}

	public ArchiveException(String message, Throwable cause)
	{
		super(message, cause);

		if (LOG.bePath())
			LOG.entering("ArchiveException", new Object[] { message, cause }); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}

	/**
	 * The cause's message is passed on together with the cause itself, so the original stack trace
	 * is chained; a null cause gives a null message.
	 */
	public ArchiveException(Throwable cause)
	{
		super(cause == null ? null : cause.getMessage(), cause);
		if (LOG.bePath())
			LOG.entering("ArchiveException", cause); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}

	/**
	 * Builds the message from a resource key plus insert values; the inserts are formatted for the
	 * trace only when path tracing is on.
	 */
	public ArchiveException(String resourceName, Object inserts[], Throwable cause)
	{
		super(resourceName, inserts, cause);
		if (LOG.bePath())
			LOG.entering("ArchiveException", new Object[] { resourceName, ArrayLogFormatter.toString(inserts), cause }); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}

	public ArchiveException(String resourceName, Object inserts[])
	{
		super(resourceName, inserts);
		if (LOG.bePath())
			LOG.entering("ArchiveException", new Object[] { resourceName, ArrayLogFormatter.toString(inserts) }); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("ArchiveException"); //$NON-NLS-1$
	}
}
