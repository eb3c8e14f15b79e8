package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.DBMSType;

/**
 * Base holder for the destination settings; every field has a setter except the server name, which
 * only a constructor sets.
 */
public abstract class AbstractMdmDestinationProperties
	implements MdmDestinationProperties
{
	public AbstractMdmDestinationProperties()
	{
	} //AbstractMdmDestinationProperties

	/**
	 * Leaves the repository, user and DBMS name null, the trust type 0 and the DBMS type MS_SQL.
	 */
	public AbstractMdmDestinationProperties(String serverName)
	{
		if (LOG.bePath())
			LOG.entering("AbstractMdmDestinationProperties", serverName);
		_serverName = serverName;
		if (LOG.bePath())
			LOG.exiting("AbstractMdmDestinationProperties");
	} //AbstractMdmDestinationProperties

	public AbstractMdmDestinationProperties(String serverName, String repositoryName)
	{
		// Each wider constructor chains to the narrower one, so the server name is always set
		// first.
		this(serverName);
		if (LOG.bePath())
			LOG.entering("AbstractMdmDestinationProperties", new Object[]{serverName, repositoryName});
		_repositoryName = repositoryName;
		if (LOG.bePath())
			LOG.exiting("AbstractMdmDestinationProperties");
	} //AbstractMdmDestinationProperties

	public AbstractMdmDestinationProperties(String serverName, String repositoryName, String userName)
	{
		this(serverName, repositoryName);
		if (LOG.bePath())
			LOG.entering("AbstractMdmDestinationProperties", new Object[]{serverName, repositoryName, userName});
		_userName = userName;
		if (LOG.bePath())
			LOG.exiting("AbstractMdmDestinationProperties");
	} //AbstractMdmDestinationProperties

	/**
	 * Get the name of the remote server.
	 * @return the name of the remote server
	 */
	public String getServerName()
	{
		if (LOG.bePath())
			LOG.entering("getServerName");
		if (LOG.bePath())
			LOG.exiting("getServerName", _serverName);
		return _serverName;
	} //getServerName

	/**
	 * Get the name of the remote repository.
	 * @return the name of the remote repository
	 */
	public String getRepositoryName()
	{
		if (LOG.bePath())
			LOG.entering("getRepositoryName");
		if (LOG.bePath())
			LOG.exiting("getRepositoryName", _repositoryName);
		return _repositoryName;
	} //getRepositoryName

	/**
	 * Set the name of the remote repository.
	 * @param repositoryName the name of the MDM repository
	 */
	public void setRepositoryName(String repositoryName)
	{
		if (LOG.bePath())
			LOG.entering("setRepositoryName", repositoryName);
		_repositoryName = repositoryName;
		if (LOG.bePath())
			LOG.exiting("setRepositoryName");
	} //setRepositoryName

	/**
	 * Check whether the user identity should be trusted.
	 * @return true if the trust type is 1 or 2 else false
	 */
	public boolean isTrusted()
	{
		if (LOG.bePath())
			LOG.entering("isTrusted");
		if (LOG.bePath())
			LOG.exiting("isTrusted", new Boolean(_trustType == 1 || _trustType == 2));
		return (_trustType == 1 || _trustType == 2);
	} //isTrusted

	/**
	 * Set whether the user identity should be trusted.
	 * @param trusted true if to trust the login credentials
	 */
	public void setTrusted(boolean trusted)
	{
		if (LOG.bePath())
			LOG.entering("setTrusted", new Boolean(trusted));
		// Only ever writes 1 or 0, so a trust type of 2 set through setTrustType is replaced by 1
		// after setTrusted(true).
		if (trusted == true)
		{
			_trustType = 1;
		} //if
		else
		{
			_trustType = 0;
		} //else
		if (LOG.bePath())
			LOG.exiting("setTrusted");
	} //setTrusted
	
	/**
	 * Get the trust level for the current user.
	 * @return the trust level.
	 */
	public int getTrustType()
	{
		if (LOG.bePath())
			LOG.entering("getTrustType");
		if (LOG.bePath())
			LOG.exiting("getTrustType", new Integer(_trustType));
		return _trustType;
	} //getTrustType
	
	/**
	 * Set the trust type to use for the user.
	 * @param trustType the trust level to use
	 * @see #setTrusted
	 */
	public void setTrustType(int trustType)
	{
		if (LOG.bePath())
			LOG.entering("setTrustType", new Integer(trustType));
		_trustType = trustType;
		if (LOG.bePath())
			LOG.exiting("setTrustType");
	} //setTrustType
	
	/**
	 * Get the name of the MDM user.
	 * @return the name of the MDM user
	 */
	public String getUserName()
	{
		if (LOG.bePath())
			LOG.entering("getUserName");
		if (LOG.bePath())
			LOG.exiting("getUserName", _userName);
		return _userName;
	} //getUserName

	/**
	 * Set the name of the MDM user.
	 * @param userName the name of the MDM user
	 */
	public void setUserName(String userName)
	{
		if (LOG.bePath())
			LOG.entering("setUserName", userName);
		_userName = userName;
		if (LOG.bePath())
			LOG.exiting("setUserName");
	} //setUserName
	
	/**
	 * Get the name of the repository database.
	 * @return name of the repository database
	 */
	public String getDbmsName()
	{
		if (LOG.bePath())
			LOG.entering("getDbmsName");
		if (LOG.bePath())
			LOG.exiting("getDbmsName", _dbmsName);
		return _dbmsName;
	} //getDbmsName

	/**
	 * Set the name of the repository database.
	 * @param dbmsName name of the repository database
	 */
	public void setDbmsName(String dbmsName)
	{
		if (LOG.bePath())
			LOG.entering("setDbmsName", dbmsName);
		_dbmsName = dbmsName;
		if (LOG.bePath())
			LOG.exiting("setDbmsName");
	} //setDbmsName
	
	/**
	 * Get the type of the repository database.
	 * @return type of the repository database
	 */
	public DBMSType getDbmsType()
	{
		if (LOG.bePath())
			LOG.entering("getDbmsType");
		if (LOG.bePath())
			LOG.exiting("getDbmsType", _dbmsType);
		return _dbmsType;
	} //getDbmsType

	/**
	 * Set the type of the repository database.
	 * @param type type of the repository database
	 */
	public void setDbmsType(DBMSType type)
	{
		if (LOG.bePath())
			LOG.entering("setDbmsType", type);
		_dbmsType = type;
		if (LOG.bePath())
			LOG.exiting("setDbmsType");
	} //setDbmsType
	
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractMdmDestinationProperties.class);
	
	private String _serverName;
	private String _repositoryName = null;
	private String _dbmsName = null;
	/**
	 * A caller that never sets the type gets MS_SQL, never null; setDbmsType can still store null.
	 */
	private DBMSType _dbmsType = DBMSType.MS_SQL; //SQL Server is the default
	/**
	 * 0 means not trusted until setTrusted or setTrustType changes it.
	 */
	private int _trustType = 0; //i.e. not trusted
	private String _userName = null;
} //AbstractMdmDestinationProperties
