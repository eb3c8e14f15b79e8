/*
 * Abstract notification base with an empty prepareOutput that leaves the ArchiveReader untouched,
 * so subclasses implement only serializeOutput.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractWebClientNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractWebClientNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractWebClientNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractWebClientNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractWebClientNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractWebClientNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Name lookup for the cached class field used by the logger; failure is rethrown unchecked as
	 * NoClassDefFoundError.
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
