/*
 * Assembles a RepositoryProperties description of the current repository from two server requests.
 * executeImpl first runs GetRepositoryRegionListCommand with the same connection accessor, session
 * and passport to get the region list. It then reserves a connection and runs GetRepInfoCommand
 * for catalog information. From that catalog it forms a RepositoryIdentifier out of the repository
 * name, the DBMS host name and the DBMS type, and hands identifier, regions and catalog to
 * RepositoryDefinitionHelper.convertFrom; the result is stored for getRepositoryProperties.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.internal.repository.commands.RepositoryDefinitionHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRepositoryPropertiesCommand extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG;
	/**
	 * Remains null unless the catalog request reports a result.
	 */
	private RepositoryProperties m_reposDef;
	
	public GetRepositoryPropertiesCommand(ConnectionAccessor source)
	{
		super(source);
		if(LOG.bePath())
		LOG.entering("GetRepositoryPropertiesCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryPropertiesCommand");
			return;
		}
	}

	public GetRepositoryPropertiesCommand(RepositorySessionContext source)
		throws ConnectionException, SessionException
	{
		super(source);
		if(LOG.bePath())
			LOG.entering("GetRepositoryPropertiesCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryPropertiesCommand");
			return;
		}
	}

	protected void executeImpl()
		throws CommandException
	{
		if(LOG.bePath())
			LOG.entering("executeImpl");

		ConnectionAccessor connectionAccessor = getConnection();
		// The nested command reserves and releases its own connection before this method reserves
		// one, so the two reservations do not overlap. Its regions are null if it found nothing.
		GetRepositoryRegionListCommand regionsCommand = new GetRepositoryRegionListCommand(connectionAccessor);
		regionsCommand.setSession(getSession());
		regionsCommand.setPassport(getPassport());
		regionsCommand.execute();
		RegionProperties regions[] = regionsCommand.getRegions();

		GetRepInfoCommand repInfoCommand = null;
		boolean found = false;
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);
			repInfoCommand = new GetRepInfoCommand(connection);

			repInfoCommand.setSession(getSession());
			found = repInfoCommand.execute(this);
		}
		catch(ConnectionException x)
		{
			throw new CommandException(x);
		}
		catch(ProtocolException x)
		{
			throw new CommandException(x);
		}
		finally
		{
			// Releases the reservation on every path, including when execution throws.
			connectionAccessor.releaseConnection(this);
		}
		// With no catalog data the stored properties are left as they were, and the early return
		// still logs the exit.
		if(!found)
		{
			if(LOG.bePath())
				LOG.exiting("executeImpl");
			return;
		}
		CatalogInfo catalogInfo = repInfoCommand.getCatalogInfo();
		
		String repName = catalogInfo.getRepTag().getRepName().getString();
		String hostName = catalogInfo.getRepTag().getDbms().getHostName().getString();
		DBMSType dbmsType = DBMSType.getDBMSType(catalogInfo.getDbBrand());
		RepositoryIdentifier reposIdentifier = new RepositoryIdentifier(repName, hostName, dbmsType);
		
		// convertFrom receives the regions exactly as the nested command left them, null included.
		RepositoryProperties reposProperties = RepositoryDefinitionHelper.convertFrom(reposIdentifier, regions, catalogInfo);		
		setRepositoryProperties(reposProperties);
		
		if(LOG.bePath())
			LOG.exiting("executeImpl");
	}

	public RepositoryProperties getRepositoryProperties()
	{
		if(LOG.bePath())
			LOG.entering("getRepositoryProperties");
		if(LOG.bePath())
		{
			LOG.exiting("getRepositoryProperties", m_reposDef);
			return m_reposDef;
		}
		return m_reposDef;
	}

	private void setRepositoryProperties(RepositoryProperties source)
	{
		if(LOG.bePath())
		LOG.entering("setRepositoryProperties", source);
		m_reposDef = source;
		if(LOG.bePath())
		{
			LOG.exiting("setRepositoryProperties");
			return;
		}
	}
	
	
	static 
	{
		// Loads and caches this class's Class object once, then binds the logger used by every
		// method.
		LOG = MdmLogger.getLogger(GetRepositoryPropertiesCommand.loggerClassCache == null ? (GetRepositoryPropertiesCommand.loggerClassCache = classForName("com.sap.mdm.repository.commands.GetRepositoryPropertiesCommand")) : GetRepositoryPropertiesCommand.loggerClassCache);
	}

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
