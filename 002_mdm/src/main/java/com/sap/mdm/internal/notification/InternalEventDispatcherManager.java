package com.sap.mdm.internal.notification;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.commands.Passport;
import com.sap.mdm.commands.PassportSupport;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetMountedRepositoriesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.meta.RepositoryUpgradeStatus;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.net.MdmSecureSocketFactory;
import com.sap.mdm.net.SimpleConnection;
import com.sap.mdm.net.SimpleConnectionFactory;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.GlobalEventRegistrationSet;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.ServerEventRegistrationSet;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.ServerSessionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Maintains a cache of internal event dispatchers corresponding to
 * {@link ServerProperties} (serverName/socket factory pairs).
 * <p>
 * This <code>InternalEventDispatcherManager</code> has a 1-1 mapping between
 * MDM servers and <code>InternalEventDispatchers</code>, deferring creation of
 * new <code>InternalEventDispatcher</code>s until necessary while keeping
 * alive the one corresponding to a particular MDM server until explicitly
 * <code>terminate</code>-d.
 * <p>
 * It should be noted that there is at most one internal event dispatcher
 * associated with any given <code>ServerProperties</code> as determined by the
 * <code>equals()</code>/<code>hashCode()</code> methods of the
 * <code>ServerProperties</code>.
 */
public class InternalEventDispatcherManager implements PassportSupport {

	////////////////////////////////////////////////////////////
	// Private Fields
	////////////////////////////////////////////////////////////

	/**
	 * Static <code>MdmLogger</code> for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(InternalEventDispatcherManager.class);

	/**
	 * The singleton instance of the internal event dispatcher manager.
	 */
	private static InternalEventDispatcherManager _instance = null;

	/**
	 * A thread-safe map containing the event dispatchers, keyed by
	 * <code>ServerProperties</code>.
	 */
	private Map _dispatcherCache = null;

	/**
	 * The connection source for getting repository information, etc.
	 */
	private String _connectionSource = null;

	////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////

	/**
	 * Create a new instance of the event dispatcher manager.
	 * 
	 * The default constructor is private, together with a
	 * <code>getInstance()</code> method that returns
	 * the instance of the <code>InternalEventDispatcherManager</code>
	 * singleton, in order to guarantee that there is only one
	 * <code>InternalEventDispatcherManager</code> in the system.
	 */
	private InternalEventDispatcherManager() {
		super();
		if (LOG.bePath()) {
			LOG.entering("InternalEventDispatcherManager");
		}
		// Initialize the fields.
		_dispatcherCache = Collections.synchronizedMap(new HashMap());
		// The connection source labels every connection this manager opens through
		// SimpleConnectionFactory when it fetches mounted repositories.
		_connectionSource = "InternalEventDispatcherManager";
		if (LOG.bePath()) {
			LOG.exiting("InternalEventDispatcherManager");
		}
	}

	////////////////////////////////////////////////////////////
	// Public Methods
	////////////////////////////////////////////////////////////

	/**
	 * Return the instance of the <code>InternalEventDispatcherManager</code>
	 * singleton, in order to guarantee that there is only one
	 * <code>InternalEventDispatcherManager</code> in the system.
	 * 
	 * @return The instance of the <code>InternalEventDispatcherManager</code>
	 *		   singleton.
	 */
	public static synchronized InternalEventDispatcherManager getInstance() {
		if (LOG.bePath()) {
			LOG.entering("getInstance");
		}
		if (_instance == null) {
			// Create new instance.
			_instance = new InternalEventDispatcherManager();
		}
		if (LOG.bePath()) {
			LOG.exiting("getInstance", _instance);
		}
		return _instance;
	}

	/**
	 * Refresh the event dispatcher manager by terminating all the event
	 * dispatchers and setting the instance to null.
	 */
	public static synchronized void refreshInstance() {
		if (LOG.bePath()) {
			LOG.entering("refreshInstance");
		}
		if (_instance == null) {
			if (LOG.bePath()) {
				LOG.exiting("refreshInstance");
			}
			return;
		} else {
			// Iterate over a copy, since terminating removes the entry from the cache.
			Iterator itor = new ArrayList(_instance._dispatcherCache.keySet()).iterator();
			while (itor.hasNext()) {
				_instance.innerTerminateEventDispatcher(
						(ServerProperties) itor.next());
			}
			// The instance is cleared only after every cached dispatcher has been terminated, so
			// the next getInstance() call starts with an empty cache.
			_instance = null;
			if (LOG.bePath()) {
				LOG.exiting("refreshInstance");
			}
			return;
		}
	}

