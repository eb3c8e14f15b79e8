package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Event handler that dispatches <code>InternalServerEvent</code>-s to the
 * internal listeners (<code>InternalServerListener</code>-s).
 */
public class InternalServerEventHandler implements EventHandler {

	////////////////////////////////////////////////////////////
	// Private Fields
	////////////////////////////////////////////////////////////

	/**
	 * Static logger instance used for logging.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(InternalServerEventHandler.class);

	/**
	 * Name of the admin notification resolver class, loaded reflectively.
	 */
	private static final String ADMIN_RESOLVER_NAME = "com.sap.mdm.internal.notification.AdminNotificationResolver";

	////////////////////////////////////////////////////////////
	// Public Methods
	////////////////////////////////////////////////////////////

	/**
	 * Creates a new <code>NotificationResolver</code> for the given server
	 * name and listener. The return value is an instance of
	 * "com.sap.mdm.internal.notification.AdminNotificationResolver".
	 * 
	 * @param serverName
	 * 		  The name of the server.
	 * @param theListener
	 * 		  The listener that receives the resolved events.
	 * 
	 * @return A <code>NotificationResolver</code> for the given server.
	 */
	public NotificationResolver createNotificationResolver(String serverName,
														   InternalEventDispatcher.AllEventListener theListener) {
		if (LOG.bePath()) {
			LOG.entering("createNotificationResolver", new Object[]{serverName, theListener});
		}

		try {
			// Constructor used for admin notifications.
			Constructor newResolv = Class.forName(ADMIN_RESOLVER_NAME).getConstructor
					(new Class[]{String.class, InternalEventDispatcher.AllEventListener.class});
			if (LOG.bePath()) {
				// Tracing builds a second resolver just to log it, so when tracing is on, the
				// constructor runs twice for each call.
				LOG.exiting("createNotificationResolver", (NotificationResolver) newResolv.newInstance(new Object[]{serverName, theListener}));
			}
			return (NotificationResolver) newResolv.newInstance(new Object[]{serverName, theListener});
		}
		catch (Exception cnfEx) {
			// Any reflective failure, whether the class is missing, the constructor is missing, or
			// the constructor throws, is wrapped in an unchecked MdmRuntimeException carrying the
			// class name.
			throw new MdmRuntimeException("APII_MSG_CantCreateOfNotifResolv",
					new Object[]{ADMIN_RESOLVER_NAME}, cnfEx);
		}
	}

	/**
	 * Implements <code>handleEvent</code> to call, on each
	 * <code>InternalServerListener</code> in the given list, the method that
	 * corresponds to the event's type.
	 * 
	 * @param originatingEvent
	 * 		  The event to be dispatched.
	 * @param performAllTasks
	 * 		  The listeners to which the event is dispatched.
	 */
	public void handleEvent(MdmEvent originatingEvent, List performAllTasks) {
		if (LOG.bePath()) {
			LOG.entering("handleEvent", new Object[]{originatingEvent, performAllTasks});
		}

		// Verify that this is a valid InternalServerEvent for this
		// InternalServerEventHandler; otherwise,
		// it will be ignored.
		if (!(originatingEvent instanceof InternalServerEvent)) {
			if (LOG.bePath()) {
				LOG.exiting("handleEvent");
			}
			return;
		}

		Iterator tasksIter = performAllTasks.iterator();
		while (tasksIter.hasNext()) {
			Object objList = tasksIter.next();
			// Skip listeners that are not InternalServerListeners.
			if (!(objList instanceof InternalServerListener)) {
				continue;
			}

			// Call the appropriate method of the listener, based on the type
			InternalServerListener curList = (InternalServerListener) objList;
			final int type = originatingEvent.getType();
			switch (type) {
				case InternalServerEvent.Type.REPOSITORY_UNMOUNTED: {
					curList.repositoryUnmounted((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.REPOSITORY_STOPPED: {
					// REPOSITORY_STOPPED maps to repositoryUnloaded and REPOSITORY_RUNNING maps to
					// repositoryLoaded; the callback names differ from the type names.
					curList.repositoryUnloaded((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.REPOSITORY_RUNNING: {
					curList.repositoryLoaded((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.REPOSITORY_MOUNTED: {
					curList.repositoryMounted((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.REPOSITORY_DELETED: {
					curList.repositoryDeleted((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.SERVER_RESTARTED: {
					curList.serverRestarted((InternalServerEvent) originatingEvent);
					break;
				}
				case InternalServerEvent.Type.SERVER_STOPPED: {
					curList.serverStopped((InternalServerEvent) originatingEvent);
					break;
				}
				default: {
					Object[] objArray = {new Integer(type)};
					// An unrecognised type is thrown from inside the loop, so listeners earlier in
					// the list have already been notified before the exception.
					throw new MdmRuntimeException(
							"APII_MSG_IntServerEvIsNotTreat", objArray);
				}
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("handleEvent");
		}
	}
}
