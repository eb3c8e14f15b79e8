/*
 * Decodes and dispatches the notifications of protocol 13. unpack maps notification ids 0 through
 * 4 to a new notification object, then fills it from the reader. process casts an already unpacked
 * notification to the type matching its id and passes it to the abstract event_ handler a subclass
 * supplies, returning the same object. Any other id throws RuntimeException in both methods. The
 * two switches must keep the same id-to-type mapping, or the cast in process throws
 * ClassCastException.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractNotification;
import com.sap.mdm.internal.protocol.manual.notification.NotificationContext;
import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;

public abstract class AbstractMDLSPublicClientNotificationResolver
    implements NotificationResolver
{

    private static final int PROTOCOL_ID = 13;

    public AbstractMDLSPublicClientNotificationResolver()
    {
    }

    public abstract void event_TimeoutOccurredNotification(TimeoutOccurredNotification notification);

    public abstract void event_BadCRCToServerNotification(BadCRCToServerNotification notification);

    public abstract void event_UnhandledExceptionOnServerNotification(UnhandledExceptionOnServerNotification notification);

    public abstract void event_ServerStoppedNotification(ServerStoppedNotification notification);

    public abstract void event_PerformanceTracingSetNotification(PerformanceTracingSetNotification notification);

    /**
     * The protocol id this resolver answers for. It is also the number shown in both error
     * messages.
     */
    public short getProtocolId()
    {
        return 13;
    }

    /**
     * Example: id 4 creates a PerformanceTracingSetNotification, whose serializeOutput then reads
     * one boolean from the reader.
     */
    public AbstractNotification unpack(short notificationId, ArchiveReader archiveReader, NotificationContext context)
    {
        AbstractNotification output = null;
        switch(notificationId)
        {
        case 0: // '\0'
            output = new TimeoutOccurredNotification();
            break;

        case 1: // '\001'
            output = new BadCRCToServerNotification();
            break;

        case 2: // '\002'
            output = new UnhandledExceptionOnServerNotification();
            break;

        case 3: // '\003'
            output = new ServerStoppedNotification();
            break;

        case 4: // '\004'
            output = new PerformanceTracingSetNotification();
            break;

        default:
            // For id 7 the message reads "Unknown notification Id 7 for protocol Id 13". Because
            // of this throw, output is never null at the calls below.
            throw new RuntimeException((new StringBuffer()).append("Unknown notification Id ").append(notificationId).append(" for protocol Id ").append(13).toString());
        }
        // prepareOutput runs before serializeOutput, which reads the type-specific fields from the
        // reader.
        output.prepareOutput(archiveReader);
        output.serializeOutput(archiveReader);
        return output;
    }

    /**
     * The id decides the cast, so a notification whose type does not match its id fails with
     * ClassCastException before any handler runs.
     */
    public AbstractNotification process(short notificationId, AbstractNotification notification, NotificationContext context)
    {
        switch(notificationId)
        {
        case 0: // '\0'
        {
            TimeoutOccurredNotification output = (TimeoutOccurredNotification)notification;
            event_TimeoutOccurredNotification(output);
            return output;
        }

        case 1: // '\001'
        {
            BadCRCToServerNotification output = (BadCRCToServerNotification)notification;
            event_BadCRCToServerNotification(output);
            return output;
        }

        case 2: // '\002'
        {
            UnhandledExceptionOnServerNotification output = (UnhandledExceptionOnServerNotification)notification;
            event_UnhandledExceptionOnServerNotification(output);
            return output;
        }

        case 3: // '\003'
        {
            ServerStoppedNotification output = (ServerStoppedNotification)notification;
            event_ServerStoppedNotification(output);
            return output;
        }

        case 4: // '\004'
        {
            PerformanceTracingSetNotification output = (PerformanceTracingSetNotification)notification;
            event_PerformanceTracingSetNotification(output);
            return output;
        }
        }
        // Reached only for ids with no case, since every case returns.
        throw new RuntimeException((new StringBuffer()).append("Unknown notification Id ").append(notificationId).append(" for protocol Id ").append(13).toString());
    }
}
