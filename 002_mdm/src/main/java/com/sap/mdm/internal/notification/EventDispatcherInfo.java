/*
 * Mutable status record for one named server: whether it is connected, whether global and server
 * notifications are registered, the repository names registered for repository and data
 * notifications, and a listener count. Only the server name is fixed at construction. Every other
 * field keeps its Java default (false, null or 0) until its setter is called. No field is checked
 * against another, so keeping them consistent is up to whoever calls the setters.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

public class EventDispatcherInfo {
	
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger(((EventDispatcherInfo.eventDispatcherInfoClass == null)
					? (EventDispatcherInfo.eventDispatcherInfoClass = classForName("com.sap.mdm.internal.notification.EventDispatcherInfo"))
					: EventDispatcherInfo.eventDispatcherInfoClass));

	/**
	 * Set only by the constructor; no setter exists, so it identifies the server for the object's
	 * whole lifetime.
	 */
	private String _serverName;

	private boolean _isConnected;

	private boolean _isGlobalNotificationsRegistered;

	private boolean _isServerNotificationsRegistered;

	/**
	 * Null until set. The array is stored and returned by reference, so later changes to the
	 * caller's array show up here.
	 */
	private String[] _repositoryNotificationsRegistered;

	/**
	 * Like the repository array, this is null until set and shared by reference with the caller,
	 * so copy it before changing it if the original must stay intact.
	 */
	private String[] _dataNotificationsRegistered;

	/**
	 * A plain counter with no range check; it holds whatever value was last set, including
	 * negative values.
	 */
	private int _numberOfListeners;

	public EventDispatcherInfo(String serverName) {
		if (LOG.bePath()) {
			LOG.entering("EventDispatcherInfo", serverName);
		}
		_serverName = serverName;
		if (LOG.bePath()) {
			LOG.exiting("EventDispatcherInfo");
		}
	}

	public boolean isConnected() {
		if (LOG.bePath()) {
			LOG.entering("isConnected");
		}
		if (LOG.bePath()) {
			LOG.exiting("isConnected", new Boolean(_isConnected));
		}
		return _isConnected;
	}

	public void setConnected(boolean isConnected) {
		if (LOG.bePath()) {
			LOG.entering("setConnected", new Boolean(isConnected));
		}
		_isConnected = isConnected;
		if (LOG.bePath()) {
			LOG.exiting("setConnected");
		}
	}

	public boolean isGlobalNotificationsRegistered() {
		if (LOG.bePath()) {
			LOG.entering("isGlobalNotificationsRegistered");
		}
		if (LOG.bePath()) {
			LOG.exiting("isGlobalNotificationsRegistered", new Boolean(
					_isGlobalNotificationsRegistered));
		}
		return _isGlobalNotificationsRegistered;
	}

	public void setGlobalNotificationsRegistered(
			boolean isGlobalNotificationsRegistered) {
		if (LOG.bePath()) {
			LOG.entering("setGlobalNotificationsRegistered", new Boolean(
					isGlobalNotificationsRegistered));
		}
		_isGlobalNotificationsRegistered = isGlobalNotificationsRegistered;
		if (LOG.bePath()) {
			LOG.exiting("setGlobalNotificationsRegistered");
		}
	}

	public boolean isServerNotificationsRegistered() {
		if (LOG.bePath()) {
			LOG.entering("isServerNotificationsRegistered");
		}
		if (LOG.bePath()) {
			LOG.exiting("isServerNotificationsRegistered", new Boolean(
					_isServerNotificationsRegistered));
		}
		return _isServerNotificationsRegistered;
	}

	public void setServerNotificationsRegistered(
			boolean isServerNotificationsRegistered) {
		if (LOG.bePath()) {
			LOG.entering("setServerNotificationsRegistered", new Boolean(
					isServerNotificationsRegistered));
		}
		_isServerNotificationsRegistered = isServerNotificationsRegistered;
		if (LOG.bePath()) {
			LOG.exiting("setServerNotificationsRegistered");
		}
	}

	/**
	 * Returns the stored array itself, not a copy. ArrayLogFormatter renders it only for the trace
	 * output.
	 */
	public String[] getRepositoryNotificationsRegistered() {
		if (LOG.bePath()) {
			LOG.entering("getRepositoryNotificationsRegistered");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRepositoryNotificationsRegistered",
					ArrayLogFormatter.toString(_repositoryNotificationsRegistered));
		}
		return _repositoryNotificationsRegistered;
	}

	/**
	 * Replaces the whole array; there is no per-name add or remove, so callers pass the complete
	 * current list each time.
	 */
	public void setRepositoryNotificationsRegistered(String[] repositoryNames) {
		if (LOG.bePath()) {
			LOG.entering("setRepositoryNotificationsRegistered",
					ArrayLogFormatter.toString(repositoryNames));
		}
		_repositoryNotificationsRegistered = repositoryNames;
		if (LOG.bePath()) {
			LOG.exiting("setRepositoryNotificationsRegistered");
		}
	}

	public String[] getDataNotificationsRegistered() {
		if (LOG.bePath()) {
			LOG.entering("getDataNotificationsRegistered");
		}
		if (LOG.bePath()) {
			LOG.exiting("getDataNotificationsRegistered",
					ArrayLogFormatter.toString(_dataNotificationsRegistered));
		}
		return _dataNotificationsRegistered;
	}

	/**
	 * The parameter is named repositoryNames like its repository counterpart, but it fills the
	 * data-notification list, not the repository one.
	 */
	public void setDataNotificationsRegistered(String[] repositoryNames) {
		if (LOG.bePath()) {
			LOG.entering("setDataNotificationsRegistered",
					ArrayLogFormatter.toString(repositoryNames));
		}
		_dataNotificationsRegistered = repositoryNames;
		if (LOG.bePath()) {
			LOG.exiting("setDataNotificationsRegistered");
		}
	}

	/**
	 * Returns 0 on a new instance until setNumberOfListeners is called.
	 */
	public int getNumberOfListeners() {
		if (LOG.bePath()) {
			LOG.entering("getNumberOfListeners");
		}
		if (LOG.bePath()) {
			LOG.exiting("getNumberOfListeners", new Integer(_numberOfListeners));
		}
		return _numberOfListeners;
	}

	public void setNumberOfListeners(int numberOfListeners) {
		if (LOG.bePath()) {
			LOG.entering("setNumberOfListeners", new Integer(numberOfListeners));
		}
		_numberOfListeners = numberOfListeners;
		if (LOG.bePath()) {
			LOG.exiting("setNumberOfListeners");
		}
	}

	public String getServerName() {
		if (LOG.bePath()) {
			LOG.entering("getServerName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getServerName", _serverName);
		}
		return _serverName;
	}
	/**
	 * Cache for the Class object used to create LOG, filled during class initialization through
	 * classForName.
	 */
	static Class eventDispatcherInfoClass;

	/**
	 * Converts ClassNotFoundException into an unchecked NoClassDefFoundError for use in the static
	 * LOG initializer.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
