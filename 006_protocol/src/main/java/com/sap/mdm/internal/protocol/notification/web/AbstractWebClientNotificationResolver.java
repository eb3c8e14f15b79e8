/*
 * Turns protocol 3 notifications into typed objects from this package and passes each to a
 * subclass handler. unpack maps ids 0 to 6 to timeout, bad CRC, unhandled server exception,
 * shutdown, modified, ping and ModifiedML. It builds the object and lets it read its fields from
 * the archive reader. process takes an already unpacked notification with the same id, casts it
 * and calls the matching abstract event_ method. Ids 0 to 2 use the same numbering as protocol 1,
 * but they map to this package's classes. The context argument is not read in either method.
 */
package com.sap.mdm.internal.protocol.notification.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractNotification;
import com.sap.mdm.internal.protocol.manual.notification.NotificationContext;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;

public abstract class AbstractWebClientNotificationResolver implements NotificationResolver {

    /**
     * Returned by getProtocolId and included in the unknown-id error text, so a failure shows
     * which resolver rejected the id.
     */
    private static final int PROTOCOL_ID = 3;

    public short getProtocolId() {

        return PROTOCOL_ID;

    }

    /**
     * Handles a timeout notification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_TimeoutOccurredNotification( final TimeoutOccurredNotification noticeArg );

    /**
     * Handles a bad CRC notification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_BadCRCToServerNotification( final BadCRCToServerNotification noticeArg );

    /**
     * Handles a notification about an unhandled exception on the server.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_UnhandledExceptionOnServerNotification( final UnhandledExceptionOnServerNotification noticeArg );

    /**
     * Handles a shutdown notification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_ShutdownNotification( final ShutdownNotification noticeArg );

    /**
     * Handles a modification notification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_ModifiedNotification( final ModifiedNotification noticeArg );

    /**
     * Handles a ping notification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_PingNotification( final PingNotification noticeArg );

    /**
     * Handles a ModifiedMLNotification.
     *
     * @param noticeArg - The details concerning the notification
     */
    public abstract void event_ModifiedMLNotification( final ModifiedMLNotification noticeArg );

    /**
     * Ids 3 and 5 yield notifications whose serializeOutput reads nothing, while ids 4 and 6 read
     * a repository tag and an array. Ids below 0 or above 6 throw RuntimeException before any
     * read.
     */
    public AbstractNotification unpack( final short noticeId, final ArchiveReader reader, final NotificationContext p_ctx ) {

        AbstractNotification r_notification;

        // Adding a notification type means adding a case here and in process with the same id;
        // otherwise unpack accepts an id that process rejects.
        switch( noticeId ) {

            case 0:

                r_notification = new TimeoutOccurredNotification();
                break;

            case 1:

                r_notification = new BadCRCToServerNotification();
                break;

            case 2:

                r_notification = new UnhandledExceptionOnServerNotification();
                break;

            case 3:

                r_notification = new ShutdownNotification();
                break;

            case 4:

                r_notification = new ModifiedNotification();
                break;

            case 5:

                r_notification = new PingNotification();
                break;

            case 6:

                r_notification = new ModifiedMLNotification();
                break;

            default:

                throw new RuntimeException( "Unknown notification Id " + noticeId + " for protocol Id " + PROTOCOL_ID );

        }

        // prepareOutput runs first on the shared reader; serializeOutput picks up where it stops,
        // so swapping these calls would misread the fields.
        r_notification.prepareOutput( reader );
        r_notification.serializeOutput( reader );

        return r_notification;

    }

    /**
     * Cases 4 and 6 cast to different classes that share the same fields. An id that disagrees
     * with the object's type, such as 6 for a ModifiedNotification, throws ClassCastException.
     */
    public AbstractNotification process( short noticeId, final AbstractNotification notice, final NotificationContext p_ctx ) {

        AbstractNotification r_notification;

        switch( noticeId ) {

            case 0:

                r_notification = notice;
                event_TimeoutOccurredNotification( (TimeoutOccurredNotification) r_notification );
                break;

            case 1:

                r_notification = notice;
                event_BadCRCToServerNotification( (BadCRCToServerNotification) r_notification );
                break;

            case 2:

                r_notification = notice;
                event_UnhandledExceptionOnServerNotification( (UnhandledExceptionOnServerNotification) r_notification );
                break;

            case 3:

                r_notification = notice;
                event_ShutdownNotification( (ShutdownNotification) r_notification );
                break;

            case 4:

                r_notification = notice;
                event_ModifiedNotification( (ModifiedNotification) r_notification );
                break;

            case 5:

                r_notification = notice;
                event_PingNotification( (PingNotification) r_notification );
                break;

            case 6:

                r_notification = notice;
                event_ModifiedMLNotification( (ModifiedMLNotification) r_notification );
                break;

            default:

                // The notice was still dispatched by id even if unpack succeeded, so an unknown id
                // fails here with the same message format.
                throw new RuntimeException( "Unknown notification Id " + noticeId + " for protocol Id " + PROTOCOL_ID );

        }

        // The same instance that came in is returned after its handler has run.
        return r_notification;

    }

}
