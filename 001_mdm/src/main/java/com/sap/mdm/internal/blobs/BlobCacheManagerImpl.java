/*
 * Keeps one shared blob cache per repository, region and optional role set, hands it out through
 * reserveBlobCache and counts its users through releaseBlobCache. Creating a cache clones the
 * caller's session, opens a separate session for the clone, builds a directory path under the root
 * directory, and registers server, repository and blob event listeners on that session's event
 * dispatcher. Incoming events shut down or refresh the matching caches. A daemon keep-alive thread
 * pings every cache still in use every four minutes and runs only while the cache map is
 * non-empty. Work on one key is serialized by a counted per-key lock object from _mutexMap, while
 * map changes and thread start and stop are serialized on the manager itself.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.blobs.BlobCache;
import com.sap.mdm.blobs.BlobCacheException;
import com.sap.mdm.blobs.BlobCacheManager;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.internal.notification.AbstractInternalServerListener;
import com.sap.mdm.internal.notification.InternalServerEvent;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.session.RepositoryKey;
import com.sap.mdm.internal.session.SessionManagerUtils;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.AbstractDataListener;
import com.sap.mdm.notification.AbstractRepositoryListener;
import com.sap.mdm.notification.AbstractServerListener;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.DataListener;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.RepositoryListener;
import com.sap.mdm.notification.ServerListener;
import com.sap.mdm.notification.event.BlobsEvent;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.RoleEvent;
import com.sap.mdm.notification.event.ServerEvent;
import com.sap.mdm.notification.event.UserEvent;
import com.sap.mdm.repository.commands.GetRepositoryRegionListCommand;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.commands.GetUserRolesCommand;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.ConnectionManager;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlobCacheManagerImpl implements BlobCacheManager
{
  private static final String APPLICATION_NAME_EXT = "Blob Cache";
  private static final String REGISTRATION_NAME = "Blob Manager";
  /**
   * Set once in the static block: the system temp directory, ending in a separator, followed by
   * MDM and BlobCache folders.
   */
  private static final String DEFAULT_ROOR_DIR;
  /**
   * 1048576 is 1024 × 1024. The value is handed to each BlobCacheImpl only when it is built, so
   * changing the setting later affects only caches created afterwards.
   */
  private static final int DEFAULT_MAXIMUM_CACHE_SIZE = 1048576;
  private static final boolean USE_ROLE_SET = false;
  /**
   * Maps each BlobCacheKey to its live BlobCacheImpl. Single get, put and remove calls go through
   * the synchronized wrapper set in the constructor, and every bulk walk first copies the key set
   * or values into a list so removals during the walk cannot disturb it.
   */
  private Map _bcCache = null;
  /**
   * Per RepositoryKey, a map from a set of RoleProperties to the user names known to hold exactly
   * that set. getRoleSet fills it, and user and role events drop it one repository at a time.
   */
  private Map _userRoleCache = null;
  /**
   * Passport copied onto every cache and onto the role and region commands this manager runs. The
   * tracing methods replace it with a new object rather than changing it.
   */
  private Passport _passport = new Passport();
  private String _cacheManagerName = null;
  private String _cacheRootDirectory = DEFAULT_ROOR_DIR;
  private int _maximumCacheSize = DEFAULT_MAXIMUM_CACHE_SIZE;
  /**
   * Only 1, 2 and 3 are accepted, as enforced by setStartupType. The value is passed unchanged to
   * each new BlobCacheImpl.
   */
  private int _startupType = 2;
  /**
   * The four listener objects are created once per manager and added at most once to each event
   * dispatcher, so all caches of this manager share them.
   */
  private ServerListener _serverListener = null;
  private RepositoryListener _repositoryListener = null;
  private DataListener _dataListener = null;
  private InnerInternalServerListener _internalServerListener = null;
  /**
   * Maps a BlobCacheKey to a Mutex. An entry exists only while at least one thread holds or waits
   * for that key's lock object.
   */
  private Map _mutexMap;
  /**
   * Computed lazily by getJ2eeNodeId. An empty string means no node folder is added to cache
   * paths.
   */
  private String _j2eeNodeId = null;
  /**
   * Runnable of the current keep-alive thread. startKeepAliveThread replaces it with a fresh one
   * each time a thread is started.
   */
  private SessionKeepAlive _sessionKeepAlive = null;
  /**
   * Non-null while a keep-alive thread is meant to run. It is set on the first insert into the
   * cache map and cleared when the map empties or the thread finishes.
   */
  private Thread _keepAliveThread = null;
  private static final MdmLogger LOG;

  static
  {
    // A separator is ensured before folders are appended, so "/tmp" and "/tmp/" both yield
    // "/tmp/MDM/BlobCache/".
    String tempDir = System.getProperty("java.io.tmpdir");
    if ((tempDir == null) || (tempDir.equals("")))
    {
      // Used when java.io.tmpdir is missing or empty. It is built with the platform separator, for
      // example "C:\Temp\" on Windows.
      tempDir = "C:" + File.separator + "Temp" + File.separator;
    }
    else
    {
      if (!tempDir.endsWith(File.separator))
      {
        tempDir = tempDir + File.separator;
      }
    }
    DEFAULT_ROOR_DIR = tempDir + "MDM" + File.separator + "BlobCache" + File.separator;

    LOG = MdmLogger.getLogger(BlobCacheManagerImpl.class);
  }

  /**
   * A null name leaves _cacheManagerName null, which later drops the name folder from cache paths.
   * All three maps are wrapped with Collections.synchronizedMap, so single calls are atomic even
   * outside the manager's own locks.
   */
  public BlobCacheManagerImpl(String name)
  {
    if (LOG.bePath())
    {
      LOG.entering("BlobCacheManagerImpl", name);
    }

    if (name != null)
    {
      this._cacheManagerName = name;
    }

    this._userRoleCache = Collections.synchronizedMap(new HashMap());
    this._bcCache = Collections.synchronizedMap(new HashMap());
    this._mutexMap = Collections.synchronizedMap(new HashMap());

    // The listeners are only built here. They are attached to an event dispatcher in
    // registerNotifications, when a cache is first created for it.
    this._serverListener = new InnerServerListener(this);
    this._repositoryListener = new InnerRepositoryListener(this);
    this._dataListener = new InnerDataListener();
    this._internalServerListener = new InnerInternalServerListener(this);
    this._sessionKeepAlive = new SessionKeepAlive();

    if (LOG.bePath())
      LOG.exiting("BlobCacheManagerImpl");
  }

  public String getCacheRootDirectory()
  {
    if (LOG.bePath())
    {
      LOG.entering("getCacheRootDirectory");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getCacheRootDirectory", this._cacheRootDirectory);
    }
    return this._cacheRootDirectory;
  }

  /**
   * A null argument returns early and keeps the current root. Any other value gets a trailing
   * separator, so "/data/cache" becomes "/data/cache/". Only caches created after the call use the
   * new root, because createCacheDirectory reads the field at creation time.
   */
  public synchronized void setCacheRootDirectory(String cacheRootDirectory)
  {
    if (LOG.bePath())
    {
      LOG.entering("setCacheRootDirectory", cacheRootDirectory);
    }

    if (cacheRootDirectory == null)
    {
      if (LOG.bePath())
        LOG.exiting("setCacheRootDirectory");
      return;
    }
    this._cacheRootDirectory = cacheRootDirectory;
    if (!this._cacheRootDirectory.endsWith(File.separator))
    {
      this._cacheRootDirectory += File.separator;
    }

    if (LOG.bePath())
      LOG.exiting("setCacheRootDirectory");
  }

  public int getMaximunCacheSize()
  {
    if (LOG.bePath())
    {
      LOG.entering("getMaximunCacheSize");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getMaximunCacheSize", new Integer(this._maximumCacheSize));
    }
    return this._maximumCacheSize;
  }

  /**
   * No range check is made. Each new cache reads the value through getMaximunCacheSize when it is
   * built, so existing caches keep their size.
   */
  public synchronized void setMaximunCacheSize(int maximunCacheSize)
  {
    if (LOG.bePath())
    {
      LOG.entering("setMaximunCacheSize", new Integer(maximunCacheSize));
    }

    this._maximumCacheSize = maximunCacheSize;

    if (LOG.bePath())
      LOG.exiting("setMaximunCacheSize");
  }

  public int getStartupType()
  {
    if (LOG.bePath())
    {
      LOG.entering("getStartupType");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getStartupType", new Integer(this._startupType));
    }
    return this._startupType;
  }

  /**
   * Any value other than 1, 2 or 3 is silently ignored, and the previous startup type stays in
   * force.
   */
  public synchronized void setStartupType(int startupType)
  {
    if (LOG.bePath())
    {
      LOG.entering("setStartupType", new Integer(startupType));
    }

    if ((startupType == 1) || (startupType == 2) || (startupType == 3))
    {
      this._startupType = startupType;
    }

    if (LOG.bePath())
      LOG.exiting("setStartupType");
  }

  /**
   * Delegates with a null password. Registering repository notifications for a new cache then
   * succeeds only on a trusted connection, or when the dispatcher already holds that registration.
   */
  public BlobCache reserveBlobCache(UserSessionContext context)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("reserveBlobCache", context);
    }

    BlobCache result = reserveBlobCache(context, null);

    if (LOG.bePath())
    {
      LOG.exiting("reserveBlobCache", result);
    }

    return result;
  }

  /**
   * Steps: validate the context, build the key, take the key's lock, look up or create the cache,
   * raise its usage count, then give back the lock. Concurrent callers for the same key therefore
   * get the same cache object, and only one of them builds it.
   */
  public BlobCache reserveBlobCache(UserSessionContext context, String password)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("reserveBlobCache", 
        new Object[] { 
        context, PasswordLogFormatter.toString(password) });
    }

    String methodName = "reserveBlobCache";

    // validateSessionContext does real work only when the context has no user name. In that case
    // it opens a session connection and turns any failure into BlobCacheException.
    validateSessionContext(context);

    // loadUserRoles is false, so the key holds only the repository key and region, with a null
    // role set. All users of one repository and region therefore share one cache, and its path
    // gets no role folder.
    BlobCacheKey key = createBlobCacheKey(context, password, false);

    BlobCacheImpl blobCache = null;

    // getMutex returns the key's lock object and also counts this thread as a holder. The matching
    // removeMutex runs before the synchronized block is left.
    Object syncObject = getMutex(key);
    synchronized (syncObject)
    {
      blobCache = (BlobCacheImpl)this._bcCache.get(key);

      // Creation order: directory path, cloned session, cache object, passport, notification
      // registration, then insertion into the map. If any step throws, the exception leaves this
      // method and nothing is inserted.
      if (blobCache == null)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_BlobCacheMgrNotFound", key);
        LOG.debug(methodName, message);

        String cacheDir = createCacheDirectory(context, key.getRoleSet());
        UserSessionContext clone = createBlobSessionContext(context, password);
        blobCache = new BlobCacheImpl(clone, cacheDir, getMaximunCacheSize(), getStartupType());
        blobCache.setPassport(this._passport);
        registerNotifications(clone, password);
        AddToBlobCacheMap(key, blobCache);
      }

      // Raised on both the new and the existing path. This is the counter that releaseBlobCache
      // lowers, so each successful reserve should be matched by one release.
      blobCache.increaseUsageCounter();
      removeMutex(key);
    }

    if (LOG.bePath())
    {
      LOG.exiting("reserveBlobCache", blobCache);
    }

    return blobCache;
  }

  /**
   * Lowers the usage counter of the cache for this context's repository and region. The cache
   * stays in the map until a free or shutdown method removes it. A failure to build the key is
   * logged at info level and never thrown to the caller.
   */
  public void releaseBlobCache(UserSessionContext context)
  {
    if (LOG.bePath())
    {
      LOG.entering("releaseBlobCache", context);
    }

    String methodName = "releaseBlobCache";

    BlobCacheKey key = null;
    try
    {
      key = createBlobCacheKey(context, null, false);
    }
    catch (BlobCacheException e)
    {
      String message = MessageResolver.getLogMessage("APLI_LOG_ReleaseBlobCacheFailed", context);
      LOG.info(methodName, message, e);
    }

    // Takes the same per-key lock as reserveBlobCache, so a release cannot run in the middle of
    // creating the same cache.
    Object syncObject = getMutex(key);
    synchronized (syncObject)
    {
      BlobCacheImpl blobCache = (BlobCacheImpl)this._bcCache.get(key);
      if (blobCache != null)
      {
        blobCache.decreaseUsageCounter();
      }

      removeMutex(key);
    }

    if (LOG.bePath())
      LOG.exiting("releaseBlobCache");
  }

  /**
   * Walks a copy of the keys because shutdownBlobCache removes entries from the live map. With
   * freeIfUnused set to true, only caches that report isReleased are shut down, and those still in
   * use remain.
   */
  public void freeUnusedBlobCaches()
  {
    if (LOG.bePath())
    {
      LOG.entering("freeUnusedBlobCaches");
    }

    String methodName = "freeUnusedBlobCaches";

    List keys = new ArrayList(this._bcCache.keySet());
    Iterator it = keys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      shutdownBlobCache(key, true);
    }

    if (LOG.bePath())
      LOG.exiting("freeUnusedBlobCaches");
  }

  /**
   * Replaces the passport rather than changing it, and pushes the new one to every existing cache.
   * Caches created later receive _passport in reserveBlobCache, and the role and region commands
   * read the field each time they run.
   */
  public void startServerTracing(int level)
  {
    if (LOG.bePath())
    {
      LOG.entering("startServerTracing", new Integer(level));
    }

    String methodName = "startServerTracing";

    this._passport = new Passport(level, "BlobCacheManager");
    setPassportToCache(this._passport);

    if (LOG.bePath())
      LOG.exiting("startServerTracing");
  }

  /**
   * Swaps in a passport made by the no-argument constructor, again pushed to every existing cache.
   */
  public void stopServerTracing()
  {
    if (LOG.bePath())
    {
      LOG.entering("stopServerTracing");
    }

    String methodName = "stopServerTracing";

    this._passport = new Passport();
    setPassportToCache(this._passport);

    if (LOG.bePath())
      LOG.exiting("stopServerTracing");
  }

  public String getName()
  {
    if (LOG.bePath())
    {
      LOG.entering("getName");
    }

    if (LOG.bePath())
    {
      LOG.exiting("getName", this._cacheManagerName);
    }
    return this._cacheManagerName;
  }

  /**
   * Copies the manager settings into the info object, then asks each cache for its own
   * BlobCacheInfo, in the iteration order of a snapshot of the map's values.
   */
  public BlobCacheManagerInfo getBlobCacheManagerInfo()
  {
    if (LOG.bePath())
    {
      LOG.entering("getBlobCacheManagerInfo");
    }

    BlobCacheManagerInfo info = new BlobCacheManagerInfo();
    info.setName(this._cacheManagerName);
    info.setCacheRootDirectory(this._cacheRootDirectory);
    info.setMaxCacheSize(this._maximumCacheSize);
    info.setStartupType(this._startupType);
    BlobCacheInfo[] blobCacheInfoArray = new BlobCacheInfo[this._bcCache.size()];
    int index = 0;
    List blobCaches = new ArrayList(this._bcCache.values());
    Iterator it = blobCaches.iterator();
    while (it.hasNext())
    {
      BlobCacheImpl blobCache = (BlobCacheImpl)it.next();
      blobCacheInfoArray[index] = blobCache.getBlobCacheInfo();
      index++;
    }
    info.setBlobCacheInfos(blobCacheInfoArray);

    if (LOG.bePath())
    {
      LOG.exiting("getBlobCacheManagerInfo", info);
    }

    return info;
  }

  /**
   * A null server name does nothing. The name is passed through ServerProperties, and its fully
   * qualified form is compared with each key's server name using case-sensitive equals.
   */
  public void freeUnusedBlobCaches(String serverName)
  {
    if (LOG.bePath())
    {
      LOG.entering("freeUnusedBlobCaches", serverName);
    }

    if (serverName == null)
    {
      if (LOG.bePath())
        LOG.exiting("freeUnusedBlobCaches");
      return;
    }

    ServerProperties serverProperties = new ServerProperties(serverName);

    List keys = new ArrayList(this._bcCache.keySet());
    Iterator it = keys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      String fullyQualifiedServerName = key.getRepositoryKey().getFullyQualifiedServerName();
      if (fullyQualifiedServerName.equals(serverProperties.getFullyQualifiedName()))
      {
        // With freeIfUnused true, only the released caches of that server are shut down.
        shutdownBlobCache(key, true);
      }
    }

    if (LOG.bePath())
      LOG.exiting("freeUnusedBlobCaches");
  }

  /**
   * Uses the same matching as freeUnusedBlobCaches(String) but passes freeIfUnused false. Every
   * cache on the server is therefore shut down and removed, whatever its usage counter.
   */
  public void shutdownBlobCaches(String serverName)
  {
    if (LOG.bePath())
    {
      LOG.entering("shutdownBlobCaches", serverName);
    }

    if (serverName == null)
    {
      if (LOG.bePath())
        LOG.exiting("shutdownBlobCaches");
      return;
    }

    ServerProperties serverProperties = new ServerProperties(serverName);

    List keys = new ArrayList(this._bcCache.keySet());
    Iterator it = keys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      String fullyQualifiedServerName = key.getRepositoryKey().getFullyQualifiedServerName();
      if (fullyQualifiedServerName.equals(serverProperties.getFullyQualifiedName()))
      {
        shutdownBlobCache(key, false);
      }
    }

    if (LOG.bePath())
      LOG.exiting("shutdownBlobCaches");
  }

  /**
   * Forces shutdown of every cache. The last removal empties the map, which also stops the
   * keep-alive thread.
   */
  public void shutdownAll()
  {
    if (LOG.bePath())
    {
      LOG.entering("shutdownAll");
    }

    List keys = new ArrayList(this._bcCache.keySet());
    Iterator it = keys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      shutdownBlobCache(key, false);
    }

    if (LOG.bePath())
      LOG.exiting("shutdownAll");
  }

  /**
   * Serves the event listeners. A null repId selects all repositories on the server. Otherwise
   * repository names are compared ignoring case, while server names must match exactly. Matching
   * caches are shut down in a first pass and removed from the map in a second pass over the
   * collected keys.
   */
  private void shutdownEventBlobCaches(String serverName, RepositoryIdentifier repId)
  {
    if (LOG.bePath())
    {
      LOG.entering("shutdownEventBlobCaches", 
        new Object[] { 
        serverName, repId });
    }

    List keys = new ArrayList();

    ServerProperties sp = new ServerProperties(serverName);

    List currentKeys = new ArrayList(this._bcCache.keySet());
    Iterator it = currentKeys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      String fullyQualifiedServerName = key.getRepositoryKey().getFullyQualifiedServerName();
      String repositoryName = key.getRepositoryKey().getRepositoryName();
      // Example: for server "srv" and a repId named "Repo", a key for repository "REPO" on "srv"
      // matches. With repId null, every key on "srv" matches.
      if ((fullyQualifiedServerName.equals(sp.getFullyQualifiedName())) && ((repId == null) || (repositoryName.equalsIgnoreCase(repId.getName()))))
      {
        BlobCacheImpl blobCache = (BlobCacheImpl)this._bcCache.get(key);
        blobCache.shutdown();
        keys.add(key);
      }
    }

    it = keys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      removeFromBlobCacheMap(key);
    }

    if (LOG.bePath())
      LOG.exiting("shutdownEventBlobCaches");
  }

  /**
   * Synchronized on the manager, so the keep-alive check here and the empty check in
   * removeFromBlobCacheMap cannot interleave. The first insert while no thread is recorded starts
   * the thread.
   */
  private synchronized void AddToBlobCacheMap(BlobCacheKey key, BlobCacheImpl blobCache)
  {
    if (LOG.bePath())
    {
      LOG.entering("AddToBlobCacheMap", 
        new Object[] { 
        key, blobCache });
    }
    try
    {
      this._bcCache.put(key, blobCache);
      if (this._keepAliveThread == null)
      {
        startKeepAliveThread();
      }

    }
    catch (ConcurrentModificationException cme)
    {
      LOG.debug("CME caught in addToBlobCacheMap: ", cme);
    }

    if (LOG.bePath())
      LOG.exiting("AddToBlobCacheMap");
  }

  /**
   * Removing the last entry stops the keep-alive thread. A later insert starts a new one, because
   * stopKeepAliveThread clears _keepAliveThread.
   */
  private synchronized void removeFromBlobCacheMap(BlobCacheKey key)
  {
    if (LOG.bePath())
    {
      LOG.entering("removeFromBlobCacheMap", key);
    }
    try
    {
      this._bcCache.remove(key);
      if (this._bcCache.isEmpty())
      {
        stopKeepAliveThread();
      }

    }
    catch (ConcurrentModificationException cme)
    {
      LOG.debug("CME caught in removeFromBlobCacheMap: ", cme);
    }

    if (LOG.bePath())
      LOG.exiting("removeFromBlobCacheMap");
  }

  /**
   * A blob event carries a server and a repository id. It is applied to every cache whose
   * repository key equals that pair, across all regions and role sets. A failure in one cache is
   * logged and the loop continues with the next.
   */
  private void refreshBlobCache(BlobsEvent event)
  {
    if (LOG.bePath())
    {
      LOG.entering("refreshBlobCache", event);
    }

    RepositoryKey repositoryKey = new RepositoryKey(event.getServerName(), event.getRepositoryId());
    List currentKeys = new ArrayList(this._bcCache.keySet());
    Iterator it = currentKeys.iterator();
    while (it.hasNext())
    {
      BlobCacheKey key = (BlobCacheKey)it.next();
      if (key.getRepositoryKey().equals(repositoryKey))
      {
        BlobCacheImpl blobCache = (BlobCacheImpl)this._bcCache.get(key);
        try
        {
          blobCache.modifyOrRemoveBlobs(event);
        }
        catch (BlobCacheException e)
        {
          String message = MessageResolver.getLogMessage("APLI_LOG_ErrHandleEventCall");
          LOG.error("refreshBlobCache", message, e);
        }
      }

    }

    if (LOG.bePath())
      LOG.exiting("refreshBlobCache");
  }

  /**
   * Drops the whole user-to-role map of the event's repository, whichever user or role the event
   * names, so the next getRoleSet for any user there asks the server again. The early return skips
   * building a RepositoryKey when nothing is cached.
   */
  private synchronized void refreshLocalUserRoleCache(RepositoryEvent event)
  {
    if (LOG.bePath())
    {
      LOG.entering("refreshLocalUserRoleCache", event);
    }

    if (this._userRoleCache.isEmpty())
    {
      if (LOG.bePath())
      {
        LOG.exiting("refreshLocalUserRoleCache");
      }
      return;
    }

    RepositoryKey repositoryKey = new RepositoryKey(event.getServerName(), event.getRepositoryId());

    this._userRoleCache.remove(repositoryKey);

    if (LOG.bePath())
      LOG.exiting("refreshLocalUserRoleCache");
  }

  /**
   * The clone gets a null context identifier, so the caller's identifier is not carried into the
   * session opened for the cache.
   */
  private UserSessionContext createBlobSessionContext(UserSessionContext parent, String password)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("createBlobSessionContext", 
        new Object[] { 
        parent, PasswordLogFormatter.toString(password) });
    }

    UserSessionContext clone = new UserSessionContext(parent);
    clone.setContextIdentifier(null);
    String originalAppName = parent.getApplicationName();
    if (originalAppName == null)
      originalAppName = "SAP MDM Java API";
    // The application name carries a suffix only during session creation. For example, "MyApp"
    // becomes "MyApp>Blob Cache", and a parent without a name gets the default API name plus the
    // suffix.
    clone.setApplicationName(originalAppName + ">" + "Blob Cache");

    try
    {
      SessionManager.getInstance().createSession(clone, 3, password);
    }
    catch (SessionException se)
    {
      throw new BlobCacheException("APII_MSG_CannotCreateUserSess", new Object[] { parent }, se);
    }

    // Restores the name on the clone, so registerNotifications and later calls start from the
    // caller's name. This runs only when session creation succeeded.
    clone.setApplicationName(originalAppName);

    if (LOG.bePath())
    {
      LOG.exiting("createBlobSessionContext", clone);
    }

    return clone;
  }

  /**
   * Path layout: root, optional node id, optional manager name, server, repository, optional
   * region and optional role names, each followed by a separator. Example: root
   * "/tmp/MDM/BlobCache/", no node id, name "app", server "srv:5", repository "Repo", region
   * "English [US]" and no roles give "/tmp/MDM/BlobCache/app/srv_5/Repo/English_US/".
   */
  private String createCacheDirectory(UserSessionContext sessionContext, Set roleSet)
  {
    if (LOG.bePath())
    {
      LOG.entering("createCacheDirectory", 
        new Object[] { 
        sessionContext, roleSet });
    }

    StringBuffer cacheDirectory = new StringBuffer(this._cacheRootDirectory);
    String j2eeNodeId = getJ2eeNodeId();
    if (!j2eeNodeId.equals(""))
    {
      cacheDirectory.append(j2eeNodeId).append(File.separator);
    }
    if (this._cacheManagerName != null)
    {
      cacheDirectory.append(this._cacheManagerName).append(File.separator);
    }
    // Colons and semicolons in the server name become underscores, so the name forms a single
    // folder.
    cacheDirectory.append(sessionContext.getFullyQualifiedServerName().replace(':', '_').replace(';', '_'));
    cacheDirectory.append(File.separator).append(sessionContext.getRepositoryName());
    String regionName = sessionContext.getRegionName();
    if (regionName != null)
    {
      // Spaces are removed, '[' becomes '_' and ']' is dropped, turning "English [US]" into
      // "English_US".
      String regionPath = regionName.replaceAll(" ", "").replace('[', '_').replaceAll("]", "");

      cacheDirectory.append(File.separator).append(regionPath);
    }

    if (roleSet != null)
    {
      // Role names are joined with '_' in the set's iteration order, so roles A and B give "A_B"
      // or "B_A" depending on that order.
      StringBuffer tmpRoles = new StringBuffer();
      for (Iterator it = roleSet.iterator(); it.hasNext(); )
      {
        RoleProperties role = (RoleProperties)it.next();
        tmpRoles.append(role.getName());
        if (it.hasNext())
          tmpRoles.append('_');
      }
      cacheDirectory.append(File.separator).append(tmpRoles.toString());
    }

    cacheDirectory.append(File.separator);

    String result = cacheDirectory.toString();

    if (LOG.bePath())
    {
      LOG.exiting("createCacheDirectory", result);
    }

    return result;
  }

  /**
   * Computed once and kept, including an empty result, which is what it returns when SAPINFO or
   * user.dir is missing. The prefix is SAPINFO up to and including its last '_', or all of it when
   * it has none. The suffix is the last path element of user.dir, split on a backslash, or on '/'
   * only if no backslash is present. Example: "AB_CD" and "/work/node1" give "AB_node1".
   */
  private String getJ2eeNodeId()
  {
    if (LOG.bePath())
    {
      LOG.entering("getJ2eeNodeId");
    }

    if (this._j2eeNodeId == null)
    {
      String sapInfo = System.getProperty("SAPINFO");
      String javaRuntimeInfo = System.getProperty("user.dir");
      if ((sapInfo == null) || (javaRuntimeInfo == null))
      {
        this._j2eeNodeId = "";
      }
      else
      {
        String prefix = null;
        int currentIndex = sapInfo.lastIndexOf('_');
        if (currentIndex < 0)
          prefix = sapInfo;
        else
        {
          prefix = sapInfo.substring(0, currentIndex + 1);
        }

        String suffix = null;
        int currentIndex1 = javaRuntimeInfo.lastIndexOf('\\');
        if (currentIndex1 < 0) {
          currentIndex1 = javaRuntimeInfo.lastIndexOf('/');
        }
        if (currentIndex1 < 0)
          suffix = javaRuntimeInfo;
        else {
          suffix = javaRuntimeInfo.substring(currentIndex1 + 1);
        }
        this._j2eeNodeId = (prefix + suffix);
      }
    }

    if (LOG.bePath())
    {
      LOG.exiting("getJ2eeNodeId", this._j2eeNodeId);
    }

    return this._j2eeNodeId;
  }

  /**
   * With loadUserRoles true, the role set comes from getRoleSet, which may contact the server.
   * With false, the key's role set is null and no BlobCacheException can arise here.
   */
  private BlobCacheKey createBlobCacheKey(UserSessionContext context, String password, boolean loadUserRoles)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("createBlobCacheKey", 
        new Object[] { 
        context, PasswordLogFormatter.toString(password), 
        new Boolean(loadUserRoles) });
    }

    RepositoryKey repositoryKey = new RepositoryKey(context);

    Set roleSet = null;
    if (loadUserRoles)
    {
      roleSet = getRoleSet(repositoryKey, context.getUserName(), context, password);
    }
    if (LOG.bePath())
    {
      LOG.exiting("createBlobCacheKey", new BlobCacheKey(repositoryKey, context.getRegionName(), roleSet));
    }

    return new BlobCacheKey(repositoryKey, context.getRegionName(), roleSet);
  }

  /**
   * The user is first looked up in the repository's cached role sets, and only an unknown user
   * triggers loadUserRoles. Example: for user "anna", not yet listed, roles {R1, R2} are loaded
   * and userMap gains {R1, R2} -> {"anna"}. The next call for "anna" returns that set without a
   * server call. Users with equal role sets share one user set.
   */
  private Set getRoleSet(RepositoryKey key, String userName, UserSessionContext sessionContext, String userPassword)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("getRoleSet", 
        new Object[] { 
        key, userName, sessionContext, PasswordLogFormatter.toString(userPassword) });
    }

    Map userMap = (Map)this._userRoleCache.get(key);
    if (userMap == null)
    {
      // Double-checked: the unlocked get covers the common case, and the recheck under the manager
      // lock keeps two threads from installing separate user maps for one repository.
      synchronized (this)
      {
        if (this._userRoleCache.containsKey(key))
        {
          userMap = (Map)this._userRoleCache.get(key);
        }
        else
        {
          userMap = new HashMap();
          this._userRoleCache.put(key, userMap);
        }
      }
    }

    Set roleSetResult = null;
    // Linear scan over the role sets. The first set whose users include the name is returned.
    Iterator it = userMap.keySet().iterator();
    while (it.hasNext())
    {
      Set roleSet = (Set)it.next();
      Set users = (Set)userMap.get(roleSet);
      if (users.contains(userName))
      {
        roleSetResult = roleSet;

        if (LOG.bePath())
        {
          LOG.exiting("getRoleSet", roleSetResult);
        }

        return roleSetResult;
      }
    }

    // Reached only for a user not found in any cached role set, so each user costs at most one
    // server call until an event clears the repository.
    roleSetResult = loadUserRoles(sessionContext, userPassword);
    Set userSet = (Set)userMap.get(roleSetResult);
    if (userSet == null)
    {
      // The same double-check as above, so concurrent callers with equal role sets add their names
      // to one user set.
      synchronized (this)
      {
        if (userMap.containsKey(roleSetResult))
        {
          userSet = (Set)userMap.get(roleSetResult);
        }
        else
        {
          userSet = new HashSet();
          userMap.put(roleSetResult, userSet);
        }
      }
    }

    // Recording the user here means the next call for this name is answered by the scan above.
    userSet.add(userName);

    if (LOG.bePath())
    {
      LOG.exiting("getRoleSet", roleSetResult);
    }

    return roleSetResult;
  }

  /**
   * Opens a session for the given context with the password, then runs GetUserRolesCommand without
   * loading permissions, using the current passport. Session, command and connection failures all
   * become BlobCacheException naming the repository.
   */
  private Set loadUserRoles(UserSessionContext sessionContext, String userPassword)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("loadUserRoles", 
        new Object[] { 
        sessionContext, PasswordLogFormatter.toString(userPassword) });
    }

    try
    {
      SessionManager.getInstance().createSession(sessionContext, 2, userPassword);
    }
    catch (SessionException se)
    {
      throw new BlobCacheException("APII_MSG_CantCreateUserSession", new Object[] { sessionContext }, se);
    }

    try
    {
      GetUserRolesCommand command = new GetUserRolesCommand(sessionContext);
      command.setIsLoadPermissions(false);
      command.setPassport(this._passport);
      command.execute();

      RoleProperties[] roleProperties = command.getRoles();

      // Duplicates in the returned array collapse in the HashSet, and an empty array yields an
      // empty set.
      Set result = new HashSet();
      for (int i = 0; i < roleProperties.length; i++)
      {
        result.add(roleProperties[i]);
      }

      if (LOG.bePath())
      {
        LOG.exiting("loadUserRoles", result);
      }

      return result;
    }
    catch (SessionException se)
    {
      throw new BlobCacheException("APII_MSG_SessionProblemLoadRoles", new Object[] { sessionContext.getRepositoryName() }, se);
    }
    catch (CommandException ce)
    {
      throw new BlobCacheException("APII_MSG_SessionProblemLoadRoles", new Object[] { sessionContext.getRepositoryName() }, ce);
    }
    catch (ConnectionException ce)
    {
      throw new BlobCacheException("APII_MSG_SessionProblemLoadRoles", new Object[] { sessionContext.getRepositoryName() }, ce);
    }
  }

  /**
   * Registration runs in four stages on the dispatcher for this session: global notifications once
   * per dispatcher, repository events except syndication and import, blob data events, and then
   * this manager's four listeners. Each stage is skipped when the dispatcher reports it already
   * done, so later caches on the same server and repository reuse earlier registrations.
   */
  private void registerNotifications(UserSessionContext sessionContext, String password)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("registerNotifications", 
        new Object[] { 
        sessionContext, PasswordLogFormatter.toString(password) });
    }

    String serverName = sessionContext.getServerName();
    RepositoryIdentifier repository = sessionContext.getRepository();
    String userName = sessionContext.getUserName();

    EventDispatcher eventDispatcher = null;
    try
    {
      eventDispatcher = EventDispatcherManager.getInstance().getEventDispatcher(sessionContext);
    }
    catch (ConnectionException ce)
    {
      Object[] args = { serverName };
      String message = MessageResolver.getLogMessage("APLI_LOG_ProblemCreateEventDisp", args);
      LOG.error("registerNotifications", message, ce);
      throw new BlobCacheException("APII_MSG_ProblemCreateEventDisp", args, ce);
    }

    // Global notifications are registered at most once per dispatcher. Both connection and command
    // failures are logged and rethrown as BlobCacheException.
    if (!eventDispatcher.isGlobalNotificationsRegistered())
    {
      try
      {
        eventDispatcher.registerGlobalNotifications();
      }
      catch (ConnectionException ce)
      {
        Object[] args = { serverName };
        String message = MessageResolver.getLogMessage("APLI_LOG_ProblemRegistrGlobNotif", args);
        LOG.error("registerNotifications", message, ce);
        throw new BlobCacheException("APII_MSG_ProblemRegistrGlobNotif", args, ce);
      }
      catch (CommandException ce)
      {
        String message = MessageResolver.getLogMessage("APLI_LOG_ProblemRegistrGlobNotif", serverName);
        LOG.error("registerNotifications", message, ce);
        throw new BlobCacheException("APII_MSG_ProblemRegistrGlobNotif", new Object[] { serverName }, ce);
      }
    }

    RepositoryEventRegistrationSet repositorySet = new RepositoryEventRegistrationSet(RepositoryEventRegistrationSet.ALL_EXCEPT_SYNDICATION_AND_IMPORT_EVENTS);
    if (!eventDispatcher.isRepositoryNotificationsRegistered(repositorySet, repository))
    {
      String originalAppName = sessionContext.getApplicationName();
      if (originalAppName == null)
        originalAppName = "SAP MDM Java API";
      // The application name carries the ">Blob Manager" suffix only for the registration call,
      // and is reset once registration returns.
      sessionContext.setApplicationName(originalAppName + ">" + "Blob Manager");
      try
      {
        // A trusted connection registers without a password. Otherwise a null password throws
        // BlobCacheException before any registration call is made.
        if (sessionContext.isTrustedConnection())
          eventDispatcher.registerRepositoryNotifications(repositorySet, sessionContext, null);
        else if (password != null)
          eventDispatcher.registerRepositoryNotifications(repositorySet, sessionContext, password);
        else
          throw new BlobCacheException("APII_MSG_CantRegRepNotifPassword", new Object[] { sessionContext });
      }
      catch (CommandException ce)
      {
        Object[] args = { serverName, repository, userName };
        // A server error code for a bad user or a bad password gets its own message. Any other
        // command failure gets the generic repository-registration message.
        if (ce.getCause() instanceof ServerException)
        {
          int serverCode = ((ServerException)ce.getCause()).getErrorCode();
          if ((serverCode == RC.RC_CM_BAD_USER_OR_PASS) || (serverCode == RC.RC_CM_BADPASSWORD))
          {
            String message = MessageResolver.getLogMessage("APLI_LOG_ProbRegRepNotifUserPwd", args);
            LOG.error("registerNotifications", message, ce);
            throw new BlobCacheException("APII_MSG_ProbRegRepNotifUserPwd", args, ce);
          }
        }
        String message = MessageResolver.getLogMessage("APLI_LOG_ProblemRegReposNotif", args);
        LOG.error("registerNotifications", message, ce);
        throw new BlobCacheException("APII_MSG_ProblemRegReposNotif", args, ce);
      }
      catch (ConnectionException ce)
      {
        Object[] args = { serverName, repository, userName };
        String message = MessageResolver.getLogMessage("APLI_LOG_ProblemRegReposNotif", args);
        LOG.error("registerNotifications", message, ce);
        throw new BlobCacheException("APII_MSG_ProblemRegReposNotif", args, ce);
      }
      sessionContext.setApplicationName(originalAppName);
    }

    // Registers only the blob event group, which is what InnerDataListener handles.
    DataEventRegistrationSet dataSet = new DataEventRegistrationSet(DataEventRegistrationSet.BLOB_EVENTS);
    if (!eventDispatcher.isDataNotificationsRegistered(dataSet, repository))
    {
      String originalAppName = sessionContext.getApplicationName();
      if (originalAppName == null)
        originalAppName = "SAP MDM Java API";
      sessionContext.setApplicationName(originalAppName + ">" + "Blob Manager");
      try
      {
        // Before blob events are registered, the context's region must be among the regions the
        // server reports for the repository. A null result from searchRegion leads to the
        // region-not-supported message.
        RegionProperties regToSearch = SessionManagerUtils.searchRegion(sessionContext, getRepositoryRegions(sessionContext));
        if (regToSearch == null)
        {
          String msg = MessageResolver.getExceptionMessage("APII_MSG_RegionNotSupported", new Object[] { sessionContext.getRegionName(), sessionContext.getRepository() });

          BlobCacheException bce = new BlobCacheException(msg);
          LOG.debug("registerNotifications", bce.getMessage());
          throw bce;
        }
        if (sessionContext.isTrustedConnection())
          eventDispatcher.registerDataNotifications(dataSet, sessionContext, null);
        else if (password != null)
          eventDispatcher.registerDataNotifications(dataSet, sessionContext, password);
        else
          throw new BlobCacheException("APII_MSG_PassNotSpecified", new Object[] { repository });
      }
      catch (Exception ce)
      {
        // Connection and command failures are logged and wrapped in BlobCacheException, while
        // runtime exceptions are rethrown unchanged.
        if ((ce instanceof ConnectionException) || (ce instanceof CommandException))
        {
          Object[] args = { repository, userName, 
            sessionContext.getRegionName() };

          String message = MessageResolver.getLogMessage("APLI_LOG_RegistrBlobNotif", args);
          LOG.error("registerNotifications", message, ce);
          throw new BlobCacheException("APII_MSG_RegistrBlobNotif", args, ce);
        }
        if ((ce instanceof RuntimeException))
        {
          throw ((RuntimeException)ce);
        }
      }

      sessionContext.setApplicationName(originalAppName);
    }

    // The containListener checks keep each listener object on a dispatcher only once, so one event
    // reaches this manager once even when many caches share the dispatcher.
    if (!eventDispatcher.containListener(this._serverListener))
    {
      eventDispatcher.addListener(this._serverListener);
    }

    if (!eventDispatcher.containListener(this._repositoryListener))
    {
      eventDispatcher.addListener(this._repositoryListener);
    }

    if (!eventDispatcher.containListener(this._dataListener))
    {
      eventDispatcher.addListener(this._dataListener);
    }

    if (!eventDispatcher.containListener(this._internalServerListener))
    {
      eventDispatcher.addListener(this._internalServerListener);
    }

    if (LOG.bePath())
      LOG.exiting("registerNotifications");
  }

  /**
   * Only a null or empty user name triggers work. The context is then passed to
   * ConnectionManager.getSessionConnection, with session type 3 for a UserSessionContext and 2
   * otherwise, and any exception is wrapped. A context that already names a user passes straight
   * through.
   */
  private void validateSessionContext(RepositorySessionContext sessionContext)
    throws BlobCacheException
  {
    if (LOG.bePath())
    {
      LOG.entering("validateSessionContext", sessionContext);
    }

    String userName = sessionContext.getUserName();
    if ((userName == null) || (userName.equals("")))
    {
      int sessionType = 2;
      if ((sessionContext instanceof UserSessionContext))
      {
        sessionType = 3;
      }
      try
      {
        ConnectionManager.getSessionConnection(sessionContext, sessionType);
      }
      catch (Exception e)
      {
        throw new BlobCacheException("APII_MSG_ProblemCompleteUserName", new Object[] { sessionContext }, e);
      }
    }

    if (LOG.bePath())
    {
      LOG.exiting("validateSessionContext");
    }
  }

  /**
   * Runs with the current passport. Connection and command exceptions propagate to
   * registerNotifications, which wraps them.
   */
  private RegionProperties[] getRepositoryRegions(RepositorySessionContext sessionContext)
    throws CommandException, ConnectionException
  {
    if (LOG.bePath())
    {
      LOG.entering("getRepositoryRegions", sessionContext);
    }

    GetRepositoryRegionListCommand command = new GetRepositoryRegionListCommand(sessionContext);
    command.setPassport(this._passport);
    command.execute();
    RegionProperties[] result = command.getRegions();

    if (LOG.bePath())
    {
      LOG.exiting("getRepositoryRegions", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /**
   * Synchronized on the manager and iterating over a copy of the values. A cache added later is
   * not visited here, but it receives _passport in reserveBlobCache before insertion.
   */
  private synchronized void setPassportToCache(Passport passport)
  {
    if (LOG.bePath())
    {
      LOG.entering("setPassportToCache", passport);
    }

    List blobCaches = new ArrayList(this._bcCache.values());
    Iterator it = blobCaches.iterator();
    while (it.hasNext())
    {
      BlobCacheImpl blobCache = (BlobCacheImpl)it.next();
      blobCache.setPassport(passport);
    }

    if (LOG.bePath())
      LOG.exiting("setPassportToCache");
  }

  /**
   * Runs under the key's lock. With freeIfUnused false, the cache is always shut down and removed.
   * With true, this happens only when isReleased reports no users. A key no longer in the map
   * changes nothing except the lock bookkeeping.
   */
  private void shutdownBlobCache(BlobCacheKey key, boolean freeIfUnused)
  {
    if (LOG.bePath())
    {
      LOG.entering("shutdownBlobCache", 
        new Object[] { key, new Boolean(freeIfUnused) });
    }

    Object syncObject = getMutex(key);
    synchronized (syncObject)
    {
      BlobCacheImpl blobCache = (BlobCacheImpl)this._bcCache.get(key);

      if (blobCache != null)
      {
        if ((blobCache.isReleased()) || (!freeIfUnused))
        {
          blobCache.shutdown();
          removeFromBlobCacheMap(key);
        }
      }

      removeMutex(key);
    }

    if (LOG.bePath())
      LOG.exiting("shutdownBlobCache");
  }

  /**
   * Synchronized together with removeMutex, so the count and the map entry change as one step. The
   * first caller for a key creates a Mutex with count 1, and each further caller raises the count.
   * Each call needs a matching removeMutex, or the entry stays in _mutexMap.
   */
  private synchronized Object getMutex(BlobCacheKey key)
  {
    if (LOG.bePath())
    {
      LOG.entering("getMutex", key);
    }

    Mutex mutex = (Mutex)this._mutexMap.get(key);
    if (mutex == null)
    {
      mutex = new Mutex();
      this._mutexMap.put(key, mutex);
    }
    else
    {
      mutex.increaseCount();
    }

    Object result = mutex.getMutexObject();

    if (LOG.bePath())
    {
      LOG.exiting("getMutex", result);
    }

    return result;
  }

  /**
   * Lowers the count and drops the entry at zero, so the next getMutex for that key creates a new
   * lock object. Example: two threads on one key give count 2, and after both call removeMutex the
   * count is 0 and the entry is removed. An unknown key is ignored.
   */
  private synchronized void removeMutex(BlobCacheKey key)
  {
    if (LOG.bePath())
    {
      LOG.entering("removeMutex", key);
    }

    Mutex mutex = (Mutex)this._mutexMap.get(key);
    if (mutex == null)
    {
      if (LOG.bePath())
      {
        LOG.exiting("removeMutex");
      }

      return;
    }

    mutex.decreaseCount();
    if (mutex.getCount() <= 0)
    {
      this._mutexMap.remove(key);
    }

    if (LOG.bePath())
      LOG.exiting("removeMutex");
  }

  /**
   * Called only from AddToBlobCacheMap, under the manager lock. The thread is a daemon, so it
   * never keeps the JVM alive, and it uses this class's loader as its context class loader.
   */
  private void startKeepAliveThread()
  {
    if (LOG.bePath())
    {
      LOG.entering("startKeepAliveThread");
    }

    StringBuffer dmsg = new StringBuffer();
    dmsg.append("Blob Cache Manager for application ");
    dmsg.append(this._cacheManagerName);
    dmsg.append(" starting keep alive thread");
    LOG.debug(dmsg.toString());

    // If a thread is already recorded, nothing is started and only the debug line is written.
    if (this._keepAliveThread != null)
    {
      if (LOG.bePath())
      {
        LOG.exiting("startKeepAliveThread");
      }
      return;
    }

    // The name combines the class with this manager's toString, so threads belonging to different
    // managers can be told apart.
    String name = getClass().toString() + toString();
    // a previously stopped runnable keeps its terminate flag, so each new thread gets a fresh one
    this._sessionKeepAlive = new SessionKeepAlive();
    this._keepAliveThread = new Thread(this._sessionKeepAlive, name);
    ClassLoader cl = getClass().getClassLoader();
    this._keepAliveThread.setContextClassLoader(cl);
    this._keepAliveThread.setDaemon(true);
    this._keepAliveThread.start();

    if (LOG.bePath())
      LOG.exiting("startKeepAliveThread");
  }

  /**
   * Sets the terminate flag before interrupting, so a thread woken from its sleep sees the flag
   * and leaves its loop. Clearing _keepAliveThread lets the next insert start a new thread.
   */
  private void stopKeepAliveThread()
  {
    if (LOG.bePath())
    {
      LOG.entering("stopKeepAliveThread");
    }

    StringBuffer dmsg = new StringBuffer();
    dmsg.append("Blob Cache Manager for application ");
    dmsg.append(this._cacheManagerName);
    dmsg.append(" stopping keep alive thread");
    LOG.debug(dmsg.toString());

    // The runnable, not the thread, carries the flag. This is why startKeepAliveThread creates a
    // new runnable for each thread.
    this._sessionKeepAlive.terminateThread();
    if (this._keepAliveThread != null)
    {
      this._keepAliveThread.interrupt();
    }
    this._keepAliveThread = null;

    if (LOG.bePath())
      LOG.exiting("stopKeepAliveThread");
  }

  /**
   * Each pass copies the keys, pings each cache that is not released while holding that key's
   * lock, and then sleeps. The loop ends once terminateThread or finalize sets the flag.
   */
  private class SessionKeepAlive
    implements Runnable
  {
    private boolean _terminateThread = false;
    /**
     * 240000 ms is four minutes. run passes the same literal directly to Thread.sleep.
     */
    private static final long DEFAULT_SESSION_TIMEOUT_DURATION_IN_MS = 240000L;

    private SessionKeepAlive()
    {
    }

    public void terminateThread()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("terminateThread");
      }

      this._terminateThread = true;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("terminateThread");
    }

    /**
     * Sets the terminate flag when the runnable is finalized, then defers to Object.finalize.
     */
    protected void finalize()
      throws Throwable
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("finalize");
      }

      this._terminateThread = true;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("finalize");
      super.finalize();
    }

    public void run()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("BlobCacheManagerImpl#SessionKeepAlive.run()");
      }

      // The flag is checked once per pass, so after terminateThread the current round of pings
      // finishes before the loop exits.
      while (!this._terminateThread)
      {
        try
        {
          // A ConcurrentModificationException during a pass is logged, and a new pass starts at
          // once without sleeping.
          List keys = new ArrayList(BlobCacheManagerImpl.this._bcCache.keySet());
          Iterator it = keys.iterator();
          while (it.hasNext())
          {
            BlobCacheManagerImpl.BlobCacheKey key = (BlobCacheManagerImpl.BlobCacheKey)it.next();
            Object syncObject = BlobCacheManagerImpl.this.getMutex(key);
            synchronized (syncObject)
            {
              BlobCacheImpl blobCache = (BlobCacheImpl)BlobCacheManagerImpl.this._bcCache.get(key);
              // Released caches are skipped, so a cache nobody holds receives no ping.
              if ((blobCache != null) && (!blobCache.isReleased()))
              {
                blobCache.keepAlivePing();
              }
            }
          }
          try
          {
            // An interrupt from stopKeepAliveThread ends the sleep early, and the flag check then
            // decides whether to loop again.
            Thread.sleep(240000L);
          }
          catch (InterruptedException ex)
          {
          }
        }
        catch (ConcurrentModificationException cme1)
        {
          BlobCacheManagerImpl.LOG.debug("BlobCahceManager Session Keep Alive Thread caught cme: ", cme1);
        }
      }
      synchronized (this)
      {
        // only clear the reference if no newer keep-alive thread has replaced this one
        if (BlobCacheManagerImpl.this._keepAliveThread == Thread.currentThread())
        {
          // Clearing the reference lets a later AddToBlobCacheMap start a new thread.
          BlobCacheManagerImpl.this._keepAliveThread = null;
        }
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("BlobCacheManagerImpl#SessionKeepAlive.run()");
    }
  }

  /**
   * Pairs a lock object with the number of threads that asked for it. The count starts at 1 for
   * the thread that created it.
   */
  private class Mutex
  {
    private Object _mutex;
    private int _count;

    public Mutex()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("Mutex");
      }

      this._mutex = new Object();
      this._count = 1;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("Mutex");
    }

    public Object getMutexObject()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getMutexObject");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getMutexObject", this._mutex);
      return this._mutex;
    }

    public int getCount()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getCount");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getCount", new Integer(this._count));
      return this._count;
    }

    public void increaseCount()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("increaseCount");
      }

      this._count += 1;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("increaseCount");
    }

    public void decreaseCount()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("decreaseCount");
      }

      this._count -= 1;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("decreaseCount");
    }
  }

  /**
   * Holds the manager in an explicit field. On a server restart, every cache on that server is
   * shut down and removed, whatever its usage count.
   */
  private static class InnerInternalServerListener extends AbstractInternalServerListener
  {
    private final BlobCacheManagerImpl outerManager;

    private InnerInternalServerListener(BlobCacheManagerImpl outerManager)
    {
      this.outerManager = outerManager;
    }

    public void serverRestarted(InternalServerEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("serverRestarted", event);
      }

      this.outerManager.shutdownEventBlobCaches(event.getServerName(), null);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("serverRestarted");
    }
  }

  /**
   * Blob-modified and blob-removed events both go to refreshBlobCache, which leaves each matching
   * cache to apply the event itself.
   */
  private class InnerDataListener extends AbstractDataListener
  {
    private InnerDataListener()
    {
    }

    public void blobsModified(BlobsEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("blobsModified", event);
      }

      BlobCacheManagerImpl.this.refreshBlobCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("blobsModified");
    }

    public void blobsRemoved(BlobsEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("blobsRemoved", event);
      }

      BlobCacheManagerImpl.this.refreshBlobCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("blobsRemoved");
    }
  }

  /**
   * User and role additions, changes and removals all clear the repository's cached role sets
   * rather than updating single entries.
   */
  private static class InnerRepositoryListener extends AbstractRepositoryListener
  {
    private final BlobCacheManagerImpl outerManager;

    private InnerRepositoryListener(BlobCacheManagerImpl outerManager)
    {
      this.outerManager = outerManager;
    }

    public void repositoryStatusChanged(RepositoryStatusEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("repositoryStatusChanged", event);
      }

      // Only status value 2 shuts down the caches of that one repository. Other status changes are
      // ignored.
      if (event.getStatus().getStatus() == 2)
      {
        this.outerManager.shutdownEventBlobCaches(event.getServerName(), event.getRepositoryId());
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("repositoryStatusChanged");
    }

    public void userAdded(UserEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("userAdded", event);
      }

      this.outerManager.refreshLocalUserRoleCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("userAdded");
    }

    public void userModified(UserEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("userModified", event);
      }

      this.outerManager.refreshLocalUserRoleCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("userModified");
    }

    public void userRemoved(UserEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("userRemoved", event);
      }

      this.outerManager.refreshLocalUserRoleCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("userRemoved");
    }

    public void roleAdded(RoleEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("roleAdded", event);
      }

      this.outerManager.refreshLocalUserRoleCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("roleAdded");
    }

    public void roleRemoved(RoleEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("roleRemoved", event);
      }

      this.outerManager.refreshLocalUserRoleCache(event);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("roleRemoved");
    }
  }

  /**
   * When a server stops, all its caches are shut down and removed, whether in use or not.
   */
  private static class InnerServerListener extends AbstractServerListener
  {
    private final BlobCacheManagerImpl outerManager;

    private InnerServerListener(BlobCacheManagerImpl outerManager)
    {
      this.outerManager = outerManager;
    }

    public void serverStopped(ServerEvent event)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("serverStopped", event);
      }

      this.outerManager.shutdownEventBlobCaches(event.getServerName(), null);

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("serverStopped");
    }
  }

  /**
   * Key for both _bcCache and _mutexMap. Equality covers the owning manager, the region name, the
   * repository key and the role set, any of which may be null. toString leaves the role set out,
   * so two keys that differ only in roles print alike.
   */
  private class BlobCacheKey
  {
    private RepositoryKey _repositoryKey;
    private Set _roleSet;
    private String _regionName;

    public BlobCacheKey(RepositoryKey repositoryKey, String regionName, Set roleSet)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("BlobCacheKey", 
          new Object[] { 
          repositoryKey, regionName, roleSet });
      }

      this._repositoryKey = repositoryKey;
      this._roleSet = roleSet;
      this._regionName = regionName;

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("BlobCacheKey");
    }

    public RepositoryKey getRepositoryKey()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getRepositoryKey");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getRepositoryKey", this._repositoryKey);
      return this._repositoryKey;
    }

    public String getRegionName()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getRegionName");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getRegionName", this._regionName);
      return this._regionName;
    }

    public Set getRoleSet()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getRoleSet");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getRoleSet", this._roleSet);
      return this._roleSet;
    }

    public String toString()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("toString");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("toString", "{Server=" + this._repositoryKey
          .getServerName() + " Repository=" + this._repositoryKey
          .getRepositoryName() + " Region=" + this._regionName + 
          "}");
      return "{Server=" + this._repositoryKey.getServerName() + 
        " Repository=" + this._repositoryKey.getRepositoryName() + 
        " Region=" + this._regionName + "}";
    }

    public int hashCode()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("hashCode");
      }

      int result = 1;
      // Includes the owning manager's hash, in line with equals, which compares the owning
      // managers.
      result = 31 * result + getOuterType().hashCode();
      result = 31 * result + (this._regionName == null ? 0 : this._regionName
        .hashCode());
      result = 31 * result + (this._repositoryKey == null ? 0 : this._repositoryKey
        .hashCode());
      result = 31 * result + (this._roleSet == null ? 0 : this._roleSet
        .hashCode());
      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("hashCode", new Integer(result));
      return result;
    }

    public boolean equals(Object obj)
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("equals", obj);
      }

      if (this == obj)
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(true));
        return true;
      }
      if (obj == null)
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      if (getClass() != obj.getClass())
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      BlobCacheKey other = (BlobCacheKey)obj;
      // Keys from two different managers are never equal, even when all their fields match.
      if (!getOuterType().equals(other.getOuterType()))
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      if (this._regionName == null)
      {
        if (other._regionName != null)
        {
          if (BlobCacheManagerImpl.LOG.bePath())
            BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
          return false;
        }
      }
      else if (!this._regionName.equals(other._regionName))
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      if (this._repositoryKey == null)
      {
        if (other._repositoryKey != null)
        {
          if (BlobCacheManagerImpl.LOG.bePath())
            BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
          return false;
        }
      }
      else if (!this._repositoryKey.equals(other._repositoryKey))
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      if (this._roleSet == null)
      {
        if (other._roleSet != null)
        {
          if (BlobCacheManagerImpl.LOG.bePath())
            BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
          return false;
        }
      }
      else if (!this._roleSet.equals(other._roleSet))
      {
        if (BlobCacheManagerImpl.LOG.bePath())
          BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(false));
        return false;
      }
      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("equals", new Boolean(true));
      return true;
    }

    private BlobCacheManagerImpl getOuterType()
    {
      if (BlobCacheManagerImpl.LOG.bePath())
      {
        BlobCacheManagerImpl.LOG.entering("getOuterType");
      }

      if (BlobCacheManagerImpl.LOG.bePath())
        BlobCacheManagerImpl.LOG.exiting("getOuterType", BlobCacheManagerImpl.this);
      return BlobCacheManagerImpl.this;
    }
  }
}
