package com.sap.mdm.internal.blobs;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.blobs.BlobCache;
import com.sap.mdm.blobs.BlobCacheException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.blobs.commands.BlobHelper;
import com.sap.mdm.internal.notification.InternalSessionEvent;
import com.sap.mdm.internal.protocol.commands.web.GetDataTablesCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetExtBlobObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageInfosCommand;
import com.sap.mdm.internal.protocol.commands.web.GetImageVariantCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLargeObjectRecordIdsCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetPDFThumbnailCommand;
import com.sap.mdm.internal.protocol.commands.web.GetTextObjectCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoCommand;
import com.sap.mdm.internal.protocol.commands.web.GetVariantsInfoExtCommand;
import com.sap.mdm.internal.protocol.commands.web.PingServerCommand;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfo;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.protocol.objects.ExtBlobLanguageSpecificInfo;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.event.BlobsEvent;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.ConnectionManager;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class BlobCacheImpl implements BlobCache, PassportSupport
{
	
	private static final MdmLogger LOG = MdmLogger.getLogger(BlobCacheImpl.class);
	
	/* Constants */
	private static final String STRING_ENCODING = "UTF-8"; //$NON-NLS-1$
	private static final String CACHE_DESCRIPTOR = "BlobCache.dat";
	
	/* Internal fields */
	private DataTable[] _dataTables;
	private ObjectCacheTracker _cache;
	
	/**
	 * Never negative; zero means released.
	 */
	private int _usageCounter;
	private Passport _passport;
	private String _cacheDirectory;
	/**
	 * 1 starts empty, 2 reuses the previous cache only when its descriptor exists, and 3 keeps
	 * cached files even if the descriptor cannot be read.
	 */
	private int _startupType;
	/**
	 * In kilobytes, the same unit as the entry sizes recorded per blob.
	 */
	private int _maxCacheSize;
	
	private UserSessionContext _ctx;
	/**
	 * synchronize preload() method per tableId, variantId
	 */
	private Map _preloadMutexMap = null;
	
	/* internal session listener */
	private InternalSessionListener _internalSessionListener = null;
	
	/**
	 * Set at the end of initialize and cleared by shutdown; lookups and preload fail while it is
	 * false.
	 */
	private boolean _isInitialized;
	
	
	/**
	 * 
	 * @param ctx
	 * @param cacheDirectory
	 * @param maxCacheSize
	 * @param startupType
	 * @throws BlobCacheException
	 */
	public BlobCacheImpl(UserSessionContext ctx, String cacheDirectory, int maxCacheSize, int startupType) throws BlobCacheException
	{
		// Wrapping ints as Integer only happens when path logging is on.
		if (LOG.bePath()) LOG.entering("BlobCacheImpl", new Object[] {ctx, cacheDirectory, new Integer(maxCacheSize), new Integer(startupType)});
		
		_ctx = ctx;
		_cacheDirectory = cacheDirectory;
		_maxCacheSize = maxCacheSize;
		_startupType = startupType;        
		_passport = new Passport();
		
		// initialize distinguish mutex for each preload request with the
		// combination : tableId and variantId
		_preloadMutexMap = Collections.synchronizedMap(new HashMap());
		
		// add listener to event dispatcher so as to refresh session
		_internalSessionListener = new InternalSessionListener();
		try
		{
			EventDispatcherManager.getInstance().getEventDispatcher(ctx).addListener(_internalSessionListener);
		}
		catch (ConnectionException ex)
		{
			// The listener must be registered before initialize so session expiry pings reach this
			// cache.
			throw new BlobCacheException("APII_MSG_CantAddSessionListener", new Object[] {ctx}, ex);
		}
		
		initialize();
		if (LOG.bePath()) LOG.exiting("BlobCacheImpl");
	}
	
	
	/**
	 * 
	 * @return
	 */
	public String getServerName()
	{
		if (LOG.bePath()) LOG.entering("getServerName");
		String ret = _ctx.getServerName();
		if (LOG.bePath()) LOG.exiting("getServerName", ret);
		return ret;
	}
	
	
	/**
	 * Returns the Repository Identifier associated with this BlobCache object.
	 */
	public RepositoryIdentifier getRepository()
	{
		if (LOG.bePath()) LOG.entering("getRepository");
		RepositoryIdentifier ret = _ctx.getRepository();
		if (LOG.bePath()) LOG.exiting("getRepository", ret);
		return ret;
	}
	
	
	/**
	 * Returns the Region name associated with this BlobCache object.
	 */
	public String getRegionName()
	{
		if (LOG.bePath()) LOG.entering("getRegionName");
		String ret = _ctx.getRegionName();
		if (LOG.bePath()) LOG.exiting("getRegionName", ret);
		return ret;
	}
	
	
	/**
	 * Returns the path to the directory used by this BlobCache object for storing
	 * blob files onto disk.
	 */
	public String getCacheDirectory()
	{
		if (LOG.bePath()) LOG.entering("getCacheDirectory");
		if (LOG.bePath()) LOG.exiting("getCacheDirectory", _cacheDirectory);
		return _cacheDirectory;
	}
	
	
	/**
	 * Returns the startup type used by this BlobCache object in initializing this
	 * BlobCache.
	 */
	public int getStartupType()
	{
		if (LOG.bePath()) LOG.entering("getStartupType");
		if (LOG.bePath()) LOG.exiting("getStartupType", new Integer(_startupType));
		return _startupType;
	}
	
	
	/**
	 * Returns the maximum size of this BlobCache object in Kilobytes.
	 */
	public int getMaximumCacheSize()
	{
		if (LOG.bePath()) LOG.entering("getMaximumCacheSize");
		if (LOG.bePath()) LOG.exiting("getMaximumCacheSize", new Integer(_maxCacheSize));
		return _maxCacheSize;
	}
	
	
	
	/**
	 * Returns the file path for the image variant blob object for the DataTableId and
	 * RecordId specified as parameters.
	 * 
	 * @param tableId
	 *            ID of the data table specifying the table from which to retrieve
	 *            the blob object.
	 * @param recId
	 *            RecordId specifying the record from which to retrieve the blob object.
	 * @return java.lang.String
	 * @exception com.sap.mdm.blobs.BlobCacheException
	 *                If the input blob object does not exist in the repository or
	 *                cannot be identified for any other reason.
	 */
	public String getBlobPath(TableId tableId, RecordId recId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobPath", new Object[] {tableId, recId});
		String ret = getBlobPath(tableId, recId, ImageVariantId.THUMBNAIL);
		if (LOG.bePath()) LOG.exiting("getBlobPath", ret);
		return ret;
	}
	
	
	
	/**
	 * Returns the file path for the image variant blob object for the specified
	 * DataTableId, VariantId, and RecordId specified as parameters.
	 * 
	 * @param tableId
	 *            ID of the data table specifying the table from which to retrieve
	 *            the blob object.
	 * @param recId
	 *            RecordId specifying the record from which to retrieve the blob object.
	 * @param variantId
	 *            VariantId specifying the variant of the blob to be retrieved.
	 * @return a String containing the file path for the blob object.
	 * @exception com.sap.mdm.blobs.BlobCacheException
	 *                If the input blob object does not exist in the repository or
	 *                cannot be identified for any other reason.
	 */
	public String getBlobPath(TableId tableId, RecordId recId, ImageVariantId variantId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobPath", new Object[] {tableId, recId, variantId});
		ObjectData data = getBlobData(tableId, recId, variantId);
		// An empty string means the server holds no data for this blob.
		String ret = (data == null) ? "" : data.getKey().getName(data);
		if (LOG.bePath()) LOG.exiting("getBlobPath", ret);
		return ret;
	}
	
	
	
	/**
	 * Returns the GUID for the image variant blob object for the DataTableId and
	 * RecordId specified as parameters.
	 * 
	 * @param tableId
	 *            ID of the data table specifying the table from which to retrieve
	 *            the blob object.
	 * @param recId
	 *            RecordId specifying the record from which to retrieve the blob object.
	 * @return java.lang.String
	 * @exception com.sap.mdm.blobs.BlobCacheException
	 *                If the input blob object does not exist in the repository or
	 *                cannot be identified for any other reason.
	 */
	public String getBlobGUID(TableId tableId, RecordId recId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobGUID", new Object[] {tableId, recId});
		String ret = getBlobGUID(tableId, recId, ImageVariantId.THUMBNAIL);
		if (LOG.bePath()) LOG.exiting("getBlobGUID", ret);
		return ret;
	}
	
	
	
	
	/**
	 * Returns the GUID for the image variant blob object for the specified
	 * DataTableId, VariantId, and RecordId specified as parameters.
	 * 
	 * @param tableId
	 *            ID of the data table specifying the table from which to retrieve
	 *            the blob object.
	 * @param recId
	 *            RecordId specifying the record from which to retrieve the blob object.
	 * @param variantId
	 *            VariantId specifying the variant of the blob to be retrieved.
	 * @return a String containing the GUID of the blob object.
	 * @exception com.sap.mdm.blobs.BlobCacheException
	 *                If the input blob object does not exist in the repository or
	 *                cannot be identified for any other reason.
	 */
	public String getBlobGUID(TableId tableId, RecordId recId, ImageVariantId variantId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobGUID", new Object[] {tableId, recId, variantId});
		ObjectData data = getBlobData(tableId, recId, variantId);
		// An empty string means the server holds no data for this blob.
		String ret = (data == null) ? "" : data.getGUID();
		if (LOG.bePath()) LOG.exiting("getBlobGUID", ret);
		return ret;
	}
	
	
	
	/**
	 * Returns the file path for the blob object with the specified GUID.
	 * 
	 * @param guid
	 *            GUID string for the blob object in the repository.
	 * @return java.lang.String
	 * @exception com.sap.mdm.blobs.BlobCacheException
	 *                If no cached blob object has the specified GUID.
	 */
	public String getBlobPath(String guid) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobPath", guid);
		
		// Looks only in the cache; a blob is never fetched by GUID.
		ObjectData data = _cache.getObject(guid);
		if (data == null)
		{
			throw new BlobCacheException("APII_MSG_NoBlobByGUID", new Object[] {guid});
		}
		
		String strRet = data.getKey().getName(data);
		if (LOG.bePath()) LOG.exiting("getBlobPath", strRet);
		return strRet;
	}
	
	
	/**
	 * 
	 * @param tableId
	 * @throws BlobCacheException
	 */
	public void preload(TableId tableId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("preload", tableId);
		preload(tableId, null);
		if (LOG.bePath()) LOG.exiting("preload");
	}
	
	
	/**
	 * 
	 * @param tableId
	 * @param variantId
	 * @throws BlobCacheException
	 */
	public void preload(TableId tableId, ImageVariantId variantId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("preload", new Object[] {tableId, variantId});
		
		// Fails after shutdown, since the cache index and sessions are gone.
		if (!_isInitialized)
		{
			throw new BlobCacheException("APII_MSG_BlobCacheIsShutdown");
		}
		
		if (tableId == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");
		}
		
		// Throws when the id is not one of the data tables read at startup.
		DataTable info = getTable(tableId);
		if (info.useVariants())
		{
			// Same variant rule as getBlobData, so preloaded entries share keys with later
			// lookups.
			variantId = (variantId == null) ? ImageVariantId.THUMBNAIL : variantId;
		}
		else
		{
			variantId = null;
		}
		
		verifyVariantId(tableId, variantId);
		
		PreloadKey key = new PreloadKey(tableId, variantId);
		
		// Callers with the same table and variant serialize here, while different pairs run in
		// parallel; the mutex is fetched under the instance lock so two threads cannot create
		// separate mutexes for one pair.
		synchronized (getPreloadMutex(key))
		{
			ObjectKey key1 = null;
			
			//preload the large blob fields one by one
			Thread caller = Thread.currentThread();
			ConnectionAccessor co = null;
			try
			{
				co = ConnectionManager.getConnectionAccessor(_ctx);
			}
			catch (ConnectionException e)
			{
				throw new BlobCacheException("APII_MSG_ConnProblemPreloadBlobs", e);
			}
			
			// Blob traffic uses session type 3 throughout this class.
			String session = SessionManager.getInstance().getSession(_ctx, 3);
			
			GetLargeObjectRecordIdsCommand msg = null;
			
			Connection con = null;
			try
			{
				con = co.reserveConnection(caller);
				msg = new GetLargeObjectRecordIdsCommand(con);
				msg.setSession(session);
				msg.setLobTableId(tableId.getIdValue());
				msg.execute(this);
				
			}
			catch (ConnectionException e)
			{
				throw new BlobCacheException("APII_MSG_ConnProblemPreloadBlobs", e);
			}
			catch (ProtocolException e)
			{
				throw new BlobCacheException("APII_MSG_ProblemPreloadBlobs", e);
			}
			finally
			{
				// Releasing in finally returns the connection even when execute fails, and msg is
				// only read after this when no exception occurred.
				co.releaseConnection(caller);
			}
			
			// Record ids come back in one call while the connection is reserved; each blob is then
			// fetched separately, reserving a connection again per record inside
			// getBlobFromServer.
			int[] blobIds = msg.getRecordIds().GetArray();
			
			int i;
			for (i = 0; i < blobIds.length; i++)
			{
				//retrieve the blob with key
				try
				{
					RecordId recId = new RecordId(blobIds[i]);
					key1 = new ObjectKey(tableId, recId, variantId);
					ObjectData val = new ObjectData();
					Value storage = new Value();
					String errorMsg = "";
					if (!getBlobFromServer(key1, val, storage))
					{
						errorMsg = MessageResolver.getLogMessage("APLI_LOG_RetrieveReposBlob", new Object[] {key1, getRepository()});
						LOG.warning("preload", errorMsg);
					}
					
					// A record without stored data is neither written nor cached, so it is simply
					// skipped.
					if (!isNullBlob(storage))
					{
						String fileName = key1.getName(val);
						// now write the data to the file in the file system
						if (!writeToFile(_cacheDirectory, fileName, storage))
						{
							errorMsg = MessageResolver.getLogMessage("APLI_LOG_WriteBlobToFileFail", new Object[] {key1, fileName});
							LOG.warning("preload", errorMsg);
						}
						else
						{
							// now place the buffer in the object cache; -2 means the cache is full
							int rc = _cache.setObjectRestricted(key1, val);
							if (rc == -2)
							{
								errorMsg = MessageResolver.getLogMessage("APLI_LOG_BlobCacheFull");
								LOG.debug("preload", errorMsg);
								break;
							}
						}
					}
				}
				catch (BlobCacheException e)
				{
					// Each failed record is either skipped or ends the whole preload; only the
					// causes handled below are skipped, and anything else is rethrown wrapped with
					// the key, repository and server.
					Throwable cause = e.getCause();
					Object args[] = new Object[] {key1, _ctx.getRepositoryName(), _ctx.getServerName()};
					if (cause instanceof ServerException)
					{
						ServerException be = (ServerException) cause;
						// server error codes for a missing thumbnail and a missing result
						if (be.getErrorCode() == RC.RC_CM_MISSING_THUMBNAIL)
						{
							String errorMsg = MessageResolver.getLogMessage("APLI_LOG_RecNoThumbnail", args);
							LOG.info("preload", errorMsg, e);
							//in OM, if the there is no thumbnail on server, the exception will be thrown, just ignore it here.
							continue;
						}
						else if (be.getErrorCode() == RC.RC_CM_NORESULTS_FROM_DB)
						{
							String errorMsg = MessageResolver.getLogMessage("APLI_LOG_CannotFindResult", args);
							LOG.info("preload", errorMsg, e);
							continue;
						}
						
						BlobCacheException error = new BlobCacheException("APII_MSG_UnableToLoad", args, e);
						LOG.debug("preload", error.getMessage(), e);
						throw error;
					}
					else if (cause instanceof java.io.UnsupportedEncodingException)
					{
						String errorMsg = MessageResolver.getLogMessage("APLI_LOG_UnsupportBlobEncoding", args);
						LOG.info("preload", errorMsg, e);
						continue;
					}
					
					BlobCacheException error = new BlobCacheException("APII_MSG_UnableToLoad", args, e);
					LOG.debug("preload", error.getLocalizedMessage(), e);
					throw error;
				}
				
			}
		}
		
		// This runs only when preload finishes without throwing, so it releases one use of the
		// mutex taken in getPreloadMutex; the entry leaves the map once no caller still counts on
		// it.
		removePreloadMutex(key);
		if (LOG.bePath()) LOG.exiting("preload");
	}
	
	
	/**
	 * Returns the passport associated with this BlobCache object.
	 */
	public Passport getPassport()
	{
		if (LOG.bePath()) LOG.entering("getPassport");
		if (LOG.bePath()) LOG.exiting("getPassport", _passport);
		return _passport;
	}
	
	
	/**
	 * Sets the passport for this BlobCache object.
	 */
	public void setPassport(Passport passport)
	{
		if (LOG.bePath()) LOG.entering("setPassport", passport);
		_passport = passport;
		if (LOG.bePath()) LOG.exiting("setPassport");
	}
	
	
	/**
	 * For internal use only.
	 */
	public int getUsageCounter()
	{
		if (LOG.bePath()) LOG.entering("getUsageCounter");
		if (LOG.bePath()) LOG.exiting("getUsageCounter", new Integer(_usageCounter));
		return _usageCounter;
	}
	
	
	/**
	 * For internal use only.
	 */
	public void increaseUsageCounter()
	{
		if (LOG.bePath()) LOG.entering("increaseUsageCounter");
		_usageCounter++;
		if (LOG.bePath()) LOG.exiting("increaseUsageCounter");
	}
	
	
	
	/**
	 * For internal use only.
	 */
	public void decreaseUsageCounter()
	{
		if (LOG.bePath()) LOG.entering("decreaseUsageCounter");
		// The counter never drops below zero, so extra releases are ignored.
		if (_usageCounter > 0)
		{
			_usageCounter--;
		}
		if (LOG.bePath()) LOG.exiting("decreaseUsageCounter");
	}
	
	
	
	/**
	 * For internal use only.
	 */
	public void shutdown()
	{
		if (LOG.bePath()) LOG.entering("shutdown");
		
		if (!_isInitialized)
		{
			if (LOG.bePath()) LOG.exiting("shutdown");
			return;
		}
		
		
		// Sessions are destroyed before the index is written, since writing needs no server
		// access.
		SessionManager.getInstance().destroySessions(_ctx);
		
		boolean bRet = true;
		
		File dir = new File(_cacheDirectory);
		if (!dir.exists())
		{
			bRet = dir.mkdirs();
			if (!bRet)
			{
				String errMsg = MessageResolver.getLogMessage("APLI_LOG_UnableCreatDir", dir.getPath());
				LOG.error("shutdown", errMsg);
			}
		}
		
		// The descriptor is written only when the cache directory exists or could be created; the
		// cache is marked shut down either way.
		if (bRet == true)
		{
			
			String file = _cacheDirectory + CACHE_DESCRIPTOR;
			String errMsg = MessageResolver.getLogMessage("APLI_LOG_WriteBlobCacheDescript", file);
			LOG.info("shutdown", errMsg);
			
			FileOutputStream fos = null;
			try
			{
				fos = new FileOutputStream(file);
				
				// The stream is only flushed; closing fos in finally closes the file.
				ObjectOutputStream oos = new ObjectOutputStream(fos);
				_cache.writeCache(oos);
				oos.flush();
			}
			catch (FileNotFoundException e)
			{
				errMsg = MessageResolver.getLogMessage("APLI_LOG_UnableWriteToFile", file);
				LOG.error("shutdown", errMsg, e);
			}
			catch (IOException e)
			{
				errMsg = MessageResolver.getLogMessage("APLI_LOG_UnableWriteToFile", file);
				LOG.error("shutdown", errMsg, e);
			}
			finally
			{
				try
				{
					if (fos != null)
					{
						fos.close();
					}
				}
				catch (IOException e)
				{
					errMsg = MessageResolver.getLogMessage("APLI_LOG_UnableCloseOutpuStream");
					LOG.warning("shutdown", errMsg, e);
				}
			}
			
		}
		
		_isInitialized = false;
		if (LOG.bePath()) LOG.exiting("shutdown");
	}
	
	
	
	/**
	 * For internal use only. Returns a value of true if the BlobCacheImpl is no
	 * longer being used by any other object.
	 */
	public boolean isReleased()
	{
		if (LOG.bePath()) LOG.entering("isReleased");
		// A counter that was never increased also counts as released.
		if (LOG.bePath()) LOG.exiting("isReleased", new Boolean(_usageCounter == 0));
		return (_usageCounter == 0);
	}
	
	
	/**
	 * modify or remove the blob cache by the blobs event
	 */
	public void modifyOrRemoveBlobs(BlobsEvent blobsEvent) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("modifyOrRemoveBlobs", blobsEvent);
		
		int eventType = blobsEvent.getType();
		TableId tblId = blobsEvent.getTableId();
		
		RecordId[] recordIds = blobsEvent.getRecordIds();
		ImageVariantId[] imageVariantIds = blobsEvent.getVariantIds();
		
		if (imageVariantIds == null)
		{
			// re-get all variant ids
			imageVariantIds = getVariants(tblId);
		}
		
		for (int j = 0; j < recordIds.length; j++)
		{
			for (int k = 0; k < imageVariantIds.length; k++)
			{
				// remove the obsolete blob cache
				boolean bSuccess = removeBlob(tblId, recordIds[j], imageVariantIds[k]);
				// event type 3200 marks modified blobs
				if (bSuccess && eventType == 3200)
				{
					// re-cache the modified blob
					getBlobPath(tblId, recordIds[j], imageVariantIds[k]);
				}
			}
		}
		if (LOG.bePath()) LOG.exiting("modifyOrRemoveBlobs");
	}
	
	
	public BlobCacheInfo getBlobCacheInfo()
	{
		if (LOG.bePath()) LOG.entering("getBlobCacheInfo");
		
		BlobCacheInfo vals = new BlobCacheInfo();
		String hostName = _ctx.getFullyQualifiedServerName();
		vals.setServerName(hostName);
		vals.setRepository(_ctx.getRepository());
		vals.setRegionName(_ctx.getRegionName());
		vals.setMaxCacheSize(_maxCacheSize);
		vals.setUsageCount(_usageCounter);
		vals.setDirectoryPath(_cacheDirectory);
		
		// One entry per data table in schema order; the cache then fills in its per-table figures.
		BlobTableInfo[] tableInfos = new BlobTableInfo[_dataTables.length];
		for (int i = 0; i < _dataTables.length; i++)
		{
			tableInfos[i] = new BlobTableInfo(_dataTables[i].getTableId(), _dataTables[i].getTableCode());
		}
		
		_cache.populateBlobTableInfos(tableInfos);
		
		vals.setBlobTableInfos(tableInfos);
		
		if (LOG.bePath()) LOG.exiting("getBlobCacheInfo", vals);
		return vals;
	}
	
	
	/**
	 * The schema must be loaded before the cache is built, since table lookups during loading and
	 * later requests depend on _dataTables.
	 */
	private void initialize() throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("initialize");
		retrieveSchema();
		_cache = new ObjectCacheTracker(getMaximumCacheSize());
		
		//Read the blob cache descriptor file if it exists.
		// Alternatively, if user asks to ignore the existing
		// blob cache descriptor. An empty cache will be created here
		boolean bLoadFile = true;
		File cacheDir = new File(_cacheDirectory);
		// A path that names an existing file cannot be used as the cache root; a missing directory
		// is accepted and created later.
		if (cacheDir.isFile())
		{
			throw new BlobCacheException("APII_MSG_IllegalBlobsCacheDir", new Object[] {_cacheDirectory});
		}
		
		// The descriptor path is built by plain concatenation, so _cacheDirectory is expected to
		// end with a separator; the same holds for blob file paths.
		File previousDescriptor = new File(_cacheDirectory + CACHE_DESCRIPTOR);
		String msg = MessageResolver.getLogMessage("APLI_LOG_LoadPreviousBlobCache", previousDescriptor.getName());
		LOG.debug("initialize", msg);
		FileInputStream fis = null;
		
		// startup type 1 starts with an empty cache, type 2 reuses the previous cache only if its descriptor exists
		if (_startupType == 1)
		{
			msg = MessageResolver.getLogMessage("APLI_LOG_RemoveOldBlobCacheFiles");
			LOG.debug("initialize", msg);
			bLoadFile = false;
			removeFiles();
		}
		else if (_startupType == 2)
		{
			try
			{
				fis = new FileInputStream(previousDescriptor);
			}
			catch (FileNotFoundException e)
			{
				msg = MessageResolver.getLogMessage("APLI_LOG_MissingDescriptor", previousDescriptor);
				LOG.debug("initialize", msg, e);
				bLoadFile = false;
				removeFiles();
			}
		}
		
		if (bLoadFile)
		{
			ArrayList removePathes = new ArrayList();
			try
			{
				if (fis == null)
				{
					fis = new FileInputStream(previousDescriptor);
				}
				final ObjectInputStream ois = new ObjectInputStream(fis);
				// The descriptor starts with an entry count followed by one key object and one
				// data object per entry, the layout written by writeCache in shutdown.
				int cacheSize = ois.readInt();
				for (int i = 0; i < cacheSize; i++)
				{
					try
					{
						ObjectKey key = (ObjectKey) ois.readObject();
						ObjectData data = (ObjectData) ois.readObject();
						// Loading stops at the first insert that evicts anything, since the
						// descriptor holds more than the current maximum size allows; the evicted
						// entries' files are deleted before stopping.
						_cache.setObject(key, data, removePathes);
						// stop loading once entries had to be evicted
						if (removePathes.size() > 0)
						{
							deleteOldFiles(removePathes);
							break;
						}
					}
					catch (OptionalDataException e)
					{
						break;
					}
				}
				ois.close();
			}
			catch (IOException ioe)
			{
				msg = MessageResolver.getLogMessage("APLI_LOG_ErrReadFile", previousDescriptor);
				LOG.warning("initialize", msg, ioe);
				
				// Startup type 3 keeps the cached files on disk after a failed read, while every
				// other type wipes them; the in-memory index is reset in either case.
				if (_startupType != 3)
				{
					removeFiles();
				}
				_cache.reset();
			}
			catch (ClassNotFoundException ce)
			{
				msg = MessageResolver.getLogMessage("APLI_LOG_IncorrectClassType");
				LOG.error("initialize", msg, ce);
				
				if (_startupType != 3)
				{
					removeFiles();
				}
				_cache.reset();
			}
			finally
			{
				try
				{
					if (fis != null)
					{
						fis.close();
					}
				}
				catch (IOException e)
				{
					msg = MessageResolver.getLogMessage("APLI_LOG_UnableCloseInputStream");
					LOG.warning("initialize", msg, e);
				}
				
			}
		}
		
		// the old blob cache descriptor file must be deleted, so that a stale
		// descriptor is never loaded on the next start
		previousDescriptor.delete();
		
		_isInitialized = true;
		if (LOG.bePath()) LOG.exiting("initialize");
	}
	
	
	private void retrieveSchema() throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("retrieveSchema");
		Thread caller = Thread.currentThread();
		ConnectionAccessor co = null;
		try
		{
			co = ConnectionManager.getConnectionAccessor(_ctx);
		}
		catch (ConnectionException e)
		{
			throw new BlobCacheException(e);
		}
		
		
		String session = SessionManager.getInstance().getSession(_ctx, 3);
		
		GetDataTablesCommand msg = null;
		
		Connection con = null;
		try
		{
			con = co.reserveConnection(caller);
			msg = new GetDataTablesCommand(con);
			msg.setSession(session);
			msg.execute(this);
			
			CMTableInfo[] infos = msg.getTables();
			_dataTables = new DataTable[infos.length];
			
			for (int i = 0; i < infos.length; i++)
			{
				CMTableInfo info = infos[i];
				
				ArrayList variantsList = new ArrayList();
				
				// table type 6: image table
				if (info.getType() == 6)
				{
					//Get the variant info
					GetVariantsInfoCommand imgVariantMsg = new GetVariantsInfoCommand(con);
					imgVariantMsg.setSession(session);
					// Link type and id of -1 are passed for the variant listing.
					imgVariantMsg.setLinkType(-1);
					imgVariantMsg.setLinkId(-1);
					imgVariantMsg.execute(this);
					
					//Make our own VariantInfoExt array in order to get the original
					// and thumbnail variants loaded
					VariantInfo[] variantInfos = imgVariantMsg.getVariantInfos();
					for (int v = 0; v < variantInfos.length; v++)
					{
						VariantInfo varInf = variantInfos[v];
						VariantInfoExt var = new VariantInfoExt();
						if (varInf.m_id == ImageVariantId.THUMBNAIL.getIdValue())
						{
							var.m_id = varInf.m_id;
							var.SetName("Thumbnail"); //$NON-NLS-1$
							var.m_outputFormat = 14;
						}
						else if (varInf.m_id == ImageVariantId.ORIGINAL.getIdValue())
						{
							var.m_id = varInf.m_id;
							var.SetName("Original"); //$NON-NLS-1$
							var.m_outputFormat = 1;
						}
						else
						{
							// for other variants, use new command to get extended
							// variants info
							GetVariantsInfoExtCommand varInfoExtMsg = new GetVariantsInfoExtCommand(con);
							varInfoExtMsg.setSession(session);
							varInfoExtMsg.setVariantId(varInf.getId());
							varInfoExtMsg.execute(this);
							var = varInfoExtMsg.getVariantInfoExt();
						}
						variantsList.add(var);
					}
				}
				// table type 18: PDF table
				else if (info.GetType() == 18)
				{
					//Make a variant entry for the thumbnail
					VariantInfoExt var = new VariantInfoExt();
					var.m_id = ImageVariantId.THUMBNAIL.getIdValue();
					var.SetName("Thumbnail"); //$NON-NLS-1$
					var.m_outputFormat = 14;
					variantsList.add(var);
				}
				//Convert the list of variant entries to an array and save it in the Data
				// class
				VariantInfoExt[] vars = new VariantInfoExt[variantsList.size()];
				variantsList.toArray(vars);
				
				_dataTables[i] = new DataTable(info, vars);
				
			}
			
		}
		catch (ConnectionException e)
		{
			throw new BlobCacheException("APII_MSG_ConnProblemGetSchema", e);
		}
		catch (ProtocolException e)
		{
			throw new BlobCacheException("APII_MSG_ProblemGetSchema", e);
		}
		finally
		{
			co.releaseConnection(caller);
		}
		if (LOG.bePath()) LOG.exiting("retrieveSchema");
	}
	
	
	/**
	 * Walks the list two elements at a time (key, then data) and ends when the iterator runs out;
	 * an odd trailing key is silently ignored by the same exception.
	 */
	private void deleteOldFiles(ArrayList removePathes)
	{
		if (LOG.bePath()) LOG.entering("deleteOldFiles", removePathes);
		ListIterator listIterator = removePathes.listIterator();
		try
		{
			while (true)
			{
				ObjectKey key = (ObjectKey) listIterator.next();
				ObjectData data = (ObjectData) listIterator.next();
				// Failed deletions are not reported, so a file may remain on disk after its entry
				// has left the cache.
				String fileName = _cacheDirectory + key.getName(data);
				File cachedBlob = new File(fileName);
				cachedBlob.delete();
			}
		}
		catch (NoSuchElementException e)
		{
			if (LOG.bePath()) LOG.exiting("deleteOldFiles");
		}
	}
	
	
	/**
	 * check whether the file name matches the blob cache file pattern: it must
	 * start with 'r' and contain a ".".
	 * 
	 * @param fileName
	 * @return
	 */
	private static boolean matchPattern(String fileName)
	{
		if (LOG.bePath()) LOG.entering("matchPattern", fileName);
		if (!fileName.startsWith("r"))
		{
			if (LOG.bePath()) LOG.exiting("matchPattern", new Boolean(false));
			return false;
		}
		
		int index = fileName.indexOf(".");
		if (index < 0)
		{
			if (LOG.bePath()) LOG.exiting("matchPattern", new Boolean(false));
			return false;
		}
		
		if (LOG.bePath()) LOG.exiting("matchPattern", new Boolean(true));
		return true;
	}
	
	
	/**
	 * Deletes only files two levels below directories whose names start with 't' and only when the
	 * file name matches matchPattern; other content of the cache directory is left alone.
	 */
	private void removeFiles()
	{
		if (LOG.bePath()) LOG.entering("removeFiles");
		File dir = new File(_cacheDirectory);
		File[] files = dir.listFiles();
		// listFiles returns null when the directory does not exist or cannot be read, which means
		// there is nothing to remove.
		if (files == null)
		{
			if (LOG.bePath()) LOG.exiting("removeFiles");
			return;
		}
		for (int i = 0; i < files.length; i++)
		{
			File tempFile = files[i];
			if (tempFile.isDirectory())
			{
				if (tempFile.getName().startsWith("t"))
				{
					File[] subFiles = tempFile.listFiles();
					for (int j = 0; j < subFiles.length; j++)
					{
						File secondFile = subFiles[j];
						if (secondFile.isDirectory())
						{
							File currentFile[] = secondFile.listFiles();
							for (int k = 0; k < currentFile.length; k++)
							{
								File thirdFile = currentFile[k];
								
								if (thirdFile.isFile())
								{
									// the file name must match a pattern:
									// start with 'r' and contain a '.'
									// i.e. r10000. r.db
									if (matchPattern(thirdFile.getName()))
									{
										thirdFile.delete();
									}
								}
							}
						}
					}
				}
			}
		}
		if (LOG.bePath()) LOG.exiting("removeFiles");
	}
	
	
	/**
	 * Linear search over the tables read at startup; tables added on the server later are not
	 * found.
	 */
	private DataTable getTable(TableId tableId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getTable", tableId);
		for (int i = 0; i < _dataTables.length; i++)
		{
			if (tableId.getIdValue() == _dataTables[i].getTableInfo().getId())
			{
				if (LOG.bePath()) LOG.exiting("getTable", _dataTables[i]);
				return _dataTables[i];
			}
		}
		throw new BlobCacheException("APII_MSG_NotDataTable", new Object[] {tableId});
	}
	
	
	/**
	 * Derives the file extension for an image variant from its output format; a variant unknown to
	 * the table gets the default type 0.
	 */
	private String extractBlobType(TableId tableId, ImageVariantId variantId, ImageInfo imgInfos, byte[] buff) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("extractBlobType", new Object[] {tableId, variantId, imgInfos, ArrayLogFormatter.toString(buff)});
		DataTable data = getTable(tableId);
		VariantInfoExt varInf = data.getVariantInfo(variantId);
		
		if (varInf == null)
		{
			String ext = ExtensionType.getTypeAsString(0);
			if (LOG.bePath()) LOG.exiting("extractBlobType", ext);
			return ext;
		}
		
		String type = "";
		// map the variant's output format to an extension type
		switch (varInf.m_outputFormat)
		{
			case 1 :
				// original variant: take the extension of the original file name
				type = extractBlobType(imgInfos.getPhysicalInfos()[0]);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			case 3 :
			case 4 :
			case 5 :
			case 17 :
			case 18 :
			case 19 :
				type = ExtensionType.getTypeAsString(3);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			case 6 :
			case 7 :
				type = ExtensionType.getTypeAsString(8);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			case 8 :
			case 9 :
				type = ExtensionType.getTypeAsString(6);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			case 10 :
			case 11 :
			case 12 :
			case 13 :
				type = ExtensionType.getTypeAsString(7);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			// The first three bytes decide between two types, so the buffer must hold at least
			// three bytes here.
			case 14 :
				// a "GIF" signature selects type 8, otherwise type 6
				if (LOG.bePath()) LOG.exiting("extractBlobType", buff[0] == 'G' && buff[1] == 'I' && buff[2] == 'F' ? ExtensionType.getTypeAsString(8) : ExtensionType.getTypeAsString(6));
				if (LOG.bePath()) LOG.exiting("extractBlobType", buff[0] == 'G' && buff[1] == 'I' && buff[2] == 'F' ? ExtensionType.getTypeAsString(8) : ExtensionType.getTypeAsString(6));
				return (buff[0] == 'G' && buff[1] == 'I' && buff[2] == 'F') ? ExtensionType.getTypeAsString(8) : ExtensionType.getTypeAsString(6);
			case 15 :
			case 16 :
				type = ExtensionType.getTypeAsString(9);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			case 20 :
			case 21 :
			case 22 :
				type = ExtensionType.getTypeAsString(4);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
			default :
				type = ExtensionType.getTypeAsString(0);
				if (LOG.bePath()) LOG.exiting("extractBlobType", type);
				return type;
		}
	}
	
	
	/**
	 * Returns the text after the last dot of the original name, for example "scan.tiff" gives
	 * "tiff"; a name with no dot or ending in a dot falls back to type 0.
	 */
	private static String extractBlobType(ExtBlobLanguageSpecificInfo info)
	{
		if (LOG.bePath()) LOG.entering("extractBlobType", info);
		RegionalString name = info.getOrigName();
		String strName = name.getString();
		int dotIndex = strName.lastIndexOf(".");
		if (dotIndex != -1 && dotIndex < strName.length() - 1)
		{
			String strRet = strName.substring(dotIndex + 1);
			if (LOG.bePath()) LOG.exiting("extractBlobType", strRet);
			return strRet;
		}
		String ext = ExtensionType.getTypeAsString(0);
		if (LOG.bePath()) LOG.exiting("extractBlobType", ext);
		return ext;
	}
	
	
	/**
	 * Returns false only for a table type it cannot load; true means storage was filled, either
	 * with the data or set to null when the server holds nothing for this variant.
	 */
	private boolean getBlobFromServer(ObjectKey key, ObjectData data, Value storage) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobFromServer", new Object[] {key, data, storage});
		
		// get the table by tableId
		DataTable dataTable = getTable(key.getTableId());
		ImageVariantId variantId = key.getVariantId();
		
		byte[] buff = null;
		String type = ExtensionType.getTypeAsString(0);
		
		ConnectionAccessor co = null;
		String session = null;
		Thread caller = Thread.currentThread();
		
		try
		{
			co = ConnectionManager.getConnectionAccessor(_ctx);
			session = SessionManager.getInstance().getSession(_ctx, 3);
		}
		catch (ConnectionException e)
		{
			throw new BlobCacheException("APII_MSG_ConnProblemLoadBlobs", new Object[] {key}, e);
		}
		catch (SessionException e)
		{
			throw new BlobCacheException("APII_MSG_ProblemLoadBlobs", new Object[] {key}, e);
		}
		
		// Each branch reserves a connection and releases it in finally, so a failing command never
		// leaves the connection held by this thread.
		switch (dataTable.getTableInfo().getType())
		{
			// image table
			case 6 :
				Value mem = null;
				ImageInfo[] imgInfo = null;
				
				try
				{
					Connection con = co.reserveConnection(caller);
					GetImageVariantCommand msg = new GetImageVariantCommand(con);
					msg.setSession(session);
					msg.setDataTableId(key.getTableId().getIdValue());
					msg.setImageId(key.getRecordId().getIdValue());
					msg.setVariantId(variantId.getIdValue());
					msg.execute(this);
					
					GetImageInfosCommand msg1 = new GetImageInfosCommand(con);
					msg1.setSession(session);
					msg1.setDataTableId(key.getTableId().getIdValue());
					msg1.setDataIds(new int[] {key.getRecordId().getIdValue()});
					msg1.execute(this);
					mem = msg.getImageMemory();
					imgInfo = msg1.getImageInfos();
					
				}
				catch (ConnectionException e)
				{
					throw new BlobCacheException("APII_MSG_ConnProblemLoadBlobs", new Object[] {key}, e);
				}
				catch (ProtocolException e)
				{
					throw new BlobCacheException("APII_MSG_ProblemLoadBlobs", new Object[] {key}, e);
				}
				finally
				{
					co.releaseConnection(caller);
				}
				
				
				// The type is derived only when data came back, so an empty variant keeps the
				// default type and skips the image info lookup.
				if (!isNullBlob(mem))
				{
					buff = getBlob(mem);
					type = extractBlobType(key.getTableId(), variantId, imgInfo[0], buff);
				}
				
				break;
			// external blob tables
			case 7 :
			case 8 :
			case 10 :
				try
				{
					Connection con = co.reserveConnection(caller);
					GetExtBlobObjectCommand msg = new GetExtBlobObjectCommand(con);
					msg.setSession(session);
					msg.setDataTableId(key.getTableId().getIdValue());
					msg.setDataId(key.getRecordId().getIdValue());
					msg.execute(this);
					
					GetExtBlobInfosCommand msg1 = new GetExtBlobInfosCommand(con);
					msg1.setSession(session);
					msg1.setDataTableId(key.getTableId().getIdValue());
					msg1.setDataIds(new int[] {key.getRecordId().getIdValue()});
					msg1.execute(this);
					
					mem = msg.getBlobMemory();
					if (!isNullBlob(mem))
					{
						buff = getBlob(mem);
						type = extractBlobType(msg1.getBlobInfos()[0].getPhysicalInfos()[0]);
					}
				}
				catch (ConnectionException e)
				{
					throw new BlobCacheException("APII_MSG_ConnProblemLoadBlobs", new Object[] {key}, e);
				}
				catch (ProtocolException e)
				{
					throw new BlobCacheException("APII_MSG_ProblemLoadBlobs", new Object[] {key}, e);
				}
				finally
				{
					co.releaseConnection(caller);
				}
				break;
			
			
			// PDF table
			case 18 :
				Connection con = null;
				Value pastedData = null;
				try
				{
					con = co.reserveConnection(caller);
					
					// Only the thumbnail and original variants fetch anything for PDF tables; any
					// other variant leaves the data null and is treated as not stored.
					if (variantId.equals(ImageVariantId.THUMBNAIL))
					{
						GetPDFThumbnailCommand thumbMsg = new GetPDFThumbnailCommand(con);
						thumbMsg.setSession(session);
						thumbMsg.setDataTableId(key.getTableId().getIdValue());
						thumbMsg.setDataId(key.getRecordId().getIdValue());
						thumbMsg.execute(this);
						pastedData = thumbMsg.getPdfThumbnail();
						type = ExtensionType.getTypeAsString(8);
					}
					else if (variantId.equals(ImageVariantId.ORIGINAL))
					{
						GetPDFObjectCommand pdfMsg = new GetPDFObjectCommand(con);
						pdfMsg.setSession(session);
						pdfMsg.setDataTableId(key.getTableId().getIdValue());
						pdfMsg.setDataId(key.getRecordId().getIdValue());
						pdfMsg.execute(this);
						pastedData = pdfMsg.getPdfMemory();
						type = ExtensionType.getTypeAsString(1);
					}
				}
				catch (ConnectionException e)
				{
					throw new BlobCacheException("APII_MSG_ConnProblemLoadBlobs", new Object[] {key}, e);
				}
				catch (ProtocolException e)
				{
					throw new BlobCacheException("APII_MSG_ProblemLoadBlobs", new Object[] {key}, e);
				}
				finally
				{
					co.releaseConnection(caller);
				}
				
				if (!isNullBlob(pastedData))
				{
					buff = getBlob(pastedData);
				}
				break;
			// text object tables
			case 5 :
			case 20 :
			case 38 :
				try
				{
					con = co.reserveConnection(caller);
					GetTextObjectCommand msg = new GetTextObjectCommand(con);
					msg.setSession(session);
					msg.setDataTableId(key.getTableId().getIdValue());
					msg.setDataId(key.getRecordId().getIdValue());
					msg.execute(this);
					
					RegionalString regUniString = msg.getText();
					// An empty text gives a zero-length buffer instead of null, so it is still
					// written to disk and cached as an empty file.
					if (regUniString.getString().length() <= 0)
					{
						buff = new byte[0];
					}
					else
					{
						try
						{
							buff = regUniString.getString().getBytes(STRING_ENCODING);
						}
						catch (UnsupportedEncodingException e)
						{
							BlobCacheException error = new BlobCacheException("APLI_LOG_LoadingBlobConnect", new Object[] {key}, e);
							LOG.debug("getBlobFromServer", error.getMessage(), e);
							throw error;
						}
					}
					if (dataTable.getTableInfo().getType() == 5)
					{
						type = ExtensionType.getTypeAsString(2);
					}
					else if (dataTable.getTableInfo().getType() == 20)
					{
						type = ExtensionType.getTypeAsString(21);
					}
					else if (dataTable.getTableInfo().getType() == 38)
					{
						type = ExtensionType.getTypeAsString(900);
					}
					else
					{
						type = ExtensionType.getTypeAsString(2);
					}
				}
				catch (ConnectionException e)
				{
					throw new BlobCacheException("APII_MSG_ConnProblemLoadBlobs", new Object[] {key}, e);
				}
				catch (ProtocolException e)
				{
					throw new BlobCacheException("APII_MSG_ProblemLoadBlobs", new Object[] {key}, e);
				}
				finally
				{
					co.releaseConnection(caller);
				}
				
				break;
			default :
				if (LOG.bePath()) LOG.exiting("getBlobFromServer", new Boolean(false));
				return false;
		}
		
		if (buff == null)
		{
			storage.setNull();
			String msg = MessageResolver.getLogMessage("APLI_LOG_BlobNotExistInRegion", key);
			LOG.debug("getBlobFromServer", msg);
			if (LOG.bePath()) LOG.exiting("getBlobFromServer", new Boolean(true));
			return true;
		}
		
		if (LOG.beDebug())
		{
			String msg = MessageResolver.getLogMessage("APLI_LOG_RetrieveBlob", new Object[] {key, _ctx});
			LOG.debug(msg);
		}
		
		storage.set(buff);
		data.setExtension(type);
		// Integer division truncates before rounding, so sizes are in whole kilobytes rounded
		// down; 1500 bytes count as 1 KB and anything below 1024 bytes as 0.
		data.setSize(Math.round(storage.getBlobSize() / 1024)); // use kilo byte unit
		if (LOG.bePath()) LOG.exiting("getBlobFromServer", new Boolean(true));
		return true;
	}
	
	
	/**
	 * Returns null for any value that is not of blob type 12, which the caller then treats as no
	 * data; zipped payloads are uncompressed before use.
	 */
	private byte[] getBlob(Value val)
	{
		if (LOG.bePath()) LOG.entering("getBlob", val);
		// must be the blob type (12), otherwise some class cast exception will throw
		if (val.getType() == 12)
		{
			byte[] buff = val.getBlob();
			if (BlobHelper.isZipped(buff))
			{
				buff = BlobHelper.uncompressBlob(buff);
			}
			
			if (LOG.bePath()) LOG.exiting("getBlob", ArrayLogFormatter.toString(buff));
			return buff;
		}
		if (LOG.bePath()) LOG.exiting("getBlob", "null");
		return null;
	}
	
	
	/**
	 * Synchronized so that concurrent loads on this instance do not create directories or write
	 * files at the same time.
	 */
	private synchronized boolean writeToFile(String cacheDirectory, String fileName, Value storage)
	{
		if (LOG.bePath()) LOG.entering("writeToFile", new Object[] {cacheDirectory, fileName, storage});
		
		String filePath = cacheDirectory + fileName;
		File cachedBlob = new File(filePath);
		
		// make its parent directory.
		File parentDir = new File(cachedBlob.getParent());
		
		if (!parentDir.exists())
		{
			boolean bSuccess = parentDir.mkdirs();
			if (!bSuccess)
			{
				String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCreateDirectory", parentDir.getPath());
				LOG.error("writeToFile", msg);
				if (LOG.bePath()) LOG.exiting("writeToFile", new Boolean(false));
				return false;
			}
		}
		else
		{
			if (!parentDir.isDirectory())
			{
				String msg = MessageResolver.getLogMessage("APLI_LOG_PathIsNotDirectory", parentDir.getPath());
				LOG.error("writeToFile", msg);
				if (LOG.bePath()) LOG.exiting("writeToFile", new Boolean(false));
				return false;
			}
		}
		
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(cachedBlob);
			
			fos.write(storage.getBlob());
			
			if (LOG.beDebug())
			{
				String msg = MessageResolver.getLogMessage("APLI_LOG_WriteBlobToDisk", new Object[] {filePath, _ctx});
				LOG.debug(msg);
			}
		}
		catch (IOException e)
		{
			String errMsg = MessageResolver.getLogMessage("APLI_LOG_UnableWriteToMedia");
			LOG.error("writeToFile", errMsg, e);
			if (LOG.bePath()) LOG.exiting("writeToFile", new Boolean(false));
			return false;
		}
		finally
		{
			try
			{
				if (fos != null)
				{
					fos.close();
				}
			}
			catch (IOException e)
			{
				String msg = MessageResolver.getLogMessage("APLI_LOG_UnableCloseOutpuStream");
				LOG.warning("writeToFile", msg, e);
			}
		}
		
		if (LOG.bePath()) LOG.exiting("writeToFile", new Boolean(true));
		return true;
	}
	
	
	/**
	 * True for a missing value, a value marked null, or one without a byte array; a zero-length
	 * array counts as data.
	 */
	private static boolean isNullBlob(Value val)
	{
		if (LOG.bePath()) LOG.entering("isNullBlob", val);
		if ((val != null) && !val.isNull() && val.getBlob() != null)
		{
			if (LOG.bePath()) LOG.exiting("isNullBlob", new Boolean(false));
			return false;
		}
		if (LOG.bePath()) LOG.exiting("isNullBlob", new Boolean(true));
		return true;
	}
	
	
	/**
	 * Returns true only when the key was cached; its file and any files reported for removal are
	 * deleted.
	 */
	private boolean removeBlob(TableId tableId, RecordId recallId, ImageVariantId variantId)
	{
		if (LOG.bePath()) LOG.entering("removeBlob", new Object[] {tableId, recallId, variantId});
		String mtd = "removeBlob"; //$NON-NLS-1$
		ObjectKey key = new ObjectKey(tableId, recallId, variantId);
		ObjectData val = _cache.getObject(key);
		if (val == null)
		{
			// No data is passed when naming a key that has no cache entry.
			String msg = MessageResolver.getLogMessage("APLI_LOG_BlobNotCached", key.getName(null));
			LOG.debug(mtd, msg);
			if (LOG.bePath()) LOG.exiting("removeBlob", new Boolean(false));
			return false;
		}
		
		ArrayList removePathes = new ArrayList();
		
		//now delete the metadata from the cache
		_cache.removeObject(key, removePathes);
		
		deleteOldFiles(removePathes);
		if (LOG.bePath()) LOG.exiting("removeBlob", new Boolean(true));
		return true;
	}
	
	
	/**
	 * get the variants of a dataTable according to the tableId
	 * 
	 * @param tableId
	 * @return
	 * @throws BlobCacheException
	 */
	private ImageVariantId[] getVariants(TableId tableId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getVariants", tableId);
		DataTable dataTable = getTable(tableId);
		ImageVariantId[] variantIds = null;
		switch (dataTable.getTableInfo().getType())
		{
			case 6 : 
			{
				// image table: get all variant id
				VariantInfoExt[] varInfoExts = dataTable.getVariantInfos();
				variantIds = new ImageVariantId[varInfoExts.length];
				for (int i = 0; i < varInfoExts.length; i++)
				{
					variantIds[i] = new ImageVariantId(varInfoExts[i].getId());
				}
			}
				break;
				
			case 18 : 
			{
				// PDF table: original and thumbnail
				variantIds = new ImageVariantId[] { ImageVariantId.ORIGINAL, ImageVariantId.THUMBNAIL };
			}
				break;
				
			default : 
			{
				// a single entry without variant
				variantIds = new ImageVariantId[] { null };
			}
				break;
		}
		if (LOG.bePath()) LOG.exiting("getVariants", ArrayLogFormatter.toString(variantIds));
		return variantIds;
	}
	
	
	/**
	 * verify whether the passed variantId is inside the DataTable's variantInfos
	 * 
	 * @param tableId
	 * @param variantId
	 * @throws BlobCacheException
	 */
	private void verifyVariantId(TableId tableId, ImageVariantId variantId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("verifyVariantId", new Object[] { tableId, variantId });
		// A null variant is accepted without looking up the table, matching how tables without
		// variants are keyed.
		if (variantId == null)
		{
			if (LOG.bePath()) LOG.exiting("verifyVariantId");
			return; // variantId == null is always legal
		}
		
		ImageVariantId[] imageVariantIds = getVariants(tableId);
		if (imageVariantIds.length == 0)
		{
			if (LOG.bePath()) LOG.exiting("verifyVariantId");
			return; // if this dataTable does not have variants,
					// no need to check variant id
		}
		
		boolean bLegal = false;
		for (int j = 0; j < imageVariantIds.length; j++)
		{
			// Other tables return a single null entry here, so a non-null variant on such a table
			// would reach this comparison on null; callers clear the variant first for those
			// tables.
			if (imageVariantIds[j].equals(variantId))
			{
				// to find out whether the input variant ID is in the variant IDs
				// array of this table
				bLegal = true;
				break;
			}
		}
		if (!bLegal)
		{
			Object[] args = { variantId, tableId };
			throw new BlobCacheException("APII_MSG_WrongVarianId", args);
		}
		if (LOG.bePath()) LOG.exiting("verifyVariantId");
	}
	
	
	/**
	 * get the mutex object to synchronize preload() per (tableId, variantId)
	 * 
	 * @param key
	 * @return
	 */
	private synchronized Object getPreloadMutex(PreloadKey key)
	{
		if (LOG.bePath()) LOG.entering("getPreloadMutex", key);
		PreloadMutex mutex = (PreloadMutex) _preloadMutexMap.get(key);
		if (mutex == null)
		{
			mutex = new PreloadMutex();
			_preloadMutexMap.put(key, mutex);
		}
		else
		{
			mutex.increaseCount();
		}
		Object ret = mutex.getMutex();
		if (LOG.bePath()) LOG.exiting("getPreloadMutex", ret);
		return ret;
	}
	
	
	/**
	 * Remove the mutex object of PreloadKey when preload() is done.
	 * 
	 * @param key
	 */
	private synchronized void removePreloadMutex(PreloadKey key)
	{
		if (LOG.bePath()) LOG.entering("removePreloadMutex", key);
		PreloadMutex mutex = (PreloadMutex) _preloadMutexMap.get(key);
		if (mutex == null)
		{
			if (LOG.bePath()) LOG.exiting("removePreloadMutex");
			return;
		}
		mutex.decreaseCount();
		if (mutex.getCount() <= 0)
		{
			_preloadMutexMap.remove(key);
		}
		if (LOG.bePath()) LOG.exiting("removePreloadMutex");
	}
	
	
	/**
	 * @param tableId
	 * @param recId
	 * @param variantId
	 * @return
	 * @throws BlobCacheException
	 */
	private ObjectData getBlobData(TableId tableId, RecordId recId, ImageVariantId variantId) throws BlobCacheException
	{
		if (LOG.bePath()) LOG.entering("getBlobData", new Object[] { tableId, recId, variantId });
		
		if (!_isInitialized)
		{
			throw new BlobCacheException("APII_MSG_BlobCacheIsShutdown");
		}
		
		// Variants only apply to image and PDF tables; they default to the thumbnail there and are
		// cleared for every other table so the cache key stays consistent.
		DataTable info = getTable(tableId);
		if (info.useVariants())
		{
			variantId = (variantId == null) ? ImageVariantId.THUMBNAIL : variantId;
		}
		else
		{
			variantId = null;
		}
		
		verifyVariantId(tableId, variantId);
		
		ObjectData val = null;
		ObjectKey key = new ObjectKey(tableId, recId, variantId);
		try
		{
			val = _cache.getObject(key);
			if (val != null)
			{
				String name = key.getName(val);
				String msg = MessageResolver.getLogMessage("APLI_LOG_BlobAlreadyCached", new Object[] { name, new Integer(_cache.getCurSize()), new Integer(_cache.getMaxSize()) });
				LOG.debug("getBlobData", msg);
				if (LOG.bePath()) LOG.exiting("getBlobData", val);
				return val;
			}
			
			//Get the blob from the server
			ObjectData data = new ObjectData();
			Value stgMedium = new Value();
			
			if (!getBlobFromServer(key, data, stgMedium))
			{
				BlobCacheException error = new BlobCacheException("APLI_LOG_RetrieveReposBlob", new Object[] { key, getRepository() });
				LOG.debug("getBlobData", error.getMessage());
				throw error;
			}
			
			if (isNullBlob(stgMedium)) //Nothing actually stored on the server
			{
				if (LOG.bePath()) LOG.exiting("getBlobData", "null");
				return null;
			}
			
			String fileName = key.getName(data);
			
			if (!writeToFile(_cacheDirectory, fileName, stgMedium))
			{
				BlobCacheException error = new BlobCacheException("APLI_LOG_WriteBlobToFileFail", new Object[] { key, fileName });
				LOG.debug("getBlobData", error.getMessage());
				throw error;
			}
			
			//Save the data in the cache in memory
			ArrayList removePathes = new ArrayList();
			// The file is written before the entry is added, so a cached entry always has a file
			// behind it; files of entries evicted by this insert are deleted afterwards.
			if (!_cache.setObject(key, data, removePathes))
			{
				BlobCacheException error = new BlobCacheException("APLI_LOG_MarkBlobFail", new Object[] { fileName });
				LOG.debug("getBlobData", error.getMessage());
				throw error;
			}
			
			deleteOldFiles(removePathes);
			String msg = MessageResolver.getLogMessage("APLI_LOG_BlobSuccessfullyCached", new Object[] { fileName, new Integer(_cache.getCurSize()), new Integer(_cache.getMaxSize()) });
			LOG.debug("getBlobData", msg);
			
			val = data;
		}
		catch (BlobCacheException e)
		{
			// Missing thumbnails and missing results from the server end in null rather than an
			// error, the same as a blob with no data.
			Throwable cause = e.getCause();
			Object args[] = new Object[] { key, _ctx.getRepositoryName(), _ctx.getServerName() };
			if (cause instanceof ServerException)
			{
				ServerException be = (ServerException) cause;
				// server error codes for a missing thumbnail and for missing results
				if ((be.getErrorCode() == RC.RC_CM_MISSING_THUMBNAIL))
				{
					String msg = MessageResolver.getLogMessage("APLI_LOG_RecNoThumbnail", args);
					LOG.info("getBlobData", msg, be);
					//in OM, if the there is no thumbnail on server, the exception will be thrown, just ignore it here.
					if (LOG.bePath()) LOG.exiting("getBlobData", "null");
					return null;
				}
				else if (be.getErrorCode() == RC.RC_CM_NORESULTS_FROM_DB
								|| be.getErrorCode() == RC.RC_CM_RECORDNOTFOUND)
				{
					String errorMsg = MessageResolver.getLogMessage("APLI_LOG_CannotFindResult", args);
					LOG.info("getBlobData", errorMsg, be);
					if (LOG.bePath()) LOG.exiting("getBlobData", "null");
					return null;
				}
				
			}
			
			BlobCacheException error = new BlobCacheException("APII_MSG_UnableToLoad", args, e);
			LOG.debug("getBlobData", error.getMessage(), e);
			throw error;
		}
		
		if (LOG.bePath()) LOG.exiting("getBlobData", val);
		return val;
	}
	
	
	private void pingSession(String session)
	{
		if (LOG.bePath()) LOG.entering("pingSession", session);
		ConnectionAccessor connAccessor;
		try
		{
			connAccessor = ConnectionManager.getConnectionAccessor(_ctx);
			
			// This cache instance is the connection owner here, where the other calls reserve by
			// the current thread.
			Connection conn = connAccessor.reserveConnection(this);
			try
			{
				// PING SERVER (KEEP SESSION OPEN)
				PingServerCommand ping1 = new PingServerCommand(conn);
				ping1.setSession(session);
				// A zero-sized ping that only keeps the session alive; failures are logged and not
				// rethrown.
				ping1.setBlockSize(0);
				ping1.setBlockType(1);
				ping1.execute(this);
			}
			catch (ProtocolException e)
			{
				String msg = MessageResolver.getLogMessage("APLI_LOG_CannotPingUserSess", new Object[] { _ctx.getServerName(), _ctx.getRepository() });
				LOG.warning(msg, e);
			}
			finally
			{
				connAccessor.releaseConnection(this);
			}
		}
		catch (ConnectionException e)
		{
			String msg = MessageResolver.getLogMessage("APLI_LOG_ConnProblemPingSess", _ctx.getServerName());
			LOG.warning(msg, e);
		}
		
		if (LOG.bePath()) LOG.exiting("pingSession");
	}
	
	
	/**
	 * For internal use only.
	 */
	protected void keepAlivePing()
	{
		if (LOG.bePath()) LOG.entering("keepAlivePing");
		String session = SessionManager.getInstance().getSession(_ctx, 3);
		// Pings only when a session of type 3 exists; otherwise it only logs.
		if (session != null && !session.equalsIgnoreCase(""))
		{
			LOG.debug("Keep alive Thread pinging blob cahce session for application: " + _ctx.getApplicationName() + " > " + _ctx.getServerUserName());
			pingSession(session);
			if (LOG.bePath()) LOG.exiting("keepAlivePing");
			return;
		}
		LOG.debug("Keep alive Thread Trying to ping blob cahce session for application: " + _ctx.getApplicationName() + " on MDS: " + _ctx.getServerUserName() + " " + "But the session was not found!");
		if (LOG.bePath()) LOG.exiting("keepAlivePing");
	}
	
	
	public class InternalSessionListener implements MdmListener
	{
		public final void sessionExpiring(InternalSessionEvent sessionEvent)
		{
			if (LOG.bePath()) LOG.entering("sessionExpiring", sessionEvent);
			String theSessionId = sessionEvent.getSessionId();
			String session = SessionManager.getInstance().getSession(_ctx, 3);
			
			// Only the session used by this cache is kept alive; expiry notices for other sessions
			// are ignored.
			if (theSessionId.equals(session))
			{
				pingSession(session);
			}
			if (LOG.bePath()) LOG.exiting("sessionExpiring");
		}
		
		
		public final void sessionExpired(InternalSessionEvent sessionEvent)
		{
		}
	} //class InternalSessionListener
	
	
	/**
	 * Key object to distinguish the preload() call to same or different 
	 * combination of (tableId, variantId)
	 * @see {@link BlobCacheImpl#_preloadMutexMap}
	 */
	private class PreloadKey
	{
		private TableId _tableId;
		
		private ImageVariantId _variantId;
		
		
		public PreloadKey(TableId tableId, ImageVariantId variantId)
		{
			if (LOG.bePath()) LOG.entering("PreloadKey", new Object[] { tableId, variantId });
			_tableId = tableId;
			_variantId = variantId;
			if (LOG.bePath()) LOG.exiting("PreloadKey");
		}
		
		
		/**
		 * Includes the enclosing cache so that keys from two BlobCacheImpl instances never
		 * collide, matching equals below.
		 */
		public int hashCode()
		{
			if (LOG.bePath()) LOG.entering("hashCode");
			final int PRIME = 31;
			int result = 1;
			result = PRIME * result + getOuterType().hashCode();
			result = PRIME * result + ((_tableId == null) ? 0 : _tableId.hashCode());
			result = PRIME * result + ((_variantId == null) ? 0 : _variantId.hashCode());
			if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
			return result;
		}
		
		
		public boolean equals(Object obj)
		{
			if (LOG.bePath()) LOG.entering("equals", obj);
			if (this == obj)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
				return true;
			}
			if (obj == null)
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			if (getClass() != obj.getClass())
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			final PreloadKey other = (PreloadKey) obj;
			// Keys for the same table and variant but belonging to different cache instances are
			// kept distinct.
			if (!getOuterType().equals(other.getOuterType()))
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			if (_tableId == null)
			{
				if (other._tableId != null)
				{
					if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
					return false;
				}
			}
			else if (!_tableId.equals(other._tableId))
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			if (_variantId == null)
			{
				if (other._variantId != null)
				{
					if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
					return false;
				}
			}
			else if (!_variantId.equals(other._variantId))
			{
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}
		
		
		private BlobCacheImpl getOuterType()
		{
			if (LOG.bePath()) LOG.entering("getOuterType");
			if (LOG.bePath()) LOG.exiting("getOuterType", BlobCacheImpl.this);
			return BlobCacheImpl.this;
		}
	}
	
	
	/**
	 * Mutex object to distinguish the preload() call to same or different
	 * combination of (tableId, variantId)
	 * @see {@link BlobCacheImpl#_preloadMutexMap}
	 * @see {@link PreloadKey}
	 */
	private class PreloadMutex
	{
		/**
		 * A plain Object is used as the lock instead of the key, because equal keys are separate
		 * instances and could not share a monitor.
		 */
		private Object _mutex;
		
		private int _count;
		
		
		public PreloadMutex()
		{
			if (LOG.bePath()) LOG.entering("PreloadMutex");
			_mutex = new Object();
			_count = 1;
			if (LOG.bePath()) LOG.exiting("PreloadMutex");
		}
		
		
		/**
		 * @return Returns the mutex.
		 */
		public Object getMutex()
		{
			if (LOG.bePath()) LOG.entering("getMutex");
			if (LOG.bePath()) LOG.exiting("getMutex", _mutex);
			return _mutex;
		}
		
		
		/**
		 * @return Returns the count.
		 */
		public int getCount()
		{
			if (LOG.bePath()) LOG.entering("getCount");
			if (LOG.bePath()) LOG.exiting("getCount", new Integer(_count));
			return _count;
		}
		
		
		/**
		 * Increase the count which indicates the number of requests at the same time.
		 */
		public void increaseCount()
		{
			if (LOG.bePath()) LOG.entering("increaseCount");
			_count++;
			if (LOG.bePath()) LOG.exiting("increaseCount");
		}
		
		
		/**
		 * Decrease the count when a related request is done.
		 */
		public void decreaseCount()
		{
			if (LOG.bePath()) LOG.entering("decreaseCount");
			_count--;
			if (LOG.bePath()) LOG.exiting("decreaseCount");
		}
	}
	
	
	/**
	 * Class DataTable
	 */
	private class DataTable
	{
		private CMTableInfo m_tableInfo;
		
		private VariantInfoExt[] m_variantInfos;
		
		
		public DataTable(CMTableInfo tableInfo, VariantInfoExt[] variantInfos)
		{
			if (LOG.bePath()) LOG.entering("DataTable", new Object[] { tableInfo, ArrayLogFormatter.toString(variantInfos) });
			m_tableInfo = tableInfo;
			m_variantInfos = variantInfos;
			if (LOG.bePath()) LOG.exiting("DataTable");
		}
		
		
		/**
		 * Getter method for tableInfo
		 */
		public CMTableInfo getTableInfo()
		{
			if (LOG.bePath()) LOG.entering("getTableInfo");
			if (LOG.bePath()) LOG.exiting("getTableInfo", m_tableInfo);
			return m_tableInfo;
		}
		
		
		/**
		 * Getter method for variantInfos
		 */
		public VariantInfoExt[] getVariantInfos()
		{
			if (LOG.bePath()) LOG.entering("getVariantInfos");
			if (LOG.bePath()) LOG.exiting("getVariantInfos", ArrayLogFormatter.toString(m_variantInfos));
			return m_variantInfos;
		}
		
		
		/**
		 * Getter method for variant information
		 */
		public VariantInfoExt getVariantInfo(ImageVariantId variantId)
		{
			// A null variant, used for tables without variants, never matches.
			if (LOG.bePath()) LOG.entering("getVariantInfo", variantId);
			if (variantId == null)
			{
				if (LOG.bePath()) LOG.exiting("getVariantInfo", "null");
				return null;
			}
			
			int id = variantId.getIdValue();
			for (int i = 0; i < m_variantInfos.length; i++)
			{
				VariantInfoExt var = m_variantInfos[i];
				
				if (var.m_id == id)
				{
					if (LOG.bePath()) LOG.exiting("getVariantInfo", var);
					return var;
				}
			}
			if (LOG.bePath()) LOG.exiting("getVariantInfo", "null");
			return null;
		}
		
		
		/**
		 * Getter method for variant information
		 */
		public VariantInfoExt getVariantInfo(String strName)
		{
			if (LOG.bePath()) LOG.entering("getVariantInfo", strName);
			for (int i = 0; i < m_variantInfos.length; i++)
			{
				VariantInfoExt var = m_variantInfos[i];
				// Exact, case-sensitive name match.
				if (strName.compareTo(var.GetName()) == 0)
				{
					if (LOG.bePath()) LOG.exiting("getVariantInfo", var);
					return var;
				}
			}
			if (LOG.bePath()) LOG.exiting("getVariantInfo", "null");
			return null;
		}
		
		
		// table types 6 (image) and 18 (PDF) use variants
		public boolean useVariants()
		{
			if (LOG.bePath()) LOG.entering("useVariants");
			if (LOG.bePath()) LOG.exiting("useVariants", new Boolean(m_tableInfo.getType() == 6 || m_tableInfo.getType() == 18));
			return (m_tableInfo.getType() == 6 || m_tableInfo.getType() == 18);
		}
		
		
		/**
		 * Getter method for table id.
		 * @return
		 */
		public TableId getTableId()
		{
			if (LOG.bePath()) LOG.entering("getTableId");
			// A new TableId is built on every call.
			if (LOG.bePath()) LOG.exiting("getTableId", new TableId(m_tableInfo.getId()));
			return new TableId(m_tableInfo.getId());
		}
		
		
		/**
		 * get the table code of CM table.
		 * @return
		 */
		public String getTableCode()
		{
			if (LOG.bePath()) LOG.entering("getTableCode");
			String strRet = m_tableInfo.getCode().getString();
			if (LOG.bePath()) LOG.exiting("getTableCode", strRet);
			return strRet;
		}
	} //class DataTable
	
}
