package com.sap.mdm.session;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;

/**
 * This class stores non-NetWeaver MDM implementation-specific properties about a logical MDM connections, including certificate information.
 *
 */
public class NonNetWeaverMdmDestinationProperties extends AbstractMdmDestinationProperties {
	private static final MdmLogger LOG = MdmLogger.getLogger(NonNetWeaverMdmDestinationProperties.class);

	/**
	 * The property which stores the address of a keystore with a certificate used for server-side authentication.
	 */
	private String _serverKeystoreFile = null;
	/**
	 * The property which stores password to the keystore with a certificate used for server-side authentication.
	 */
	private String _serverKeystorePassword = null;
	/**
	 * The property which stores the address of a keystore with a certificate used for client-side authentication.
	 */
	private String _clientKeystoreFile = null;
	/**
	 * The property which stores the password of a keystore with a certificate used for client-side authentication.
	 */
	private String _clientKeystorePassword = null;
	/**
	 * The property which stores the password of the client key.
	 */
	private String _clientKeyPassword = null;

	/**
	 * See the comment of a parent constructor.
	 * @param serverName The name of a server (it may also be host name with domain).
	 */
	public NonNetWeaverMdmDestinationProperties(String serverName) {
		// None of these constructors sets keystore fields, so every path and password stays null
		// until its setter is called.
		super(serverName);
		if(LOG.bePath()){
			LOG.entering("NonNetWeaverMdmDestinationProperties", serverName);
		}
		if(LOG.bePath()){
			LOG.exiting("NonNetWeaverMdmDestinationProperties");
		}
	}

	/**
	 * See the comment of a parent constructor.
	 * @param serverName The name of a server (it may also be host name with domain).
	 * @param repositoryName The name of a repository to connect to.
	 */
	public NonNetWeaverMdmDestinationProperties(String serverName, String repositoryName) {
		super(serverName, repositoryName);
		if(LOG.bePath()){
			LOG.entering("NonNetWeaverMdmDestinationProperties", new Object[]{serverName, repositoryName});
		}

		if(LOG.bePath()){
			LOG.exiting("NonNetWeaverMdmDestinationProperties");
		}

	}

	/**
	 * See the comment of a parent constructor.
	 * @param serverName The name of a server (it may also be host name with domain).
	 * @param repositoryName The name of a repository to connect to.
	 * @param dbmsName The name of a database to connect to.
	 */
	public NonNetWeaverMdmDestinationProperties(String serverName,
			String repositoryName, String dbmsName) {
		super(serverName, repositoryName, dbmsName);
		if(LOG.bePath()){
			LOG.entering("NonNetWeaverMdmDestinationProperties", new Object[]{serverName, repositoryName, dbmsName});
		}
		if(LOG.bePath()){
			LOG.exiting("NonNetWeaverMdmDestinationProperties");
		}
	}

	/**
	 * Gets the server keystore file ('keystore with server-side certificate').
	 * @return The keystore file.
	 */
	public String getServerKeystoreFile() {
		if(LOG.bePath()){
			LOG.entering("getServerKeystoreFile");
		}
		if(LOG.bePath()){
			// Keystore file paths are traced as given, unlike passwords, which are always masked
			// through PasswordLogFormatter.
			LOG.exiting("getServerKeystoreFile", _serverKeystoreFile);
		}
		return _serverKeystoreFile;
	}

	/**
	 * Sets the server keystore file ('keystore with server-side certificate').
	 * @param keystoreFile The keystore file.
	 */
	public void setServerKeystoreFile(String keystoreFile) {
		if(LOG.bePath()){
			LOG.entering("setServerKeystoreFile", keystoreFile);
		}
		// No validation is done here; null is accepted and is also the initial value, so callers
		// must handle a missing keystore themselves.
		_serverKeystoreFile = keystoreFile;
		if(LOG.bePath()){
			LOG.exiting("setServerKeystoreFile");
		}
	}

	/**
	 * Gets the client keystore file ('keystore with client certificate').
	 * @return The keystore file.
	 */
	public String getClientKeystoreFile() {
		if(LOG.bePath()){
			LOG.entering("getClientKeystoreFile");
		}
		if(LOG.bePath()){
			LOG.exiting("getClientKeystoreFile", _clientKeystoreFile);
		}
		return _clientKeystoreFile;
	}

	/**
	 * Sets the client keystore file ('keystore with client certificate').
	 * @param keystoreFile The keystore file.
	 */
	public void setClientKeystoreFile(String keystoreFile) {
		if(LOG.bePath()){
			LOG.entering("setClientKeystoreFile", keystoreFile);
		}
		_clientKeystoreFile = keystoreFile;
		if(LOG.bePath()){
			LOG.exiting("setClientKeystoreFile");
		}
	}

