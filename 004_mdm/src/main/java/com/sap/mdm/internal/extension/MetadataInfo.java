package com.sap.mdm.internal.extension;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Per-server and per-repository record of which metadata has been loaded and which notifications
 * are registered.
 */
public class MetadataInfo
{
    static private final MdmLogger LOG = MdmLogger.getLogger(MetadataInfo.class);
	
	
    /** Registered Mdm server name */
    private String _serverName;
    /** Latest loaded repository identifier */
    private RepositoryIdentifier _repository = null;
    /** Latest loaded unicode normalization type */
    private int _unicodeNormalizationType = -1;
    /** Latest loaded repository schema information */
    private RepositorySchemaInfo _repositorySchemaInfo = null;

    /** This flag is turned on when repository notifications are registered */
    private boolean _isRepositoryNotificationsRegistered = false;
    /** This flag is turned on when attribute notifications are registered */
    private boolean _isAttributeNotificationsRegistered = false;
    /** This flag is turned on when the attribute metadata has been loaded */
    private boolean _isAttributesLoaded = false;
    /** This flag is turned on when the dimension metadata has been loaded */
    private boolean _isDimensionsLoaded = false;

    
    /**
     * All flags start false, so a new instance reports nothing loaded or registered.
     */
    public MetadataInfo(String serverName, RepositoryIdentifier repository)
    {
		if (LOG.bePath())
			LOG.entering("MetadataInfo", new Object[] {serverName, repository});

    	_serverName = serverName;
    	_repository = repository;
    	
		if (LOG.bePath())
			LOG.exiting("MetadataInfo");
    }

    
    /**
     * Returns the MDM Server name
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
     * Returns the repository identifier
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
     * Returns repository schema information
     * 
     * @return RepositorySchemaInfo
     */
    public RepositorySchemaInfo getRepositorySchemaInfo() 
    {
		if (LOG.bePath())
			LOG.entering("getRepositorySchemaInfo");

    	if (LOG.bePath())
			LOG.exiting("getRepositorySchemaInfo", _repositorySchemaInfo);
    	return _repositorySchemaInfo;
    }

    /**
     * Sets repository schema information
     * 
     * @param repositorySchemaInfo
     */
    public void setRepositorySchemaInfo(RepositorySchemaInfo repositorySchemaInfo) 
    {
		if (LOG.bePath())
			LOG.entering("setRepositorySchemaInfo", repositorySchemaInfo);

    	// The reference is stored as given, so later changes to that object are seen here.
    	_repositorySchemaInfo = repositorySchemaInfo;
    	
		if (LOG.bePath())
			LOG.exiting("setRepositorySchemaInfo");
    }
    

    /**
     * Check if repository notifications are registered
     * 
     * @return boolean
     */
    public boolean isRepositoryNotificationsRegistered()
    {
		if (LOG.bePath())
			LOG.entering("isRepositoryNotificationsRegistered");

		if (LOG.bePath())
			LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(_isRepositoryNotificationsRegistered));
    	return _isRepositoryNotificationsRegistered;
    }

    /**
     * Check if attribute notifications are registered
     * 
     * @return boolean
     */
    public boolean isAttributeNotificationsRegistered()
    {
		if (LOG.bePath())
			LOG.entering("isAttributeNotificationsRegistered");

		if (LOG.bePath())
			LOG.exiting("isAttributeNotificationsRegistered", new Boolean(_isAttributeNotificationsRegistered));
    	return _isAttributeNotificationsRegistered;
    }

    /**
     * Sets whether repository notifications are registered
     * @param flag
     */
    public void setRepositoryNotificationsRegistered(boolean flag)
    {
		if (LOG.bePath())
			LOG.entering("setRepositoryNotificationsRegistered", new Boolean(flag));

    	// Only records the state; registering or unregistering notifications happens elsewhere.
    	_isRepositoryNotificationsRegistered = flag;
    	
		if (LOG.bePath())
			LOG.exiting("setRepositoryNotificationsRegistered");
    }

    /**
     * Sets whether attribute notifications are registered
     * @param flag
     */
    public void setAttributeNotificationsRegistered(boolean flag)
    {
		if (LOG.bePath())
			LOG.entering("setAttributeNotificationsRegistered", new Boolean(flag));

    	_isAttributeNotificationsRegistered = flag;
    	
		if (LOG.bePath())
			LOG.exiting("setAttributeNotificationsRegistered");
    }

    /**
     * Indicates if attributes metadata is loaded
     * @return boolean
     */
    public boolean isAttributesLoaded()
    {
		if (LOG.bePath())
			LOG.entering("isAttributesLoaded");

		if (LOG.bePath())
			LOG.exiting("isAttributesLoaded", new Boolean(_isAttributesLoaded));
    	return _isAttributesLoaded;
    }

    /**
     * Sets whether attributes metadata is loaded
     * @param flag
     */
    public void setAttributesLoaded(boolean flag)
    {
		if (LOG.bePath())
			LOG.entering("setAttributesLoaded", new Boolean(flag));

    	// Setting the flag back to false marks attribute metadata as needing to be loaded again.
    	_isAttributesLoaded = flag;
    	
		if (LOG.bePath())
			LOG.exiting("setAttributesLoaded");
    }

    /**
     * Indicates if dimensions metadata is loaded
     * @return boolean
     */
    public boolean isDimensionsLoaded()
    {
		if (LOG.bePath())
			LOG.entering("isDimensionsLoaded");

		if (LOG.bePath())
			LOG.exiting("isDimensionsLoaded", new Boolean(_isDimensionsLoaded));
    	return _isDimensionsLoaded;
    }

    /**
     * Sets whether dimensions metadata is loaded
     * @param flag
     */
    public void setDimensionsLoaded(boolean flag)
    {
		if (LOG.bePath())
			LOG.entering("setDimensionsLoaded", new Boolean(flag));

    	// Setting the flag back to false marks dimension metadata as needing to be loaded again.
    	_isDimensionsLoaded = flag;
    	
		if (LOG.bePath())
			LOG.exiting("setDimensionsLoaded");
    }

    /**
     * Return unicode normalization type
     * 
     * @return int
     */
    public int getUnicodeNormalizationType()
    {
		if (LOG.bePath())
			LOG.entering("getUnicodeNormalizationType");

		if (LOG.bePath())
			LOG.exiting("getUnicodeNormalizationType", new Integer(_unicodeNormalizationType));
    	// A value of -1 means no normalization type has been set yet.
    	return _unicodeNormalizationType;
    }

    /**
     * Sets unicode normalization type
     * 
     * @param unicodeNormalizationType
     */
    public void setUnicodeNormalizationType(int unicodeNormalizationType)
    {
		if (LOG.bePath())
			LOG.entering("setUnicodeNormalizationType", new Integer(unicodeNormalizationType));

    	// Any int is accepted; no range check is made.
    	_unicodeNormalizationType = unicodeNormalizationType;
    	
		if (LOG.bePath())
			LOG.exiting("setUnicodeNormalizationType");
    }
}
