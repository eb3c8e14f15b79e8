/*
 * Turns protocol 1 notifications into typed objects and hands each to a subclass handler. unpack
 * maps a notice id (0 timeout, 1 bad CRC, 2 unhandled server exception) to a new notification
 * object, which then fills itself from the archive reader. process takes a notification with the
 * same id and calls the matching abstract event_ method. Both methods must use the same id
 * mapping, because process casts by id alone. Neither method reads the context argument.
 */
package com.sap.mdm.internal.protocol.notification.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractNotification;
import com.sap.mdm.internal.protocol.manual.notification.NotificationContext;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;

public abstract class AbstractMDSPublicClientNotificationResolver implements NotificationResolver {

    /**
     * Returned by getProtocolId and quoted in both unknown-id messages; the constant 1 fits in a
     * short, so the return needs no cast.
     */
    private static final int PROTOCOL_ID = 1;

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
     * Any id outside 0 to 2 throws RuntimeException before the reader is touched, so no bytes are
     * consumed for an unknown notice.
     */
    public AbstractNotification unpack( final short noticeId, final ArchiveReader reader, final NotificationContext p_ctx ) {

        AbstractNotification r_notification;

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

            default:

                throw new RuntimeException( "Unknown notification Id " + noticeId + " for protocol Id " + PROTOCOL_ID );

        }

        // serializeOutput continues from wherever prepareOutput leaves the reader, so these two
        // calls must stay in this order.
        r_notification.prepareOutput( reader );
        r_notification.serializeOutput( reader );

        return r_notification;

    }

    /**
     * The id must match the notice's runtime type, or the cast throws ClassCastException; for
     * example, id 2 with a timeout notice fails. The same object is returned unchanged after its
     * handler runs.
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

            default:

                throw new RuntimeException( "Unknown notification Id " + noticeId + " for protocol Id " + PROTOCOL_ID );

        }

        return r_notification;

    }

}
