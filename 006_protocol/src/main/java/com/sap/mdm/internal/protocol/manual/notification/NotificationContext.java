/*
 * Holds no state or behaviour beyond its class logger; NotificationHandler passes a null reference
 * of this type in every resolver call.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.logging.MdmLogger;

public class NotificationContext
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$NotificationContext;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$NotificationContext == null ? (class$com$sap$mdm$internal$protocol$manual$notification$NotificationContext = class$("com.sap.mdm.internal.protocol.manual.notification.NotificationContext")) : class$com$sap$mdm$internal$protocol$manual$notification$NotificationContext);

	/**
	 * Name lookup whose failure becomes NoClassDefFoundError.
	 */
	static Class class$(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
