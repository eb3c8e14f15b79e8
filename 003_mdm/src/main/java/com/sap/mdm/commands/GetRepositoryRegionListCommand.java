package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.RegionDefinitionHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRepositoryRegionInheritancesCommand;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetRepositoryRegionsCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Retrieves the regions available in a repository.
 */
public class GetRepositoryRegionListCommand
	extends AbstractCommandSessionless
{
    /**
     * Initializes the command.
     *
     * This is the constructor for objects of class GetRepositoryRegionListCommand.
     *
     * @param conn The requested connection.
     */
    public GetRepositoryRegionListCommand(ConnectionAccessor conn)        
    {
        super(conn);        
    }

	/**
	 * Executes this command.
	 *
	 */
	protected void executeImpl()
		throws CommandException
	{
		if(this.getRepositoryIdentifier() == null)
		{
			throw new MdmNullPointerException(
				"APII_MSG_InputParamMustNtBeNull",
				"Repository identifier");
		}

		// The repository is converted into a protocol tag before a connection is reserved, so a
		// missing DBMS type fails without touching the pool.
		RepositoryTag repTag =
			convertFrom(this.getRepositoryIdentifier());

		LanguageInheritance[] regInherits = null;
		RegionDefinition[] regsDef = null;

		Connection conn = null;

		boolean inheritGood = false;
		boolean regListGood = false;

		ConnectionAccessor connPool = this.getConnection();

		try
		{
			conn = connPool.reserveConnection(this);

			GetRepositoryRegionInheritancesCommand cmdReposInherits = new
				GetRepositoryRegionInheritancesCommand(conn);
			cmdReposInherits.setRepTag(repTag);
			inheritGood = cmdReposInherits.execute(this);

			// The region list is requested only after the inheritance list succeeded; both lists
			// are read over the same reserved connection.
			if(inheritGood == true)
			{
				GetRepositoryRegionsCommand cmdReposRegs = new
					GetRepositoryRegionsCommand(conn);
				cmdReposRegs.setRepTag(repTag);
				regListGood = cmdReposRegs.execute(this);

				regInherits = cmdReposInherits.getRegionInheritances();
				regsDef = cmdReposRegs.getRegionsDefined();
			}
		}
		catch(ConnectionException ex2)
		{
			throw new CommandException(ex2);
		}
		catch(ProtocolException ex3)
		{
			throw new CommandException(ex3);
		}
		finally
		{
			connPool.releaseConnection(this);                
		}

		// map over to the exposed type for the result
		if(regListGood == true && inheritGood == true)
		{
			RegionProperties[] regList = new RegionProperties[regInherits.length];
			String regionCode;
			// The result has one entry per inheritance level, in inheritance order, and each level
			// is identified by the region code of its first language id.
			for(int i = 0; i < regInherits.length; ++i)
			{
				boolean foundRegion = false;
				regionCode = regInherits[i].getLanguageIds()[0].getRegionCode();
				for(int j = 0; j < regsDef.length; ++j)
				{
					// A defined region matches when its language code followed by its region code
					// equals that code, for example "en" and "US" give "enUS".
					if(regionCode.equals(
						new StringBuffer().append(regsDef[j].getLanguageCode().getString())
						.append(regsDef[j].getRegionCode().getString()).toString()))
					{
						foundRegion = true;
						regList[i] =
							RegionDefinitionHelper.convertFrom(regsDef[j]);
						break;
					}
				}
				// An inheritance level with no matching defined region aborts the whole mapping
				// with an unchecked exception, and no partial list is stored.
				if(foundRegion == false)
				{
					String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_UnableToProcessLand", regionCode);
					throw new RuntimeException(exceptionMessage);
				}
			}

			this.setRegions(regList);
		}
	}

	/**
	 * Sets the repository to get the regions list from.
	 *
	 * @param reposId The repository to get the regions list from.
	 */
	public void setRepositoryIdentifier(
		RepositoryIdentifier reposId)
	{
		m_reposId = reposId;
	}

	/**
	 * Gets the repository identifier to get the region listings for.
	 *
	 * @return The repository to get the register listing for.
	 */
	public RepositoryIdentifier getRepositoryIdentifier()
	{
		return m_reposId;
	}

	/**
	 * Gets the list of regions for the specified repository. Each region 
	 * corresponds to an inheritance level of languages.
	 * 
	 * @return List of regions for the specified repository.
	 */
	public RegionProperties[] getRegions()
	{
		return m_regions;
	}

	private void setRegions(
		RegionProperties[] regions)
	{
		m_regions = regions;
	}

	private static RepositoryTag convertFrom(
		RepositoryIdentifier reposId)
	{
		RegionalString regionalRepoString =
			new RegionalString(reposId.getName());

		DbmsTag dbms = new DbmsTag();
		dbms.setHostName(new RegionalString(reposId.getDBMS()));
		dbms.setDbBrand(reposId.getDBMSType().getID());

		RepositoryTag repTag = new RepositoryTag();
		repTag.setRepName(regionalRepoString);
		repTag.setDbms(dbms);

		return repTag;
	}

	RegionProperties[] m_regions;
	private RepositoryIdentifier m_reposId;
}
