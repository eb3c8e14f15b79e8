/*
 * Contract for event handlers: build a NotificationResolver for a connection id and its listener,
 * and handle one MdmEvent while skipping any excluded event types.
 */
package com.sap.mdm.internal.notification;

import com.sap.mdm.internal.protocol.manual.notification.NotificationResolver;
import com.sap.mdm.notification.MdmEvent;

import java.util.List;

public interface EventHandler {
	public abstract NotificationResolver createNotificationResolver(
			String connectionId, InternalEventDispatcher.AllEventListener client);

	public abstract void handleEvent(MdmEvent event, List excludedEventTypes);
}
