package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

/**
 * A MDM server credential.
 * 
 * 
 */
public class ServerCredential extends Credential {
	/**
	 * Create a Credential.
	 * 
	 * @param user
	 *            the name of user.
	 * @param pwd
	 *            the password.
	 */
	public ServerCredential(final String user, final String pwd) {
		super(user, pwd);
		if (LOG.bePath()) {
			// The password goes through PasswordLogFormatter so the raw value is not written to
			// the trace.
			LOG.entering("ServerCredential", new Object[] {user, PasswordLogFormatter.toString(pwd)});
		}
		if (LOG.bePath()) {
			LOG.exiting("ServerCredential");
		}
	}

	/**
	 * Copy constructor.
	 * 
	 * @param credential
	 *            other credential to copy
	 */
	public ServerCredential(ServerCredential credential) {
		// All credential state is copied by the superclass. This class adds no fields of its own.
		super(credential);
		if (LOG.bePath()) {
			LOG.entering("ServerCredential", credential);
		}
		if (LOG.bePath()) {
			LOG.exiting("ServerCredential");
		}
	}

	/** Logging */
	private static final MdmLogger LOG = MdmLogger.getLogger(ServerCredential.class);
}
