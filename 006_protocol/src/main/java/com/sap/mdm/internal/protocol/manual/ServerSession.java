/*
 * Writes a session header to an archive: first a flag byte whose bits say which optional parts
 * follow, then those parts in a fixed order. Only writing is supported, and Load and Copy throw
 * UnsupportedOperationException. Each constructor fills in one part, either the session id or the
 * credentials, and marks the other as absent.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.logging.MdmLogger;

public class ServerSession extends AbstractSession
{

	public void Load(Archive ar)
	{
		if (LOG.bePath())
			LOG.entering("Load", ar);
		throw new UnsupportedOperationException();
	}

	public void Store(Archive ar)
	{
		if (LOG.bePath())
			LOG.entering("Store", ar);
		// Bit 0x80 marks a session id and bit 0x40 marks credentials. With both the byte is 0xC0,
		// and with neither it is 0.
		byte flags = 0;
		if (isHasSessionId())
			flags |= 0x80;
		if (isHasAuthorization())
			flags |= 0x40;
		ar.StoreByte(flags);
		// The id is written before the credentials, and a reader must take them in this same order
		// after reading the flags.
		if (isHasSessionId())
			ar.StoreLong(getSessionId());
		if (isHasAuthorization())
			ar.Store(getAuthorization());
		if (LOG.bePath())
			LOG.exiting("Store");
	}

	public void Copy(Archivable source)
	{
		if (LOG.bePath())
			LOG.entering("Copy", source);
		throw new UnsupportedOperationException();
	}

	public ServerSession()
	{
		// When no id is given, -1 is used as the session id.
		this(-1L);
		if (LOG.bePath())
			LOG.entering("ServerSession");
		if (LOG.bePath())
			LOG.exiting("ServerSession");
	}

	public ServerSession(long sessionId)
	{
		if (LOG.bePath())
			LOG.entering("ServerSession", new Long(sessionId));
		setSessionId(sessionId);
		setHasAuthorization(false);
		if (LOG.bePath())
			LOG.exiting("ServerSession");
	}

	public ServerSession(Credentials authorization)
	{
		if (LOG.bePath())
			LOG.entering("ServerSession", authorization);
		setAuthorization(authorization);
		setHasSessionId(false);
		if (LOG.bePath())
			LOG.exiting("ServerSession");
	}

	private static final MdmLogger LOG;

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

	static Class serverSessionClass;

	static 
	{
		LOG = MdmLogger.getLogger((serverSessionClass != null ? serverSessionClass : (serverSessionClass = loadClass("com.sap.mdm.internal.protocol.manual.ServerSession"))));
	}
}