	/**
	 * Return an internal event dispatcher for the MDM server with the given
	 * name.
	 * <p>
	 * <p>
	 * Example:
	 * 
	 * <pre>
	 * InternalEventDispatcherManager manager = InternalEventDispatcherManager
	 * 		.getInstance();
	 * InternalEventDispatcher dispatcher = manager
	 * 		.getEventDispatcher(&quot;localhost&quot;);
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @param serverName
	 * 		  The name of the server; must not be <code>null</code>, and must
	 * 		  not be empty.
	 * 
	 * @return A non-<code>null</code> instance of <code>InternalEventDispatcher</code>; the instance corresponding to the given server name,
	 * 		   which is specific to an MDM server.
	 * 
	 * @throws ConnectionException
	 * 		   If it is not possible to connect to the server.
	 */
	public InternalEventDispatcher getEventDispatcher(String serverName)
			throws ConnectionException {
		if (LOG.bePath()) {
			LOG.entering("getEventDispatcher", serverName);
		}
		ServerSessionContext context = new ServerSessionContext(serverName);
		InternalEventDispatcher result = getEventDispatcher(context);
		if (LOG.bePath()) {
			LOG.exiting("getEventDispatcher", result);
		}
		return result;
	}

	/**
	 * Returns an internal event dispatcher corresponding to the server name
	 * and socket factory of the given context.
	 * <p>
	 * If a corresponding event dispatcher is not found, then a new one capable
	 * of listening to events for the given server is constructed and associated
	 * with the given server and socket factory pair; otherwise, the event
	 * dispatcher corresponding to the given server and socket factory is
	 * returned. This ensures that there is a 1-1 mapping between event
	 * dispatchers and server and socket factory pairs (as determined by their
	 * <code>equals()</code>/<code>hashCode()</code> methods).
	 * 
	 * @param context
	 * 		  The server session context supplying the server name and the
	 * 		  socket factory.
	 * 
	 * @return A non-<code>null</code> instance of <code>InternalEventDispatcher</code>; the instance corresponding to the given server name,
	 * 		   which is specific to an MDM server.
	 * 
	 * @throws ConnectionException
	 * 		   If it is not possible to connect to the server.
	 */
	public InternalEventDispatcher getEventDispatcher(ServerSessionContext context) throws ConnectionException {
		if (LOG.bePath()) {
			LOG.entering("getEventDispatcher", context);
		}
		MdmSecureSocketFactory socketFactory = context.getSocketFactory();
		// The cache key holds both the server name and the socket factory, so the same server
		// reached through two different factories gets two separate dispatchers.
		ServerProperties serverProperties = new ServerProperties(context.getServerName(), socketFactory);
		// The first lookup takes no lock so that the common case, a dispatcher that already
		// exists, stays cheap.
		InternalEventDispatcher result = (InternalEventDispatcher) _dispatcherCache.get(serverProperties);
		if (result == null) {
			synchronized (this) {
				// The lookup is repeated under the lock because another thread may have created
				// and cached a dispatcher between the first check and acquiring the lock; without
				// it, two dispatchers could exist for one key.
				result = (InternalEventDispatcher) _dispatcherCache.get(serverProperties);
				if (result == null) {
					// No event dispatcher was found, so construct a new one
					try {
						// The dispatcher is built from the fully qualified name rather than the
						// raw name, but it is cached under the ServerProperties key, so lookups
						// depend on ServerProperties equality and not on that name.
						result = new InternalEventDispatcher(serverProperties.getFullyQualifiedName(), socketFactory);
					}
					catch (ConnectionException ce) {
						// A failed construction caches nothing, so a later call tries to connect
						// again; the original exception is kept as the cause.
						ConnectionException ce2 = new ConnectionException(
								"APII_MSG_ProblemCreateEventDisp", new Object[]{serverProperties}, ce);
						LOG.debug(ce2.getMessage(), ce);
						throw ce2;
					}

					// Cache the new event dispatcher
					_dispatcherCache.put(serverProperties, result);
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("getEventDispatcher", result);
		}
		return result;
	}

	/**
	 * Determine whether or not an internal event dispatcher currently exists
	 * associated with the given server name.
	 * <p>
	 * <p>
	 * Example:
	 * 
	 * <pre>
	 * InternalEventDispatcherManager dispatcherManager = InternalEventDispatcherManager
	 * 		.getInstance();
	 * InternalEventDispatcher dispatcher = dispatcherManager
	 * 		.getEventDispatcher(&quot;localhost&quot;);
	 * 
	 * // The dispatcherManager has a corresponding InternalEventDispatcher
	 * dispatcherManager.containsEventDispatcher(&quot;localhost&quot;); // returns true
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @param serverName
	 * 		  The unique name of the server in question; must not be
	 * 		  <code>null</code>, and must not be empty.
	 * 
	 * @return <code>true</code> if there is an event dispatcher associated with
	 * 		   the given server and socket factory configuration;
	 *         otherwise <code>false</code>.
	 */
	public boolean containsEventDispatcher(String serverName) {
		if (LOG.bePath()) {
			LOG.entering("containsEventDispatcher", serverName);
		}
		ServerSessionContext context = new ServerSessionContext(serverName);
		boolean result = containsEventDispatcher(context);
		if (LOG.bePath()) {
			LOG.exiting("containsEventDispatcher", new Boolean(result));
		}
		return result;
	}

	/**
	 * Determine whether or not an internal event dispatcher currently exists
	 * associated with the server name and socket factory of the given context.
	 * 
	 * @param context
	 * 		  The server session context supplying the server name and the
	 * 		  socket factory.
	 * 
	 * @return <code>true</code> if there is an event dispatcher associated with
	 * 		   the given server and socket factory configuration;
	 *         otherwise <code>false</code>.
	 */
	public boolean containsEventDispatcher(ServerSessionContext context) {
		if (LOG.bePath()) {
			LOG.entering("containsEventDispatcher", context);
		}
		MdmSecureSocketFactory socketFactory = context.getSocketFactory();
		ServerProperties serverProperties = new ServerProperties(context.getServerName(), socketFactory);
		// The answer reflects the cache only at the moment of the call; another thread may add or
		// terminate a dispatcher right after it.
		boolean result = _dispatcherCache.containsKey(serverProperties);
		if (LOG.bePath()) {
			LOG.exiting("containsEventDispatcher", new Boolean(result));
		}
		return result;
	}

	/**
	 * Allow the given MDM server to terminate its internal event dispatcher
	 * (if one currently exists).
	 * <p>
	 * <p>
	 * Example:
	 * 
	 * <pre>
	 * InternalEventDispatcherManager dispatcherManager = InternalEventDispatcherManager
	 * 		.getInstance();
	 * InternalEventDispatcher dispatcher = dispatcherManager
	 * 		.getEventDispatcher(&quot;localhost&quot;);
	 * ...
	 * dispatcherManager.terminateEventDispatcher(&quot;localhost&quot;);
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @param serverName
	 * 		  The name of the server; must not be <code>null</code>, and must
	 * 		  not be empty.
	 */
	public void terminateEventDispatcher(String serverName) {
		if (LOG.bePath()) {
			LOG.entering("terminateEventDispatcher", serverName);
		}
		ServerSessionContext context = new ServerSessionContext(serverName);
		terminateEventDispatcher(context);
		if (LOG.bePath()) {
			LOG.exiting("terminateEventDispatcher");
		}
		return;
	}

	/**
	 * Allow the given MDM server to terminate its internal event dispatcher
	 * (if one currently exists). If no corresponding event dispatcher exists,
	 * this method has no effect.
	 * 
	 * @param context
	 * 		  The server session context supplying the server name and the
	 * 		  socket factory.
	 */
	public void terminateEventDispatcher(ServerSessionContext context) {
		if (LOG.bePath()) {
			LOG.entering("terminateEventDispatcher", context);
		}
		MdmSecureSocketFactory socketFactory = context.getSocketFactory();
		innerTerminateEventDispatcher(new ServerProperties(context.getServerName(), socketFactory));
		if (LOG.bePath()) {
			LOG.exiting("terminateEventDispatcher");
		}
	}

	/**
	 * Returns all of the event dispatchers created by the dispatcher manager.
	 * 
	 * @return An array of <code>InternalEventDispatcher</code>-s corresponding
	 * 		   to the cache. If there are no event dispatchers in the cache, an
	 * 		   empty array is returned.
	 */
	public InternalEventDispatcher[] getAllEventDispatchers() {
		if (LOG.bePath()) {
			LOG.entering("getAllEventDispatchers");
		}
		if (LOG.bePath()) {
			LOG.exiting("getAllEventDispatchers", ArrayLogFormatter.toString(
					(InternalEventDispatcher[]) _dispatcherCache.values().toArray(
							new InternalEventDispatcher[_dispatcherCache
									.values().size()])));
		}
		// The array is a snapshot of the cache; dispatchers added or removed later are not
		// reflected in it.
		return (InternalEventDispatcher[]) _dispatcherCache.values().toArray(
				new InternalEventDispatcher[_dispatcherCache.values().size()]);
	}

	/**
	 * Get the <code>EventDispatcherInfo</code> objects that represent the
	 * currently cached event dispatchers, containing their connection state,
	 * number of listeners and registered notifications. Servers whose mounted
	 * repositories cannot be fetched still get an
	 * <code>EventDispatcherInfo</code>, with no repository or data
	 * notifications reported.
	 * 
	 * @return An array of objects that represent the cached event dispatchers,
	 * 		   as well as the notifications currently registered through those
	 * 		   dispatchers. If there are no event dispatchers, an empty
	 * 		   array is returned.
	 */
	public EventDispatcherInfo[] getEventDispatcherInfos() {
		if (LOG.bePath()) {
			LOG.entering("getEventDispatcherInfos");
		}
		InternalEventDispatcher[] eventDispatchers = getAllEventDispatchers();
		EventDispatcherInfo[] result = new EventDispatcherInfo[eventDispatchers.length];
		// These all-events registration sets are only passed to the isXxxRegistered queries below, and
		// the same four instances are reused for every dispatcher.
		GlobalEventRegistrationSet global = new GlobalEventRegistrationSet(GlobalEventRegistrationSet.ALL_GLOBAL_EVENTS);
		ServerEventRegistrationSet server = new ServerEventRegistrationSet(ServerEventRegistrationSet.ALL_SERVER_EVENTS);
		RepositoryEventRegistrationSet repository = new RepositoryEventRegistrationSet(RepositoryEventRegistrationSet.ALL_REPOSITORY_EVENTS);
		DataEventRegistrationSet data = new DataEventRegistrationSet(DataEventRegistrationSet.ALL_DATA_EVENTS);
		for (int i = 0; i < eventDispatchers.length; i++) {
			InternalEventDispatcher evDisp = eventDispatchers[i];
			result[i] = new EventDispatcherInfo(evDisp.getServerName());
			result[i].setConnected(evDisp.isConnected());
			result[i].setGlobalNotificationsRegistered(evDisp
					.isGlobalNotificationsRegistered(global));
			result[i].setServerNotificationsRegistered(evDisp
					.isServerNotificationsRegistered(server));
			result[i].setNumberOfListeners(evDisp.getListeners().length);
			RepositoryIdentifier[] reps = null;
			try {
				// Fetching repositories opens a separate connection for each dispatcher, so this
				// loop costs one server round trip per cached server.
				reps = getMountedRepositories(evDisp.getServerName());
			}
			catch (ConnectionException ce) {
				String msg = MessageResolver.getLogMessage(
						"APLI_LOG_ConnProblemGetMountRep",
						new Object[]{evDisp.getServerName()});
				LOG.warning("getEventDispatcherInfos", msg, null, ce);
				// reps stays null, so no repository or data notifications
				// are reported for this server.
			}
			catch (CommandException cmdEx) {
				String msg = MessageResolver.getLogMessage(
						"APLI_LOG_ConnProblemGetMountRep",
						new Object[]{evDisp.getServerName()});
				LOG.warning("getEventDispatcherInfos", msg, null, cmdEx);
				// reps stays null, so no repository or data notifications
				// are reported for this server.
			}
			List repositoryRegistered = new ArrayList();
			List dataRegistered = new ArrayList();
			// When repositories could not be fetched, both lists stay empty, so the info reports
			// empty arrays and never null.
			if (reps != null) {
				for (int j = 0; j < reps.length; j++) {
					if (evDisp.isRepositoryNotificationsRegistered(
							repository, reps[j])) {
						repositoryRegistered.add(reps[j].getName());
					}
					if (evDisp.isDataNotificationsRegistered(data, reps[j])) {
						dataRegistered.add(reps[j].getName());
					}
				}
			}
			result[i].setRepositoryNotificationsRegistered((String[]) repositoryRegistered
					.toArray(new String[repositoryRegistered.size()]));
			result[i].setDataNotificationsRegistered((String[]) dataRegistered
					.toArray(new String[dataRegistered.size()]));
		}
		if (LOG.bePath()) {
			LOG.exiting("getEventDispatcherInfos", ArrayLogFormatter.toString(result));
		}
		return result;
	}

	/**
	 * <p>
	 * Returns a new passport (<code>PassportSupport</code>).
	 * 
	 * @return A new passport.
	 */
	public Passport getPassport() {
		if (LOG.bePath()) {
			LOG.entering("getPassport");
		}
		if (LOG.bePath()) {
			LOG.exiting("getPassport", new Passport());
		}
		return new Passport();
	}

	////////////////////////////////////////////////////////////
	// Private Methods
	////////////////////////////////////////////////////////////

	/**
	 * Gets all of the mounted repositories for the given server name.
	 * 
	 * @param serverName
	 * 		  The name of the server; must not be <code>null</code>, and must
	 * 		  not be empty.
	 * 
	 * @return All the mounted repositories for the given server name; never
	 * 		   <code>null</code>.
	 * 
	 * @throws ConnectionException
	 * 		   If it is not possible to connect to the server.
	 * @throws CommandException
	 * 		   If it is not possible to execute server commands.
	 */
	private RepositoryIdentifier[] getMountedRepositories(String serverName)
			throws ConnectionException, CommandException {
		if (LOG.bePath()) {
			LOG.entering("getMountedRepositories", serverName);
		}
		RepositoryIdentifier[] result = null;
		SimpleConnection connection = SimpleConnectionFactory.getInstance(
				serverName, _connectionSource);
		Connection con = null;
		GetMountedRepositoriesCommand cmd = null;
		try {
			con = connection.reserveConnection(this);
			cmd = new GetMountedRepositoriesCommand(con);
			cmd.execute(this);
		}
		catch (ConnectionException ce) {
			// Connection failures while reserving or running the command are rethrown as
			// CommandException, so a failure after the connection is reserved reaches the caller
			// as CommandException rather than ConnectionException.
			throw new CommandException(ce);
		}
		catch (ProtocolException pe) {
			throw new CommandException(pe);
		}
		finally {
			// The connection is released and closed on every path, including failure, because a
			// new connection is obtained on each call.
			connection.releaseConnection(this);
			connection.close();
		}
		// This line is reached only after execute() has returned normally, since every failure
		// above is rethrown, so the command's results are available here.
		RepositoryUpgradeStatus[] reps = cmd.getReps();
		result = new RepositoryIdentifier[reps.length];
		for (int i = 0; i < reps.length; i++) {
			RepositoryUpgradeStatus cur = reps[i];
			DBMSType dbms = DBMSType.getDBMSType(cur.getRepTag().getDbms()
					.getDbBrand());
			// If null is returned from the previous call, the DBMS brand is
			// unknown.
			if (dbms == null) {
				// A brand that DBMSType does not recognise is mapped to UNKNOWN, so every
				// RepositoryIdentifier gets a non-null DBMS type.
				dbms = DBMSType.UNKNOWN;
			}
			RepositoryIdentifier id = new RepositoryIdentifier(cur.getRepTag()
					.getRepName().getString(), cur.getRepTag().getDbms()
					.getHostName().getString(), dbms);
			result[i] = id;
		}
		if (LOG.bePath()) {
			LOG.exiting("getMountedRepositories", ArrayLogFormatter.toString(result));
		}
		return result;
	}

	/**
	 * Terminates the internal event dispatcher for the given server
	 * properties (if one currently exists) and removes it from the cache. If
	 * no corresponding event dispatcher exists, this method has no effect.
	 * 
	 * @param serverProperties
	 * 		  The properties of the server.
	 */
	public void innerTerminateEventDispatcher(
			ServerProperties serverProperties) {
		if (LOG.bePath()) {
			LOG.entering("innerTerminateEventDispatcher", serverProperties);
		}
		InternalEventDispatcher evDisp = (InternalEventDispatcher) (_dispatcherCache.get(serverProperties));
		if (evDisp == null) {
			if (LOG.bePath()) {
				LOG.exiting("innerTerminateEventDispatcher");
			}
			return;
		}
		// Okay, call the "terminate()" method and remove the entry from the
		// cache
		evDisp.terminate();
		synchronized (this) {
			// The removal is done under the same lock used for creation in getEventDispatcher, so
			// it cannot interleave with that method's re-check and insert.
			_dispatcherCache.remove(serverProperties);
		}
		if (LOG.bePath()) {
			LOG.exiting("innerTerminateEventDispatcher");
		}
		return;
	}
}
