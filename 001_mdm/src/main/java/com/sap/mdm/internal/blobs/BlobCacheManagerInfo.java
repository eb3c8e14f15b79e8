package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * This class describes caching manager configuration.
 */
public class BlobCacheManagerInfo
{

	/**
	 * Cached class object used only to build the logger below.
	 */
	static Class blobCacheManagerInfoClass;
	
	/**
	 * Logger for this class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(
			blobCacheManagerInfoClass == null ? 
					blobCacheManagerInfoClass = loadClass("com.sap.mdm.internal.blobs.BlobCacheManagerInfo"):
						blobCacheManagerInfoClass);

	/**
	 * Plain configuration holder; values are stored as given, with no range or null checks.
	 */
	private String									_name;
	private int										_maxCacheSize;
	private String									_rootCacheDirectory;
	/**
	 * Stored as a raw int; this class assigns no meaning to particular values.
	 */
	private int										_startupType;	
	private BlobCacheInfo[]							_blobCacheInfos;	

	/**
	 * Gets the name of the cache manager.
	 * 
	 * @return the name of the cache manager.
	 */
	public String getName()
	{
		if (LOG.bePath())
		{
			LOG.entering("getName");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getName", _name);
		}
		return _name;
	}

	/**
	 * Sets the name of the cache manager.
	 * 
	 * @param name the name of the cache manager.
	 */
	public void setName(String name)
	{
		if (LOG.bePath())
		{
			LOG.entering("setName", name);
		}
		
		_name = name;	

		if (LOG.bePath())
		{
			LOG.exiting("setName");
		}
	}

	/**
	 * Gets the maximum cache size of the caching manager.
	 * 
	 * @return the maximum cache size of the caching manager.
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
	 * Sets the maximum cache size of the caching manager.
	 * 
	 * @param maxCacheSize the maximum cache size of the caching manager.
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
	 * Returns the root directory of the cache. 
	 * 
	 * @return the root directory of the cache.
	 */
	public String getRootCacheDirectory()
	{
		if (LOG.bePath())
		{
			LOG.entering("getRootCacheDirectory");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getRootCacheDirectory", _rootCacheDirectory);
		}
		return _rootCacheDirectory;
	}

	/**
	 * Set the root directory of the cache. 
	 * 
	 * @param path root directory of the cache.
	 */
	public void setCacheRootDirectory(String path)
	{
		if (LOG.bePath())
		{
			LOG.entering("setCacheRootDirectory", path);
		}
		
		_rootCacheDirectory = path;

		if (LOG.bePath())
		{
			LOG.exiting("setCacheRootDirectory");
		}
	}	

	/**
	 * Gets the caching manager startup type.
	 * 
	 * @return the caching manager startup type
	 */
	public int getStartupType()
	{
		if (LOG.bePath())
		{
			LOG.entering("getStartupType");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getStartupType", new Integer(_startupType));
		}
		return _startupType;
	}

	/**
	 * Sets the caching manager startup type.
	 * 
	 * @param startupType the caching manager startup type
	 */
	public void setStartupType(int startupType)
	{
		if (LOG.bePath())
		{
			LOG.entering("setStartupType", new Integer(startupType));
		}
		
		_startupType = startupType;

		if (LOG.bePath())
		{
			LOG.exiting("setStartupType");
		}
	}
	
	/**
	 * Returns an array of BlobCacheInfo objects containing the caching information.
	 * 
	 * @return BlobCacheInfo[] an array of BlobCacheInfo objects containing the caching information.
	 */
	public BlobCacheInfo[] getBlobCacheInfos()
	{
		if (LOG.bePath())
		{
			LOG.entering("getBlobCacheInfos");
		}

		if (LOG.bePath())
		{
			LOG.exiting("getBlobCacheInfos", ArrayLogFormatter.toString(_blobCacheInfos));
		}
		// The internal array is returned as is, so changes a caller makes to it also change this
		// configuration.
		return _blobCacheInfos;
	}

	/**
	 * Sets an array of BlobCacheInfo objects.
	 * 
	 * @param blobCacheInfos an array of BlobCacheInfo objects.
	 */
	public void setBlobCacheInfos(BlobCacheInfo[] blobCacheInfos)
	{
		if (LOG.bePath())
		{
			LOG.entering("setBlobCacheInfos", ArrayLogFormatter.toString(blobCacheInfos));
		}
		
		// The caller's array is kept as is, so later changes the caller makes to it are seen here.
		_blobCacheInfos = blobCacheInfos;

		if (LOG.bePath())
		{
			LOG.exiting("setBlobCacheInfos");
		}
	}
	
	/**
	 * Resolves a class by name for the logger initializer; a missing class becomes a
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
