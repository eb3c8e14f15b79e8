/*
 * Holds a host name and an int brand code as an Archivable value that can be copied, cloned,
 * written to an Archive and read back from one. Copy, clone and the value constructor pass the
 * RegionalString through CloneHelper.clone, while setHostName keeps the reference it is given.
 * Store and Load must handle the fields in the same order, host name first and then brand code.
 */
package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class DbmsTag extends Archivable implements Cloneable
{
	public RegionalString m_hostName = new RegionalString();

	public int m_dbBrand;

	public DbmsTag()
	{

	}

	public DbmsTag(DbmsTag __orig)
	{
		Copy(__orig);
	}

	public DbmsTag(RegionalString __hostName, int __dbBrand)
	{
		m_hostName = (RegionalString)CloneHelper.clone(__hostName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_dbBrand = __dbBrand;
	}

	public RegionalString getHostName()
	{
		return this.m_hostName;
	}
	public void setHostName(RegionalString __hostName)
	{
		this.m_hostName = __hostName;
	}

	public int getDbBrand()
	{
		return this.m_dbBrand;
	}
	public void setDbBrand(int __dbBrand)
	{
		this.m_dbBrand = __dbBrand;
	}

	/**
	 * Throws IllegalArgumentException for any source that is not a DbmsTag, including null,
	 * because instanceof is false for null. The copy constructor inherits this check.
	 */
	public void Copy(Archivable __source)
	{
		if (!(__source instanceof DbmsTag))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		DbmsTag src = (DbmsTag)__source;

		m_hostName = (RegionalString)CloneHelper.clone(src.m_hostName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_dbBrand = src.m_dbBrand;
	}

	public Object clone()
	{
		DbmsTag t = new DbmsTag();
		t.Copy(this);
		return t;
	}

	public void Store(Archive ar)
	{
		// Rejects an archive that is in loading mode. Load makes the mirror check.
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.Store(m_hostName);
		ar.StoreInt(m_dbBrand);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_hostName = (RegionalString)ar.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
		m_dbBrand = ar.LoadInt();
	}

    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError. Callers cache
     * the result in regionalStringClass so that later calls reuse it.
     */
    static Class classForName(String __name)
    {
        try {
            return Class.forName(__name);
        }
        catch (ClassNotFoundException  __e) {
            throw new NoClassDefFoundError(__e.getMessage());
        }
    }
    static Class regionalStringClass;

}
