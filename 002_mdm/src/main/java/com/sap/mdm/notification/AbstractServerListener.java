package com.sap.mdm.notification;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.event.ServerEvent;

/**
 * An abstract class implementing an empty server listener.
 */
public abstract class AbstractServerListener implements ServerListener {
	/**
	 * Shared class logger
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger(AbstractServerListener.class);

	/**
	 * Every server callback is a no-op, so subclasses override only the events they need.
	 */
	public void serverStarted(ServerEvent event) {
		// Empty by default.
	}

	public void serverStopped(ServerEvent event) {
		// Empty by default.
	}

	public void repositoryMounted(ServerEvent event) {
		// Empty by default.
	}

	public void repositoryUnmounted(ServerEvent event) {
		// Empty by default.
	}

	public void repositoryDeleted(ServerEvent event) {
		// Empty by default.
	}

	public void repositoryRenamed(ServerEvent event) {
		// Empty by default.
	}

	public void repositoryUpdated(ServerEvent event) {
		// Empty by default.
	}
}
