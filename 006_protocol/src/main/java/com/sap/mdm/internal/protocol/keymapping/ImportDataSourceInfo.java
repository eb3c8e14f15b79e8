/*
 * Holds a distribution port description and an array of import file status records, and moves them
 * through the Archivable protocol. Store writes the port and then the array to an Archive, and
 * Load reads them back in that same order. Copy is the one copy path, used by both the copy
 * constructor and clone, and it passes both fields through CloneHelper instead of taking over the
 * other object's references. The Class objects that CloneHelper and Archive need are resolved by
 * name once and kept in two static fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportDataSourceInfo extends Archivable
implements Cloneable
{
	public ImportDataSourceInfo()
	{
		this.m_portInfo = new DistributionPortInfo();
		this.m_importFiles = new ImportFileStatusInfo[0];
	}

	/**
	 * A null source fails the instanceof test inside Copy, so this constructor throws
	 * IllegalArgumentException rather than leaving the default empty values in place.
	 */
	public ImportDataSourceInfo(ImportDataSourceInfo right)
	{
		this.m_portInfo = new DistributionPortInfo();
		this.m_importFiles = new ImportFileStatusInfo[0];
		Copy(right);
	}

	/**
	 * The arguments go through CloneHelper here, whereas setPortInfo and setImportFiles store the
	 * caller's reference as is.
	 */
	public ImportDataSourceInfo(DistributionPortInfo portInfo, ImportFileStatusInfo[] importFiles)
	{
		this.m_portInfo = new DistributionPortInfo();
		this.m_importFiles = new ImportFileStatusInfo[0];

		// On first use the ternary resolves the class by name and stores it in the static field,
		// and every later call reuses that cached Class.
		this.m_portInfo = ((DistributionPortInfo)CloneHelper.clone(portInfo, cDistributionPortInfo == null ? (cDistributionPortInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")) : cDistributionPortInfo));
		this.m_importFiles = ((ImportFileStatusInfo[])CloneHelper.cloneArray(importFiles, cImportFileStatusInfo == null ? (cImportFileStatusInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo")) : cImportFileStatusInfo));
	}

	public DistributionPortInfo getPortInfo()
	{
		return this.m_portInfo;
	}

	public void setPortInfo(DistributionPortInfo portInfo)
	{
		this.m_portInfo = portInfo;
	}

	public ImportFileStatusInfo[] getImportFiles()
	{
		return this.m_importFiles;
	}

	public void setImportFiles(ImportFileStatusInfo[] importFiles)
	{
		this.m_importFiles = importFiles;
	}

	public void Copy(Archivable object)
	{
		if ((object instanceof ImportDataSourceInfo))
		{
			ImportDataSourceInfo other = (ImportDataSourceInfo)object;

			this.m_portInfo = ((DistributionPortInfo)CloneHelper.clone(other.m_portInfo, cDistributionPortInfo == null ? (cDistributionPortInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")) : cDistributionPortInfo));
			this.m_importFiles = ((ImportFileStatusInfo[])CloneHelper.cloneArray(other.m_importFiles, cImportFileStatusInfo == null ? (cImportFileStatusInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo")) : cImportFileStatusInfo));
		}
		else
		{
			// This is also reached for null, because null is never an instance of any type.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ImportDataSourceInfo cloned = new ImportDataSourceInfo();
		cloned.Copy(this);
		return cloned;
	}

	public void Store(Archive out)
	{
		if (!out.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// Load reads in this same order, port first and then the array, so the two methods must be
		// changed together.
		out.Store(this.m_portInfo);
		out.StoreArray(this.m_importFiles);
	}

	public void Load(Archive in)
	{
		if (!in.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		this.m_portInfo = ((DistributionPortInfo)in.Load(cDistributionPortInfo == null ? (cDistributionPortInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo")) : cDistributionPortInfo));
		this.m_importFiles = ((ImportFileStatusInfo[])in.LoadArray(cImportFileStatusInfo == null ? (cImportFileStatusInfo = loadClass("com.sap.mdm.internal.protocol.keymapping.ImportFileStatusInfo")) : cImportFileStatusInfo));
	}

	// Resolves a class by name; the result is cached in the static Class fields below
	static Class loadClass(String className)
	{
		// Wrapping the checked ClassNotFoundException in NoClassDefFoundError turns the failure
		// into an Error, so callers such as Load need no throws clause.
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	/**
	 * These fields are public, so other code can replace them directly, bypassing both the setters
	 * and CloneHelper.
	 */
	public DistributionPortInfo m_portInfo;
	public ImportFileStatusInfo[] m_importFiles;
	static Class cDistributionPortInfo;
	static Class cImportFileStatusInfo;
}
