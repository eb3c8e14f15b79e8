package com.sap.mdm.internal.extension;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Per-server and per-repository record of which schema parts have been loaded, plus the last role
 * sets.
 */
public class RepositorySchemaInfo 
{
    static private final MdmLogger LOG = MdmLogger.getLogger(RepositorySchemaInfo.class);
	
	
	/** Registered Mdm server name */
	private String _serverName;
	/** Latest loaded repository identifier */
	private RepositoryIdentifier _repository = null;
    /** Latest loaded role sets */
    private String[] _roleSets = null;
    
    /** This flag is turned on when the tables have been loaded */
    private boolean _isTablesLoaded = false;
    /** This flag is turned on when the users have been loaded */
    private boolean _isUsersLoaded = false;
    /** This flag is turned on when the roles have been loaded */
    private boolean _isRolesLoaded = false;
    /** This flag is turned on when the remote systems have been loaded */
    private boolean _isRemoteSystemsLoaded = false;
    /** This flag is turned on when the ports have been loaded */
    private boolean _isPortsLoaded = false;
	
	
	/**
	 * All loaded flags start false, so nothing counts as loaded for a new instance.
	 */
	public RepositorySchemaInfo(String serverName, RepositoryIdentifier repository)
	{
		if (LOG.bePath())
			LOG.entering("RepositorySchemaInfo", new Object[] {serverName, repository});

		_serverName = serverName;
		_repository = repository;
		
		if (LOG.bePath())
			LOG.exiting("RepositorySchemaInfo");
	}
	
	
	/**
	 * Returns the MDM server name
	 * @return String
	 */
	public String getServerName() 
	{
		if (LOG.bePath())
			LOG.entering("getServerName");

		if (LOG.bePath())
			LOG.exiting("getServerName", _serverName);
		return _serverName;
	}

	/**
	 * Returns the repository
	 * @return RepositoryIdentifier
	 */
	public RepositoryIdentifier getRepository() 
	{
		if (LOG.bePath())
			LOG.entering("getRepository");

		if (LOG.bePath())
			LOG.exiting("getRepository", _repository);
		return _repository;
	}

	/**
	 * Return string array of role sets
	 * 
	 * @return String[]
	 */
	public String[] getRoleSets() 
	{
		if (LOG.bePath())
			LOG.entering("getRoleSets");

		if (LOG.bePath())
			LOG.exiting("getRoleSets", ArrayLogFormatter.toString(_roleSets));
		// Returns the stored array itself, so a caller changing it changes the state held here.
		return _roleSets;
	}

	/**
	 * Sets string array of role sets
	 * 
	 * @param roleSets
	 */
	public void setRoleSets(String[] roleSets) 
	{
		if (LOG.bePath())
			LOG.entering("setRoleSets", ArrayLogFormatter.toString(roleSets));

		// The array is stored without copying, and null is accepted.
		_roleSets = roleSets;
		
		if (LOG.bePath())
			LOG.exiting("setRoleSets");
	}

	/**
	 * Returns true if the tables metadata is loaded; otherwise, returns false.
	 * 
	 * @return boolean
	 */
	public boolean isTablesLoaded()
	{
		if (LOG.bePath())
			LOG.entering("isTablesLoaded");

		if (LOG.bePath())
			LOG.exiting("isTablesLoaded", new Boolean(_isTablesLoaded));
		return _isTablesLoaded;
	}

	/**
	 * Sets whether table metadata is loaded
	 * @param flag
	 */
	public void setTablesLoaded(boolean flag)
	{
		if (LOG.bePath())
			LOG.entering("setTablesLoaded", new Boolean(flag));

		// Setting the flag back to false marks table metadata as needing to be loaded again.
		_isTablesLoaded = flag;
		
		if (LOG.bePath())
			LOG.exiting("setTablesLoaded");
	}

	/**
	 * Returns true if the user metadata is loaded; otherwise, returns false.
	 * 
	 * @return boolean
	 */
	public boolean isUsersLoaded()
	{
		if (LOG.bePath())
			LOG.entering("isUsersLoaded");

		if (LOG.bePath())
			LOG.exiting("isUsersLoaded", new Boolean(_isUsersLoaded));
		return _isUsersLoaded;
	}

	/**
	 * Sets whether user metadata is loaded
	 * @param flag
	 */
	public void setUsersLoaded(boolean flag)
	{
		if (LOG.bePath())
			LOG.entering("setUsersLoaded", new Boolean(flag));

		// Setting the flag back to false marks user metadata as needing to be loaded again.
		_isUsersLoaded = flag;
		
		if (LOG.bePath())
			LOG.exiting("setUsersLoaded");
	}

	/**
	 * Returns true if the roles metadata is loaded; otherwise, returns false.
	 * 
	 * @return boolean
	 */
	public boolean isRolesLoaded()
	{
		if (LOG.bePath())
			LOG.entering("isRolesLoaded");

		if (LOG.bePath())
			LOG.exiting("isRolesLoaded", new Boolean(_isRolesLoaded));
		return _isRolesLoaded;
	}

	/**
	 * Sets whether role metadata is loaded
	 * @param flag
	 */
	public void setRolesLoaded(boolean flag)
	{
		if (LOG.bePath())
			LOG.entering("setRolesLoaded", new Boolean(flag));

		// Setting the flag back to false marks role metadata as needing to be loaded again.
		_isRolesLoaded = flag;
		
		if (LOG.bePath())
			LOG.exiting("setRolesLoaded");
	}

	/**
	 * Returns true if the ports metadata is loaded; otherwise, returns false.
	 * 
	 * @return boolean
	 */
	public boolean isPortsLoaded()
	{
		if (LOG.bePath())
			LOG.entering("isPortsLoaded");

		if (LOG.bePath())
			LOG.exiting("isPortsLoaded", new Boolean(_isPortsLoaded));
		return _isPortsLoaded;
	}

	/**
	 * Sets whether port metadata is loaded
	 * @param flag
	 */
	public void setPortsLoaded(boolean flag)
	{
		if (LOG.bePath())
			LOG.entering("setPortsLoaded", new Boolean(flag));

		// Setting the flag back to false marks port metadata as needing to be loaded again.
		_isPortsLoaded = flag;
		
		if (LOG.bePath())
			LOG.exiting("setPortsLoaded");
	}

	/**
	 * Returns true if the remote systems metadata is loaded; otherwise, returns false.
	 * 
	 * @return boolean
	 */
	public boolean isRemoteSystemsLoaded()
	{
		if (LOG.bePath())
			LOG.entering("isRemoteSystemsLoaded");

		if (LOG.bePath())
			LOG.exiting("isRemoteSystemsLoaded", new Boolean(_isRemoteSystemsLoaded));
		return _isRemoteSystemsLoaded;
	}

	/**
	 * Sets whether remote systems metadata is loaded
	 * @param flag
	 */
	public void setRemoteSystemsLoaded(boolean flag)
	{
		if (LOG.bePath())
			LOG.entering("setRemoteSystemsLoaded", new Boolean(flag));

		// Setting the flag back to false marks remote system metadata as needing to be loaded
		// again.
		_isRemoteSystemsLoaded = flag;
		
		if (LOG.bePath())
			LOG.exiting("setRemoteSystemsLoaded");
	}

}
