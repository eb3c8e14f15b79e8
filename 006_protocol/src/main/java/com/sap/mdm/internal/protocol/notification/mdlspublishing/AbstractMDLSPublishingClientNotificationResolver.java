/*
 * Turns protocol-14 notifications read from an archive into typed objects and passes each one to a
 * subclass handler. A caller first gives unpack a numeric notification id and an ArchiveReader.
 * For ids 0 to 6, unpack creates the matching notification class and lets it read its own fields.
 * Then process, given the same id and that object, casts it back and calls the one abstract event_
 * method for that type. Subclasses supply the seven handlers, and the resolver keeps no state
 * between calls.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractNotification;
import com.sap.mdm.internal.protocol.manual.notification.NotificationContext;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;

public abstract class AbstractMDLSPublishingClientNotificationResolver
   implements NotificationResolver
{
   private static final int PROTOCOL_ID = 14;

   /**
    * Subclasses implement one handler per notification type; each is reached only through process,
    * after unpack has filled the notification's fields.
    */
   public abstract void event_TimeoutOccurredNotification(TimeoutOccurredNotification notification);

   public abstract void event_BadCRCToServerNotification(BadCRCToServerNotification notification);

   public abstract void event_UnhandledExceptionOnServerNotification(UnhandledExceptionOnServerNotification notification);

   public abstract void event_LayoutServerStoppedNotification(LayoutServerStoppedNotification notification);

   public abstract void event_MasterDataServerStoppedNotification(MasterDataServerStoppedNotification notification);

   public abstract void event_RepositoryUnloadedNotification(RepositoryUnloadedNotification notification);

   public abstract void event_RepositoryIsBeingSwappedNotification(RepositoryIsBeingSwappedNotification notification);

   /**
    * Returns the literal 14, the same number both error messages report, so this resolver answers
    * only for this protocol's ids.
    */
   public short getProtocolId()
   {
      return 14;
   }

   public AbstractNotification unpack(short notificationId, ArchiveReader source, NotificationContext context)
   {
      AbstractNotification notification = null;
      // Ids map one-to-one to classes, so for example id 3 yields a
      // LayoutServerStoppedNotification; process uses the same numbering, so the two switches must
      // change together.
      switch (notificationId)
      {
         case 0:
            notification = new TimeoutOccurredNotification();
            break;

         case 1:
            notification = new BadCRCToServerNotification();
            break;

         case 2:
            notification = new UnhandledExceptionOnServerNotification();
            break;

         case 3:
            notification = new LayoutServerStoppedNotification();
            break;

         case 4:
            notification = new MasterDataServerStoppedNotification();
            break;

         case 5:
            notification = new RepositoryUnloadedNotification();
            break;

         case 6:
            notification = new RepositoryIsBeingSwappedNotification();
            break;

         default:
            // Any id outside 0 to 6 fails before anything is read, e.g. id 9 gives "Unknown
            // notification Id 9 for protocol Id 14".
            throw new RuntimeException(new StringBuffer().append("Unknown notification Id ").append(notificationId).append(" for protocol Id ").append(14).toString());
      }
      // prepareOutput runs before serializeOutput on the same reader, so any data it reads comes
      // ahead of the type-specific fields.
      notification.prepareOutput(source);
      notification.serializeOutput(source);
      return notification;
   }

   public AbstractNotification process(short notificationId, AbstractNotification notification, NotificationContext context)
   {
      switch (notificationId)
      {
         case 0:
            // The cast assumes the object came from unpack with this same id; an object of another
            // class raises ClassCastException before the handler runs.
            TimeoutOccurredNotification notification_0 = (TimeoutOccurredNotification)notification;
            event_TimeoutOccurredNotification(notification_0);
            return notification_0;

         case 1:
            BadCRCToServerNotification notification_1 = (BadCRCToServerNotification)notification;
            event_BadCRCToServerNotification(notification_1);
            return notification_1;

         case 2:
            UnhandledExceptionOnServerNotification notification_2 = (UnhandledExceptionOnServerNotification)notification;
            event_UnhandledExceptionOnServerNotification(notification_2);
            return notification_2;

         case 3:
            LayoutServerStoppedNotification notification_3 = (LayoutServerStoppedNotification)notification;
            event_LayoutServerStoppedNotification(notification_3);
            return notification_3;

         case 4:
            MasterDataServerStoppedNotification notification_4 = (MasterDataServerStoppedNotification)notification;
            event_MasterDataServerStoppedNotification(notification_4);
            return notification_4;

         case 5:
            RepositoryUnloadedNotification notification_5 = (RepositoryUnloadedNotification)notification;
            event_RepositoryUnloadedNotification(notification_5);
            return notification_5;

         case 6:
            RepositoryIsBeingSwappedNotification notification_6 = (RepositoryIsBeingSwappedNotification)notification;
            event_RepositoryIsBeingSwappedNotification(notification_6);
            return notification_6;
      }
      // Reached only when no case returned, that is for ids outside 0 to 6, and no handler is
      // called.
      throw new RuntimeException(new StringBuffer().append("Unknown notification Id ").append(notificationId).append(" for protocol Id ").append(14).toString());
   }
}
