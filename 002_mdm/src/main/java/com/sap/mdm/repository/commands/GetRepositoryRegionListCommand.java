/*
 * Fetches the data regions defined for the repository and converts them into RegionProperties.
 * executeImpl reserves a connection, runs GetRepositoryRegionsCommand under the current session
 * and releases the connection. On a reported result it converts each RegionDefinition in order
 * through RegionDefinitionHelper before storing the array via setRegions.
 * GetRepositoryPropertiesCommand runs this command first and feeds getRegions into its repository
 * description.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepositoryRegionsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRepositoryRegionListCommand extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG;
	/**
	 * Package-visible and null until a successful execution; its entries line up index for index
	 * with the server's region definitions.
	 */
	RegionProperties m_regions[];

	public GetRepositoryRegionListCommand(ConnectionAccessor connectionAccessor)
	{
		super(connectionAccessor);
		if(LOG.bePath())
			LOG.entering("GetRepositoryRegionListCommand", connectionAccessor);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryRegionListCommand");
			return;
		}
	}

	public GetRepositoryRegionListCommand(RepositorySessionContext source)
		throws ConnectionException, SessionException
	{
		super(source);
		if(LOG.bePath())
			LOG.entering("GetRepositoryRegionListCommand", source);
		if(LOG.bePath())
		{
			LOG.exiting("GetRepositoryRegionListCommand");
			return;
		}
	}

	protected void executeImpl()
		throws CommandException
	{
		if(LOG.bePath())
			LOG.entering("executeImpl");
		GetRepositoryRegionsCommand getRegionsCommand = null;
		boolean found = false;
		ConnectionAccessor connectionAccessor = getConnection();
		try
		{
			Connection connection = connectionAccessor.reserveConnection(this);
			getRegionsCommand = new GetRepositoryRegionsCommand(connection);
			getRegionsCommand.setSession(getSession());
			// The result decides whether the regions are converted below; connection and protocol
			// failures leave this method as CommandException.
			found = getRegionsCommand.execute(this);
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
			// Runs whether or not the request threw, so the command's reservation is always handed
			// back.
			connectionAccessor.releaseConnection(this);
		}
		if(found)
		{
			RegionDefinition regionDefs[] = getRegionsCommand.getRegionsDefined();
			// Sized to the definitions array, so an empty server list gives an empty, non-null
			// result.
			RegionProperties regionProperties[] = new RegionProperties[regionDefs.length];
			for(int i = 0; i < regionDefs.length; i++)
				regionProperties[i] = RegionDefinitionHelper.convertFrom(regionDefs[i]);
			setRegions(regionProperties);
		}
		if(LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Returns the stored array itself, so a caller that changes it changes this command's state.
	 */
	public RegionProperties[] getRegions()
	{
		if(LOG.bePath())
			LOG.entering("getRegions");
		if(LOG.bePath())
		{
			LOG.exiting("getRegions", ArrayLogFormatter.toString(m_regions));
			return m_regions;
		}
		return m_regions;
	}

	private void setRegions(RegionProperties source[])
	{
		if(LOG.bePath())
			LOG.entering("setRegions", ArrayLogFormatter.toString(source));
		// Keeps the caller's array by reference.
		m_regions = source;
		if(LOG.bePath())
		{
			LOG.exiting("setRegions");
			return;
		}
	}

	static 
	{
		// Binds the logger once per class load, filling loggerClassCache through classForName on
		// first use.
		LOG = MdmLogger.getLogger(GetRepositoryRegionListCommand.loggerClassCache == null ? (GetRepositoryRegionListCommand.loggerClassCache = classForName("com.sap.mdm.repository.commands.GetRepositoryRegionListCommand")) : GetRepositoryRegionListCommand.loggerClassCache);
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
