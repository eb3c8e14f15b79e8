package com.sap.mdm.internal.notification;

import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * A MDM user credential.
 * 
 * 
 */
public class UserCredential extends RepositoryCredential {
	/**
	 * Create a user credential.
	 * 
	 * @param userName
	 *            the name of user.
	 * @param pwd
	 *            the password.
	 * @param repoId
	 *            the repository identifier.
	 * @param props
	 *            the region properties.
	 */
	public UserCredential(final String userName, final String pwd, final RepositoryIdentifier repoId,
			final RegionProperties props) {
		super(userName, pwd, repoId);
		if (LOG.bePath()) {
			// The password is logged only through PasswordLogFormatter, never as given.
			LOG.entering("UserCredential", new Object[] {userName, PasswordLogFormatter.toString(pwd), repoId,
					props});
		}
		// This is stored as given, so a null props leaves getDataRegion returning null.
		m_dataRegion = props;
		if (LOG.bePath()) {
			LOG.exiting("UserCredential");
		}
	}

	/**
	 * Copy constructor.
	 * 
	 * @param credential
	 *            other user credential to copy.
	 */
	public UserCredential(UserCredential credential) {
		super(credential);
		if (LOG.bePath()) {
			LOG.entering("UserCredential", credential);
		}
		// The copy shares the same RegionProperties reference as the source, so a change to that
		// object shows in both credentials.
		m_dataRegion = credential.m_dataRegion;
		if (LOG.bePath()) {
			LOG.exiting("UserCredential");
		}
	}

	/**
	 * @return the data region.
	 */
	public RegionProperties getDataRegion() {
		if (LOG.bePath()) {
			LOG.entering("getDataRegion");
		}
		if (LOG.bePath()) {
			LOG.exiting("getDataRegion", m_dataRegion);
		}
		return m_dataRegion;
	}

	/** Data region */
	private RegionProperties m_dataRegion;

	/** Logging */
	private static final MdmLogger LOG = MdmLogger.getLogger(UserCredential.class);
}
