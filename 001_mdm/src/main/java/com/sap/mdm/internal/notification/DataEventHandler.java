/*
 * Delivers data-change notifications to registered listeners and builds the resolver used for such
 * notifications. handleEvent drops any event that is not a DataEvent. It then walks the listener
 * list in order and, for each DataListener, calls the callback matching the event's numeric type
 * code, casting the event to the subtype that callback expects. An exception from one listener's
 * callback is logged and does not stop delivery to the rest, and start and end messages bracket
 * every callback.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.notification.DataListener;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.notification.MdmListener;
import com.sap.mdm.notification.event.AttributeEvent;
import com.sap.mdm.notification.event.AttributesEvent;
import com.sap.mdm.notification.event.AttributesKeyMapableEvent;
import com.sap.mdm.notification.event.AttributesPriorityEvent;
import com.sap.mdm.notification.event.BlobsEvent;
import com.sap.mdm.notification.event.CategoryAttributesEvent;
import com.sap.mdm.notification.event.DataEvent;
import com.sap.mdm.notification.event.LinkedAttributesEvent;
import com.sap.mdm.notification.event.RecordEvent;
import com.sap.mdm.notification.event.RecordsCheckInEvent;
import com.sap.mdm.notification.event.RecordsCheckOutEvent;
import com.sap.mdm.notification.event.RecordsEvent;
import com.sap.mdm.notification.event.RecordsRollbackEvent;

import java.util.Iterator;
import java.util.List;

public class DataEventHandler
  implements EventHandler
{
  static Class class$com$sap$mdm$internal$notification$DataEventHandler;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$notification$DataEventHandler == null ? (class$com$sap$mdm$internal$notification$DataEventHandler = class$("com.sap.mdm.internal.notification.DataEventHandler")) : class$com$sap$mdm$internal$notification$DataEventHandler);

  /**
   * Every call returns a new DataNotificationResolver bound to the identifier and listener. When
   * path logging is on, a second, separate instance is built only for the exit trace.
   */
  public NotificationResolver createNotificationResolver(String identifier, InternalEventDispatcher.AllEventListener listener)
  {
    if (LOG.bePath()) {
      LOG.entering("createNotificationResolver", new Object[] { identifier, listener });
    }
    if (LOG.bePath()) {
      LOG.exiting("createNotificationResolver", new DataNotificationResolver(identifier, listener));
    }
    return new DataNotificationResolver(identifier, listener);
  }

  public void handleEvent(MdmEvent event, List listeners)
  {
    if (LOG.bePath()) {
      LOG.entering("handleEvent", new Object[] { event, listeners });
    }
    String methodName = "handleEvent";

    // An event of any other kind returns here before the listener list is read, so no listener is
    // called for it.
    if (!(event instanceof DataEvent)) {
      if (LOG.bePath()) {
        LOG.exiting("handleEvent");
      }
      return;
    }

    Iterator iterator = listeners.iterator();

    while (iterator.hasNext()) {
      MdmListener listener = (MdmListener)iterator.next();

      // The list may hold any MdmListener; only DataListener instances receive data callbacks, and
      // the rest are passed over.
      if (!(listener instanceof DataListener)) {
        continue;
      }

      DataListener dataListener = (DataListener)listener;

      // The type code is read again for each listener and also feeds the start and end log
      // messages.
      int type = event.getType();
      String startMessage = MessageResolver.getLogMessage("APLI_LOG_StartCallBackDataEvnt", new Integer(type));

      LOG.path(methodName, startMessage);
      // The try covers a single listener's callback, so a failure is handled inside this iteration
      // and the loop continues with the next listener.
      try
      {
        // dispatch by event type code: 30xx records, 31xx attributes, 32xx blobs
        switch (type)
        {
        // Each case casts the event to the subtype its callback takes. If an event's class does
        // not fit its type code, the resulting ClassCastException is caught below like any other
        // failure. For example, type 3001 calls recordsModified with the event cast to
        // RecordsEvent.
        case 3000:
          dataListener.recordAdded((RecordEvent)event);
          break;
        case 3001:
          dataListener.recordsModified((RecordsEvent)event);
          break;
        case 3002:
          dataListener.recordsRemoved((RecordsEvent)event);
          break;
        case 3003:
          dataListener.recordsCheckedOut((RecordsCheckOutEvent)event);
          break;
        case 3004:
          dataListener.recordsCheckedIn((RecordsCheckInEvent)event);
          break;
        case 3005:
          dataListener.recordsRolledBack((RecordsRollbackEvent)event);
          break;
        case 3006:
          dataListener.recordsProtectionChanged((RecordsEvent)event);
          break;
        case 3100:
          dataListener.attributeAdded((AttributeEvent)event);
          break;
        case 3101:
          dataListener.attributeModified((AttributeEvent)event);
          break;
        case 3102:
          dataListener.attributesRemoved((AttributesEvent)event);
          break;
        case 3103:
          dataListener.attributeSetKeyMapable((AttributesKeyMapableEvent)event);
          break;
        case 3104:
          dataListener.attributesLinked((LinkedAttributesEvent)event);
          break;
        case 3105:
          dataListener.attributesUnlinked((CategoryAttributesEvent)event);
          break;
        case 3106:
          dataListener.attributesLinkModified((LinkedAttributesEvent)event);
          break;
        case 3107:
          dataListener.attributesPriorityModified((AttributesPriorityEvent)event);
          break;
        case 3200:
          dataListener.blobsModified((BlobsEvent)event);
          break;
        case 3201:
          dataListener.blobsRemoved((BlobsEvent)event);
          break;
        default:
          // An unrecognised type code becomes an MdmRuntimeException, which the catch below logs.
          // An unknown event therefore produces one error log per DataListener instead of escaping
          // handleEvent.
          throw new MdmRuntimeException("APII_MSG_DataEvntNotTreated", new Integer(type));
        }
      } catch (Exception e) {
        // Only Exception is caught and logged, not rethrown. An Error thrown by a callback still
        // propagates out of handleEvent and skips the remaining listeners, though finally still
        // logs its end message.
        LOG.error(methodName, "DataEventHandler", e);
      }
      finally {
        // Logged in finally so every start message gets a matching end message, even after a
        // failed callback.
        String endMessage = MessageResolver.getLogMessage("APLI_LOG_EndCallBackDataEvnt", new Integer(type));

        LOG.path(methodName, endMessage);
      }
    }

    // The exit trace is written once, after all listeners have been visited.
    if (LOG.bePath())
      LOG.exiting("handleEvent");
  }

  /**
   * Same loader as in the matching result: it turns ClassNotFoundException into
   * NoClassDefFoundError for the static logger initialiser.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
