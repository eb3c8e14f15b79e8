/*
 * Hands out BlobCache instances per user session context through reserve and release calls. It
 * also holds the settings they share: root directory, maximum size in kilobytes and startup type.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.session.UserSessionContext;

public interface BlobCacheManager {
	/**
	 * Startup-type codes 1 to 3, read and written as plain ints through getStartupType and
	 * setStartupType.
	 */
	public static final int ON_STARTUP_ALWAYS_REMOVE_FILES = 1;

	public static final int ON_STARTUP_IF_NO_CACHE_REMOVE_FILES = 2;

	public static final int ON_STARTUP_NEVER_REMOVE_FILES = 3;

	public BlobCache reserveBlobCache(
			UserSessionContext userSessionContext, String serverName)
			throws BlobCacheException;

	public BlobCache reserveBlobCache(UserSessionContext userSessionContext)
			throws BlobCacheException;

	public void releaseBlobCache(UserSessionContext userSessionContext);

	public String getCacheRootDirectory();

	public void setCacheRootDirectory(String directoryName);

	public int getMaximunCacheSize();

	public void setMaximunCacheSize(int kilobytes);

	public int getStartupType();

	public void setStartupType(int behavior);

	public void freeUnusedBlobCaches();
}
