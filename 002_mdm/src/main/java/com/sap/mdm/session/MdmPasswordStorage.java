package com.sap.mdm.session;

/**
 * This interface defines methods to store and retrieve repository and server passwords for a session context.
 * The main idea behind this interface is to let user sessions to be reconnected automatically from other threads using credentials
 * which have been entered by user in another thread.
 *
 */
public interface MdmPasswordStorage {
	
	/**
	 * The context object serves as the key, so a password stored for one context is returned only
	 * for that same context when a session is reconnected from another thread.
	 */
	public void storeRepositoryPassword(MdmSessionContext context, String password);

	public String getRepositoryPassword(MdmSessionContext context);
	
	public void storeServerPassword(MdmSessionContext context, String password);
	
	public String getServerPassword(MdmSessionContext context);

}
