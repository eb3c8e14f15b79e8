/*
 * Delivers a repository event to every repository listener in a list, choosing the listener
 * callback by the event's numeric type code, and creates an AdminNotificationResolver for a
 * repository name and the dispatcher's all-event listener. handleEvent drops events that are not
 * RepositoryEvent and skips listeners that are not RepositoryListener. For each remaining listener
 * it casts the event to the subtype its callback takes and calls that callback. Each call is
 * wrapped so a failure is logged and delivery goes on to the next listener. No state is shared
 * between calls except the static logger.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.RepositoryListener;
import com.sap.mdm.notification.event.FieldEvent;
import com.sap.mdm.notification.event.FieldsEvent;
import com.sap.mdm.notification.event.RepositoryEvent;
import com.sap.mdm.notification.event.TupleDefinitionEvent;

import java.util.Iterator;
import java.util.List;

/**
 * This class is responsible for handling repository events.
 *
 */
public class RepositoryEventHandler implements EventHandler {

	/**
	 * @param repoName
	 *            repository name.
	 * @param allEventListenerImpl
	 *            all events listener implementation.
	 * @return notification resolver.
	 */
	public NotificationResolver createNotificationResolver(final String repoName,
			InternalEventDispatcher.AllEventListener allEventListenerImpl) {
		if (LOG.bePath()) {
			LOG.entering("createNotificationResolver", new Object[] {repoName, allEventListenerImpl});
		}
		if (LOG.bePath()) {
			// When path logging is on, the resolver passed to exiting is a separate instance from
			// the one returned below, so the logged object is not the one the caller receives.
			LOG.exiting("createNotificationResolver", new AdminNotificationResolver(repoName, allEventListenerImpl));
		}
		return new AdminNotificationResolver(repoName, allEventListenerImpl);
	}

