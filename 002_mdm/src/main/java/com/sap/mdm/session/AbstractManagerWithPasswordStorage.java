/*
 * Keeps a synchronized map from application name to MdmPasswordStorage, and lets subclasses read
 * or write a server or repository password for a session context through it. setPasswordStorage
 * fills the map. getPassword and storePassword look up the storage by the context's application
 * name, and they do nothing when the connection is trusted, the name is null or no storage is
 * registered: getPassword returns null and storePassword just returns.
 */
package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractManagerWithPasswordStorage
{
	/**
	 * Keyed by application name, so registering again under the same name replaces the earlier
	 * storage. The map is wrapped as synchronized so registrations and lookups from several
	 * threads do not corrupt it.
	 */
	private Map _passwordStorages = null;

	protected AbstractManagerWithPasswordStorage()
	{
		if (LOG.bePath())
			LOG.entering("AbstractManagerWithPasswordStorage");
		_passwordStorages = Collections.synchronizedMap(new HashMap());
		if (LOG.bePath())
			LOG.exiting("AbstractManagerWithPasswordStorage");
	}

	/**
	 * Set a password storage implementation for storing passwords for an MDM user.
	 * @param applicationName the application name for the password storage
	 * @param pwdStorage the password storage implementation
	 */
	public void setPasswordStorage(String applicationName, MdmPasswordStorage pwdStorage)
	{
		if (LOG.bePath())
			LOG.entering("setPasswordStorage", new Object[]{applicationName, pwdStorage});
		_passwordStorages.put(applicationName, pwdStorage);
		if (LOG.bePath())
			LOG.exiting("setPasswordStorage");
	}

	protected String getPassword(MdmSessionContext ctx, int passwordKind)
	{
		if (LOG.bePath())
			LOG.entering("getPassword", new Object[]{ctx, new Integer(passwordKind)});
		if (ctx.isTrustedConnection())
		{
			if (LOG.bePath())
				LOG.exiting("getPassword", "null");
			return null;
		} //if
		String applicationName = ctx.getApplicationName();
		if (null == applicationName)
		{
			if (LOG.bePath())
				LOG.exiting("getPassword", "null");
			return null;
		} //if
		MdmPasswordStorage pwdStorage = (MdmPasswordStorage)_passwordStorages.get(applicationName);
		if (null == pwdStorage)
		{
			if (LOG.bePath())
				LOG.exiting("getPassword", "null");
			return null;
		} //if
		// kind 1 is the server password, anything else the repository password
		String password = 
			(passwordKind == 1 ? pwdStorage.getServerPassword(ctx) : pwdStorage.getRepositoryPassword(ctx));
		// The password reaches the log only through PasswordLogFormatter, not as its raw value.
		if (LOG.bePath())
			LOG.exiting("getPassword", PasswordLogFormatter.toString(password));
		return password;
	} //getPassword

	protected void storePassword(MdmSessionContext ctx, int passwordKind, String password)
	{
		if (LOG.bePath())
			LOG.entering("storePassword", new Object[]{ctx, new Integer(passwordKind), PasswordLogFormatter.toString(password)});
		// A null password is dropped before any lookup, so a storage is never asked to store null.
		// For example, storePassword(ctx, 1, null) stores nothing.
		if (null == password)
		{
			if (LOG.bePath())
				LOG.exiting("storePassword");
			return;
		} //if
		if (ctx.isTrustedConnection())
		{
			if (LOG.bePath())
				LOG.exiting("storePassword");
			return;
		} //if
		String applicationName = ctx.getApplicationName();
		if (null == applicationName)
		{
			if (LOG.bePath())
				LOG.exiting("storePassword");
			return;
		} //if
		MdmPasswordStorage pwdStorage = (MdmPasswordStorage)_passwordStorages.get(applicationName);
		if (null == pwdStorage)
		{
			if (LOG.bePath())
				LOG.exiting("storePassword");
			return;
		} //if
		// Mirrors getPassword: kind 1 writes the server password, and every other value, such as
		// 2, writes the repository password.
		if (passwordKind == 1)
		{
			pwdStorage.storeServerPassword(ctx, password);
		} //if
		else
		{
			pwdStorage.storeRepositoryPassword(ctx, password);
		} //else
		if (LOG.bePath())
			LOG.exiting("storePassword");
	} //storePassword

	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractManagerWithPasswordStorage.class);
} //AbstractManagerWithPasswordStorage
