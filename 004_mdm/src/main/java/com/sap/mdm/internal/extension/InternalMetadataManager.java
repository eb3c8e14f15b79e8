/*
 * Keeps cached repository schemas, attribute schemas and repository dimensions for one
 * process-wide manager, and keeps them current through server notifications. Each getter builds a
 * cache key from the session context and creates the cached object on first use while holding the
 * manager's lock. At that point it also registers notifications through the repository's event
 * dispatcher, then returns the shared object wrapped with the caller's context. Four inner
 * listeners are added to the dispatcher during registration; on server, repository, data and
 * internal restart events they refresh, clean or drop the matching cache entries. Passwords given
 * at registration go into the inherited password storage, so later lazy registrations can read
 * them back. The current passport is pushed into every cached schema whenever tracing starts or
 * stops.
 */
package com.sap.mdm.internal.extension;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.extension.MetadataException;
import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.extension.schema.AttributeSchemaImpl;
import com.sap.mdm.internal.extension.schema.RepositorySchemaExImpl;
import com.sap.mdm.internal.extension.schema.SessionAttributeSchema;
import com.sap.mdm.internal.extension.schema.SessionRepositorySchema;
import com.sap.mdm.internal.notification.AbstractInternalServerListener;
import com.sap.mdm.internal.notification.InternalEventDispatcherManager;
import com.sap.mdm.internal.notification.InternalServerEvent;
import com.sap.mdm.internal.session.RepositoryKey;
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
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.RepositoryListener;
import com.sap.mdm.notification.ServerListener;
import com.sap.mdm.notification.event.AttributeEvent;
import com.sap.mdm.notification.event.AttributesEvent;
import com.sap.mdm.notification.event.AttributesKeyMapableEvent;
import com.sap.mdm.notification.event.AttributesPriorityEvent;
import com.sap.mdm.notification.event.CategoryAttributesEvent;
import com.sap.mdm.notification.event.DataEvent;
import com.sap.mdm.notification.event.FieldEvent;
import com.sap.mdm.notification.event.FieldsEvent;
import com.sap.mdm.notification.event.LinkedAttributesEvent;
import com.sap.mdm.notification.event.RecordsEvent;
import com.sap.mdm.notification.event.RelationshipEvent;
import com.sap.mdm.notification.event.RemoteSystemEvent;
import com.sap.mdm.notification.event.RepositoryDescriptionEvent;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.RepositoryRegionsEvent;
import com.sap.mdm.notification.event.RepositoryRegionsInheritanceEvent;
import com.sap.mdm.notification.event.RepositoryStatusEvent;
import com.sap.mdm.notification.event.RoleEvent;
import com.sap.mdm.notification.event.ServerEvent;
import com.sap.mdm.notification.event.TableEvent;
import com.sap.mdm.notification.event.TupleDefinitionEvent;
import com.sap.mdm.notification.event.UserEvent;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.commands.GetRepositoryDimensionsCommand;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.security.commands.GetUserRolesCommand;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractManagerWithPasswordStorage;
import com.sap.mdm.session.ConnectionManager;
import com.sap.mdm.session.MdmSessionContext;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.SessionManager;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Metadata manager class.
 *  
 */
@SuppressWarnings("deprecation")
public class InternalMetadataManager extends AbstractManagerWithPasswordStorage {
    /** if we should use a role set in the MetadataKey */
    private static final boolean USE_ROLE_SET = false;

    /** Name to use when registering for event notifications */
    private static final String REGISTRATION_NAME = "Metadata Manager";

    /**
     * Created lazily by getInstance and set back to null by refreshInstance. Both methods lock the
     * class, so at most one instance is built at a time and a refresh cannot interleave with
     * creation.
     */
    private static InternalMetadataManager _instance = null;

    /**
     * An entry stays in place after cleanMetadata, which only cleans its content. It is removed by
     * deleteMetadata or by server and repository lifecycle events.
     */
    private Map _metadataCache = null; // map from key to RepositorySchemaExImpl

    /**
     * Uses the same MetadataKey form as _metadataCache, so one key can have entries in both maps;
     * getMetadataInfos merges the two key sets on that basis.
     */
    private Map _attrsCache = null; // map from key to AttributeSchemaImpl

    /**
     * The inner map is filled by getRoleSet. User and role events drop a repository's whole inner
     * map, and deleting repository metadata drops it too.
     */
    private Map _userRoleCache = null; // map from repositoryKey to map from roleSet to a set of users

    /**
     * Keyed by RepositoryKey rather than MetadataKey and holding DimensionsManager values. On a
     * matching clean or delete its entries are always removed, never cleaned in place.
     */
    private Map _dimensionsCache = null;

    /**
     * Each listener is created once per instance and added to a dispatcher only if that dispatcher
     * does not already contain it, so refreshInstance can find and remove exactly these objects.
     */
    private ServerListener _metaServerListener = null;

    private RepositoryListener _metaRepositoryListener = null;

    private DataListener _metaDataListener = null;

    /**
     * Reacts only to server restarts, which remove every cache entry of the restarted server.
     */
    private InnerInternalServerListener _internalServerListener = null;

    /**
     * Handed to new repository schemas and to the commands run here. The tracing methods replace
     * it as a whole, never change it in place, and then push the new object into the cached
     * schemas.
     */
    private Passport _passport = new Passport();

    /**
     * The three registration sets are built once and passed to every dispatcher. Each is used both
     * to register and to ask whether that registration already happened.
     */
    private GlobalEventRegistrationSet _globalRegistrationSet = null;

    private RepositoryEventRegistrationSet _reposRegistrationSet = null;

    private DataEventRegistrationSet _attrRegistrationSet = null;

    private static final MdmLogger LOG = MdmLogger.getLogger(InternalMetadataManager.class);

    /**
     * Ctor.
     */
    private InternalMetadataManager() {
        if (LOG.bePath()) { LOG.entering("InternalMetadataManager"); }
        // Every cache is a synchronized map, so a single get, put or remove is atomic; the
        // check-then-create steps in the getters lock the manager as well.
        this._metadataCache = Collections.synchronizedMap(new HashMap());
        this._attrsCache = Collections.synchronizedMap(new HashMap());
        this._userRoleCache = Collections.synchronizedMap(new HashMap());
        this._dimensionsCache = Collections.synchronizedMap(new HashMap());
        // Each listener keeps a back-reference to this manager and calls its private helpers when
        // an event arrives.
        this._metaServerListener = new InnerServerListener(this);
        this._metaRepositoryListener = new InnerRepositoryListener(this);
        this._metaDataListener = new InnerDataListener(this);
        this._internalServerListener = new InnerInternalServerListener(this);
        // These sets decide which events the dispatchers deliver to the listeners created above.
        this._globalRegistrationSet = new GlobalEventRegistrationSet(GlobalEventRegistrationSet.ALL_GLOBAL_EVENTS);
        this._reposRegistrationSet = new RepositoryEventRegistrationSet(RepositoryEventRegistrationSet.ALL_EXCEPT_SYNDICATION_AND_IMPORT_EVENTS);
        this._attrRegistrationSet = new DataEventRegistrationSet(DataEventRegistrationSet.ATTRIBUTE_EVENTS);
        if (LOG.bePath()) { LOG.exiting("InternalMetadataManager"); }
    }

    /**
     * Gets the single instance of this class.
     * 
     * @return the single instance of this class
     */
    public static synchronized InternalMetadataManager getInstance() {
        if (LOG.bePath()) { LOG.entering("getInstance"); }
        // Creation happens under the class lock, so concurrent first callers all receive the same
        // instance.
        if (null == _instance) {
            _instance = new InternalMetadataManager();
        }
        if (LOG.bePath()) { LOG.exiting("getInstance", _instance); }
        return _instance;
    }

    /**
     * Removes the listeners of the current instance from all event dispatchers and drops the instance, so that the
     * next call of {@link #getInstance()} creates a new one.
     */
    public static synchronized void refreshInstance() {
        if (LOG.bePath()) { LOG.entering("refreshInstance"); }
        // Without an instance this class added no listeners, so there is nothing to remove.
        if (null == _instance) {
            if (LOG.bePath()) { LOG.exiting("refreshInstance"); }
            return;
        }
        // remove all our listeners so that the dropped instance gets no further notifications
        EventDispatcher[] list = EventDispatcherManager.getInstance().getAllEventDispatchers();
        // Every dispatcher is scanned because a listener was added to the dispatcher of each
        // context that registered. Each of the four listeners is removed only where it is present.
        for (int i = 0; i < list.length; i++) {
            EventDispatcher current = list[i];
            if (current.containListener(_instance._metaServerListener)) {
                current.removeListener(_instance._metaServerListener);
            }
            if (current.containListener(_instance._metaRepositoryListener)) {
                current.removeListener(_instance._metaRepositoryListener);
            }
            if (current.containListener(_instance._metaDataListener)) {
                current.removeListener(_instance._metaDataListener);
            }
            if (current.containListener(_instance._internalServerListener)) {
                current.removeListener(_instance._internalServerListener);
            }
        }
        // Clearing the field drops the caches along with the instance; the next getInstance call
        // starts from empty maps and must register notifications again.
        _instance = null;
        if (LOG.bePath()) { LOG.exiting("refreshInstance"); }
    }

