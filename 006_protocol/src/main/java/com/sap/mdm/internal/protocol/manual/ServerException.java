/*
 * Carries a numeric server error code as an exception and turns it into text only when a message
 * is requested, by looking the code up through RC. getMessage() uses the plain lookup, while the
 * localized variants pass a locale. The no-argument getLocalizedMessage() takes the resolver's
 * current locale, and getMessage(Locale) delegates to getLocalizedMessage(Locale). The logger is
 * created once in the static initializer.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.util.RC;

import java.util.Locale;

public class ServerException extends ProtocolException
{

	/**
	 * The code is stored as given and no message goes to the superclass, so all text comes from
	 * the RC lookups below.
	 */
	public ServerException(int errorCode)
	{
		if (LOG.bePath())
			LOG.entering("ServerException", new Integer(errorCode));
		this.errorCode = errorCode;
		if (LOG.bePath())
			LOG.exiting("ServerException");
	}

	public int getErrorCode()
	{
		if (LOG.bePath())
			LOG.entering("getErrorCode");
		if (LOG.bePath())
			LOG.exiting("getErrorCode", new Integer(errorCode));
		return errorCode;
	}

	public String getMessage()
	{
		if (LOG.bePath())
			LOG.entering("getMessage");
		String message = RC.toString(errorCode);
		if (LOG.bePath())
			LOG.exiting("getMessage", message);
		return message;
	}

	public String getMessage(Locale locale)
	{
		if (LOG.bePath())
			LOG.entering("getMessage", locale);
		String msgLocale = getLocalizedMessage(locale);
		if (LOG.bePath())
			LOG.exiting("getMessage", msgLocale);
		return msgLocale;
	}

	public String getLocalizedMessage()
	{
		if (LOG.bePath())
			LOG.entering("getLocalizedMessage");
		String localizedMessage = getLocalizedMessage(MessageResolver.getCurrentLocale());
		if (LOG.bePath())
			LOG.exiting("getLocalizedMessage", localizedMessage);
		return localizedMessage;
	}

	public String getLocalizedMessage(Locale locale)
	{
		if (LOG.bePath())
			LOG.entering("getLocalizedMessage", locale);
		String msgLocale = RC.toString(locale, errorCode);
		if (LOG.bePath())
			LOG.exiting("getLocalizedMessage", msgLocale);
		return msgLocale;
	}

	private static final MdmLogger LOG;
	private final int errorCode;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer can call
	 * it without handling a checked exception.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class serverExceptionClass;

	static 
	{
		// Reuses the cached Class if it is already set; otherwise it loads the class by name and
		// caches it before the logger is built.
		LOG = MdmLogger.getLogger((serverExceptionClass != null ? serverExceptionClass : (serverExceptionClass = loadClass("com.sap.mdm.internal.protocol.manual.ServerException"))));
	}
}
