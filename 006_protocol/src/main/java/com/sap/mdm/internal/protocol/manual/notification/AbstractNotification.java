/*
 * Root type of every notification here, declaring two operations on an ArchiveReader,
 * prepareOutput and serializeOutput, both left to subclasses. Of the shown subclasses, only the
 * repository-tag one reads anything in prepareOutput.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractNotification);

	public abstract void serializeOutput(ArchiveReader reader);

	public abstract void prepareOutput(ArchiveReader reader);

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
