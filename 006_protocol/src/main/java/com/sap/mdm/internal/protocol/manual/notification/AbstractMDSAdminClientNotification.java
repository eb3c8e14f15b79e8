/*
 * Abstract base for another notification family; prepareOutput is satisfied with an empty body
 * that leaves the archive untouched, and serializeOutput stays abstract.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDSAdminClientNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientNotification;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientNotification);

	public void prepareOutput(ArchiveReader in)
	{
	}

	/**
	 * Name lookup behind the cached class field; ClassNotFoundException becomes the unchecked
	 * NoClassDefFoundError so the static logger initializer can use it.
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
