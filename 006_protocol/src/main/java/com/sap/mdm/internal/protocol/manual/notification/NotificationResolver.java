/*
 * Per-protocol decoder: NotificationHandler keys it by getProtocolId, calls unpack when a message
 * arrives and process when the queued notification is dequeued.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;

public abstract interface NotificationResolver
{
	public abstract short getProtocolId();

	public abstract AbstractNotification unpack(short notificationId, ArchiveReader reader, NotificationContext context);

	public abstract AbstractNotification process(short notificationId, AbstractNotification notification, NotificationContext context);
}
