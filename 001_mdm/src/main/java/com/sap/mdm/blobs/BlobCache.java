/*
 * Describes a blob cache that reports its server, repository, region, directory, startup type and
 * maximum size. It maps a table and record, optionally with an image variant, to a file path or a
 * GUID string, and it can preload a table. Every lookup and preload declares BlobCacheException.
 */
package com.sap.mdm.blobs;

import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.server.RepositoryIdentifier;

public interface BlobCache {
	public String getServerName();

	public RepositoryIdentifier getRepository();

	public String getRegionName();

	public String getCacheDirectory();

	public int getStartupType();

	public int getMaximumCacheSize();

	public String getBlobPath(TableId tableId, RecordId recordId) throws BlobCacheException;

	public String getBlobPath(TableId tableId, RecordId recordId, ImageVariantId imageVariantId) throws BlobCacheException;

	public void preload(TableId tableId, ImageVariantId imageVariantId) throws BlobCacheException;

	public void preload(TableId tableId) throws BlobCacheException;

	public String getBlobGUID(TableId tableId, RecordId recordId) throws BlobCacheException;

	public String getBlobGUID(TableId tableId, RecordId recordId, ImageVariantId imageVariantId) throws BlobCacheException;

	/**
	 * Resolves a path from a GUID string of the kind getBlobGUID returns.
	 */
	public String getBlobPath(String guid) throws BlobCacheException;

}
