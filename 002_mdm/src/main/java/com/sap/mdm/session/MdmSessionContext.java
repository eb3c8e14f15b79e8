package com.sap.mdm.session;

import com.sap.mdm.net.MdmSecureSocketFactory;

import java.io.IOException;
import java.io.Serializable;

/**
 * This interface defines methods for accessing and setting context parameters which can be later used to reconnect sessions automatically.
 *
 */
public interface MdmSessionContext extends Serializable{
	
	/**
	 * Gets the MDM server name.
	 * @return The MDM server name.
	 */
	public String getServerName();

	/**
	 * Indicates whether the session context in question is intended only for trusted connections.
	 * @return true if session context in question is intended only for trusted connections. false otherwise.
	 */
	public boolean isTrustedConnection();
	
	/**
	 * Sets the boolean flag which indicates if the session context in question is intended only for trusted connections.
	 * @param trustedConnection This parameter accepts true if session context should be intended only for trusted connections, and false otherwise.
	 */
	public void setTrustedConnection(boolean trustedConnection);
		
	/**
	 * Gets the type of connection - whether it is a connection to a NetWeaver (CI) MDM server, or not.
	 * @return The type of connection - whether it is a connection to a NetWeaver (CI) MDM server, or not.
	 */
	public int getConnectionType();
	
	/**
	 * Sets the type of connection - whether it is to NetWeaver MDM server, or not.
	 * @param connectionType The type of connection - whether it is to NetWeaver (CI) MDM server, or not.
	 */
	public void setConnectionType(int connectionType);
	
	/**
	 * Gets an application identifier. An application can be identified by this identifier at connection to an MDM server.
	 * @return An application identifier.
	 */
	public String getApplicationId();
	
	/**
	 * Gets an application name. An application can be identified by this name at connection to an MDM server.
	 * @return An application name.
	 */
	public String getApplicationName();
	
	/**
	 * Sets the application identifier. An application can be identified by this identifier at connection to an MDM server.
	 * @param applicationId An application identifier.
	 */
	public void setApplicationId(String applicationId);
	
	/**
	 * Sets the application name. An application can be identified by this name at connection to an MDM server.
	 * @param applicationName An application name.
	 */
	public void setApplicationName(String applicationName);
	
	/**
	 * Gets session identifier - a unique session identifier which is used e.g. on a server for logging purposes.
	 * @return Returns session identifier.
	 */
	public String getContextIdentifier();

	/**
	 * Sets session identifier - a unique session identifier which is used e.g. on a server for logging purposes.
	 * @param identifier Session identifier to be set to a context.
	 */
	public void setContextIdentifier(String identifier);

	/**
	 * Gets the secure socket factory used for establishing secure connections. If no factory object has been set, null is returned.
	 * @return The secure socket factory which is used for establishing secure connections.
	 */
	public MdmSecureSocketFactory getSocketFactory();
	
	/**
	 * Sets the secure socket factory used for establishing secure connections.
	 * @param socketFactory the secure socket factory used for establishing secure connections.
	 */
	public void setSocketFactory(MdmSecureSocketFactory socketFactory);
	
	/**
	 * Returns a string which represents the state of this object. The string can be passed to <i>readFromString</i> in order to restore this object.
	 *
	 * @return A storage string for restoring the state of an instance of this interface.
	 * @throws IOException If some IO-related problem has been encountered while writing data.
	 * @see #readFromString(String)
	 */	
	public String writeToString() throws IOException;
	
	/**
	 * Restores the state of this object from the specified string.
	 *
	 * @param storedString String containing serialized data about the state of a session context.
	 * @throws IOException If some IO-related problem has been encountered while recovering data.
	 * @throws ClassNotFoundException If a class of the serialized data has not been found.
	 * @see #writeToString()
	 */
	public void readFromString(String storedString) throws IOException, ClassNotFoundException;
	
	/**
	 * Gets a server name with a domain.
	 * @return A server name with a domain.
	 */
	public String getFullyQualifiedServerName();
		
}
