/*
 * Abstract notification base whose prepareOutput does nothing with the ArchiveReader it receives,
 * so subclasses only need to implement serializeOutput.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDSAdminClientServerNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientServerNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientServerNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientServerNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientServerNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientServerNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Looks up a class by its qualified name for the static logger field, converting
	 * ClassNotFoundException into an unchecked NoClassDefFoundError.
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
