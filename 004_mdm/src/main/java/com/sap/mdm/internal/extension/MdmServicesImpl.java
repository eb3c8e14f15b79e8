package com.sap.mdm.internal.extension;

import com.sap.mdm.blobs.BlobCacheManager;
import com.sap.mdm.internal.blobs.BlobCacheManagerImpl;
import com.sap.mdm.internal.blobs.BlobCacheManagerInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Process-wide holder for named blob cache managers.
 */
public class MdmServicesImpl
{
    static private final MdmLogger LOG = MdmLogger.getLogger(MdmServicesImpl.class);
	
	
	private static MdmServicesImpl _instance = null;

	
	/** Blob cache manager name */
	private static final String DEFAULT_BLOB_CACHE_MANAGER_NAME = "ShareCacheManager";
	/** Blob cache managers table */
	private Map _blobCacheMgrs = null;
	
	
	private MdmServicesImpl()
	{
		if (LOG.bePath())
			LOG.entering("MdmServicesImpl");

		// The map is synchronized so lookups work without the instance lock.
		_blobCacheMgrs = Collections.synchronizedMap(new HashMap());
		
		if (LOG.bePath())
			LOG.exiting("MdmServicesImpl");
	}

	/**
	 * Return the one and only instance of this class.
	 *
	 * @return MdmServicesImpl
	 */
	public static synchronized MdmServicesImpl getInstance()
	{
		if (LOG.bePath())
			LOG.entering("getInstance");
		
		// Lazily created under the class lock, so only one instance exists between refreshes.
		if (_instance == null)
			_instance = new MdmServicesImpl();
		
		if (LOG.bePath())
			LOG.exiting("getInstance", _instance);
		return _instance;
	}
	
	/**
	 * Refresh the internal state of the blob cache management
	 */
	public static synchronized void refreshInstance()
	{
		if (LOG.bePath())
			LOG.entering("refreshInstance");
		
		// Nothing to shut down before the first getInstance call.
		if (_instance == null)
		{
			if (LOG.bePath())
				LOG.exiting("refreshInstance");
			return;
		}
		
		synchronized (_instance)
		{
			Iterator itr = _instance._blobCacheMgrs.values().iterator();
			while (itr.hasNext())
			{
				BlobCacheManagerImpl mgr = (BlobCacheManagerImpl)itr.next();
				mgr.shutdownAll();
			}
			_instance._blobCacheMgrs.clear();
		}
		// Every manager is shut down and forgotten; the next getInstance builds a new empty
		// instance.
		_instance = null;

		if (LOG.bePath())
			LOG.exiting("refreshInstance");
	}
	
	/**
	 * Return the blob cache manager with the given name, creating it if needed
	 * 
	 * @param name
	 * @return BlobCacheManager
	 */
	public BlobCacheManager getBlobCacheManager(String name)
	{
		if (LOG.bePath())
			LOG.entering("getBlobCacheManager", name);
		
		// A null name always maps to the shared default manager.
		if (name == null)
			name = DEFAULT_BLOB_CACHE_MANAGER_NAME;
		BlobCacheManager mgr = (BlobCacheManager)_blobCacheMgrs.get(name);
		if (mgr == null)
		{
			// The map is checked again under the lock so two callers asking for a new name get the
			// same manager.
			synchronized (this)
			{
				if (_blobCacheMgrs.containsKey(name))
				{
					mgr = (BlobCacheManager)_blobCacheMgrs.get((name));
				}
				else
				{
					mgr = new BlobCacheManagerImpl(name);
					_blobCacheMgrs.put((name), mgr);
				}
			}
		}

		if (LOG.bePath())
			LOG.exiting("getBlobCacheManager", mgr);
		return mgr;
	}

	/**
	 * Return information about the blob cache managers
	 * 
	 * @return BlobCacheManagerInfo[]
	 */
	public BlobCacheManagerInfo[] getBlobCacheManagerInfos()
	{
		if (LOG.bePath())
			LOG.entering("getBlobCacheManagerInfos");
		
		// The size is read and the managers iterated under the instance lock, so none are added meanwhile.
		BlobCacheManagerInfo[] infos;
		synchronized (this)
		{
			infos = new BlobCacheManagerInfo[_blobCacheMgrs.size()];
			Iterator itr = _blobCacheMgrs.values().iterator();
			for (int i = 0; itr.hasNext(); i++)
			{
				BlobCacheManagerImpl mgr = (BlobCacheManagerImpl)itr.next();
				infos[i] = mgr.getBlobCacheManagerInfo();
			}
		}
		
		if (LOG.bePath())
			LOG.exiting("getBlobCacheManagerInfos", ArrayLogFormatter.toString(infos));
		return infos;
	}
	
	/**
	 * Shut down the blob caches with the given name in all blob cache managers
	 * 
	 * @param cacheName
	 * @return boolean
	 */
	public boolean destroyBlobCaches(final String cacheName)
	{
		if (LOG.bePath())
			LOG.entering("destroyBlobCaches", cacheName);
		
		// Works on this object's managers under the instance lock, so none are added meanwhile,
		// and always returns true.
		synchronized (this)
		{
			Iterator itr = _blobCacheMgrs.values().iterator();
			while (itr.hasNext())
			{
				BlobCacheManagerImpl mgr = (BlobCacheManagerImpl)itr.next();
				mgr.shutdownBlobCaches(cacheName);
			}
		}
		
		if (LOG.bePath())
			LOG.exiting("destroyBlobCaches", new Boolean(true));
		return true;
	}
}
