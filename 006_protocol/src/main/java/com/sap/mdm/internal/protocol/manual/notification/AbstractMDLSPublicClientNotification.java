/*
 * Abstract base for one notification family whose prepareOutput reads nothing from the archive, so
 * a concrete subclass only has to supply serializeOutput.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDLSPublicClientNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublicClientNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublicClientNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublicClientNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublicClientNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDLSPublicClientNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Loads a class by name for the logger's static initializer and turns ClassNotFoundException
	 * into the unchecked NoClassDefFoundError, which a static field initializer is allowed to
	 * throw.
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