	/**
	 * Gets the server keystore file ('keystore with server-side certificate').
	 * @return The keystore file.
	 * @see #getServerKeystoreFile()
	 */
	public String getKeystoreFile() {
		if(LOG.bePath()){
			LOG.entering("getKeystoreFile");
		}
		// The keystore file is the server keystore file, not the client one, so this getter and
		// getServerKeystoreFile always agree.
		String serverKeyFile = getServerKeystoreFile();
		if(LOG.bePath()){
			LOG.exiting("getKeystoreFile", serverKeyFile);
		}
		return serverKeyFile;
	}

	/**
	 * Sets the server keystore file ('keystore with server-side certificate').
	 * @param keystoreFile The keystore file.
	 * @see #setServerKeystoreFile(String)
	 */
	public void setKeystoreFile(String keystoreFile) {
		if(LOG.bePath()){
			LOG.entering("setKeystoreFile", keystoreFile);
		}
		// This delegates so the server keystore field has a single write path; calling
		// setClientKeystoreFile does not change this value.
		setServerKeystoreFile(keystoreFile);
		if(LOG.bePath()){
			LOG.exiting("setKeystoreFile");
		}
	}

	/**
	 * Gets the server keystore password.
	 * @return Server keystore password.
	 */
	public String getServerKeystorePassword() {
		if(LOG.bePath()){
			LOG.entering("getServerKeystorePassword");
		}
		if(LOG.bePath()){
			// The password goes through PasswordLogFormatter rather than being logged directly, so
			// trace output never receives the raw value; every password getter and setter here
			// follows the same rule.
			LOG.exiting("getServerKeystorePassword", PasswordLogFormatter.toString(_serverKeystorePassword));
		}
		return _serverKeystorePassword;
	}

	/**
	 * Sets the server keystore password.
	 * @param password Server keystore password.
	 */
	public void setServerKeystorePassword(String password) {
		if(LOG.bePath()){
			LOG.entering("setServerKeystorePassword", PasswordLogFormatter.toString(password));
		}
		_serverKeystorePassword = password;
		if(LOG.bePath()){
			LOG.exiting("setServerKeystorePassword");
		}
	}

	/**
	 * Gets the client keystore password.
	 * @return Client keystore password.
	 */
	public String getClientKeystorePassword() {
		if(LOG.bePath()){
			LOG.entering("getClientKeystorePassword");
		}
		if(LOG.bePath()){
			LOG.exiting("getClientKeystorePassword", PasswordLogFormatter.toString(_clientKeystorePassword));
		}
		return _clientKeystorePassword;
	}

	/**
	 * Sets the client keystore password.
	 * @param password Client keystore password.
	 */
	public void setClientKeystorePassword(String password) {
		if(LOG.bePath()){
			LOG.entering("setClientKeystorePassword", PasswordLogFormatter.toString(password));
		}
		_clientKeystorePassword = password;
		if(LOG.bePath()){
			LOG.exiting("setClientKeystorePassword");
		}
	}

	/**
	 * Gets the client key password.
	 * @return Client key password.
	 */
	public String getClientKeyPassword() {
		if(LOG.bePath()){
			LOG.entering("getClientKeyPassword");
		}
		if(LOG.bePath()){
			LOG.exiting("getClientKeyPassword", PasswordLogFormatter.toString(_clientKeyPassword));
		}
		return _clientKeyPassword;
	}

	/**
	 * Sets the client key password.
	 * @param password Client key password.
	 */
	public void setClientKeyPassword(String password) {
		if(LOG.bePath()){
			LOG.entering("setClientKeyPassword", PasswordLogFormatter.toString(password));
		}
		// The client key password is a separate field from the client keystore password, and each
		// must be set on its own.
		_clientKeyPassword = password;
		if(LOG.bePath()){
			LOG.exiting("setClientKeyPassword");
		}
	}

	/**
	 * Gets the keystore password ('that with server-side certificate').
	 * @return The keystore password.
	 * @see #getServerKeystorePassword()
	 */
	public String getKeystorePassword() {
		if(LOG.bePath()){
			LOG.entering("getKeystorePassword");
		}
		// This delegates to the server getter, so getKeystorePassword and
		// getServerKeystorePassword always return the same value, and the server getter's own
		// trace lines also appear.
		String serverKeyStorePd = getServerKeystorePassword();
		if(LOG.bePath()){
			LOG.exiting("getKeystorePassword", PasswordLogFormatter.toString(serverKeyStorePd));
		}
		return serverKeyStorePd;
	}

	/**
	 * Sets the keystore password ('that with server-side certificate').
	 * @param password The keystore password to set.
	 * @see #setServerKeystorePassword(String)
	 */
	public void setKeystorePassword(String password) {
		if(LOG.bePath()){
			LOG.entering("setKeystorePassword", PasswordLogFormatter.toString(password));
		}
		// The keystore password and the server keystore password are one field; setting either one
		// replaces the other, and the client keystore password is unaffected.
		setServerKeystorePassword(password);
		if(LOG.bePath()){
			LOG.exiting("setKeystorePassword");
		}
	}

}
