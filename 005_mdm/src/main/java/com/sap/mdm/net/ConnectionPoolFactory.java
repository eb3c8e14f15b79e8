/*
 * Creates ConnectionPool instances and keeps the shared ones in a static two-level map keyed first
 * by fully qualified server name and then by connection source. A null source is stored under a
 * fixed default key. Every convenience getInstance overload ends in the five-argument getInstance.
 * That method resolves the server name, looks up or creates a pool, and stores it only when the
 * pool is ownerless. Pool sizes and timeouts come from static defaults that the setters change.
 * These are read at pool creation, so a change affects only pools created afterward.
 * getSharedInstances flattens the map into an array.
 */
package com.sap.mdm.net;

import com.sap.mdm.internal.net.ConnectionPoolImpl;
import com.sap.mdm.internal.net.ServerProperties;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.SocketFactory;

public class ConnectionPoolFactory {

	private static final MdmLogger LOG = MdmLogger.getLogger(ConnectionPoolFactory.class);

	/**
	 * Value 0, the same as DEFAULT_REQUEST_TIMEOUT. The request timeout therefore starts at this
	 * value until setTimeout changes it.
	 */
	public static final int NO_TIMEOUT = 0;

	public static final int DEFAULT_MIN_CONNECTIONS = 1;

	public static final int DEFAULT_MAX_CONNECTIONS = 10;

	private static final String DEFAULT_CONNECTION_IDENTITY = "Java Library Connection";

	private static final int DEFAULT_REQUEST_TIMEOUT = 0;

	/**
	 * 60 * 1000 = 60000. Every new pool gets this as its creation timeout until
	 * setConnectionCreationTimeout replaces it.
	 */
	private static final int DEFAULT_NEW_CONNECTION_TIMEOUT = 60 * 1000;

	/**
	 * A second handle on this class's logger. getInstance writes its pool-creation messages
	 * through it with path(), without a bePath() guard.
	 */
	private static MdmLogger log = MdmLogger.getLogger(ConnectionPoolFactory.class);

	private static int defaultMinConnections = DEFAULT_MIN_CONNECTIONS;

	private static int defaultMaxConnections = DEFAULT_MAX_CONNECTIONS;

	private static int requestTimeout = DEFAULT_REQUEST_TIMEOUT;

	private static int newConnectionTimeout = DEFAULT_NEW_CONNECTION_TIMEOUT;

	private static final String DEFAULT_CONNECTION_SOURCE = "DefaultConnectionSource";

	/**
	 * Keys are fully qualified server names, and values are plain HashMaps from connection source
	 * to pool. Inner maps are added and changed only in saveInstance. saveInstance is called only
	 * from the synchronized five-argument getInstance.
	 */
	private static final Map openPoolMap = Collections.synchronizedMap(new HashMap());

	private ConnectionPoolFactory() {
	}

