/*
 * Pairs an int lock status with a RegionalString user name as an Archivable value. Store writes
 * the status before the name, and Load reads them back in the same order, so changing one side
 * alone would misalign the archive. Copy and clone route the name through CloneHelper.clone with
 * the lazily cached RegionalString class, while setUserName stores the reference it is given.
 */
package com.sap.mdm.internal.protocol.commontags;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class LockRecordsResult extends Archivable implements Cloneable
{
	public int m_lockStatus;

	public RegionalString m_userName = new RegionalString();

	public LockRecordsResult()
	{

	}

	public LockRecordsResult(LockRecordsResult __orig)
	{
		Copy(__orig);
	}

	/**
	 * The status is assigned as a primitive; only the name goes through CloneHelper.
	 */
	public LockRecordsResult(int __lockStatus, RegionalString __userName)
	{
		m_lockStatus = __lockStatus;
		m_userName = (RegionalString)CloneHelper.clone(__userName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
	}

	public int getLockStatus()
	{
		return this.m_lockStatus;
	}
	public void setLockStatus(int __lockStatus)
	{
		this.m_lockStatus = __lockStatus;
	}

	public RegionalString getUserName()
	{
		return this.m_userName;
	}
	public void setUserName(RegionalString __userName)
	{
		this.m_userName = __userName;
	}

	/**
	 * Throws IllegalArgumentException for a null or non-LockRecordsResult source before touching
	 * any field, so a failed copy leaves this object unchanged.
	 */
	public void Copy(Archivable __source)
	{
		if (!(__source instanceof LockRecordsResult))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
		LockRecordsResult src = (LockRecordsResult)__source;

		m_lockStatus = src.m_lockStatus;
		m_userName = (RegionalString)CloneHelper.clone(src.m_userName, (regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
	}

	public Object clone()
	{
		LockRecordsResult t = new LockRecordsResult();
		t.Copy(this);
		return t;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_lockStatus);
		ar.Store(m_userName);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_lockStatus = ar.LoadInt();
		m_userName = (RegionalString)ar.Load((regionalStringClass == null) ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : (regionalStringClass));
	}

    /**
     * Shared helper for the cached class lookups. A missing class surfaces as NoClassDefFoundError
     * carrying the original message.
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
