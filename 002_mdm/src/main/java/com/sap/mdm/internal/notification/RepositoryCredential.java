/*
 * Adds a repository identifier to the connection tag and source held by Credential, and provides a
 * copy constructor and an accessor, each with trace logging.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.server.RepositoryIdentifier;

public class RepositoryCredential extends Credential
{
	// FIELDS

    private RepositoryIdentifier m_reposId;

	// CLASS DATA

    private static final MdmLogger LOG = MdmLogger.getLogger((RepositoryCredential.class$com$sap$mdm$internal$notification$RepositoryCredential == null) ? (RepositoryCredential.class$com$sap$mdm$internal$notification$RepositoryCredential = class$("com.sap.mdm.internal.notification.RepositoryCredential")) : RepositoryCredential.class$com$sap$mdm$internal$notification$RepositoryCredential);

	// CONSTRUCTION

	public RepositoryCredential(String connectionTag, String connectionSource, RepositoryIdentifier reposId)
	{
		// Credential stores the tag and source; the source is traced only through
		// PasswordLogFormatter.
		super(connectionTag, connectionSource);

		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.entering("RepositoryCredential", new Object[] { connectionTag, PasswordLogFormatter.toString(connectionSource), reposId });
		}

		m_reposId = reposId;

		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.exiting("RepositoryCredential");
		}
	}

	/**
	 * Copies the reference, so the copy and src share the same RepositoryIdentifier object.
	 */
	public RepositoryCredential(RepositoryCredential src)
	{
		super(src);

		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.entering("RepositoryCredential", src);
		}

		// Read directly from src's private field, which works because both objects are of this
		// class.
		m_reposId = src.m_reposId;

		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.exiting("RepositoryCredential");
		}
	}

	// ACCESSING

	public RepositoryIdentifier getReposId()
	{
		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.entering("getReposId");
		}

		if (RepositoryCredential.LOG.bePath())
		{
			RepositoryCredential.LOG.exiting("getReposId", m_reposId);
		}

		// Returns the identifier given at construction or copied from the source credential.
		return m_reposId;
	}

	// =======================================================================
	// CLASS METHODS
	// =======================================================================

	static Class class$(String className)
	{
		try
		{
			// Converts ClassNotFoundException into NoClassDefFoundError for the static logger
			// initialization.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// =======================================================================
	// CLASS VARIABLES
	// =======================================================================

	static Class class$com$sap$mdm$internal$notification$RepositoryCredential;
}
