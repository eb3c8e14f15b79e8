/*
 * Holds mutable bookkeeping for one session. The type, server name and session context are fixed
 * at construction. The repository, user, region and application names, the released, trusted and
 * valid flags, and the creation and last-usage timestamps are set afterwards through setters.
 * Every accessor only reads or writes its field, with entry and exit tracing when LOG.bePath() is
 * on. Nothing is checked or derived: setters accept null or any long value, and getters return
 * null, 0 or false until set, except validity, which starts true.
 */
package com.sap.mdm.internal.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.MdmSessionContext;

public class SessionInfo {

	private static final MdmLogger LOG = MdmLogger.getLogger(SessionInfo.class);

	/**
	 * Type, server name and context are assigned only in the constructor and have no setters, so
	 * they stay fixed for the life of the instance.
	 */
	private int _type;
	private String _serverName;

	private RepositoryIdentifier _repository = null;
	private String _userName = null;
	private String _regionName = null;
	private String _applicationName = null;
	private boolean _isReleased = false;
	private boolean _isTrusted = false;
	/**
	 * Both timestamps stay 0 until set. The class never fills them itself and never checks their
	 * unit or that last usage comes after creation.
	 */
	private long _creationDate;
	private long _lastUsageDate;
	/**
	 * Starts true, so a new instance reports valid until setValid(false) is called; the released
	 * and trusted flags start false.
	 */
	private boolean _isValid = true;
	private MdmSessionContext _ctx;

	/**
	 * Stores the given context reference as is and checks no argument for null.
	 */
	public SessionInfo(final int type, final String serverName, final MdmSessionContext ctx) {
		if (LOG.bePath()) {
			LOG.entering("SessionInfo", new Object[] { new Integer(type), serverName, ctx });
		}
		_type = type;
		_serverName = serverName;
		_ctx = ctx;
		if (LOG.bePath()) {
			LOG.exiting("SessionInfo");
		}
	}

	/**
	 * The type number is not interpreted anywhere here; it is returned exactly as passed to the
	 * constructor.
	 */
	public int getType() {
		if (LOG.bePath()) {
			LOG.entering("getType");
		}
		if (LOG.bePath()) {
			LOG.exiting("getType", new Integer(_type));
		}
		return _type;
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
	 * Returns the same context object that was handed to the constructor.
	 */
	public MdmSessionContext getSessionContext() {
		if (LOG.bePath()) {
			LOG.entering("getSessionContext");
		}
		if (LOG.bePath()) {
			LOG.exiting("getSessionContext", _ctx);
		}
		return _ctx;
	}

	/**
	 * Returns null until setRepository is called, because the constructor does not take a
	 * repository.
	 */
	public RepositoryIdentifier getRepository() {
		if (LOG.bePath()) {
			LOG.entering("getRepository");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRepository", _repository);
		}
		return _repository;
	}

	public String getUserName() {
		if (LOG.bePath()) {
			LOG.entering("getUserName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getUserName", _userName);
		}
		return _userName;
	}

	public String getRegionName() {
		if (LOG.bePath()) {
			LOG.entering("getRegionName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRegionName", _regionName);
		}
		return _regionName;
	}

	public String getApplicationName() {
		if (LOG.bePath()) {
			LOG.entering("getApplicationName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApplicationName", _applicationName);
		}
		return _applicationName;
	}

	public boolean isReleased() {
		if (LOG.bePath()) {
			LOG.entering("isReleased");
		}
		if (LOG.bePath()) {
			LOG.exiting("isReleased", new Boolean(_isReleased));
		}
		return _isReleased;
	}

	public boolean isTrusted() {
		if (LOG.bePath()) {
			LOG.entering("isTrusted");
		}
		if (LOG.bePath()) {
			LOG.exiting("isTrusted", new Boolean(_isTrusted));
		}
		return _isTrusted;
	}

	/**
	 * Setters overwrite without any check, so passing null clears a value that was set before.
	 */
	public void setRepository(final RepositoryIdentifier repository) {
		if (LOG.bePath()) {
			LOG.entering("setRepository", repository);
		}
		_repository = repository;
		if (LOG.bePath()) {
			LOG.exiting("setRepository");
		}
	}

	public void setUserName(final String userName) {
		if (LOG.bePath()) {
			LOG.entering("setUserName", userName);
		}
		_userName = userName;
		if (LOG.bePath()) {
			LOG.exiting("setUserName");
		}
	}

	public void setRegionName(final String regionName) {
		if (LOG.bePath()) {
			LOG.entering("setRegionName", regionName);
		}
		_regionName = regionName;
		if (LOG.bePath()) {
			LOG.exiting("setRegionName");
		}
	}

	public void setApplicationName(final String applicationName) {
		if (LOG.bePath()) {
			LOG.entering("setApplicationName", applicationName);
		}
		_applicationName = applicationName;
		if (LOG.bePath()) {
			LOG.exiting("setApplicationName");
		}
	}

	/**
	 * The released, trusted and valid flags are independent; setting one leaves the others
	 * unchanged.
	 */
	public void setReleased(final boolean value) {
		if (LOG.bePath()) {
			LOG.entering("setReleased", new Boolean(value));
		}
		_isReleased = value;
		if (LOG.bePath()) {
			LOG.exiting("setReleased");
		}
	}

	public void setTrusted(final boolean value) {
		if (LOG.bePath()) {
			LOG.entering("setTrusted", new Boolean(value));
		}
		_isTrusted = value;
		if (LOG.bePath()) {
			LOG.exiting("setTrusted");
		}
	}

	public long getCreationDate() {
		if (LOG.bePath()) {
			LOG.entering("getCreationDate");
		}
		if (LOG.bePath()) {
			LOG.exiting("getCreationDate", new Long(_creationDate));
		}
		return _creationDate;
	}

	public void setCreationDate(final long value) {
		if (LOG.bePath()) {
			LOG.entering("setCreationDate", new Long(value));
		}
		_creationDate = value;
		if (LOG.bePath()) {
			LOG.exiting("setCreationDate");
		}
	}

	public long getLastUsageDate() {
		if (LOG.bePath()) {
			LOG.entering("getLastUsageDate");
		}
		if (LOG.bePath()) {
			LOG.exiting("getLastUsageDate", new Long(_lastUsageDate));
		}
		return _lastUsageDate;
	}

	/**
	 * Stores the caller's value without comparing it to the creation time.
	 */
	public void setLastUsageDate(final long value) {
		if (LOG.bePath()) {
			LOG.entering("setLastUsageDate", new Long(value));
		}
		_lastUsageDate = value;
		if (LOG.bePath()) {
			LOG.exiting("setLastUsageDate");
		}
	}

	public boolean isValid() {
		if (LOG.bePath()) {
			LOG.entering("isValid");
		}
		if (LOG.bePath()) {
			LOG.exiting("isValid", new Boolean(_isValid));
		}
		return _isValid;
	}

	/**
	 * Sets the value of the _isValid property.
	 */
	public void setValid(final boolean value) {
		if (LOG.bePath()) {
			LOG.entering("setValid", new Boolean(value));
		}
		_isValid = value;
		if (LOG.bePath()) {
			LOG.exiting("setValid");
		}
	}
}
