/*
 * Reports a repository schema version without contacting the server. Both constructors set
 * m_schemaVersion to the same fixed string and executeImpl does nothing, so getSchemaVersion
 * returns that string whether or not the command has been executed.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRepositorySchemaVersionCommand extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG;
	/**
	 * Never changes after construction; no code in this class writes it again.
	 */
	private String m_schemaVersion;

	public GetRepositorySchemaVersionCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		m_schemaVersion = "1.264";
		if(LOG.bePath())
			LOG.entering("GetRepositorySchemaVersionCommand", connectionAccessor);
		if(LOG.bePath())
			{
			LOG.exiting("GetRepositorySchemaVersionCommand");
			return;
		}
	}

	public GetRepositorySchemaVersionCommand(RepositorySessionContext source) throws ConnectionException, SessionException
	{
		super(source);
		m_schemaVersion = "1.264";
		if(LOG.bePath())
			LOG.entering("GetRepositorySchemaVersionCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositorySchemaVersionCommand");
			return;
		}
	}

	/**
	 * The empty body means execution makes no request and reserves no connection, so nothing can
	 * fail here.
	 */
	protected void executeImpl()
		throws CommandException
	{
	}

	public String getSchemaVersion()
	{
		if(LOG.bePath())
			LOG.entering("getSchemaVersion");
		if(LOG.bePath())
		{
			LOG.exiting("getSchemaVersion", m_schemaVersion);
			return m_schemaVersion;
		}
		return m_schemaVersion;
	}

	
	
	
	
	static 
	{
		// Looks up this class once via classForName, caches it in loggerClassCache, and binds the
		// logger.
		LOG = MdmLogger.getLogger(GetRepositorySchemaVersionCommand.loggerClassCache == null ? (GetRepositorySchemaVersionCommand.loggerClassCache = classForName("com.sap.mdm.repository.commands.GetRepositorySchemaVersionCommand")) : GetRepositorySchemaVersionCommand.loggerClassCache);
	}

	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError so the static initializer needs no
	 * checked-exception handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException error)
		{
			throw new NoClassDefFoundError(error.getMessage());
		}
	}

	static Class loggerClassCache;
}
