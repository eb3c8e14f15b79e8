/*
 * Carries a repository tag together with an integer upgrade status and moves both through an
 * Archive. Store writes the tag and then the status, and Load reads them back in that same order,
 * so the two methods must change together. Copy, the copy constructor and clone all use the same
 * field-by-field transfer, which passes the tag through CloneHelper.clone, while the setters keep
 * whatever reference they are given. The RepositoryTag Class object is resolved lazily and cached
 * in a static field that all instances share.
 */
package com.sap.mdm.internal.protocol.meta;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;

public class RepositoryUpgradeStatus extends Archivable implements Cloneable
{
	public RepositoryTag repTag = new RepositoryTag();
	public int upgradeStatus;

	public RepositoryUpgradeStatus()
	{
	}

	/**
	 * A null source fails the instanceof test in Copy, so this constructor throws
	 * IllegalArgumentException.
	 */
	public RepositoryUpgradeStatus(RepositoryUpgradeStatus source)
	{
		Copy(source);
	}

	/**
	 * Creates instance of RepositoryUpgradeStatus
	 * @param _repTag RepositoryTag of a repository to check upgrade status.
	 * @param _upgradeStatus Upgrade status of a repository. 
	 */
	public RepositoryUpgradeStatus(RepositoryTag _repTag, int _upgradeStatus)
	{
		// The Class argument comes from the static cache and is loaded by name only on the first
		// use; later calls reuse the cached object.
		repTag = (RepositoryTag)CloneHelper.clone(_repTag, repositoryTagClass == null ? repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag") : repositoryTagClass);
		upgradeStatus = _upgradeStatus;
	}

	public RepositoryTag getRepTag()
	{
		return repTag;
	}

	public void setRepTag(RepositoryTag repTag)
	{
		this.repTag = repTag;
	}

	public int getUpgradeStatus()
	{
		return upgradeStatus;
	}

	public void setUpgradeStatus(int upgradeStatus)
	{
		this.upgradeStatus = upgradeStatus;
	}

	public void Copy(Archivable source)
	{
		if (source instanceof RepositoryUpgradeStatus)
		{
			RepositoryUpgradeStatus src = (RepositoryUpgradeStatus)source;
			repTag = (RepositoryTag)CloneHelper.clone(src.repTag, repositoryTagClass == null ? repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag") : repositoryTagClass);
			upgradeStatus = src.upgradeStatus;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Built with the no-arg constructor plus Copy rather than super.clone, so the result is always
	 * a plain RepositoryUpgradeStatus.
	 */
	public Object clone()
	{
		RepositoryUpgradeStatus rep2 = new RepositoryUpgradeStatus();
		rep2.Copy(this);
		return rep2;
	}

	public void Store(Archive ar)
	{
		if (!(ar.IsStoring()))
		{
			throw new RuntimeException("Archive is not for storing");
		}
		ar.Store(repTag);
		ar.StoreInt(upgradeStatus);
	}

	public void Load(Archive ar)
	{
		if (!(ar.IsLoading()))
		{
			throw new RuntimeException("Archive is not for loading");
		}
		repTag = (RepositoryTag)ar.Load(repositoryTagClass == null ? repositoryTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.RepositoryTag") : repositoryTagClass);
		upgradeStatus = ar.LoadInt();
	}

	static Class repositoryTagClass;

	static java.lang.Class loadClass(String className)
	{
		try
		{
			return java.lang.Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
