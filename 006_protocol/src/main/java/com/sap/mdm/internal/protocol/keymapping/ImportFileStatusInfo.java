/*
 * Pairs a RegionalString file name with an integer eDistDir value and serializes them through
 * Archive, writing the name first and the integer second, and Load reads them in that same order.
 * Copy, which the copy constructor and clone both call, passes the name through CloneHelper and
 * assigns the integer directly.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportFileStatusInfo extends Archivable
implements Cloneable
{
	public ImportFileStatusInfo()
	{
		this.m_sFileName = new RegionalString();
	}

	/**
	 * Passing null makes Copy throw IllegalArgumentException.
	 */
	public ImportFileStatusInfo(ImportFileStatusInfo right)
	{
		this.m_sFileName = new RegionalString();
		Copy(right);
	}

	/**
	 * The name goes through CloneHelper, while the integer is stored as given with no range check.
	 */
	public ImportFileStatusInfo(RegionalString sFileName, int eDistDir)
	{
		this.m_sFileName = new RegionalString();

		this.m_sFileName = ((RegionalString)CloneHelper.clone(sFileName, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_eDistDir = eDistDir;
	}

	public RegionalString getSFileName()
	{
		return this.m_sFileName;
	}

	/**
	 * This stores the given reference directly, without CloneHelper.
	 */
	public void setSFileName(RegionalString sFileName)
	{
		this.m_sFileName = sFileName;
	}

	public int getEDistDir()
	{
		return this.m_eDistDir;
	}

	public void setEDistDir(int eDistDir)
	{
		this.m_eDistDir = eDistDir;
	}

	public void Copy(Archivable object)
	{
		if ((object instanceof ImportFileStatusInfo))
		{
			ImportFileStatusInfo other = (ImportFileStatusInfo)object;

			this.m_sFileName = ((RegionalString)CloneHelper.clone(other.m_sFileName, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
			this.m_eDistDir = other.m_eDistDir;
		}
		else
		{
			// Reached for null as well, since null is never an instance.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ImportFileStatusInfo cloned = new ImportFileStatusInfo();
		cloned.Copy(this);
		return cloned;
	}

	public void Store(Archive out)
	{
		if (!out.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// Load depends on this order, name and then integer.
		out.Store(this.m_sFileName);
		out.StoreInt(this.m_eDistDir);
	}

	public void Load(Archive in)
	{
		if (!in.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		// cRegionalString is filled on the first call and reused afterward.
		this.m_sFileName = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_eDistDir = in.LoadInt();
	}

	// Resolves a class by name; the result is cached in cRegionalString
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public RegionalString m_sFileName;
	public int m_eDistDir;
	static Class cRegionalString;
}
