/*
 * Holds the login data for a notification connection: user name, password, an optional session
 * string with a session-only flag, an application name and a set of event registrations. Which
 * registration set a constructor creates depends on the runtime subclass: DataEventRegistrationSet
 * for UserCredential, RepositoryEventRegistrationSet for RepositoryCredential and
 * ServerEventRegistrationSet for ServerCredential. Callers change that set through the add, remove
 * and clear methods. Identity, through equals and hashCode, rests only on application name, user
 * name and password.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.notification.DataEventRegistrationSet;
import com.sap.mdm.notification.MdmEventRegistrationSet;
import com.sap.mdm.notification.RepositoryEventRegistrationSet;
import com.sap.mdm.notification.ServerEventRegistrationSet;

public class Credential {

	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger(((Credential.credentialClass == null)
					? (Credential.credentialClass = classForName("com.sap.mdm.internal.notification.Credential"))
					: Credential.credentialClass));

	/**
	 * Part of equals and hashCode, so changing it after the object is placed in a hash-based
	 * collection would break lookups.
	 */
	private String m_userName;

	private String m_userPassword;

	/**
	 * Not part of equals or hashCode; it stays null until setSession is called.
	 */
	private String m_session;

	private boolean m_isSessionOnly = false;

	/**
	 * Null when the runtime class is none of the three subclasses tested in the constructors; in
	 * that case addEventRegistrationSet, removeEventRegistrationSet and clearEventRegistrationSet
	 * throw NullPointerException.
	 */
	private MdmEventRegistrationSet m_registrationSet;

	private String m_applicationName;

	public Credential(String userName, String userPassword) {
		// Each trace call is guarded by bePath(), so the argument array and the
		// PasswordLogFormatter call are built only when path tracing is on; the password is never
		// handed to the logger raw.
		if (LOG.bePath()) {
			LOG.entering("Credential", new Object[]{userName,
					PasswordLogFormatter.toString(userPassword)});
		}
		m_userName = userName;
		m_userPassword = userPassword;
		// The instanceof test runs on this, so the check sees the subclass being constructed even
		// though it runs in the superclass constructor.
		if (this instanceof UserCredential) {
			m_registrationSet = new DataEventRegistrationSet();
		} else {
			if (this instanceof RepositoryCredential) {
				m_registrationSet = new RepositoryEventRegistrationSet();
			} else {
				if (this instanceof ServerCredential) {
					m_registrationSet = new ServerEventRegistrationSet();
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("Credential");
		}
	}

	/**
	 * Copies user name, password, session and the session-only flag, and deep-copies the
	 * registration set through the matching type's copy constructor. m_applicationName is not
	 * carried over, so the copy starts with a null application name and equals the source only if
	 * the source's name is also null.
	 */
	public Credential(Credential credential) {
		if (LOG.bePath()) {
			LOG.entering("Credential", credential);
		}
		m_userName = credential.m_userName;
		m_userPassword = credential.m_userPassword;
		m_session = credential.m_session;
		m_isSessionOnly = credential.m_isSessionOnly;
		// The cast assumes that the source's set has the type its own constructor chose; a source
		// of another subclass leaves this copy's set null.
		if (credential instanceof UserCredential) {
			m_registrationSet = new DataEventRegistrationSet(
					(DataEventRegistrationSet) credential.m_registrationSet);
		} else {
			if (credential instanceof RepositoryCredential) {
				m_registrationSet = new RepositoryEventRegistrationSet(
						(RepositoryEventRegistrationSet) credential.m_registrationSet);
			} else {
				if (credential instanceof ServerCredential) {
					m_registrationSet = new ServerEventRegistrationSet(
							(ServerEventRegistrationSet) credential.m_registrationSet);
				}
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("Credential");
		}
	}

	public String getUserName() {
		if (LOG.bePath()) {
			LOG.entering("getUserName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getUserName", m_userName);
		}
		return m_userName;
	}

	public String getUserPassword() {
		if (LOG.bePath()) {
			LOG.entering("getUserPassword");
		}
		if (LOG.bePath()) {
			LOG.exiting("getUserPassword",
					PasswordLogFormatter.toString(m_userPassword));
		}
		return m_userPassword;
	}

	public String getSession() {
		if (LOG.bePath()) {
			LOG.entering("getSession");
		}
		if (LOG.bePath()) {
			LOG.exiting("getSession", m_session);
		}
		return m_session;
	}

	public void setSession(String session) {
		if (LOG.bePath()) {
			LOG.entering("setSession", session);
		}
		m_session = session;
		if (LOG.bePath()) {
			LOG.exiting("setSession");
		}
	}

	public boolean isSessionOnly() {
		if (LOG.bePath()) {
			LOG.entering("isSessionOnly");
		}
		if (LOG.bePath()) {
			LOG.exiting("isSessionOnly", new Boolean(m_isSessionOnly));
		}
		return m_isSessionOnly;
	}

	public void setSessionOnly(boolean isSessionOnly) {
		if (LOG.bePath()) {
			LOG.entering("setSessionOnly", new Boolean(isSessionOnly));
		}
		m_isSessionOnly = isSessionOnly;
		if (LOG.bePath()) {
			LOG.exiting("setSessionOnly");
		}
	}

	/**
	 * Returns the live set, not a copy, so a caller's changes to it alter this credential's
	 * registrations.
	 */
	public MdmEventRegistrationSet getEventRegistrationSet() {
		if (LOG.bePath()) {
			LOG.entering("getEventRegistrationSet");
		}
		if (LOG.bePath()) {
			LOG.exiting("getEventRegistrationSet", m_registrationSet);
		}
		return m_registrationSet;
	}

	/**
	 * Merges the event types of regSet into the existing set rather than replacing it.
	 */
	public void addEventRegistrationSet(MdmEventRegistrationSet regSet) {
		if (LOG.bePath()) {
			LOG.entering("addEventRegistrationSet", regSet);
		}
		m_registrationSet.addEventTypes(regSet);
		if (LOG.bePath()) {
			LOG.exiting("addEventRegistrationSet");
		}
	}

	public void removeEventRegistrationSet(MdmEventRegistrationSet regSet) {
		if (LOG.bePath()) {
			LOG.entering("removeEventRegistrationSet", regSet);
		}
		m_registrationSet.removeEventTypes(regSet);
		if (LOG.bePath()) {
			LOG.exiting("removeEventRegistrationSet");
		}
	}

	public void clearEventRegistrationSet() {
		if (LOG.bePath()) {
			LOG.entering("clearEventRegistrationSet");
		}
		m_registrationSet.clear();
		if (LOG.bePath()) {
			LOG.exiting("clearEventRegistrationSet");
		}
	}

	public String getApplicationName() {
		if (LOG.bePath()) {
			LOG.entering("getApplicationName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApplicationName", m_applicationName);
		}
		return m_applicationName;
	}

	public void setApplicationName(String appName) {
		if (LOG.bePath()) {
			LOG.entering("setApplicationName", appName);
		}
		m_applicationName = appName;
		if (LOG.bePath()) {
			LOG.exiting("setApplicationName");
		}
	}

	/**
	 * A 31-based hash over application name, user name and password in that order, with null
	 * counting as 0. For example, all three null gives ((1*31+0)*31+0)*31+0 = 29791. It uses the
	 * same fields as equals, so equal credentials hash alike.
	 */
	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}
		int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((m_applicationName == null) ? 0 : m_applicationName
						.hashCode());
		result = prime * result
				+ ((m_userName == null) ? 0 : m_userName.hashCode());
		result = prime * result
				+ ((m_userPassword == null) ? 0 : m_userPassword.hashCode());
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	public boolean equals(Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}
		if (this == obj) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
		if (obj == null) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Requires the exact same runtime class, so a UserCredential never equals a
		// ServerCredential with identical fields.
		if (getClass() != obj.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		Credential other = (Credential) obj;
		// Each of the three fields is compared null-safely: two nulls match, and a null never
		// matches a non-null value.
		if (m_applicationName == null) {
			if (other.m_applicationName != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else {
			if (!m_applicationName.equals(other.m_applicationName)) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		if (m_userName == null) {
			if (other.m_userName != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else {
			if (!m_userName.equals(other.m_userName)) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		if (m_userPassword == null) {
			if (other.m_userPassword != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		} else {
			if (!m_userPassword.equals(other.m_userPassword)) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("equals", new Boolean(true));
		}
		return true;
	}
	/**
	 * Cache for the Class object used to create LOG; it is filled by the LOG initializer and has
	 * no initializer of its own that could reset it.
	 */
	static Class credentialClass;

	/**
	 * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError so the lookup can be used
	 * in a static initializer.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