	public static ConnectionPool getInstance(String server) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", server);
		// Delegates with ownerlessPool and startMonitoring both true. The first call saves its
		// pool under the default source, so a later call for the same server gets that stored pool
		// instead of a new one.
		ConnectionPool returnValue = getInstance(server, true, true);
		if (LOG.bePath())
			LOG.exiting("getInstance", returnValue);
		return returnValue;
	}

	public static ConnectionPool getInstance(String server, boolean ownerlessPool) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", new Object[] { server, new Boolean(ownerlessPool) });
		ConnectionPool returnValue = getInstance(server, ownerlessPool, true);
		if (LOG.bePath())
			LOG.exiting("getInstance", returnValue);
		return returnValue;
	}

	public static ConnectionPool getInstance(String server, String connectionSource) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", new Object[] { server, connectionSource });
		// Requests a shared, monitored pool for the named source, built without a socket factory.
		ConnectionPool returnValue = getInstance(server, connectionSource, true, true, null);
		if (LOG.bePath())
			LOG.exiting("getInstance", returnValue);
		return returnValue;
	}

	public static ConnectionPool getInstance(String server, boolean ownerlessPool, boolean startMonitoring) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", new Object[] { server, new Boolean(ownerlessPool), new Boolean(startMonitoring) });
		// Passes a null connection source. If no default-source pool exists, findExistingInstance
		// may return any stored pool of this server.
		ConnectionPool returnValue = getInstance(server, null, ownerlessPool, startMonitoring, null);
		if (LOG.bePath())
			LOG.exiting("getInstance", returnValue);
		return returnValue;
	}

	public static ConnectionPool getInstance(String server, boolean ownerlessPool, boolean startMonitoring, SocketFactory trustFactory) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", new Object[] { server, new Boolean(ownerlessPool), new Boolean(startMonitoring), trustFactory });
		ConnectionPool returnValue = getInstance(server, null, ownerlessPool, startMonitoring, trustFactory);
		if (LOG.bePath())
			LOG.exiting("getInstance", returnValue);
		return returnValue;
	}

	public static int getMinConnections() {
		if (LOG.bePath())
			LOG.entering("getMinConnections");
		if (LOG.bePath())
			LOG.exiting("getMinConnections", new Integer(defaultMinConnections));
		return defaultMinConnections;
	}

	/**
	 * The value is stored without a range check and read only when a pool is created, so existing
	 * pools keep their sizes. Nothing here keeps the minimum at or below the maximum.
	 */
	public static synchronized void setMinConnections(int Connections) {
		if (LOG.bePath())
			LOG.entering("setMinConnections", new Integer(Connections));
		defaultMinConnections = Connections;
		if (LOG.bePath())
			LOG.exiting("setMinConnections");
	}

	public static int getMaxConnections() {
		if (LOG.bePath())
			LOG.entering("getMaxConnections");
		if (LOG.bePath())
			LOG.exiting("getMaxConnections", new Integer(defaultMaxConnections));
		return defaultMaxConnections;
	}

	public static synchronized void setMaxConnections(int Connections) {
		if (LOG.bePath())
			LOG.entering("setMaxConnections", new Integer(Connections));
		defaultMaxConnections = Connections;
		if (LOG.bePath())
			LOG.exiting("setMaxConnections");
	}

	public static synchronized void setTimeout(int requestTimeOut) {
		if (LOG.bePath())
			LOG.entering("setTimeout", new Integer(requestTimeOut));
		requestTimeout = requestTimeOut;
		if (LOG.bePath())
			LOG.exiting("setTimeout");
	}

	public static synchronized int getTimeout() {
		if (LOG.bePath())
			LOG.entering("getTimeout");
		if (LOG.bePath())
			LOG.exiting("getTimeout", new Integer(requestTimeout));
		return requestTimeout;
	}

	public static synchronized int getConnectionCreationTimeout() {
		if (LOG.bePath())
			LOG.entering("getConnectionCreationTimeout");
		if (LOG.bePath())
			LOG.exiting("getConnectionCreationTimeout", new Integer(newConnectionTimeout));
		return newConnectionTimeout;
	}

	public static synchronized void setConnectionCreationTimeout(int connectionCreationTimeout) {
		if (LOG.bePath())
			LOG.entering("setConnectionCreationTimeout", new Integer(connectionCreationTimeout));
		newConnectionTimeout = connectionCreationTimeout;
		if (LOG.bePath())
			LOG.exiting("setConnectionCreationTimeout");
	}

	public static ConnectionPool[] getSharedInstances() {
		if (LOG.bePath())
			LOG.entering("getSharedInstances");
		// openPoolMap holds one map of pools per server
		List pools = new ArrayList();
		// Iterating the views of a Collections.synchronizedMap requires holding that map's own
		// lock. The array built here is a snapshot, so pools shared after this returns are not in
		// it.
		synchronized (openPoolMap) {
			for (Iterator i = openPoolMap.values().iterator(); i.hasNext();) {
				pools.addAll(((Map) i.next()).values());
			}
		}
		// Only pools saved by ownerless requests appear. Pools created with ownerlessPool false
		// are never stored.
		ConnectionPool[] returnValue = (ConnectionPool[]) pools.toArray(new ConnectionPool[pools.size()]);
		if (LOG.bePath())
			LOG.exiting("getSharedInstances", ArrayLogFormatter.toString(returnValue));
		return returnValue;
	}

	public static synchronized ConnectionPool getInstance(String server, String connectionSource, boolean ownerlessPool, boolean startMonitoring, SocketFactory trustFactory) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("getInstance", new Object[] { server, connectionSource, new Boolean(ownerlessPool), new Boolean(startMonitoring), trustFactory });
		// The name is resolved first, so the lookup key and the pool's host and port all come from
		// one fully qualified name. For example, two spellings that yield the same name share a
		// single map entry.
		ServerProperties properties = new ServerProperties(server, trustFactory);
		String fullServerName = properties.getFullyQualifiedName();
		ConnectionPool resultPool = null;
		if (ownerlessPool) {
			resultPool = findExistingInstance(fullServerName, connectionSource);
			if (resultPool == null) {
				String message = MessageResolver.getLogMessage("APLI_LOG_CreatePoolConnShared", new Object[] { fullServerName, connectionSource });
				log.path("getInstance", message);
				resultPool = createInstance(trustFactory, fullServerName, connectionSource, startMonitoring);
				// The pool is saved only after createInstance returns. If creation throws, nothing
				// is stored and the next call tries again.
				saveInstance(fullServerName, connectionSource, resultPool);
			}
		} else {
			String message = MessageResolver.getLogMessage("APLI_LOG_CreatePoolConnNotShared", new Object[] { fullServerName, connectionSource });
			log.path("getInstance", message);
			// Unshared pools are never saved, so each such call builds a fresh pool that only the
			// caller holds.
			resultPool = createInstance(trustFactory, fullServerName, connectionSource, startMonitoring);
		}
		if (LOG.bePath())
			LOG.exiting("getInstance", resultPool);
		return resultPool;
	}

	private static ConnectionPool findExistingInstance(String servername, String connectionSource) {
		if (LOG.bePath())
			LOG.entering("findExistingInstance", new Object[] { servername, connectionSource });
		// No entry for this server means no shared pool has been stored for it yet.
		Map poolMap = (Map) openPoolMap.get(servername);
		if (poolMap == null) {
			if (LOG.bePath())
				LOG.exiting("findExistingInstance", "null");
			return null;
		}
		if (connectionSource == null) {
			if (poolMap.containsKey(DEFAULT_CONNECTION_SOURCE)) {
				if (LOG.bePath())
					LOG.exiting("findExistingInstance", (ConnectionPool) poolMap.get(DEFAULT_CONNECTION_SOURCE));
				return (ConnectionPool) poolMap.get(DEFAULT_CONNECTION_SOURCE);
			}
			// No default pool: fall back to any pool of this server
			for (Iterator i = poolMap.values().iterator(); i.hasNext();) {
				ConnectionPool firstPool = (ConnectionPool) i.next();
				if (LOG.bePath())
					LOG.exiting("findExistingInstance", firstPool);
				return firstPool;
			}
			// Reached only when the server's inner map holds no entries.
			if (LOG.bePath())
				LOG.exiting("findExistingInstance", "null");
			return null;
		}
		if (LOG.bePath())
			LOG.exiting("findExistingInstance", (ConnectionPool) poolMap.get(connectionSource));
		// An explicit source matches only its own key. It never falls back to the default pool and
		// yields null when that key is absent.
		return (ConnectionPool) poolMap.get(connectionSource);
	}

	private static void saveInstance(String servername, String connectionSource, ConnectionPool pool) {
		if (LOG.bePath())
			LOG.entering("saveInstance", new Object[] { servername, connectionSource, pool });
		Map poolMap = (Map) openPoolMap.get(servername);
		if (poolMap == null) {
			poolMap = new HashMap();
			openPoolMap.put(servername, poolMap);
		}
		// A null source is stored under DEFAULT_CONNECTION_SOURCE, the key findExistingInstance
		// checks first for null requests. Saving again with the same source replaces the earlier
		// pool.
		if (connectionSource == null) {
			poolMap.put(DEFAULT_CONNECTION_SOURCE, pool);
		} else {
			poolMap.put(connectionSource, pool);
		}
		if (LOG.bePath())
			LOG.exiting("saveInstance");
	}

	private static ConnectionPoolImpl createInstance(SocketFactory trustFactory, String fullServerName, String connectionSource, boolean startMonitoring) throws ConnectionException {
		if (LOG.bePath())
			LOG.entering("createInstance", new Object[] { trustFactory, fullServerName, connectionSource, new Boolean(startMonitoring) });
		// Parses the already-qualified name again to get the host and port for the pool.
		ServerProperties properties = new ServerProperties(fullServerName);
		// The current static defaults are read here and fix this pool's minimum, maximum, request
		// timeout and creation timeout. The identity string is always DEFAULT_CONNECTION_IDENTITY.
		ConnectionPoolImpl returnPool = new ConnectionPoolImpl(trustFactory, properties.getHostname(), connectionSource, properties.getPort(), DEFAULT_CONNECTION_IDENTITY, getMinConnections(), getMaxConnections(), getTimeout(), getConnectionCreationTimeout());
		// initialize runs before monitoring starts and before the pool is returned or saved. An
		// exception from it ends creation at this point.
		returnPool.initialize();
		if (startMonitoring) {
			returnPool.startMonitoring();
		}
		if (LOG.bePath())
			LOG.exiting("createInstance", returnPool);
		return returnPool;
	}

}
