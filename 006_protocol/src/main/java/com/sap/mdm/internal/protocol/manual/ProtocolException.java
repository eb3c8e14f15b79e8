package com.sap.mdm.internal.protocol.manual;

/**
 * Checked exception for a protocol command that could not be completed: the connection failed, the
 * answer could not be read, or (as ServerException) the server reported an error code.
 */
public class ProtocolException extends Exception
{
	public ProtocolException()
	{
	}

	public ProtocolException(String message)
	{
		super(message);
	}

	/**
	 * Wraps the I/O or connection failure that stopped the command; its message becomes this one's.
	 */
	public ProtocolException(Throwable cause)
	{
		// A null cause gives a null message instead of a NullPointerException, and the null cause
		// is still recorded.
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
