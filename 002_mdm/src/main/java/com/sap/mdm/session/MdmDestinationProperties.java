package com.sap.mdm.session;

import com.sap.mdm.server.DBMSType;

/**
 * This interface defines methods for getting and setting the identifying information for a logical connection to MDM server or repository.
 * As an example, this interface can be implemented by business apps in order to store information for MDM destinations, so that, depending on business app needs
 * it can be edited by system adminitrators.
 *
 */
public interface MdmDestinationProperties {

	/**
	 * Trust type to be used for a destination. No trust type is specified as trust type.
	 */
	public static final int TRUST_TYPE_NONE = 0;
	/**
	 * Trust type to be used for a destination. IP is the trust type.
	 */
	public static final int TRUST_TYPE_IP = 1;
	/**
	 * Trust type to be used for a destination. Certificate is the trust type.
	 */
	public static final int TRUST_TYPE_CERTIFICATE = 2;

	/**
	 * Gets the name of the server to connect to.
	 * This should be a fully-qualifying server name - that is, a server domain plus host name.
	 * @return The server name.
	 */
	public String getServerName();
	
	/**
	 * Gets the name of the repository to connect to.
	 * @return The repository name.
	 */
	public String getRepositoryName();
	
	/**
	 * Sets the name of the repository to connect to.
	 * @param repositoryName The repository name.
	 */
	public void setRepositoryName(String repositoryName);

	/**
	 * Gets the name of the database to connect. This makes sense only when connecting to a non-NetWeaver MDM server.
	 * For NetWeaver MDM servers repositories do not exist in databases.
	 * @return The database name.
	 */
	public String getDbmsName();
	
	/**
	 * Sets the name of the database to connect.This makes sense only when connecting to a non-NetWeaver MDM server.
	 * For NetWeaver MDM servers repositories do not exist in databases.
	 * @param dbmsName The database name.
	 */
	public void setDbmsName(String dbmsName);
	
	/**
	 * Gets the database type. This makes sense only when connecting to a non-NetWeaver MDM server.
	 * For NetWeaver MDM servers repositories do not exist in databases.
	 * @return The database type.
	 */	
	public DBMSType getDbmsType();
	
	/**
	 * Sets the database type. This makes sense only when connecting to a non-NetWeaver MDM server.
	 * For NetWeaver MDM servers repositories do not exist in databases.
	 * @param dbmsType The database type.
	 */	
	public void setDbmsType(DBMSType dbmsType);
	
	/**
	 * Gets the flag showing whether connections will be trusted or not.
	 * @return The trusted connection flag.
	 */
	public boolean isTrusted();
	
	/**
	 * Sets the flag showing whether connections will be trusted or not.
	 * @param trusted The trusted connection flag.
	 */
	public void setTrusted(boolean trusted);
	
	/**
	 * Gets the trust type - IP or certificate.
	 * @return The trust type.
	 */
	public int getTrustType();
	
	/**
	 * Sets the trust type - IP or certificate.
	 * @param trustType The trust type.
	 */	
	public void setTrustType(int trustType);

	/**
	 * Gets a user name to be used at connection.
	 * @return The user name
	 */
	public String getUserName();
	
	/**
	 * Sets a user name to be used at connection.
	 * @param userName The user name.
	 */
	public void setUserName(String userName);
}
