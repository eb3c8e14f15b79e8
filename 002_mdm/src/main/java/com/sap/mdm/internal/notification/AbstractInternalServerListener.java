/*
 * Supplies empty bodies for the seven server and repository callbacks declared here, so a subclass
 * overrides only the events it needs and inherits no-ops for the rest. The class logger is built
 * once, when the class initializes, from a Class object that is looked up by name and cached in a
 * static field.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractInternalServerListener implements
		InternalServerListener {
	
	/**
	 * The ternary fills abstractInternalServerListenerClass on first use through classForName, so
	 * the lookup by name happens only when the field is still null.
	 */
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger(((AbstractInternalServerListener.abstractInternalServerListenerClass == null)
					? (AbstractInternalServerListener.abstractInternalServerListenerClass = classForName("com.sap.mdm.internal.notification.AbstractInternalServerListener"))
					: AbstractInternalServerListener.abstractInternalServerListenerClass));

	public void repositoryLoaded(InternalServerEvent event) {
	}

	public void repositoryUnloaded(InternalServerEvent event) {
	}

	public void repositoryMounted(InternalServerEvent event) {
	}

	public void repositoryUnmounted(InternalServerEvent event) {
	}

	public void serverStopped(InternalServerEvent event) {
	}

	public void repositoryDeleted(InternalServerEvent event) {
	}

	public void serverRestarted(InternalServerEvent event) {
	}
	/**
	 * This field has no initializer, so the value stored during LOG's initialization is not reset
	 * when its declaration is reached later in textual order.
	 */
	static Class abstractInternalServerListenerClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	 * same message, so the lookup can sit inside a static field initializer.
	 */
	static Class classForName(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw new NoClassDefFoundError(x1.getMessage());
		}
	}
}
