/*
 * Delivers a server event to every server listener in a list by the event's numeric type code, and
 * creates an AdminNotificationResolver for a repository name and the dispatcher's all-event
 * listener. handleEvent ignores events that are not ServerEvent and skips listeners that are not
 * ServerListener. Each callback call is logged at start and end, and its failures are caught so
 * the remaining listeners are still called.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.ServerListener;
import com.sap.mdm.notification.event.ServerEvent;

import java.util.Iterator;
import java.util.List;

/**
 * Handles events related to server.
 *
 */
public class ServerEventHandler implements EventHandler {

	/**
	 * @param repoName
	 *            repository name.
	 * @param allEventListenerImpl
	 *            all events listener implementation.
	 * @return notification resolver.
	 */
	public NotificationResolver createNotificationResolver(String repoName,
			InternalEventDispatcher.AllEventListener allEventListenerImpl) {
		if (LOG.bePath()) {
			LOG.entering("createNotificationResolver", new Object[] {repoName, allEventListenerImpl});
		}
		if (LOG.bePath()) {
			// With path logging on, a second resolver is built just for the exit log; the caller
			// receives the one created below.
			LOG.exiting("createNotificationResolver", new AdminNotificationResolver(repoName, allEventListenerImpl));
		}
		return new AdminNotificationResolver(repoName, allEventListenerImpl);
	}

	/**
	 * @param evt
	 *            MDM event.
	 * @param listElts
	 *            list of listeners.
	 */
	public void handleEvent(MdmEvent evt, List/* < MdmListener > */listElts) {
		if (LOG.bePath()) {
			LOG.entering("handleEvent", new Object[] {evt, listElts});
		}
		// Non-server events return at once without iterating listElts.
		if (!(evt instanceof ServerEvent)) {
			if (LOG.bePath()) {
				LOG.exiting("handleEvent");
			}
			return;
		}

		Iterator itListeners = listElts.iterator();
		while (itListeners.hasNext()) {
			MdmListener currentListener = (MdmListener) itListeners.next();
			if (!(currentListener instanceof ServerListener))
				continue;

			ServerListener listener = (ServerListener) currentListener;
			int intType = evt.getType();
			String strMsg = MessageResolver.getLogMessage("APLI_LOG_StartCallbackForServEv",
					new Object[] {new Integer(intType)});
			LOG.path("handleEvent", strMsg, null, null);
			try {
				// dispatch by server event type code
				switch (intType) {
				// Every case casts to ServerEvent, which the check above already guarantees, so
				// only the type code decides which callback runs; for example, 1003 calls
				// repositoryMounted.
				case 1005:
					listener.repositoryDeleted((ServerEvent) evt);
					break;
				case 1003:
					listener.repositoryMounted((ServerEvent) evt);
					break;
				case 1006:
					listener.repositoryRenamed((ServerEvent) evt);
					break;
				case 1004:
					listener.repositoryUnmounted((ServerEvent) evt);
					break;
				case 1007:
					listener.repositoryUpdated((ServerEvent) evt);
					break;
				case 1001:
					listener.serverStarted((ServerEvent) evt);
					break;
				case 1002:
					listener.serverStopped((ServerEvent) evt);
					break;
				// A code outside 1001 to 1007 throws for each ServerListener, so the error is
				// logged once per listener.
				default:
					throw new MdmRuntimeException(MessageResolver.getExceptionMessage("APII_MSG_ServerEventsNotReg",
							new Object[] {new Integer(intType)}));
				}
			} catch (Exception e2) {
				// A failing listener does not stop delivery; the exception is logged and not
				// passed to the caller.
				LOG.error("handleEvent", e2.getMessage(), null, e2);
			} finally {
				// Runs whether or not the callback threw, closing the start message logged above.
				String strMsg2 = MessageResolver.getLogMessage("APLI_LOG_EndCallbackForServerEv",
						new Object[] {new Integer(intType)});
				LOG.path("handleEvent", strMsg2, null, null);
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("handleEvent");
		}
	}

	/** Logging */
	private static final MdmLogger LOG = MdmLogger.getLogger(ServerEventHandler.class);
}