    /**
     * Register repository notifications. This includes all data-dependent notifications for a specific repository.
     * 
     * @param ctx the repository session context providing the repository of interest
     * @param admPassword the password of an administrative user connecting to this repository
     * @param subscriberPassword The password of an user in that repository. May be <code>null</code> if the API is
     *        used in an integrated server scenario with trusted connection
     * @throws MetadataException if the registration was not successful
     */
    public void registerRepositoryNotifications(RepositorySessionContext ctx, String admPassword, String subscriberPassword) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("registerRepositoryNotifications", new Object[] {ctx, PasswordLogFormatter.toString(admPassword), PasswordLogFormatter.toString(subscriberPassword)}); }
        // Rejects a null context with MdmNullPointerException. When the user name is empty, it
        // first asks the connection manager for a block 2 connection.
        this.validateSessionContext(ctx);
        // Both passwords are stored before registering and stay stored even if registration
        // throws. This lets getRepositorySchema and getRepositoryDimensions read slots 1 and 2
        // back when they register lazily.
        this.storePassword(ctx, 1, admPassword);
        this.storePassword(ctx, 2, subscriberPassword);
        // Failures reach the caller here, whereas the lazy getters only log them as warnings.
        this.innerRegisterRepositoryNotifications(ctx, admPassword, subscriberPassword);
        if (LOG.bePath()) { LOG.exiting("registerRepositoryNotifications"); }
    }

    /**
     * Register attribute notifications. This will register notifications based on existing permissions which this user has
     * against this repository.
     * 
     * @param ctx the user session context representing the user and the region of interest
     * @param subscriberPassword the password of the user. May be <code>null</code> if the API is used in an integrated
     *        server scenario with trusted connection
     * @throws MetadataException in case the registration was not successful
     */
    public void registerAttributeNotifications(UserSessionContext ctx, String subscriberPassword) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("registerAttributeNotifications", new Object[] {ctx, PasswordLogFormatter.toString(subscriberPassword)}); }
        // A UserSessionContext makes validateSessionContext use block 3 instead of block 2 when
        // the user name is empty.
        this.validateSessionContext(ctx);
        // Slot 2 is written here. The base class keeps every kind but 1 as the one repository
        // password, so the slot 3 that getAttributeSchema reads gives it back.
        this.storePassword(ctx, 2, subscriberPassword);
        // The called method registers repository notifications first and the attribute data
        // notifications second; an error in either step is thrown to the caller.
        this.innerRegisterAttrNotifications(ctx, subscriberPassword);
        if (LOG.bePath()) { LOG.exiting("registerAttributeNotifications"); }
    }

    /**
     * Get an object representing the schema for the given repository. The repository notifications will be registered if
     * needed for this repository. If this wasn't successful the schema returned may not be up to date then.
     * 
     * @param ctx provide the repository
     * @return schema for this repository
     */
    public RepositorySchemaEx getRepositorySchema(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("getRepositorySchema", ctx); }
        this.validateSessionContext(ctx);
        // USE_ROLE_SET is false, so the key carries a null role set. All users of one repository
        // with the same normalization type therefore share one cached schema.
        MetadataKey mdKey = this.createMetadataKey(ctx, ctx.getUnicodeNormalizationType(), USE_ROLE_SET);
        // Unlocked read of the synchronized map as a fast path; a hit skips both the lock and the
        // registration.
        RepositorySchemaExImpl resultSchema = (RepositorySchemaExImpl) this._metadataCache.get(mdKey);
        if (null == resultSchema) {
            synchronized (this) {
                // Rechecked under the manager lock because another thread may have created the
                // entry between the unlocked read and here. Without the recheck, two schemas could
                // be built and registration repeated.
                if (this._metadataCache.containsKey(mdKey)) {
                    resultSchema = (RepositorySchemaExImpl) this._metadataCache.get(mdKey);
                } else {
                    resultSchema = new RepositorySchemaExImpl();
                    // The schema gets the passport current at creation; later tracing changes
                    // reach it through setPassportToCache.
                    resultSchema.setPassport(this._passport);
                    // Passwords stored by an earlier registerRepositoryNotifications call are
                    // reused, and whatever getPassword returns is passed on to registration.
                    String admPassword = this.getPassword(ctx, 1);
                    String subscriberPassword = this.getPassword(ctx, 2);
                    // A registration failure is logged as a warning and the schema is still
                    // cached. The caller then gets a schema the event handlers may not keep
                    // current, and later calls find the entry without trying registration again.
                    try {
                        this.innerRegisterRepositoryNotifications(ctx, admPassword, subscriberPassword);
                    } catch (MetadataException e) {
                        String msg = MessageResolver.getLogMessage("APLI_LOG_RepoMDNotUpToDate", new Object[] {ctx, e.getLocalizedMessage()});
                        LOG.warning(msg, e);
                    }
                    // The put happens while the lock is still held, so the recheck above sees it
                    // in any thread that waited.
                    this._metadataCache.put(mdKey, resultSchema);
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("getRepositorySchema", new SessionRepositorySchema(ctx, resultSchema)); }
        // A new wrapper binding the shared cached schema to the caller's context is made on every
        // call; the trace line above builds a separate wrapper of its own.
        return new SessionRepositorySchema(ctx, resultSchema);
    }

    /**
     * Get an object representing the attribute schema for the given user of a repository. The attribute notifications
     * will be registered if needed for this user and repository and region. If this wasn't successful the schema
     * returned may not be up to date then.
     * 
     * @param ctx provide the user session context
     * @return schema for this user and repository
     */
    public AttributeSchema getAttributeSchema(UserSessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("getAttributeSchema", ctx); }
        this.validateSessionContext(ctx);
        // Same key form as getRepositorySchema, but it is looked up in the attribute cache.
        MetadataKey mdKey = this.createMetadataKey(ctx, ctx.getUnicodeNormalizationType(), USE_ROLE_SET);
        AttributeSchemaImpl resultSchema = (AttributeSchemaImpl) this._attrsCache.get(mdKey);
        if (null == resultSchema) {
            synchronized (this) {
                if (this._attrsCache.containsKey(mdKey)) {
                    resultSchema = (AttributeSchemaImpl) this._attrsCache.get(mdKey);
                } else {
                    // Calls getRepositorySchema while holding this lock. Java monitors are
                    // reentrant, so that method's own synchronized block does not deadlock, and
                    // the repository entry and its registration exist before the attribute schema
                    // is built on its properties.
                    RepositoryProperties baseImpl = this.getRepositorySchema(ctx).getRepositoryProperties();
                    resultSchema = new AttributeSchemaImpl(baseImpl);
                    // Slot 3 is read here; like the slot 2 that registerAttributeNotifications
                    // writes, it is the repository password.
                    String password = this.getPassword(ctx, 3);
                    try {
                        // Attribute registration runs repository registration first, with no admin
                        // password, before registering the data notifications.
                        this.innerRegisterAttrNotifications(ctx, password);
                    } catch (MetadataException e) {
                        String msg = MessageResolver.getLogMessage("APLI_LOG_AttMDNotUpToDate", new Object[] {ctx, e.getLocalizedMessage()});
                        LOG.warning(msg, e);
                    }
                    this._attrsCache.put(mdKey, resultSchema);
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("getAttributeSchema", new SessionAttributeSchema(ctx, resultSchema)); }
        return new SessionAttributeSchema(ctx, resultSchema);
    }

    /**
     * Get an object for the given repository containing the <tt>Dimension</tt>-commands of this repository. The
     * repository notifications will be registered if needed.
     * 
     * @param ctx provide the repository
     * @return the needed <tt>DimensionsManager</tt> object
     */
    public DimensionsManager getRepositoryDimensions(UserSessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("getRepositoryDimensions", ctx); }
        this.validateSessionContext(ctx);
        // Dimensions are cached per repository only, ignoring normalization type and roles, unlike
        // the two schema caches.
        RepositoryKey mdKey = new RepositoryKey(ctx);
        DimensionsManager resultSchema = (DimensionsManager) this._dimensionsCache.get(mdKey);
        if (null == resultSchema) {
            synchronized (this) {
                if (this._dimensionsCache.containsKey(mdKey)) {
                    resultSchema = (DimensionsManager) this._dimensionsCache.get(mdKey);
                } else {
                    GetRepositoryDimensionsCommand cmd = null;
                    try {
                        // The command runs inside the manager lock, so concurrent callers needing
                        // any cached object's first creation wait until this server round trip
                        // ends.
                        cmd = new GetRepositoryDimensionsCommand(ctx);
                        cmd.setPassport(this._passport);
                        cmd.execute();
                    } catch (Exception e) {
                        String msg = MessageResolver.getLogMessage("APLI_LOG_ProRetRepoDim", new Object[] {ctx, e.getLocalizedMessage()});
                        LOG.warning(msg, e);
                        if (LOG.bePath()) { LOG.exiting("getRepositoryDimensions", null); }
                        return null;
                    }
                    // The dimensions are taken from the command only after it executed without
                    // failure, so nothing is cached when retrieval failed.
                    resultSchema = cmd.getRepositoryDimensions();
                    // Notification registration comes after the dimensions are fetched. Its
                    // failure is only logged, and the fetched dimensions are cached anyway.
                    String admPassword = this.getPassword(ctx, 1);
                    String subscriberPassword = this.getPassword(ctx, 2);
                    try {
                        this.innerRegisterRepositoryNotifications(ctx, admPassword, subscriberPassword);
                    } catch (MetadataException e) {
                        String msg = MessageResolver.getLogMessage("APLI_LOG_RepoDimNotUpToDate", new Object[] {ctx, e.getLocalizedMessage()});
                        LOG.warning(msg, e);
                    }
                    this._dimensionsCache.put(mdKey, resultSchema);
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("getRepositoryDimensions", resultSchema); }
        return resultSchema;
    }

    /**
     * Start tracing server side. A new passport with the given trace level is created and set to all cached schemas.
     * 
     * @param defaultTraceLevel the default trace level of the passport
     * @see Passport
     */
    public void startServerTracing(int defaultTraceLevel) {
        if (LOG.bePath()) { LOG.entering("startServerTracing", new Integer(defaultTraceLevel)); }
        // A fresh Passport replaces the field rather than the old one being changed, so objects
        // already holding the old passport keep it until setPassportToCache swaps it in the cached
        // schemas.
        this._passport = new Passport(defaultTraceLevel, "MetadataManager");
        this.setPassportToCache(this._passport);
        if (LOG.bePath()) { LOG.exiting("startServerTracing"); }
    }

    /**
     * Stop tracing server side.
     */
    public void stopServerTracing() {
        if (LOG.bePath()) { LOG.entering("stopServerTracing"); }
        // A Passport from the no-argument constructor is also what the field starts with, so
        // stopping tracing returns to the initial state.
        this._passport = new Passport();
        this.setPassportToCache(this._passport);
        if (LOG.bePath()) { LOG.exiting("stopServerTracing"); }
    }

    /**
     * @param ctx provide the repository session context
     * @return <code>true</code> if repository notifications are registered for the repository defined in the context,
     *         <code>false</code> otherwise
     * @throws MetadataException if an error occurred during the check
     */
    public boolean isRepositoryNotificationsRegistered(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("isRepositoryNotificationsRegistered", ctx); }
        this.validateCtxNotNull(ctx);
        // Checks for an existing dispatcher first, so the query answers false without going
        // through getEventDispatcher for a context never registered.
        if (InternalEventDispatcherManager.getInstance().containsEventDispatcher(ctx)) {
            // Asks with the same registration set that innerRegisterRepositoryNotifications
            // registers, so the answer reflects this manager's own registration.
            boolean tmp = this.getEventDispatcher(ctx).isRepositoryNotificationsRegistered(this._reposRegistrationSet, ctx.getRepository());
            if (LOG.bePath()) { LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(tmp)); }
            return tmp;
        } else {
            if (LOG.bePath()) { LOG.exiting("isRepositoryNotificationsRegistered", new Boolean(false)); }
            return false;
        }
    }

    /**
     * @param ctx provide the repository session context
     * @return <code>true</code> if attribute notifications are registered for the repository defined in the context,
     *         <code>false</code> otherwise
     * @throws MetadataException if an error occurred during the check
     */
    public boolean isAttributeNotificationsRegistered(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("isAttributeNotificationsRegistered", ctx); }
        this.validateCtxNotNull(ctx);
        if (InternalEventDispatcherManager.getInstance().containsEventDispatcher(ctx)) {
            // Uses the attribute registration set, the one innerRegisterAttrNotifications
            // registers with the dispatcher.
            boolean tmp = this.getEventDispatcher(ctx).isDataNotificationsRegistered(this._attrRegistrationSet, ctx.getRepository());
            if (LOG.bePath()) { LOG.exiting("isAttributeNotificationsRegistered", new Boolean(tmp)); }
            return tmp;
        } else {
            if (LOG.bePath()) { LOG.exiting("isAttributeNotificationsRegistered", new Boolean(false)); }
            return false;
        }
    }

    /**
     * Gets a list of MetadataInfo objects, which describe the cached metadata. This list represent the real current
     * cached state of the mdm extension metadata
     * 
     * @return a list of MetadataInfo objects
     */
    public MetadataInfo[] getMetadataInfos() {
        if (LOG.bePath()) { LOG.entering("getMetadataInfos"); }
        // Builds one MetadataInfo per key found in the schema caches and one per repository found
        // only in the dimension cache. Example: repository cache {A on R1}, attribute cache {A, B
        // on R2}, dimension cache {R1, R3}. The keys become {A, B}. A yields an entry with
        // repository schema info plus attribute and dimension flags, and R1 goes into dimToRemove;
        // B yields an attribute-only entry; R3 stays in dimDatabases and gets a dimensions-only
        // entry, three entries in all.
        List result = new ArrayList();
        Set keys = new HashSet();
        // Holds the RepositorySchemaInfo built for each repository-cache key, so the second loop
        // can attach it to the entry for the same key.
        Map repositorySchemaInfos = new HashMap();
        for (Iterator i = this._metadataCache.keySet().iterator(); i.hasNext();) {
            MetadataKey tmp = (MetadataKey) i.next();
            RepositoryKey key = tmp.getRepositoryKey();
            RepositorySchemaInfo info = new RepositorySchemaInfo(key.getFullyQualifiedServerName(), key.getRepository());
            repositorySchemaInfos.put(tmp, info);
            RepositorySchemaExImpl schemaEx = (RepositorySchemaExImpl) this._metadataCache.get(tmp);
            keys.add(tmp);
            // Cache type numbers map to the flags as tables 0, remote systems 1, users 2, roles 3
            // and ports 4; the refresh helpers below pass 0 to 3 for the same kinds.
            info.setTablesLoaded(schemaEx.isCacheLoaded(0));
            info.setUsersLoaded(schemaEx.isCacheLoaded(2));
            info.setRolesLoaded(schemaEx.isCacheLoaded(3));
            info.setPortsLoaded(schemaEx.isCacheLoaded(4));
            info.setRemoteSystemsLoaded(schemaEx.isCacheLoaded(1));
        }
        // The set drops duplicates, so a key present in both schema caches yields a single entry.
        keys.addAll(this._attrsCache.keySet());
        // Copied so that removeAll below changes this copy and not the live cache's key set.
        Set dimDatabases = new HashSet(this._dimensionsCache.keySet());
        Set dimToRemove = new HashSet();
        for (Iterator i = keys.iterator(); i.hasNext();) {
            MetadataKey tmp = (MetadataKey) i.next();
            RepositoryKey key = tmp.getRepositoryKey();
            String server = key.getFullyQualifiedServerName();
            RepositoryIdentifier repId = key.getRepository();
            MetadataInfo infomdinfo = new MetadataInfo(server, repId);
            infomdinfo.setUnicodeNormalizationType(key.getUnicodeNormalizationType());
            RepositorySchemaInfo info = (RepositorySchemaInfo) repositorySchemaInfos.get(tmp);
            if (null != info) {
                infomdinfo.setRepositorySchemaInfo(info);
            }
            AttributeSchemaImpl schema = (AttributeSchemaImpl) this._attrsCache.get(tmp);
            // An attribute entry that exists but has not loaded its cache leaves the flag false.
            if ((null != schema) && schema.isCacheLoaded()) {
                infomdinfo.setAttributesLoaded(true);
            }
            // A MetadataKey's repository key is looked up in the dimension cache, which is keyed
            // by RepositoryKey. Matched keys are remembered so the last loop does not report them
            // twice.
            if (this._dimensionsCache.containsKey(key)) {
                infomdinfo.setDimensionsLoaded(true);
                dimToRemove.add(key);
            }
            // The RepositoryKey is passed where a repository session context is expected; when no
            // dispatcher exists for it, the answer is false.
            infomdinfo.setRepositoryNotificationsRegistered(this.isRepositoryNotificationsRegistered(key));
            infomdinfo.setAttributeNotificationsRegistered(this.isAttributeNotificationsRegistered(key));
            result.add(infomdinfo);
        }
        dimDatabases.removeAll(dimToRemove);
        for (Iterator i = dimDatabases.iterator(); i.hasNext();) {
            RepositoryKey key = (RepositoryKey) i.next();
            // Dimension-only entries carry no normalization type or repository schema info, and
            // their server comes from getServerName rather than the fully qualified name used
            // above.
            String server = key.getServerName();
            RepositoryIdentifier repId = key.getRepository();
            MetadataInfo infomdinfo = new MetadataInfo(server, repId);
            infomdinfo.setDimensionsLoaded(true);
            infomdinfo.setRepositoryNotificationsRegistered(this.isRepositoryNotificationsRegistered(key));
            infomdinfo.setAttributeNotificationsRegistered(this.isAttributeNotificationsRegistered(key));
            result.add(infomdinfo);
        }
        if (LOG.bePath()) { LOG.exiting("getMetadataInfos", ArrayLogFormatter.toString((MetadataInfo[]) result.toArray(new MetadataInfo[0]))); }
        return (MetadataInfo[]) result.toArray(new MetadataInfo[0]);
    }

    /**
     * Clean up all the metadata for the given repository.
     * 
     * @param ctx the repository session context providing the repository
     */
    public void cleanMetadata(RepositorySessionContext ctx) {
        if (LOG.bePath()) { LOG.entering("cleanMetadata", ctx); }
        // A null server name means only the repository's key can match, and false keeps the cache
        // entries while cleaning their content.
        this.innerCleanMetadata(ctx, null, false);
        if (LOG.bePath()) { LOG.exiting("cleanMetadata"); }
    }
    
    /**
     * Clean up all the metadata for a given server.
     * 
     * @param serverName the name of the server
     * @see #cleanMetadata(RepositorySessionContext)
     */
    public void cleanMetadata(String serverName) {
        if (LOG.bePath()) { LOG.entering("cleanMetadata", serverName); }
        // A null context means every entry of the named server matches, with names compared
        // ignoring case.
        this.innerCleanMetadata(null, serverName, false);
        if (LOG.bePath()) { LOG.exiting("cleanMetadata"); }
    }
    
    /**
     * Clean up and remove all the metadata for the given repository.
     * 
     * @param ctx the user session context providing the repository
     */
    public void deleteMetadata(RepositorySessionContext ctx) {
        if (LOG.bePath()) { LOG.entering("deleteMetadata", ctx); }
        // True also removes the entries themselves and the repository's user-role map.
        this.innerCleanMetadata(ctx, null, true);
        if (LOG.bePath()) { LOG.exiting("deleteMetadata"); }
    }
    
    /**
     * Clean up and remove all the metadata for a given server.
     * 
     * @param serverName the name of the server
     * @see #deleteMetadata(RepositorySessionContext)
     */
    public void deleteMetadata(String serverName) {
        if (LOG.bePath()) { LOG.entering("deleteMetadata", serverName); }
        this.innerCleanMetadata(null, serverName, true);
        if (LOG.bePath()) { LOG.exiting("deleteMetadata"); }
    }

    /**
     * An implementation for both cleanMetadata and deleteMetadata.
     * 
     * @param ctx the repository session context
     * @param removeUsers <code>true</code> if we want to remove the users and their roles too
     */
    private synchronized void innerCleanMetadata(RepositorySessionContext ctx, String serverName, boolean removeUsers) {
        if (LOG.bePath()) { LOG.entering("innerCleanMetadata", new Object[] {ctx, serverName, new Boolean(removeUsers)}); }
        // A null context becomes a null key, which by the equals contract matches no cached key,
        // leaving the matching to the server name.
        RepositoryKey repoMdKey = (null != ctx) ? new RepositoryKey(ctx) : null;
        // All three caches are handled under one lock, so no getter can create a new entry between
        // the three steps.
        this.innerCleanRepositoryCache(repoMdKey, serverName, removeUsers);
        this.innerCleanAttributeChache(repoMdKey, serverName, removeUsers);
        this.innerCleanDimensionCache(repoMdKey, serverName);
        if (LOG.bePath()) { LOG.exiting("innerCleanMetadata"); }
    }

    /**
     * @param repoMdKey the repository key in case we clean only one repository
     * @param removeUsers <code>true</code> if we want to remove the users and their roles too
     */
    private synchronized void innerCleanRepositoryCache(RepositoryKey repoMdKey, String serverName, boolean removeUsers) {
        if (LOG.bePath()) { LOG.entering("innerCleanRepositoryCache", new Object[] {repoMdKey, serverName, new Boolean(removeUsers)}); }
        // Iterates over a copy of the keys because entries are removed inside the loop; removing
        // through the map while iterating its live key set would throw
        // ConcurrentModificationException.
        for (Iterator it = new HashSet(this._metadataCache.keySet()).iterator(); it.hasNext();) {
            MetadataKey currMdKey = (MetadataKey) it.next();
            // A key matches by repository or by server name. equalsIgnoreCase returns false for a
            // null serverName, so with a null name only the repository test applies; server "Host"
            // matches keys whose server is "host" or "HOST".
            if (currMdKey.getRepositoryKey().equals(repoMdKey) || currMdKey.getRepositoryKey().getServerName().equalsIgnoreCase(serverName)) {
                RepositorySchemaExImpl currValue = (RepositorySchemaExImpl) this._metadataCache.get(currMdKey);
                if (null != currValue) {
                    // cleanAll runs even when the entry is removed next, so wrappers already
                    // handed out, which share this object, are cleaned as well.
                    currValue.cleanAll();
                }
                if (removeUsers) {
                    this._metadataCache.remove(currMdKey);
                    // The user-role map is keyed by repository, so several matching metadata keys
                    // remove it repeatedly; Map.remove on a missing key simply returns null.
                    this._userRoleCache.remove(currMdKey.getRepositoryKey());
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("innerCleanRepositoryCache"); }
    }

    /**
     * @param repoMdKey the repository key in case we clean only one repository
     * @param removeUsers <code>true</code> if we want to remove the cache entries too
     */
    private synchronized void innerCleanAttributeChache(RepositoryKey repoMdKey, String serverName, boolean removeUsers) {
        if (LOG.bePath()) { LOG.entering("innerCleanAttributeChache", new Object[] {repoMdKey, serverName, new Boolean(removeUsers)}); }
        // Same copy-then-iterate and matching rules as the repository cache; the user-role map is
        // not touched here.
        for (Iterator it = new HashSet(this._attrsCache.keySet()).iterator(); it.hasNext();) {
            MetadataKey currMdKey = (MetadataKey) it.next();
            if (currMdKey.getRepositoryKey().equals(repoMdKey) || currMdKey.getRepositoryKey().getServerName().equalsIgnoreCase(serverName)) {
                AttributeSchemaImpl currValue = (AttributeSchemaImpl) this._attrsCache.get(currMdKey);
                if (null != currValue) {
                    currValue.cleanAll();
                }
                if (removeUsers) {
                    this._attrsCache.remove(currMdKey);
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("innerCleanAttributeChache"); }
    }

    /**
     * @param repoMdKey the repository key in case we clean only one repository
     */
    private synchronized void innerCleanDimensionCache(RepositoryKey repoMdKey, String serverName) {
        if (LOG.bePath()) { LOG.entering("innerCleanDimensionCache", new Object[] {repoMdKey, serverName}); }
        for (Iterator it = new HashSet(this._dimensionsCache.keySet()).iterator(); it.hasNext();) {
            RepositoryKey currKey = (RepositoryKey) it.next();
            // Dimension entries are removed on every match, with no clean-only mode. cleanMetadata
            // therefore also forces a new dimensions command on the next getRepositoryDimensions.
            if (currKey.equals(repoMdKey) || currKey.getServerName().equalsIgnoreCase(serverName)) {
                this._dimensionsCache.remove(currKey);
            }
        }
        if (LOG.bePath()) { LOG.exiting("innerCleanDimensionCache"); }
    }

    /**
     * @param ctx the repository session context
     * @return a valid event dispatcher for the given repository context
     * @throws MetadataException if a communication problem has occurred
     */
    private EventDispatcher getEventDispatcher(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("getEventDispatcher", ctx); }
        this.validateCtxNotNull(ctx);
        EventDispatcher disp = null;
        try {
            // Only ConnectionException is translated, into a MetadataException naming the
            // context's server.
            disp = EventDispatcherManager.getInstance().getEventDispatcher(ctx);
        } catch (ConnectionException e) {
            throw new MetadataException("APII_MSG_ProblemCreateEventDisp", ctx.getServerName(), e);
        }
        if (LOG.bePath()) { LOG.exiting("getEventDispatcher", disp); }
        return disp;
    }

    /**
     * Refreshes the given cache type of all cached repository schemas of the repository.
     * 
     * @param internalCtx the internal repository context
     * @param cacheType the cache type asked
     */
    private void refreshCache(RepositoryKey internalCtx, int cacheType) {
        if (LOG.bePath()) { LOG.entering("refreshCache", new Object[] {internalCtx, new Integer(cacheType)}); }
        // Visits every repository-cache key of the repository, so schemas kept under different
        // normalization types are all refreshed with the same cache type.
        for (Iterator i = this._metadataCache.keySet().iterator(); i.hasNext();) {
            MetadataKey key = (MetadataKey) i.next();
            if (key.getRepositoryKey().equals(internalCtx)) {
                RepositorySchemaExImpl schemaEx = (RepositorySchemaExImpl) this._metadataCache.get(key);
                schemaEx.refreshCache(cacheType);
            }
        }
        if (LOG.bePath()) { LOG.exiting("refreshCache"); }
    }

    /**
     * Helper method to refresh the regions cache for region changes.
     * 
     * @param evt the main event
     */
    private void refreshRegionsInheritance(RepositoryEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshRegionsInheritance", evt); }
        RepositoryKey internalRepoCtx = new RepositoryKey(evt.getServerName(), evt.getRepositoryId());
        // Both event kinds lead to the same full regions refresh; any other event does nothing
        // here.
        if (evt instanceof RepositoryRegionsEvent) {
            this.refreshRegionsInheritanceCache(internalRepoCtx, null);
        } else if (evt instanceof RepositoryRegionsInheritanceEvent) {
            this.refreshRegionsInheritanceCache(internalRepoCtx, null);
        }
        if (LOG.bePath()) { LOG.exiting("refreshRegionsInheritance"); }
    }

    /**
     * Refresh Regions Inheritance cache.
     * 
     * @param internalCtx the internal repository context
     * @param changedInheritance the new inheritance relations
     */
    private void refreshRegionsInheritanceCache(RepositoryKey internalCtx, RegionInheritanceProperties[] changedInheritance) {
        if (LOG.bePath()) { LOG.entering("refreshRegionsInheritanceCache", new Object[] {internalCtx, ArrayLogFormatter.toString(changedInheritance)}); }
        for (Iterator i = this._metadataCache.keySet().iterator(); i.hasNext();) {
            MetadataKey key = (MetadataKey) i.next();
            if (key.getRepositoryKey().equals(internalCtx)) {
                RepositorySchemaExImpl schemaEx = (RepositorySchemaExImpl) this._metadataCache.get(key);
                // A null array asks each schema to rebuild its regions cache completely; a
                // non-null one hands over just the changed inheritance relations.
                if (null == changedInheritance) {
                    schemaEx.refreshRegionsCache(true, null);
                } else {
                    schemaEx.refreshRegionsCache(false, changedInheritance);
                }
            }
        }
        if (LOG.bePath()) { LOG.exiting("refreshRegionsInheritanceCache"); }
    }

    /**
     * Helper method to handle main event changes by refresh.
     * 
     * @param evt the main event
     */
    private void refreshMainData(MdmEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshMainData", evt); }
        RepositoryKey internalRepoCtx = null;
        // ServerEvent and RepositoryEvent each supply server and repository; for any other event
        // type the key stays null.
        if (evt instanceof ServerEvent) {
            ServerEvent tmp = (ServerEvent) evt;
            internalRepoCtx = new RepositoryKey(tmp.getServerName(), tmp.getRepositoryId());
        } else if (evt instanceof RepositoryEvent) {
            RepositoryEvent tmp = (RepositoryEvent) evt;
            internalRepoCtx = new RepositoryKey(tmp.getServerName(), tmp.getRepositoryId());
        }
        // Cache type 0 is the one getMetadataInfos reports as tables.
        this.refreshCache(internalRepoCtx, 0);
        if (LOG.bePath()) { LOG.exiting("refreshMainData"); }
    }

    /**
     * Helper method to handle remotesystems changes for refresh.
     * 
     * @param evt the main event
     */
    private void refreshRemoteSystem(RepositoryEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshRemoteSystem", evt); }
        RepositoryKey internalRepoCtx = new RepositoryKey(evt.getServerName(), evt.getRepositoryId());
        // Cache type 1 is the one getMetadataInfos reports as remote systems.
        this.refreshCache(internalRepoCtx, 1);
        if (LOG.bePath()) { LOG.exiting("refreshRemoteSystem"); }
    }

    /**
     * Helper method to handle users changes for refresh.
     * 
     * @param evt the main event
     */
    private void refreshUser(RepositoryEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshUser", evt); }
        RepositoryKey internalRepoCtx = new RepositoryKey(evt.getServerName(), evt.getRepositoryId());
        // Cache type 2 is the one getMetadataInfos reports as users.
        this.refreshCache(internalRepoCtx, 2);
        if (LOG.bePath()) { LOG.exiting("refreshUser"); }
    }

    /**
     * Helper method to handle roles changes for refresh.
     * 
     * @param evt the main event
     */
    private void refreshRole(RepositoryEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshRole", evt); }
        RepositoryKey internalRepoCtx = new RepositoryKey(evt.getServerName(), evt.getRepositoryId());
        // Cache type 3 is the one getMetadataInfos reports as roles.
        this.refreshCache(internalRepoCtx, 3);
        if (LOG.bePath()) { LOG.exiting("refreshRole"); }
    }

    /**
     * Removes the cached user roles of the repository.
     * 
     * @param evt the main event
     */
    private synchronized void refreshLocalUserRoleCache(RepositoryEvent evt) {
        if (LOG.bePath()) { LOG.entering("refreshLocalUserRoleCache", evt); }
        RepositoryKey internalRepoCtx = new RepositoryKey(evt.getServerName(), evt.getRepositoryId());
        // Dropping the whole map for the repository makes the next getRoleSet call for any of its
        // users load the roles from the server again.
        this._userRoleCache.remove(internalRepoCtx);
        if (LOG.bePath()) { LOG.exiting("refreshLocalUserRoleCache"); }
    }

    /**
     * Helper method to handle total cache change.
     * 
     * @param event the main event
     */
    private void deleteRepositoryCache(ServerEvent event) {
        if (LOG.bePath()) { LOG.entering("deleteRepositoryCache", event); }
        RepositoryIdentifier repId = event.getRepositoryId();
        String server = event.getServerName();
        // A null repository id in the event widens the deletion to every repository of the server.
        // True removes the entries and user-role maps, not just their content.
        if (null != repId) {
            this.innerCleanRepositoryCache(new RepositoryKey(server, repId), null, true);
        } else {
            this.innerCleanRepositoryCache(null, server, true);
        }
        if (LOG.bePath()) { LOG.exiting("deleteRepositoryCache"); }
    }

    /**
     * Helper method to handle total cache change.
     * 
     * @param event the main event
     */
    private void deleteAttributeCache(ServerEvent event) {
        if (LOG.bePath()) { LOG.entering("deleteAttributeCache", event); }
        RepositoryIdentifier repId = event.getRepositoryId();
        String server = event.getServerName();
        if (null != repId) {
            // Same repository-or-server choice as deleteRepositoryCache, applied to the attribute
            // cache with removal of the entries.
            this.innerCleanAttributeChache(new RepositoryKey(server, repId), null, true);
        } else {
            this.innerCleanAttributeChache(null, server, true);
        }
        if (LOG.bePath()) { LOG.exiting("deleteAttributeCache"); }
    }

    /**
     * Helper method to remove the dimensions-store.
     * 
     * @param event the main event
     */
    private void deleteDimensionsCache(ServerEvent event) {
        if (LOG.bePath()) { LOG.entering("deleteDimensionsCache", event); }
        RepositoryIdentifier repId = event.getRepositoryId();
        String server = event.getServerName();
        // Same repository-or-server choice, applied to the dimension cache.
        if (null != repId) {
            this.innerCleanDimensionCache(new RepositoryKey(server, repId), null);
        } else {
            this.innerCleanDimensionCache(null, server);
        }
        if (LOG.bePath()) { LOG.exiting("deleteDimensionsCache"); }
    }

    /**
     * Create a meta data key based on user, server and repository.
     * 
     * @param ctx the callers session context
     * @param withRoles indicate if we want to create the role set
     * @return the created meta data key
     */
    private MetadataKey createMetadataKey(RepositorySessionContext ctx, int normalizationType, boolean withRoles) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("createMetadataKey", new Object[] {ctx, new Integer(normalizationType), new Boolean(withRoles)}); }
        this.validateCtxNotNull(ctx);
        // The repository key comes from the context; when withRoles is false, the role set stays
        // null and getRoleSet is not called.
        RepositoryKey internalCtx = new RepositoryKey(ctx);
        Set roles = null;
        if (withRoles) {
            roles = this.getRoleSet(internalCtx, ctx.getUserName(), ctx);
        }
        // The normalization type is part of the key, so one repository opened with two
        // normalization types gets two separate schema entries.
        MetadataKey mdKey = new MetadataKey(internalCtx, normalizationType, roles);
        if (LOG.bePath()) { LOG.exiting("createMetadataKey", mdKey); }
        return mdKey;
    }

    /**
     * @param userName the name of the user
     * @param ctx the session context
     * @return the set of roles the user is assigned to
     */
    private Set getRoleSet(RepositoryKey internalCtx, String userName, RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("getRoleSet", new Object[] {internalCtx, userName, ctx}); }
        // Looks up the repository's inner map, which maps each role set to the user names having
        // exactly that set.
        Map roleUsersMap = (Map) this._userRoleCache.get(internalCtx);
        if (null == roleUsersMap) {
            // Creation of the inner map is rechecked under the manager lock, so two threads do not
            // install different maps for one repository.
            synchronized (this) {
                if (this._userRoleCache.containsKey(internalCtx)) {
                    roleUsersMap = (Map) this._userRoleCache.get(internalCtx);
                } else {
                    roleUsersMap = new HashMap();
                    this._userRoleCache.put(internalCtx, roleUsersMap);
                }
            }
        }
        // Linear search for a role set that already lists this user; a hit avoids a server call.
        // Example: once alice has loaded {R1, R2}, bob loading an equal set is filed in the same
        // users entry. Both then get that role set and so the same metadata key.
        for (Iterator i = roleUsersMap.keySet().iterator(); i.hasNext();) {
            Set roleKey = (Set) i.next();
            Set users = (Set) roleUsersMap.get(roleKey);
            if (users.contains(userName)) {
                if (LOG.bePath()) { LOG.exiting("getRoleSet", roleKey); }
                return roleKey;
            }
        }
        // Reached only when the user is in no cached set; the server is asked for the user's
        // roles.
        Set result = this.loadUserRoles(ctx);
        // Role sets that compare equal share one users entry, so users with the same roles map to
        // one key.
        Set users = (Set) roleUsersMap.get(result);
        if (null == users) {
            synchronized (this) {
                if (roleUsersMap.containsKey(result)) {
                    users = (Set) roleUsersMap.get(result);
                } else {
                    users = new HashSet();
                    roleUsersMap.put(result, users);
                }
            }
        }
        // Adding the name lets the loop above answer the next lookup for this user from memory,
        // until a user or role event drops the map.
        users.add(userName);
        if (LOG.bePath()) { LOG.exiting("getRoleSet", result); }
        return result;
    }

    /**
     * Load the roles of the user set in the context
     * 
     * @param ctx the session context
     * @return the roles the user is assigned to
     * @throws MetadataException in case roles aren't loaded successful
     */
    private Set loadUserRoles(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("loadUserRoles", ctx); }
        try {
            this.validateCtxNotNull(ctx);
            GetUserRolesCommand cmd = new GetUserRolesCommand(ctx);
            // Permissions are not needed to build a role set, so the command skips loading them.
            cmd.setIsLoadPermissions(false);
            cmd.setPassport(this._passport);
            cmd.execute();
            RoleProperties[] roles = cmd.getRoles();
            Set result = new HashSet();
            // Duplicate roles collapse in the set, and an empty array gives an empty, non-null
            // set.
            for (int i = 0; i < roles.length; i++) {
                result.add(roles[i]);
            }
            if (LOG.bePath()) { LOG.exiting("loadUserRoles", result); }
            return result;
        } catch (SessionException e) {
            throw new MetadataException("APII_MSG_ProblemGetConForRep", ctx, e);
        } catch (CommandException e) {
            throw new MetadataException("APII_MSG_ProblemLoadSecurityInfo", ctx.getRepository(), e);
        } catch (ConnectionException e) {
            throw new MetadataException("APII_MSG_ProblemLoadSecurityInfo", ctx.getRepository(), e);
        }
    }

    /**
     * The repository notifications will be registered for the given repository.
     * 
     * @param ctx the session context providing the repository
     * @param admPassword the password of an admin user in the repository
     * @param metaPassword the password of an user in the repository, may be <code>null</code> if the API is used in an
     *        integrated server scenario
     * @throws MetadataException in case the notifications couldn't be registered successfully
     */
    private void innerRegisterRepositoryNotifications(RepositorySessionContext ctx, String admPassword, String metaPassword) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("innerRegisterRepositoryNotifications", new Object[] {ctx, PasswordLogFormatter.toString(admPassword), PasswordLogFormatter.toString(metaPassword)}); }
        this.validateCtxNotNull(ctx);
        // A block 2 session is created with the user password. It is the same block whose session
        // id is read below when no password is given.
        SessionManager.getInstance().createSession(ctx, 2, metaPassword);
        String server = ctx.getServerName();
        EventDispatcher disp = this.getEventDispatcher(ctx);
        // Global notifications are registered once per dispatcher: an unlocked check, then a
        // recheck while holding the dispatcher's monitor, so concurrent callers register only
        // once.
        if (!disp.isGlobalNotificationsRegistered(this._globalRegistrationSet)) {
            synchronized (disp) {
                if (!disp.isGlobalNotificationsRegistered(this._globalRegistrationSet)) {
                    try {
                        disp.registerGlobalNotifications(this._globalRegistrationSet);
                    } catch (ConnectionException e) {
                        throw new MetadataException("APII_MSG_ProblemRegistrGlobNotif", server, e);
                    } catch (CommandException e) {
                        throw new MetadataException("APII_MSG_ProblemRegistrGlobNotif", server, e);
                    }
                }
            }
        }
        RepositoryIdentifier repoId = ctx.getRepository();
        // Repository notifications are registered once per repository on the dispatcher, with the
        // same double check.
        if (!disp.isRepositoryNotificationsRegistered(this._reposRegistrationSet, repoId)) {
            synchronized (disp) {
                if (!disp.isRepositoryNotificationsRegistered(this._reposRegistrationSet, repoId)) {
                    // The caller's application name is changed only for the registration call and
                    // set back afterwards. Example: "MyApp" is registered as "MyApp>Metadata
                    // Manager"; a null name is replaced by the fixed default before the suffix and
                    // restored to null.
                    String appName = ctx.getApplicationName();
                    String regAppName = (null == appName) ? "SAP MDM Java API" : appName;
                    ctx.setApplicationName(regAppName + ">" + REGISTRATION_NAME);
                    try {
                        // The registration authenticates in one of three ways: a trusted
                        // connection sends no password, a given password is sent as is, otherwise
                        // the session id of the existing block 2 connection is used.
                        if (ctx.isTrustedConnection()) {
                            disp.registerRepositoryNotifications(this._reposRegistrationSet, ctx, null);
                        } else if (null != metaPassword) {
                            // registering with the given password
                            disp.registerRepositoryNotifications(this._reposRegistrationSet, ctx, metaPassword);
                        } else {
                            // registering with the id of the existing session
                            String sessionId = null;
                            try {
                                // A SessionException here gets its own message key, distinct from
                                // the command and connection failures caught below.
                                sessionId = ConnectionManager.getSessionConnection(new RepositorySessionContext(ctx), 2).getSessionId();
                            } catch (SessionException e) {
                                throw new MetadataException("APII_MSG_CantRegForRepositoryNot", ctx, e);
                            }
                            disp.registerRepositoryNotificationsBySessionId(this._reposRegistrationSet, ctx, sessionId);
                        }
                    } catch (CommandException e) {
                        // Command and connection failures produce the same message, built from
                        // server, repository and user name.
                        Object[] params = new Object[] {server, repoId, ctx.getUserName()};
                        throw new MetadataException("APII_MSG_ProblemRegReposNotif", params, e);
                    } catch (ConnectionException e) {
                        Object[] params = new Object[] {server, repoId, ctx.getUserName()};
                        throw new MetadataException("APII_MSG_ProblemRegReposNotif", params, e);
                    }
                    ctx.setApplicationName(appName);
                }
            }
        }
        // in any case we have to register our listeners after we were sure that we have a valid event dispatcher connection
        if (!disp.containListener(this._metaServerListener)) {
            disp.addListener(this._metaServerListener);
        }
        if (!disp.containListener(this._metaRepositoryListener)) {
            disp.addListener(this._metaRepositoryListener);
        }
        if (!disp.containListener(this._internalServerListener)) {
            disp.addListener(this._internalServerListener);
        }
        if (LOG.bePath()) { LOG.exiting("innerRegisterRepositoryNotifications"); }
    }

    /**
     * The attribute notifications will be registered for the given user and region and repository and server.
     * 
     * @param ctx the user session context providing the repository and the user and the region
     * @param password the password of the user, may be <code>null</code> if the API is used in an integrated server
     *        scenario
     * @throws MetadataException in case the notifications couldn't be registered successfully
     */
    private void innerRegisterAttrNotifications(UserSessionContext ctx, String password) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("innerRegisterAttrNotifications", new Object[] {ctx, PasswordLogFormatter.toString(password)}); }
        this.validateCtxNotNull(ctx);
        // Repository notifications and their listeners are ensured first, with no admin password,
        // so the repository listeners are on the dispatcher too.
        this.innerRegisterRepositoryNotifications(ctx, null, password);
        // A block 3 session is created with the user password; the fallback path below reads the
        // session id of that block.
        SessionManager.getInstance().createSession(ctx, 3, password);
        String server = ctx.getServerName();
        EventDispatcher disp = this.getEventDispatcher(ctx);
        RepositoryIdentifier repoId = ctx.getRepository();
        // Data notifications are registered once per repository on the dispatcher, with an
        // unlocked check and a recheck under the dispatcher's monitor.
        if (!disp.isDataNotificationsRegistered(this._attrRegistrationSet, repoId)) {
            synchronized (disp) {
                if (!disp.isDataNotificationsRegistered(this._attrRegistrationSet, repoId)) {
                    String appName = ctx.getApplicationName();
                    String regAppName = (null == appName) ? "SAP MDM Java API" : appName;
                    ctx.setApplicationName(regAppName + ">" + REGISTRATION_NAME);
                    try {
                        // A context whose region is null is rejected with an error log and a
                        // MetadataException before any registration is tried.
                        if (null == ctx.getRegion()) {
                            Object[] params = new Object[] {ctx.getRepository(), ctx.getRegionName()};
                            String msg = MessageResolver.getLogMessage("APLI_LOG_RepDoesNotSuppRegName", params);
                            LOG.error(msg);
                            throw new MetadataException("APII_MSG_RepDoesNotSuppRegName", params);
                        }
                        if (ctx.isTrustedConnection()) {
                            disp.registerDataNotifications(this._attrRegistrationSet, ctx, null);
                        } else if (null != password) {
                            // registering with the given password
                            disp.registerDataNotifications(this._attrRegistrationSet, ctx, password);
                        } else {
                            // registering with the id of the existing session
                            String sessionId = null;
                            try {
                                sessionId = ConnectionManager.getSessionConnection(new UserSessionContext(ctx), 3).getSessionId();
                            } catch (SessionException e) {
                                throw new MetadataException("APII_MSG_CantRegForDataNot", ctx, e);
                            }
                            disp.registerDataNotificationsBySessionId(this._attrRegistrationSet, ctx, sessionId);
                        }
                    } catch (CommandException e) {
                        Object[] params = new Object[] {server, repoId, ctx.getUserName(), ctx.getRegionName()};
                        throw new MetadataException("APII_MSG_ProblemRegistDataNotif", params, e);
                    } catch (ConnectionException e) {
                        Object[] params = new Object[] {server, repoId, ctx.getUserName(), ctx.getRegionName()};
                        throw new MetadataException("APII_MSG_ProblemRegistDataNotif", params, e);
                    }
                    ctx.setApplicationName(appName);
                }
            }
        }
        // in any case we have to register our listeners after we were sure that we have a valid event dispatcher connection
        if (!disp.containListener(this._metaDataListener)) {
            disp.addListener(this._metaDataListener);
        }
        if (LOG.bePath()) { LOG.exiting("innerRegisterAttrNotifications"); }
    }

    /**
     * @param evt the attribute changing event
     * @return the Attributes to handle changed attribute data
     */
    private AttributeSchemaImpl[] innerGetAttributeSchema(MdmEvent evt) {
        if (LOG.bePath()) { LOG.entering("innerGetAttributeSchema", evt); }
        String server = null;
        RepositoryIdentifier repoId = null;
        // Server and repository come from whichever of the two event kinds the event is. Every
        // attribute schema cached for that repository, under any normalization type, is returned;
        // an empty array means nothing is cached and the calling handler does nothing.
        if (evt instanceof RepositoryEvent) {
            server = ((RepositoryEvent) evt).getServerName();
            repoId = ((RepositoryEvent) evt).getRepositoryId();
        } else if (evt instanceof DataEvent) {
            server = ((DataEvent) evt).getServerName();
            repoId = ((DataEvent) evt).getRepositoryId();
        }
        RepositoryKey key = new RepositoryKey(server, repoId);
        List result = new ArrayList();
        for (Iterator i = this._attrsCache.keySet().iterator(); i.hasNext();) {
            MetadataKey mdKey = (MetadataKey) i.next();
            if (mdKey.getRepositoryKey().equals(key)) {
                AttributeSchemaImpl schema = (AttributeSchemaImpl) this._attrsCache.get(mdKey);
                result.add(schema);
            }
        }
        if (LOG.bePath()) { LOG.exiting("innerGetAttributeSchema", ArrayLogFormatter.toString((AttributeSchemaImpl[]) result.toArray(new AttributeSchemaImpl[result.size()]))); }
        return (AttributeSchemaImpl[]) result.toArray(new AttributeSchemaImpl[result.size()]);
    }

    /**
     * Validates the given session context. In case the user id information is missing via the context it will use the
     * connection manager to get it.
     * 
     * @param ctx the context to be validated
     * @throws MetadataException if a general failure occured during validation
     */
    private void validateSessionContext(RepositorySessionContext ctx) throws MetadataException {
        if (LOG.bePath()) { LOG.entering("validateSessionContext", ctx); }
        this.validateCtxNotNull(ctx);
        String userName = ctx.getUserName();
        // A null or empty user name triggers the lookup. Block 3 is used for user contexts and
        // block 2 otherwise, matching the blocks the two registration paths create sessions on.
        if ((null == userName) || userName.equals("")) {
            int blockID = 2;
            if (ctx instanceof UserSessionContext) {
                blockID = 3;
            }
            try {
                // The returned connection is not kept, and any exception becomes a
                // MetadataException.
                ConnectionManager.getSessionConnection(ctx, blockID);
            } catch (Exception e) {
                throw new MetadataException("APII_MSG_ProblemCompleteUserName", ctx, e);
            }
        }
        if (LOG.bePath()) { LOG.exiting("validateSessionContext"); }
    }

    /**
     * @param passport the Passport
     */
    private synchronized void setPassportToCache(Passport passport) {
        if (LOG.bePath()) { LOG.entering("setPassportToCache", passport); }
        // Locked on the manager, so no schema is created while the values are walked.
        for (Iterator it = this._metadataCache.values().iterator(); it.hasNext();) {
            ((RepositorySchemaExImpl) it.next()).setPassport(passport);
        }
        for (Iterator it = this._attrsCache.values().iterator(); it.hasNext();) {
            ((AttributeSchemaImpl) it.next()).setPassport(passport);
        }
        if (LOG.bePath()) { LOG.exiting("setPassportToCache"); }
    }

    /**
     * @param mdSessionContext the session context provided from the user
     * @throws MdmNullPointerException if the context is <code>null</code>
     */
    private void validateCtxNotNull(MdmSessionContext mdSessionContext) {
        if (LOG.bePath()) { LOG.entering("validateCtxNotNull", mdSessionContext); }
        // MdmNullPointerException is unchecked and names the parameter "ctx" whichever method
        // called this.
        if (null == mdSessionContext) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "ctx");
        }
        if (LOG.bePath()) { LOG.exiting("validateCtxNotNull"); }
    }

    /**
     * Helper part of MetadataManager to handle data notification events.
     */
    private static class InnerDataListener extends AbstractDataListener {
        /**
         * Each handler finds every attribute schema cached for the event's repository and applies
         * the change to each of them.
         */
        private final InternalMetadataManager owner;

        /**
         * Ctor.
         * 
         * @param owningManager the manager we belong to
         */
        private InnerDataListener(InternalMetadataManager owningManager) {
            this.owner = owningManager;
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#recordsRemoved(com.sap.mdm.notification.event.RecordsEvent)
         */
        public void recordsRemoved(RecordsEvent evt) {
            if (LOG.bePath()) { LOG.entering("recordsRemoved", evt); }
            // Removing records deletes the linked attributes keyed by table and record id, with
            // one call per record and per cached schema.
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                TableId tableId = evt.getTableId();
                RecordId[] recIds = evt.getRecordIds();
                for (int recIdx = 0; recIdx < recIds.length; recIdx++) {
                    attribute.deleteLinkedAttributes(tableId, recIds[recIdx]);
                }
            }
            if (LOG.bePath()) { LOG.exiting("recordsRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributeAdded(com.sap.mdm.notification.event.AttributeEvent)
         */
        public void attributeAdded(AttributeEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributeAdded", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                AttributeProperties attr = evt.getAttribute();
                // An attribute of type 1 is stored as the event's split numeric attributes, each
                // under its own table id; any other type is stored as the single attribute.
                if (attr.getType() == 1) {
                    AttributeProperties[] attrs = evt.getSplitNumericAttributes();
                    for (int j = 0; j < attrs.length; j++) {
                        attribute.setAttribute(attrs[j].getTableId(), attrs[j]);
                    }
                } else {
                    attribute.setAttribute(attr.getTableId(), attr);
                }
            }
            if (LOG.bePath()) { LOG.exiting("attributeAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributeModified(com.sap.mdm.notification.event.AttributeEvent)
         */
        public void attributeModified(AttributeEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributeModified", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                AttributeProperties attr = evt.getAttribute();
                TableId tableId = attr.getTableId();
                // Only schemas that already held the attribute are changed. The true result of
                // deleteAttribute gates re-adding, so a schema that never loaded the attribute is
                // not given it by this event.
                if (attribute.deleteAttribute(tableId, attr.getId())) {
                    if (attr.getType() == 1) {
                        AttributeProperties[] splitAttr = evt.getSplitNumericAttributes();
                        for (int j = 0; j < splitAttr.length; j++) {
                            attribute.setAttribute(tableId, splitAttr[j]);
                        }
                        // Links are updated with the same attributes just stored, so the linked
                        // entries follow the new definition.
                        attribute.updateLinkedAttributes(tableId, splitAttr);
                    } else {
                        attribute.setAttribute(attr.getTableId(), attr);
                        attribute.updateLinkedAttributes(tableId, new AttributeProperties[] {attr});
                    }
                }
            }
            if (LOG.bePath()) { LOG.exiting("attributeModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributesRemoved(com.sap.mdm.notification.event.AttributesEvent)
         */
        public void attributesRemoved(AttributesEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributesRemoved", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                TableId taxonomyTableIdtableId = evt.getTaxonomyTableId();
                AttributeId[] attrIds = evt.getAttributeIds();
                for (int attrIdx = 0; attrIdx < attrIds.length; attrIdx++) {
                    // For every attribute id in the event, links are deleted before the attribute
                    // itself.
                    attribute.deleteLinkedAttributes(taxonomyTableIdtableId, attrIds[attrIdx]);
                    attribute.deleteAttribute(taxonomyTableIdtableId, attrIds[attrIdx]);
                }
            }
            if (LOG.bePath()) { LOG.exiting("attributesRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributesLinked(com.sap.mdm.notification.event.LinkedAttributesEvent)
         */
        public void attributesLinked(LinkedAttributesEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributesLinked", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                // A link change drops the category's cached links rather than adding the new ones
                // from the event.
                attributes[i].deleteLinkedAttributes(evt.getTaxonomyTableId(), evt.getCategoryId());
            }
            if (LOG.bePath()) { LOG.exiting("attributesLinked"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributesUnlinked(com.sap.mdm.notification.event.CategoryAttributesEvent)
         */
        public void attributesUnlinked(CategoryAttributesEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributesUnlinked", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                AttributeId[] attrIds = evt.getAttributeIds();
                for (int aIdx = 0; aIdx < attrIds.length; aIdx++) {
                    // Only the named attributes are unlinked from the category, unlike
                    // attributesLinked, which drops all of the category's links.
                    attribute.deleteLinkedAttribute(evt.getTaxonomyTableId(), evt.getCategoryId(), attrIds[aIdx]);
                }
            }
            if (LOG.bePath()) { LOG.exiting("attributesUnlinked"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributesLinkModified(com.sap.mdm.notification.event.LinkedAttributesEvent)
         */
        public void attributesLinkModified(LinkedAttributesEvent evt) {
            // intentionally left empty
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributeSetKeyMapable(com.sap.mdm.notification.event.AttributesKeyMapableEvent)
         */
        public void attributeSetKeyMapable(AttributesKeyMapableEvent evt) {
            // intentionally left empty
        }

        /**
         * @see com.sap.mdm.notification.AbstractDataListener#attributesPriorityModified(com.sap.mdm.notification.event.AttributesPriorityEvent)
         */
        public void attributesPriorityModified(AttributesPriorityEvent evt) {
            if (LOG.bePath()) { LOG.entering("attributesPriorityModified", evt); }
            AttributeSchemaImpl[] attributes = this.owner.innerGetAttributeSchema(evt);
            for (int i = 0; i < attributes.length; i++) {
                AttributeSchemaImpl attribute = attributes[i];
                // The priority is set for all listed attributes of the category in one call per
                // schema.
                attribute.updateAttributePriority(evt.getTaxonomyTableId(), evt.getCategoryId(), evt.getAttributeIds(), evt.getPriority());
            }
            if (LOG.bePath()) { LOG.exiting("attributesPriorityModified"); }
        }
    }

    /**
     * Helper part of MetadataManager to handle server state change notification events.
     */
    private static class InnerServerListener extends AbstractServerListener {
        /**
         * Server and repository lifecycle events delete cache entries rather than refreshing them,
         * so the next getter call rebuilds them. Server start removes repository and attribute
         * entries only; stop, unmount, delete and rename also remove dimensions.
         */
        private final InternalMetadataManager owner;

        /**
         * Ctor.
         * 
         * @param owningManager the manager we belong to
         */
        private InnerServerListener(InternalMetadataManager owningManager) {
            this.owner = owningManager;
        }

        /**
         * @see com.sap.mdm.notification.AbstractServerListener#serverStarted(com.sap.mdm.notification.event.ServerEvent)
         */
        public void serverStarted(ServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("serverStarted", evt); }
            // A null repository id in the event widens each deletion to the whole server.
            this.owner.deleteRepositoryCache(evt);
            this.owner.deleteAttributeCache(evt);
            if (LOG.bePath()) { LOG.exiting("serverStarted"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractServerListener#serverStopped(com.sap.mdm.notification.event.ServerEvent)
         */
        public void serverStopped(ServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("serverStopped", evt); }
            this.owner.deleteRepositoryCache(evt);
            this.owner.deleteAttributeCache(evt);
            this.owner.deleteDimensionsCache(evt);
            if (LOG.bePath()) { LOG.exiting("serverStopped"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractServerListener#repositoryUnmounted(com.sap.mdm.notification.event.ServerEvent)
         */
        public void repositoryUnmounted(ServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryUnmounted", evt); }
            this.owner.deleteRepositoryCache(evt);
            this.owner.deleteAttributeCache(evt);
            this.owner.deleteDimensionsCache(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryUnmounted"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractServerListener#repositoryDeleted(com.sap.mdm.notification.event.ServerEvent)
         */
        public void repositoryDeleted(ServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryDeleted", evt); }
            this.owner.deleteRepositoryCache(evt);
            this.owner.deleteAttributeCache(evt);
            this.owner.deleteDimensionsCache(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryDeleted"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractServerListener#repositoryRenamed(com.sap.mdm.notification.event.ServerEvent)
         */
        public void repositoryRenamed(ServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryRenamed", evt); }
            this.owner.deleteRepositoryCache(evt);
            this.owner.deleteAttributeCache(evt);
            this.owner.deleteDimensionsCache(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryRenamed"); }
        }
    }

    /**
     * Part of MetadataManager to handle repository status changing notification events.
     */
    private static class InnerRepositoryListener extends AbstractRepositoryListener {
        /**
         * Maps repository change events to cache refreshes. Structure changes refresh cache type
         * 0, and adding or removing tables, fields and relationships also refreshes roles (type
         * 3); user and role events refresh their own type and mostly drop the user-role map.
         */
        private final InternalMetadataManager owner;

        /**
         * Ctor.
         * 
         * @param owningManager the manager we belong to
         */
        private InnerRepositoryListener(InternalMetadataManager owningManager) {
            this.owner = owningManager;
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#repositoryStatusChanged(com.sap.mdm.notification.event.RepositoryStatusEvent)
         */
        public void repositoryStatusChanged(RepositoryStatusEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryStatusChanged", evt); }
            // Only status value 2 acts here. It removes the repository's attribute and dimension
            // entries and leaves its repository schema in place.
            if (evt.getStatus().getStatus() == 2) {
                // A ServerEvent is built just to carry server and repository into the delete
                // helpers, which read nothing else from it.
                ServerEvent tmp = new ServerEvent(0, evt.getServerName(), evt.getRepositoryId());
                this.owner.deleteAttributeCache(tmp);
                this.owner.deleteDimensionsCache(tmp);
            }
            if (LOG.bePath()) { LOG.exiting("repositoryStatusChanged"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#repositoryDescriptionModified(com.sap.mdm.notification.event.RepositoryDescriptionEvent)
         */
        public void repositoryDescriptionModified(RepositoryDescriptionEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryDescriptionModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryDescriptionModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#repositoryRegionsModified(com.sap.mdm.notification.event.RepositoryRegionsEvent)
         */
        public void repositoryRegionsModified(RepositoryRegionsEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryRegionsModified", evt); }
            this.owner.refreshMainData(evt);
            // Region changes refresh main data first, then rebuild the regions cache in full.
            this.owner.refreshRegionsInheritance(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryRegionsModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#repositoryRegionsInheritanceModified(com.sap.mdm.notification.event.RepositoryRegionsInheritanceEvent)
         */
        public void repositoryRegionsInheritanceModified(RepositoryRegionsInheritanceEvent evt) {
            if (LOG.bePath()) { LOG.entering("repositoryRegionsInheritanceModified", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRegionsInheritance(evt);
            if (LOG.bePath()) { LOG.exiting("repositoryRegionsInheritanceModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tableAdded(com.sap.mdm.notification.event.TableEvent)
         */
        public void tableAdded(TableEvent evt) {
            if (LOG.bePath()) { LOG.entering("tableAdded", evt); }
            this.owner.refreshMainData(evt);
            // Adding a table also refreshes roles, unlike tableModified, which refreshes only main
            // data.
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("tableAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tableRemoved(com.sap.mdm.notification.event.TableEvent)
         */
        public void tableRemoved(TableEvent evt) {
            if (LOG.bePath()) { LOG.entering("tableRemoved", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("tableRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tableModified(com.sap.mdm.notification.event.TableEvent)
         */
        public void tableModified(TableEvent evt) {
            if (LOG.bePath()) { LOG.entering("tableModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tableModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tableDisplayFieldsChanged(com.sap.mdm.notification.event.TableEvent)
         */
        public void tableDisplayFieldsChanged(TableEvent evt) {
            if (LOG.bePath()) { LOG.entering("tableDisplayFieldsChanged", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tableDisplayFieldsChanged"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tableKeySetMapable(com.sap.mdm.notification.event.TableEvent)
         */
        public void tableKeySetMapable(TableEvent evt) {
            if (LOG.bePath()) { LOG.entering("tableKeySetMapable", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tableKeySetMapable"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#fieldAdded(com.sap.mdm.notification.event.FieldEvent)
         */
        public void fieldAdded(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("fieldAdded", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("fieldAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#fieldRemoved(com.sap.mdm.notification.event.FieldEvent)
         */
        public void fieldRemoved(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("fieldRemoved", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("fieldRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#fieldModified(com.sap.mdm.notification.event.FieldEvent)
         */
        public void fieldModified(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("fieldModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("fieldModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#fieldTypeModified(com.sap.mdm.notification.event.FieldEvent)
         */
        public void fieldTypeModified(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("fieldTypeModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("fieldTypeModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#fieldsPositioned(com.sap.mdm.notification.event.FieldsEvent)
         */
        public void fieldsPositioned(FieldsEvent evt) {
            if (LOG.bePath()) { LOG.entering("fieldsPositioned", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("fieldsPositioned"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#relationshipAdded(com.sap.mdm.notification.event.RelationshipEvent)
         */
        public void relationshipAdded(RelationshipEvent evt) {
            if (LOG.bePath()) { LOG.entering("relationshipAdded", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("relationshipAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#relationshipModified(com.sap.mdm.notification.event.RelationshipEvent)
         */
        public void relationshipModified(RelationshipEvent evt) {
            if (LOG.bePath()) { LOG.entering("relationshipModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("relationshipModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#relationshipRemoved(com.sap.mdm.notification.event.RelationshipEvent)
         */
        public void relationshipRemoved(RelationshipEvent evt) {
            if (LOG.bePath()) { LOG.entering("relationshipRemoved", evt); }
            this.owner.refreshMainData(evt);
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("relationshipRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#remoteSystemAdded(com.sap.mdm.notification.event.RemoteSystemEvent)
         */
        public void remoteSystemAdded(RemoteSystemEvent evt) {
            if (LOG.bePath()) { LOG.entering("remoteSystemAdded", evt); }
            this.owner.refreshRemoteSystem(evt);
            if (LOG.bePath()) { LOG.exiting("remoteSystemAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#remoteSystemModified(com.sap.mdm.notification.event.RemoteSystemEvent)
         */
        public void remoteSystemModified(RemoteSystemEvent evt) {
            if (LOG.bePath()) { LOG.entering("remoteSystemModified", evt); }
            this.owner.refreshRemoteSystem(evt);
            if (LOG.bePath()) { LOG.exiting("remoteSystemModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#remoteSystemRemoved(com.sap.mdm.notification.event.RemoteSystemEvent)
         */
        public void remoteSystemRemoved(RemoteSystemEvent evt) {
            if (LOG.bePath()) { LOG.entering("remoteSystemRemoved", evt); }
            this.owner.refreshRemoteSystem(evt);
            if (LOG.bePath()) { LOG.exiting("remoteSystemRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#userAdded(com.sap.mdm.notification.event.UserEvent)
         */
        public void userAdded(UserEvent evt) {
            if (LOG.bePath()) { LOG.entering("userAdded", evt); }
            this.owner.refreshUser(evt);
            // User changes also drop the repository's user-role map, so role sets are reloaded on
            // the next lookup.
            this.owner.refreshLocalUserRoleCache(evt);
            if (LOG.bePath()) { LOG.exiting("userAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#userModified(com.sap.mdm.notification.event.UserEvent)
         */
        public void userModified(UserEvent evt) {
            if (LOG.bePath()) { LOG.entering("userModified", evt); }
            this.owner.refreshUser(evt);
            this.owner.refreshLocalUserRoleCache(evt);
            if (LOG.bePath()) { LOG.exiting("userModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#userRemoved(com.sap.mdm.notification.event.UserEvent)
         */
        public void userRemoved(UserEvent evt) {
            if (LOG.bePath()) { LOG.entering("userRemoved", evt); }
            this.owner.refreshUser(evt);
            this.owner.refreshLocalUserRoleCache(evt);
            if (LOG.bePath()) { LOG.exiting("userRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#roleAdded(com.sap.mdm.notification.event.RoleEvent)
         */
        public void roleAdded(RoleEvent evt) {
            if (LOG.bePath()) { LOG.entering("roleAdded", evt); }
            this.owner.refreshRole(evt);
            // Adding or removing a role drops the user-role map; roleModified below only refreshes
            // the roles cache type.
            this.owner.refreshLocalUserRoleCache(evt);
            if (LOG.bePath()) { LOG.exiting("roleAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#roleModified(com.sap.mdm.notification.event.RoleEvent)
         */
        public void roleModified(RoleEvent evt) {
            if (LOG.bePath()) { LOG.entering("roleModified", evt); }
            this.owner.refreshRole(evt);
            if (LOG.bePath()) { LOG.exiting("roleModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#roleRemoved(com.sap.mdm.notification.event.RoleEvent)
         */
        public void roleRemoved(RoleEvent evt) {
            if (LOG.bePath()) { LOG.entering("roleRemoved", evt); }
            this.owner.refreshRole(evt);
            this.owner.refreshLocalUserRoleCache(evt);
            if (LOG.bePath()) { LOG.exiting("roleRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleAdded(com.sap.mdm.notification.event.TupleDefinitionEvent)
         */
        public void tupleAdded(TupleDefinitionEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleAdded", evt); }
            // Tuple definition and tuple field events are treated as main-data changes only.
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleAdded"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleModified(com.sap.mdm.notification.event.TupleDefinitionEvent)
         */
        public void tupleModified(TupleDefinitionEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleRemoved(com.sap.mdm.notification.event.TupleDefinitionEvent)
         */
        public void tupleRemoved(TupleDefinitionEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleRemoved", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleFieldCreated(com.sap.mdm.notification.event.FieldEvent)
         */
        public void tupleFieldCreated(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleFieldCreated", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleFieldCreated"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleFieldModified(com.sap.mdm.notification.event.FieldEvent)
         */
        public void tupleFieldModified(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleFieldModified", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleFieldModified"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleFieldRemoved(com.sap.mdm.notification.event.FieldEvent)
         */
        public void tupleFieldRemoved(FieldEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleFieldRemoved", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleFieldRemoved"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleFieldsPositioned(com.sap.mdm.notification.event.FieldsEvent)
         */
        public void tupleFieldsPositioned(FieldsEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleFieldsPositioned", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleFieldsPositioned"); }
        }

        /**
         * @see com.sap.mdm.notification.AbstractRepositoryListener#tupleDisplayFieldsChanged(com.sap.mdm.notification.event.TupleDefinitionEvent)
         */
        public void tupleDisplayFieldsChanged(TupleDefinitionEvent evt) {
            if (LOG.bePath()) { LOG.entering("tupleDisplayFieldsChanged", evt); }
            this.owner.refreshMainData(evt);
            if (LOG.bePath()) { LOG.exiting("tupleDisplayFieldsChanged"); }
        }
    }

    /**
     * Helper part of internal MetadataManager to handle server restart event.
     */
    private static class InnerInternalServerListener extends AbstractInternalServerListener {
        /**
         * Handles server restarts reported through the internal listener interface.
         */
        private final InternalMetadataManager owner;

        /**
         * Ctor.
         * 
         * @param owningManager the manager we belong to
         */
        private InnerInternalServerListener(InternalMetadataManager owningManager) {
            this.owner = owningManager;
        }

        /**
         * @see AbstractInternalServerListener#serverRestarted(InternalServerEvent)
         */
        public void serverRestarted(InternalServerEvent evt) {
            if (LOG.bePath()) { LOG.entering("serverRestarted", evt); }
            // A null repository id makes every delete helper act on the whole server, so all three
            // caches lose every entry of it.
            ServerEvent srvEvent = new ServerEvent(-1, evt.getServerName(), null);
            this.owner.deleteRepositoryCache(srvEvent);
            this.owner.deleteAttributeCache(srvEvent);
            this.owner.deleteDimensionsCache(srvEvent);
            if (LOG.bePath()) { LOG.exiting("serverRestarted"); }
        }
    }

    /**
     * A class containing all data which defines a cache entry.
     */
    private class MetadataKey {
        /**
         * Non-static inner class, so each key is tied to the manager that made it, and equals and
         * hashCode include that manager.
         */
        private RepositoryKey _repositoryKey;

        /**
         * Null while USE_ROLE_SET is false. A null set and an empty set hash alike but never
         * compare equal, so they make different keys.
         */
        private Set _roleSet = null;

        /**
         * Part of the key, so different normalization types of one repository get separate
         * entries.
         */
        private int _unicodeNormalizationType;

        /**
         * Ctor.
         * 
         * @param repositoryKey the repository key
         * @param unicodeNormalizationType the unicode normalization type
         * @param roleKey the role set
         */
        public MetadataKey(RepositoryKey repositoryKey, int unicodeNormalizationType, Set roleKey) {
            if (LOG.bePath()) { LOG.entering("MetadataKey", new Object[] {repositoryKey, new Integer(unicodeNormalizationType), roleKey}); }
            // The role set is kept by reference, so a later change to that set would change this
            // key's hash.
            this._repositoryKey = repositoryKey;
            this._unicodeNormalizationType = unicodeNormalizationType;
            this._roleSet = roleKey;
            if (LOG.bePath()) { LOG.exiting("MetadataKey"); }
        }

        /**
         * This method returns the internal repository manager key
         * 
         * @return the repository internal key
         */
        public RepositoryKey getRepositoryKey() {
            if (LOG.bePath()) { LOG.entering("getRepositoryKey"); }
            if (LOG.bePath()) { LOG.exiting("getRepositoryKey", this._repositoryKey); }
            return this._repositoryKey;
        }

        /**
         * @return the unicode normalization type.
         */
        public int getUnicodeNormalizationType() {
            if (LOG.bePath()) { LOG.entering("getUnicodeNormalizationType"); }
            if (LOG.bePath()) { LOG.exiting("getUnicodeNormalizationType", new Integer(this._unicodeNormalizationType)); }
            return this._unicodeNormalizationType;
        }

        /**
         * This method returns a set of roles a user with this username has on this repository.
         * 
         * @see com.sap.mdm.security.RoleProperties
         * @return the set of roles
         */
        public Set getRoleSet() {
            if (LOG.bePath()) { LOG.entering("getRoleSet"); }
            if (LOG.bePath()) { LOG.exiting("getRoleSet", this._roleSet); }
            return this._roleSet;
        }

        /**
         * @return the hash code
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            if (LOG.bePath()) { LOG.entering("hashCode"); }
            // Standard 31-multiplier combination of the outer manager, repository key, role set (0
            // for null) and normalization type. Example with hashes 1 and 2, a null set and type
            // 3: 31+1=32, 32*31+2=994, 994*31+0=30814, 30814*31+3=955237. Overflow wraps without
            // error.
            final int prime = 31;
            int result = 1;
            result = (prime * result) + this.getOuterType().hashCode();
            result = (prime * result) + ((this._repositoryKey == null) ? 0 : this._repositoryKey.hashCode());
            result = (prime * result) + ((this._roleSet == null) ? 0 : this._roleSet.hashCode());
            result = (prime * result) + this._unicodeNormalizationType;
            if (LOG.bePath()) { LOG.exiting("hashCode", new Integer(result)); }
            return result;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        public boolean equals(Object obj) {
            if (LOG.bePath()) { LOG.entering("equals", obj); }
            // Checks identity, null and exact class, then the outer manager, then each field with
            // a null-aware comparison. It uses the same fields as hashCode, which keeps the two
            // consistent.
            if (this == obj) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(true)); }
                return true;
            }
            if (obj == null) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            if (this.getClass() != obj.getClass()) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            MetadataKey other = (MetadataKey) obj;
            // Keys from different manager instances never compare equal, even when their fields
            // are identical.
            if (!this.getOuterType().equals(other.getOuterType())) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            if (this._repositoryKey == null) {
                if (other._repositoryKey != null) {
                    if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                    return false;
                }
            } else if (!this._repositoryKey.equals(other._repositoryKey)) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            if (this._roleSet == null) {
                if (other._roleSet != null) {
                    if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                    return false;
                }
            } else if (!this._roleSet.equals(other._roleSet)) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            if (this._unicodeNormalizationType != other._unicodeNormalizationType) {
                if (LOG.bePath()) { LOG.exiting("equals", new Boolean(false)); }
                return false;
            }
            if (LOG.bePath()) { LOG.exiting("equals", new Boolean(true)); }
            return true;
        }

        /**
         * Gives equals and hashCode access to the manager that encloses this key.
         */
        private InternalMetadataManager getOuterType() {
            if (LOG.bePath()) { LOG.entering("getOuterType"); }
            if (LOG.bePath()) { LOG.exiting("getOuterType", InternalMetadataManager.this); }
            return InternalMetadataManager.this;
        }
    }
}
