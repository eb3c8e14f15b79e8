/*
 * Holds the credentials for a server-session command together with a flag saying they were set.
 * Both constructors go through setAuthorization(Credentials), which stores the object and sets the
 * flag. So every instance reports isHasAuthorization() as true, even when null credentials were
 * passed. The user-name/password form wraps each string in a RegionalString inside a new
 * Credentials object, and the password is logged only through PasswordLogFormatter.
 */
package com.sap.mdm.internal.protocol.manual;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

public class ServerSessionCommandContext
{

	public ServerSessionCommandContext(Credentials authorization)
	{
		if (LOG.bePath())
			LOG.entering("ServerSessionCommandContext", authorization);
		setAuthorization(authorization);
		if (LOG.bePath())
			LOG.exiting("ServerSessionCommandContext");
	}

	public ServerSessionCommandContext(String userName, String password)
	{
		// The password passes through PasswordLogFormatter before logging, so the raw argument
		// itself is not handed to the logger.
		if (LOG.bePath())
			LOG.entering("ServerSessionCommandContext", new Object[] {
			userName, PasswordLogFormatter.toString(password)
		});
		setAuthorization(userName, password);
		if (LOG.bePath())
			LOG.exiting("ServerSessionCommandContext");
	}

	public boolean isHasAuthorization()
	{
		if (LOG.bePath())
			LOG.entering("isHasAuthorization");
		if (LOG.bePath())
			LOG.exiting("isHasAuthorization", new Boolean(hasAuthorization));
		return hasAuthorization;
	}

	public Credentials getAuthorization()
	{
		if (LOG.bePath())
			LOG.entering("getAuthorization");
		if (LOG.bePath())
			LOG.exiting("getAuthorization", authorization);
		return authorization;
	}

	public void setAuthorization(String userName, String password)
	{
		if (LOG.bePath())
			LOG.entering("setAuthorization", new Object[] {
			userName, PasswordLogFormatter.toString(password)
		});
		// Each call builds a fresh Credentials object, so a previously returned object is not
		// altered by it.
		com.sap.mdm.internal.protocol.mdsadmin.Credentials credentials = new com.sap.mdm.internal.protocol.mdsadmin.Credentials();
		credentials.setUserName(new RegionalString(userName));
		credentials.setPassword(new RegionalString(password));
		setAuthorization(credentials);
		if (LOG.bePath())
			LOG.exiting("setAuthorization");
	}

	public void setAuthorization(Credentials authorization)
	{
		if (LOG.bePath())
			LOG.entering("setAuthorization", authorization);
		this.authorization = authorization;
		// The flag is set whatever the argument is, including null.
		hasAuthorization = true;
		if (LOG.bePath())
			LOG.exiting("setAuthorization");
	}

	private static final MdmLogger LOG;
	private Credentials authorization;
	private boolean hasAuthorization;

	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError so the static initializer below can use
	 * it.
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

	static Class serverSessionCommandContextClass;

	static 
	{
		LOG = MdmLogger.getLogger((serverSessionCommandContextClass != null ? serverSessionCommandContextClass : (serverSessionCommandContextClass = loadClass("com.sap.mdm.internal.protocol.manual.ServerSessionCommandContext"))));
	}
}
