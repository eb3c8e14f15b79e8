/*
 * Describes a map record with an integer id, a RegionalString name and four more integers: type,
 * agency id, change id and XML change id. Store writes them in the order id, name, type, agency
 * id, change id, XML change id, and Load reads back the identical sequence. Copy assigns the five
 * integers directly and sends only the name through CloneHelper, and both the copy constructor and
 * clone are built on Copy.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportExportMapInfo extends Archivable
implements Cloneable
{
	public ImportExportMapInfo()
	{
		this.m_name = new RegionalString();
	}

	public ImportExportMapInfo(ImportExportMapInfo right)
	{
		this.m_name = new RegionalString();
		// A null or wrong-typed argument makes Copy throw IllegalArgumentException.
		Copy(right);
	}

	/**
	 * Only the name goes through CloneHelper; the five integers are assigned as passed, with no
	 * range checks.
	 */
	public ImportExportMapInfo(int id, RegionalString name, int type, int agencyId, int changeId, int changeIdXml)
	{
		this.m_name = new RegionalString();

		this.m_id = id;
		this.m_name = ((RegionalString)CloneHelper.clone(name, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_type = type;
		this.m_agencyId = agencyId;
		this.m_changeId = changeId;
		this.m_changeIdXml = changeIdXml;
	}

	public int getId()
	{
		return this.m_id;
	}

	public void setId(int id)
	{
		this.m_id = id;
	}

	public RegionalString getName()
	{
		return this.m_name;
	}

	/**
	 * Unlike the constructor and Copy, this keeps the caller's reference without going through
	 * CloneHelper.
	 */
	public void setName(RegionalString name)
	{
		this.m_name = name;
	}

	public int getType()
	{
		return this.m_type;
	}

	public void setType(int type)
	{
		this.m_type = type;
	}

	public int getAgencyId()
	{
		return this.m_agencyId;
	}

	public void setAgencyId(int agencyId)
	{
		this.m_agencyId = agencyId;
	}

	public int getChangeId()
	{
		return this.m_changeId;
	}

	public void setChangeId(int changeId)
	{
		this.m_changeId = changeId;
	}

	public int getChangeIdXml()
	{
		return this.m_changeIdXml;
	}

	public void setChangeIdXml(int changeIdXml)
	{
		this.m_changeIdXml = changeIdXml;
	}

	public void Copy(Archivable object)
	{
		if ((object instanceof ImportExportMapInfo))
		{
			ImportExportMapInfo other = (ImportExportMapInfo)object;

			this.m_id = other.m_id;
			this.m_name = ((RegionalString)CloneHelper.clone(other.m_name, cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
			this.m_type = other.m_type;
			this.m_agencyId = other.m_agencyId;
			this.m_changeId = other.m_changeId;
			this.m_changeIdXml = other.m_changeIdXml;
		}
		else
		{
			// Null also lands here, since it fails the instanceof test.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ImportExportMapInfo cloned = new ImportExportMapInfo();
		cloned.Copy(this);
		return cloned;
	}

	public void Store(Archive out)
	{
		if (!out.IsStoring()) {
			throw new RuntimeException("Archive is not for storing");
		}

		// Each StoreInt pairs with the LoadInt at the same position in Load, so adding a field to
		// one method only would shift every value after it when reading.
		out.StoreInt(this.m_id);
		out.Store(this.m_name);
		out.StoreInt(this.m_type);
		out.StoreInt(this.m_agencyId);
		out.StoreInt(this.m_changeId);
		out.StoreInt(this.m_changeIdXml);
	}

	public void Load(Archive in)
	{
		if (!in.IsLoading()) {
			throw new RuntimeException("Archive is not for loading");
		}

		this.m_id = in.LoadInt();
		// The RegionalString class is resolved on the first call and cached in cRegionalString,
		// and the same cache is shared with Copy and the constructor.
		this.m_name = ((RegionalString)in.Load(cRegionalString == null ? (cRegionalString = loadClass("com.sap.mdm.data.RegionalString")) : cRegionalString));
		this.m_type = in.LoadInt();
		this.m_agencyId = in.LoadInt();
		this.m_changeId = in.LoadInt();
		this.m_changeIdXml = in.LoadInt();
	}

	// Resolves a class by name; the result is cached in cRegionalString
	static Class loadClass(String className)
	{
		// A missing class surfaces as NoClassDefFoundError, an Error, so no checked exception
		// reaches callers.
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	public int m_id;
	public RegionalString m_name;
	public int m_type;
	public int m_agencyId;
	public int m_changeId;
	public int m_changeIdXml;
	static Class cRegionalString;
}
