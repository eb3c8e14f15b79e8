package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * Caching information about BLOB tables associated with a certain repository.
 * The cache is associated with a certain server and regional settings.
 * It contains information common for a set of BLOB tables, and
 * a list of BLOB table information entries.
 */
public class BlobCacheInfo
{

	/**
	 * Cached class object used only to build the logger below.
	 */
	static Class blobCacheInfoClass;
	
	/**
	 * Logger for this class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(
			blobCacheInfoClass == null ? 
					blobCacheInfoClass = loadClass("com.sap.mdm.internal.blobs.BlobCacheInfo"):
						blobCacheInfoClass);

	/**
	 * Plain holder; the setters store the values as given, with no validation or copying.
	 */
	private String 								_serverName;
	private RepositoryIdentifier 				_repository;
	private String								_regionName;
	private int									_maxCacheSize;
	/**
	 * Nothing in this class changes the count; it only holds whatever value the owner sets.
	 */
	private int									_usageCount;
	private String 								_directoryPath;
	/**
	 * The array is shared with callers in both directions: later changes to its elements show up
	 * in this object.
	 */
	private BlobTableInfo[]						_blobTableInfos;

	/**
	 * Returns the name of the application server that this cache belongs to.
	 * 
	 * @return the name of the application server that this cache belongs to.
	 */
	public String getServerName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getServerName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getServerName", _serverName);
		}
		return _serverName;
	}

	/**
	 * Sets the name of the application server that this cache belongs to.
	 * 
	 * @param serverName name of the application server that this cache belongs to.
	 */
	public void setServerName(String serverName)
	{
		if (LOG.bePath())
		{
			LOG.entering("setServerName", serverName);
		}
		
		_serverName = serverName;

		if (LOG.bePath())
		{
			LOG.exiting("setServerName");
		}
	}
	
	/**
	 * Returns the repository identifier of the repository that this cache belongs to.
	 * 
	 * @return the repository identifier of the repository that this cache belongs to.
	 */
	public RepositoryIdentifier getRepository()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRepository");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRepository", _repository);
		}
		return _repository;
	}

	/**
	 * Sets the repository identifier of the repository that this cache belongs to.
	 * 
	 * @param repository the repository identifier of the repository that this cache belongs to.
	 */
	public void setRepository(RepositoryIdentifier repository)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRepository", repository);
		}
		
		_repository = repository;

		if (LOG.bePath())
		{
			LOG.exiting("setRepository");
		}
	}

	/**
	 * Returns the regional settings name of the cache.
	 * 
	 * @return the regional settings name of the cache.
	 */
	public String getRegionName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRegionName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRegionName", _regionName);
		}
		return _regionName;
	}

	/**
	 * Sets the regional settings name of the cache.
	 * 
	 * @param name the regional settings name of the cache.
	 */
	public void setRegionName(String name)
	{
		if (LOG.bePath())
		{
			LOG.entering("setRegionName", name);
		}
		
		_regionName = name;

		if (LOG.bePath())
		{
			LOG.exiting("setRegionName");
		}
	}

	/**
	 * Returns the maximum cache size.
	 * 
	 * @return the maximum cache size.
	 */
	public int getMaxCacheSize()
	{
		if (LOG.bePath())
		{
			LOG.entering("getMaxCacheSize");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getMaxCacheSize", new Integer(_maxCacheSize));
		}
		return _maxCacheSize;
	}

	/**
	 * Sets the maximum cache size.
	 * 
	 * @param maxCacheSize the maximum cache size.
	 */
	public void setMaxCacheSize(int maxCacheSize)
	{
		if (LOG.bePath())
		{
			LOG.entering("setMaxCacheSize", new Integer(maxCacheSize));
		}
		
		_maxCacheSize = maxCacheSize;

		if (LOG.bePath())
		{
			LOG.exiting("setMaxCacheSize");
		}
	}
	
	/**
	 * Returns the usage count of the cache.
	 *   
	 * @return the usage count of the cache.
	 */
	public int getUsageCount()
	{
		if (LOG.bePath())
		{
			LOG.entering("getUsageCount");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getUsageCount", new Integer(_usageCount));
		}
		return _usageCount;
	}

	/**
	 * Sets the usage count of the cache.
	 *   
	 * @param usageCount the usage count of the cache.
	 */
	public void setUsageCount(int usageCount)
	{
		if (LOG.bePath())
		{
			LOG.entering("setUsageCount", new Integer(usageCount));
		}
		
		_usageCount = usageCount;

		if (LOG.bePath())
		{
			LOG.exiting("setUsageCount");
		}
	}

	/**
	 * Returns the local directory where the cache contents reside.
	 * 
	 * @return the local directory where the cache contents reside.
	 */
	public String getDirectoryPath()
	{
		if (LOG.bePath())
		{
			LOG.entering("getDirectoryPath");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getDirectoryPath", _directoryPath);
		}
		return _directoryPath;
	}

	/**
	 * Sets the local directory where the cache contents reside.
	 * 
	 * @param path the local directory where the cache contents reside.
	 */
	public void setDirectoryPath(String path)
	{
		if (LOG.bePath())
		{
			LOG.entering("setDirectoryPath", path);
		}
		
		_directoryPath = path;

		if (LOG.bePath())
		{
			LOG.exiting("setDirectoryPath");
		}
	}

	/**
	 * Returns BLOB table information entries that help to manage the cache.
	 *
	 * @return BlobTableInfo[] BLOB table information that helps to manage the cache.
	 */
	public BlobTableInfo[] getBlobTableInfos()
	{
		if (LOG.bePath())
		{
			LOG.entering("getBlobTableInfos");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getBlobTableInfos", ArrayLogFormatter.toString(_blobTableInfos));
		}
		// The internal array itself is returned, so a caller that edits it also changes this
		// cache's entries.
		return _blobTableInfos;
	}
	
	/**
	 * Sets the BLOB table information that helps to manage the cache.
	 * 
	 * @param blobTableInfos the BLOB table information that helps to manage the cache.
	 */
	public void setBlobTableInfos(BlobTableInfo[] blobTableInfos)
	{
		if (LOG.bePath())
		{
			LOG.entering("setBlobTableInfos", ArrayLogFormatter.toString(blobTableInfos));
		}
		
		// The caller's array is kept as is, so any later change the caller makes to it also shows
		// up here.
		_blobTableInfos = blobTableInfos;

		if (LOG.bePath())
		{
			LOG.exiting("setBlobTableInfos");
		}
	}
	/**
	 * Resolves a class by name for the logger initializer and turns a missing class into a
	 * NoClassDefFoundError.
	 */
	static Class loadClass(String pClassName) {
		Class loadedClass = null;
		try {
			loadedClass = Class.forName(pClassName);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}
}
