package com.sap.mdm.internal.notification;

import com.sap.mdm.notification.MdmListener;

/**
 * <p>
 * Listens to and handles <code>InternalServerEvent</code>-s (server and
 * repository events) at the MDM server/repository level.
 */
public interface InternalServerListener extends MdmListener {

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#REPOSITORY_UNMOUNTED}.
	 * 
	 * @param theEvent
	 * 		  The event containing the server name and the repository of the
	 * 		  repository that has been unmounted.
	 */
	public void repositoryUnmounted(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#REPOSITORY_STOPPED}.
	 * 
	 * @param theEvent
	 * 		  The event containing the server name and the repository of the
	 * 		  repository that has stopped.
	 */
	public void repositoryUnloaded(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#REPOSITORY_RUNNING}.
	 * 
	 * @param theEvent
	 * 		  The event containing the server name and the repository of the
	 * 		  repository that is running.
	 */
	public void repositoryLoaded(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#REPOSITORY_MOUNTED}.
	 * 
	 * @param theEvent
	 * 		  The event containing the server name and the repository of the
	 * 		  repository that has been mounted.
	 */
	public void repositoryMounted(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#SERVER_STOPPED}.
	 * 
	 * @param theEvent
	 * 		  The event object, holding the name of the server.
	 */
	public void serverStopped(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#REPOSITORY_DELETED}.
	 * 
	 * @param theEvent
	 * 		  The event containing the server name and the repository of the
	 * 		  repository that has been deleted.
	 */
	public void repositoryDeleted(InternalServerEvent theEvent);

	/**
	 * Called for events of type
	 * {@link InternalServerEvent.Type#SERVER_RESTARTED}.
	 *
	 * @param theEvent The event object, holding the name of the server that
	 *                 has been restarted.
	 */
	public void serverRestarted(InternalServerEvent theEvent);
}
