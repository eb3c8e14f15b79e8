/*
 * Abstract notification base with a prepareOutput that consumes nothing from the ArchiveReader,
 * leaving serializeOutput as the only method its subclasses must implement.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDLSPublishingClientNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublishingClientNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublishingClientNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublishingClientNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublishingClientNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublishingClientNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Resolves the class by name once, for the cached field above; a missing class surfaces as
	 * NoClassDefFoundError rather than a checked exception.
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
