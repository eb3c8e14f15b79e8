/*
 * Abstract base for one notification family whose prepareOutput ignores the archive, leaving only
 * serializeOutput for a concrete subclass to implement.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractUserNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractUserNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractUserNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractUserNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractUserNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractUserNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Resolves the class by name for the static logger; a ClassNotFoundException turns into the
	 * unchecked NoClassDefFoundError.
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