	/**
	 * @param evt
	 *            mdm event.
	 * @param listElts
	 *            list of listeners
	 */
	public void handleEvent(MdmEvent evt, List/* < MdmListener > */listElts) {
		if (LOG.bePath()) {
			LOG.entering("handleEvent", new Object[] {evt, listElts});
		}

		// For any other event type the method returns before touching listElts, so the list is not
		// iterated or dereferenced on this path.
		if (!(evt instanceof RepositoryEvent)) {
			if (LOG.bePath()) {
				LOG.exiting("handleEvent");
			}
			return;
		}

		// Listeners are called one after another in list order, on the calling thread.
		Iterator itListeners = listElts.iterator();
		while (itListeners.hasNext()) {
			MdmListener currentListener = (MdmListener) itListeners.next();
			// Entries that are not RepositoryListener are skipped with no start or end log
			// message.
			if (!(currentListener instanceof RepositoryListener))
				continue;

			RepositoryListener listener = (RepositoryListener) currentListener;
			// The type code is read again for each listener but is the same on every pass, since
			// evt does not change.
			int intType = evt.getType();
			String strMsg = MessageResolver.getLogMessage("APLI_LOG_StartCallbackForRepEv",
					new Object[] {new Integer(intType)});
			LOG.path("handleEvent", strMsg, null, null);
			try {
				// dispatch by repository event type code
				switch (intType) {
				// Each case casts evt to the subtype its callback expects. If the event's class
				// does not match, the ClassCastException is caught below and logged, and that
				// callback is not run. For example, type 2051 with a TableEvent calls tableAdded.
				case 2051:
					listener.tableAdded((com.sap.mdm.notification.event.TableEvent) evt);
					break;
				case 2054:
					listener.tableDisplayFieldsChanged((com.sap.mdm.notification.event.TableEvent) evt);
					break;
				case 2055:
					listener.tableKeySetMapable((com.sap.mdm.notification.event.TableEvent) evt);
					break;
				case 2052:
					listener.tableModified((com.sap.mdm.notification.event.TableEvent) evt);
					break;
				case 2053:
					listener.tableRemoved((com.sap.mdm.notification.event.TableEvent) evt);
					break;

				// Field changes use codes 2056 to 2060; 2059 alone takes a FieldsEvent, the others
				// a FieldEvent.
				case 2056:
					listener.fieldAdded((com.sap.mdm.notification.event.FieldEvent) evt);
					break;
				case 2057:
					listener.fieldModified((com.sap.mdm.notification.event.FieldEvent) evt);
					break;
				case 2058:
					listener.fieldRemoved((com.sap.mdm.notification.event.FieldEvent) evt);
					break;
				case 2060:
					listener.fieldTypeModified((com.sap.mdm.notification.event.FieldEvent) evt);
					break;
				case 2059:
					listener.fieldsPositioned((com.sap.mdm.notification.event.FieldsEvent) evt);
					break;

				case 2061:
					listener.relationshipAdded((com.sap.mdm.notification.event.RelationshipEvent) evt);
					break;
				case 2062:
					listener.relationshipModified((com.sap.mdm.notification.event.RelationshipEvent) evt);
					break;
				case 2063:
					listener.relationshipRemoved((com.sap.mdm.notification.event.RelationshipEvent) evt);
					break;

				case 2064:
					listener.remoteSystemAdded((com.sap.mdm.notification.event.RemoteSystemEvent) evt);
					break;
				case 2065:
					listener.remoteSystemModified((com.sap.mdm.notification.event.RemoteSystemEvent) evt);
					break;
				case 2066:
					listener.remoteSystemRemoved((com.sap.mdm.notification.event.RemoteSystemEvent) evt);
					break;

				// The repository-level codes run 2000 to 2005; 2000 casts to RepositoryEvent
				// itself, which the check above already guarantees, so that cast cannot fail.
				case 2003:
					listener.repositoryDescriptionModified((com.sap.mdm.notification.event.RepositoryDescriptionEvent) evt);
					break;
				case 2000:
					listener.repositoryNormalized((com.sap.mdm.notification.event.RepositoryEvent) evt);
					break;
				case 2002:
					listener.repositoryPortModified((com.sap.mdm.notification.event.RepositoryPortEvent) evt);
					break;
				case 2005:
					listener.repositoryRegionsInheritanceModified((com.sap.mdm.notification.event.RepositoryRegionsInheritanceEvent) evt);
					break;
				case 2004:
					listener.repositoryRegionsModified((com.sap.mdm.notification.event.RepositoryRegionsEvent) evt);
					break;
				case 2001:
					listener.repositoryStatusChanged((com.sap.mdm.notification.event.RepositoryStatusEvent) evt);
					break;

				case 2007:
					listener.importProcessed((com.sap.mdm.notification.event.ImportEvent) evt);
					break;

				case 2070:
					listener.roleAdded((com.sap.mdm.notification.event.RoleEvent) evt);
					break;
				case 2071:
					listener.roleModified((com.sap.mdm.notification.event.RoleEvent) evt);
					break;
				case 2072:
					listener.roleRemoved((com.sap.mdm.notification.event.RoleEvent) evt);
					break;

				case 2067:
					listener.userAdded((com.sap.mdm.notification.event.UserEvent) evt);
					break;
				case 2068:
					listener.userModified((com.sap.mdm.notification.event.UserEvent) evt);
					break;
				case 2069:
					listener.userRemoved((com.sap.mdm.notification.event.UserEvent) evt);
					break;

				case 2008:
					listener.syndicationProcessed((com.sap.mdm.notification.event.SyndicationEvent) evt);
					break;
				case 2009:
					listener.syndicationError((com.sap.mdm.notification.event.SyndicationErrorEvent) evt);
					break;

				// Tuple definition events use codes 2082 to 2085 and tuple field events 2086 to
				// 2089, with 2089 taking FieldsEvent rather than FieldEvent.
				case 2082:
					listener.tupleAdded((TupleDefinitionEvent) evt);
					break;
				case 2084:
					listener.tupleModified((TupleDefinitionEvent) evt);
					break;
				case 2085:
					listener.tupleRemoved((TupleDefinitionEvent) evt);
					break;
				case 2083:
					listener.tupleDisplayFieldsChanged((TupleDefinitionEvent) evt);
					break;
				case 2086:
					listener.tupleFieldCreated((FieldEvent) evt);
					break;
				case 2088:
					listener.tupleFieldRemoved((FieldEvent) evt);
					break;
				case 2087:
					listener.tupleFieldModified((FieldEvent) evt);
					break;
				case 2089:
					listener.tupleFieldsPositioned((FieldsEvent) evt);
					break;

				// An unhandled code throws once for each RepositoryListener in the list, so the
				// same error is logged once per listener and no listener is notified.
				default:
					throw new MdmRuntimeException(MessageResolver.getExceptionMessage("APII_MSG_ReposEvNotTreated",
							new Object[] {new Integer(intType)}));
				}
			} catch (Exception e2) {
				// Only Exception subclasses are caught here; they are logged and not rethrown, so
				// the caller never sees a callback failure and the loop continues. Errors still
				// propagate out of the loop.
				LOG.error("handleEvent", e2.getMessage(), null, e2);
			} finally {
				// The end message is logged even when the callback failed, so every start message
				// has a matching end message.
				String strMsg2 = MessageResolver.getLogMessage("APLI_LOG_EndCallbackForReposEv",
						new Object[] {new Integer(intType)});
				LOG.path("handleEvent", strMsg2, null, null);
			}
		}
		if (LOG.bePath()) {
			LOG.exiting("handleEvent");
		}
	}

	/** Logging */
	private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryEventHandler.class);
}
