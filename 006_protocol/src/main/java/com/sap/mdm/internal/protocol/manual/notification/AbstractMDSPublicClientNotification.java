/*
 * Abstract base for one notification family; its prepareOutput reads nothing from the archive,
 * which leaves serializeOutput as the single method a subclass must provide.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDSPublicClientNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSPublicClientNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSPublicClientNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSPublicClientNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDSPublicClientNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSPublicClientNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Class lookup used by the static logger initializer; failure is rethrown as
	 * NoClassDefFoundError, which needs no throws clause.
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
