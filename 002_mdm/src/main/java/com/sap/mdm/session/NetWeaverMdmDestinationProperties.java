package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;

/**
 * This class stores NetWeaver MDM implementation-specific properties about a logical MDM server connection.
 *
 */
public class NetWeaverMdmDestinationProperties extends AbstractMdmDestinationProperties {
	private static final MdmLogger LOG = MdmLogger.getLogger(NetWeaverMdmDestinationProperties.class);

	/**
	 * Propagation authentication type to be used for a destination.
	 * @see #getAuthenticationType()
	 */
	public static final int AUTHENTICATION_TYPE_PROPAGATION = 0;
	/**
	 * Basic authentication type to be used for a destination.
	 * @see #getAuthenticationType()
	 */
	public static final int AUTHENTICATION_TYPE_BASIC = 1;
	/**
	 * User mapping authentication type to be used for a destination.
	 * @see #getAuthenticationType()
	 */
	public static final int AUTHENTICATION_TYPE_USERMAPPING = 2;

	/**
	 * The property to be used for determining whether the destination in question will be used for non-SSL, or SSL connections.
	 */
	private boolean _isSSL = false;

	/**
	 * The property that holds the authentication type for a destination.
	 * @see #AUTHENTICATION_TYPE_BASIC
	 * @see #AUTHENTICATION_TYPE_PROPAGATION
	 * @see #AUTHENTICATION_TYPE_USERMAPPING
	 */
	private int _authenticationType = AUTHENTICATION_TYPE_BASIC;

	/**
	 * See the comment for a parent constructor.
	 */
	public NetWeaverMdmDestinationProperties() {
		super();

		// The bePath check wraps each trace call so the argument arrays and boxed values built for
		// tracing are created only when path tracing is enabled.
		if(LOG.bePath()){
			LOG.entering("NetWeaverMdmDestinationProperties");
		}

		if(LOG.bePath()){
			LOG.exiting("NetWeaverMdmDestinationProperties");
		}
	}


	/**
	 * See the comment for a parent constructor.
	 * @param serverNameWithDomain The name of a server to be connected to.
	 */
	public NetWeaverMdmDestinationProperties(String serverNameWithDomain) {
		// The parent constructor runs before the trace entry, so any failure there happens before
		// anything is logged here.
		super(serverNameWithDomain);
		if(LOG.bePath()){
			LOG.entering("NetWeaverMdmDestinationProperties", serverNameWithDomain);
		}
		if(LOG.bePath()){
			LOG.exiting("NetWeaverMdmDestinationProperties");
		}
	}

	/**
	 * See the comment for a parent constructor.
	 * @param serverNameWithDomain The name of a server to be connected to.
	 * @param repositoryName The name of a repository to be connected to.
	 */
	public NetWeaverMdmDestinationProperties(String serverNameWithDomain, String repositoryName) {
		super(serverNameWithDomain, repositoryName);
		if(LOG.bePath()){
			LOG.entering("NetWeaverMdmDestinationProperties", new Object[]{serverNameWithDomain, repositoryName});
		}

		if(LOG.bePath()){
			LOG.exiting("NetWeaverMdmDestinationProperties");
		}
	}


	/**
	 * Indicates whether the destination in question uses a non-SSL, or SSL connection.
	 * @return true if an HTTPS (SSL-protected) connection, and false if plain HTTP.
	 */
	public boolean isSSL() {
		if(LOG.bePath()){
			LOG.entering("isSSL");
		}

		if(LOG.bePath()){
			// The flag starts false, so a destination uses plain HTTP until setSSL(true) is
			// called.
			LOG.exiting("isSSL", new Boolean(_isSSL));
		}

		return _isSSL;
	}

	/**
	 * Sets the boolean flag indicating of an HTTP non-SSL or SSL connection.
	 * @param ssl This parameter should accept true if use an HTTPS (SSL-protected) connection, and false if plain HTTP.
	 */
	public void setSSL(boolean ssl) {
		if(LOG.bePath()){
			LOG.entering("setSSL", new Boolean(ssl));
		}

		// This flag is stored without any check against the trust settings or authentication type;
		// those are kept independently.
		_isSSL = ssl;

		if(LOG.bePath()){
			LOG.exiting("setSSL");
		}
	}

	/**
	 * Gets the authentication type for a particular destination. There are currently three authentication types: propagation, basic, and user mapping.
	 * @return The authentication type.
	 * @see #AUTHENTICATION_TYPE_BASIC
	 * @see #AUTHENTICATION_TYPE_PROPAGATION
	 * @see #AUTHENTICATION_TYPE_USERMAPPING
	 */
	public int getAuthenticationType() {
		if(LOG.bePath()){
			LOG.entering("getAuthenticationType");
		}

		if(LOG.bePath()){
			LOG.exiting("getAuthenticationType", new Integer(_authenticationType));
		}

		return _authenticationType;
	}

	/**
	 * Sets the authentication type for a particular destination. There are currently three authentication types: propagation, basic, and user mapping.
	 * @param type Authentication type.
	 * @throws IllegalArgumentException If the type is not one of the supported authentication types.
	 * @see #AUTHENTICATION_TYPE_BASIC
	 * @see #AUTHENTICATION_TYPE_PROPAGATION
	 * @see #AUTHENTICATION_TYPE_USERMAPPING
	 */
	public void setAuthenticationType(int type) {
		if(LOG.bePath()){
			LOG.entering("setAuthenticationType", new Integer(type));
		}

		// Only the three declared constants pass this check; any other value throws before the
		// field changes, so the previous authentication type stays in effect.
		if(type != AUTHENTICATION_TYPE_BASIC
				&& type != AUTHENTICATION_TYPE_PROPAGATION
				&& type != AUTHENTICATION_TYPE_USERMAPPING
		){
			throw new IllegalArgumentException("The specified authentication type has not supported value: " + type);
		}
		// This field starts as AUTHENTICATION_TYPE_BASIC, so destinations that never call this
		// setter use basic authentication.
		_authenticationType = type;

		if(LOG.bePath()){
			LOG.exiting("setAuthenticationType");
		}
	}

}
