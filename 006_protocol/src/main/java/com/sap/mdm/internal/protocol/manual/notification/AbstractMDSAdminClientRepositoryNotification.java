/*
 * Base for notifications that carry a repository tag. prepareOutput reads one RepositoryTag from
 * the archive and stores it, and getRepositoryTag returns that stored value. Callers must run
 * prepareOutput first: until then the getter returns null, and each later prepareOutput call
 * replaces the stored tag. Subclasses still supply serializeOutput.
 */
package com.sap.mdm.internal.protocol.manual.notification;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.logging.MdmLogger;

public abstract class AbstractMDSAdminClientRepositoryNotification extends AbstractNotification
{
	static Class class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientRepositoryNotification;
	/**
	 * Cached class object for RepositoryTag, filled on first use in prepareOutput and handed to
	 * the reader's Load.
	 */
	static Class class$com$sap$mdm$internal$protocol$commontags$RepositoryTag;
	private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientRepositoryNotification == null ? (class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientRepositoryNotification = class$("com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientRepositoryNotification")) : class$com$sap$mdm$internal$protocol$manual$notification$AbstractMDSAdminClientRepositoryNotification);
	private RepositoryTag m_repTag;

	public void prepareOutput(ArchiveReader in)
	{
		if (AbstractMDSAdminClientRepositoryNotification.LOG.bePath())
			AbstractMDSAdminClientRepositoryNotification.LOG.entering("prepareOutput", in);
		// The cast throws ClassCastException if Load yields an object of another type.
		m_repTag = (RepositoryTag)in.Load(class$com$sap$mdm$internal$protocol$commontags$RepositoryTag == null ? (class$com$sap$mdm$internal$protocol$commontags$RepositoryTag = class$("com.sap.mdm.internal.protocol.commontags.RepositoryTag")) : class$com$sap$mdm$internal$protocol$commontags$RepositoryTag);
		if (AbstractMDSAdminClientRepositoryNotification.LOG.bePath())
			AbstractMDSAdminClientRepositoryNotification.LOG.exiting("prepareOutput");
	}

	public RepositoryTag getRepositoryTag()
	{
		if (AbstractMDSAdminClientRepositoryNotification.LOG.bePath())
			AbstractMDSAdminClientRepositoryNotification.LOG.entering("getRepositoryTag");
		if (AbstractMDSAdminClientRepositoryNotification.LOG.bePath())
			AbstractMDSAdminClientRepositoryNotification.LOG.exiting("getRepositoryTag", m_repTag);
		return m_repTag;
	}

	/**
	 * Resolves both cached class fields by name; a missing class becomes NoClassDefFoundError.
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
