/*
 * Serves as a value key for a repository on a server. A key can be built from a server name plus
 * repository identifier, from another session context, or from a server or repository event.
 * equals and hashCode both rest on the server and the inherited _repositoryNameUpperCase field, so
 * equal keys hash alike and work as map keys. Every method traces entry and exit only when
 * LOG.bePath() is true, so argument arrays and boxed values are built only in that case.
 */
package com.sap.mdm.internal.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.ServerEvent;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.RepositorySessionContext;

public class RepositoryKey extends RepositorySessionContext {

	private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryKey.class);
	private static final long serialVersionUID = -2759929866279233359L;

	public RepositoryKey(final String serverName, final RepositoryIdentifier repositoryID) {
		super(serverName, repositoryID);
		if (LOG.bePath()) {
			LOG.entering("RepositoryKey", new Object[] { serverName, repositoryID });
		}
		if (LOG.bePath()) {
			LOG.exiting("RepositoryKey");
		}
	}

	public RepositoryKey(final RepositorySessionContext psc) {
		super(psc);
		if (LOG.bePath()) {
			LOG.entering("RepositoryKey", psc);
		}
		if (LOG.bePath()) {
			LOG.exiting("RepositoryKey");
		}
	}

	public RepositoryKey(final ServerEvent evt) {
		// Only the event's server name and repository identifier are passed to the superclass;
		// nothing else from the event is kept.
		super(evt.getServerName(), evt.getRepositoryId());
		if (LOG.bePath()) {
			LOG.entering("RepositoryKey", evt);
		}
		if (LOG.bePath()) {
			LOG.exiting("RepositoryKey");
		}
	}

	public RepositoryKey(final RepositoryEvent evt) {
		super(evt.getServerName(), evt.getRepositoryId());
		if (LOG.bePath()) {
			LOG.entering("RepositoryKey", evt);
		}
		if (LOG.bePath()) {
			LOG.exiting("RepositoryKey");
		}
	}

	public RepositoryIdentifier getRepository() {
		if (LOG.bePath()) {
			LOG.entering("getRepository");
		}
		// When neither an identifier nor a name is set, this returns null at once instead of
		// deferring to the superclass.
		if (_repository == null && _repositoryName == null) {
			if (LOG.bePath()) {
				LOG.exiting("getRepository", "null");
			}
			return null;
		}
		final RepositoryIdentifier result = super.getRepository();
		if (LOG.bePath()) {
			LOG.exiting("getRepository", result);
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(final Object obj) {
		if (LOG.bePath()) {
			LOG.entering("equals", obj);
		}
		if (this == obj) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(true));
			}
			return true;
		}
		// Requires the exact same runtime class, so a plain RepositorySessionContext or any other
		// subclass never equals a RepositoryKey.
		if (obj == null || getClass() != obj.getClass()) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		final RepositoryKey other = (RepositoryKey) obj;
		if (!getServer().equals(other.getServer())) {
			if (LOG.bePath()) {
				LOG.exiting("equals", new Boolean(false));
			}
			return false;
		}
		// Two null names count as a match; otherwise the _repositoryNameUpperCase fields are
		// compared rather than the names themselves.
		if (getRepositoryName() == null) {
			if (other.getRepositoryName() != null) {
				if (LOG.bePath()) {
					LOG.exiting("equals", new Boolean(false));
				}
				return false;
			}
		}
		else {
			if (!_repositoryNameUpperCase.equals(other._repositoryNameUpperCase)) {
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

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		if (LOG.bePath()) {
			LOG.entering("hashCode");
		}
		final int prime = 31;
		int result = 0;
		result = prime * result + getServer().hashCode();
		// Mirrors the fields used by equals. With a server hash of 5 and a name hash of 7, the
		// result is 31*5+7 = 162; a null name contributes 0.
		result = prime * result + (_repositoryNameUpperCase == null ? 0 : _repositoryNameUpperCase.hashCode());
		if (LOG.bePath()) {
			LOG.exiting("hashCode", new Integer(result));
		}
		return result;
	}

	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}
		if (LOG.bePath()) {
			LOG.exiting("toString", "[Server=" + getServerName() + " Repository=" + getRepositoryName() + "]");
		}
		return "[Server=" + getServerName() + " Repository=" + getRepositoryName() + "]";
	}
}
