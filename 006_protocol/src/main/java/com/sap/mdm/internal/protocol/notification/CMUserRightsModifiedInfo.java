/*
 * Holds one RegionalString user value as an Archivable message. It can be built empty, from a
 * value, or from another instance, duplicated through Copy and clone, and written to or read from
 * an Archive. The value constructor and Copy pass the value through CloneHelper.clone, with its
 * class resolved lazily and cached. setUser and the public field keep whatever reference they are
 * given.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMUserRightsModifiedInfo
   extends Archivable
   implements Cloneable
{

	public RegionalString getUser()
	{
		return m_user;
	}

	/**
	 * Assigns the reference as given, without the CloneHelper step the constructors use, so the
	 * caller and this object share the same RegionalString.
	 */
	public void setUser(RegionalString param)
	{
		this.m_user = param;
	}


    public CMUserRightsModifiedInfo()
    {
        // Starts with a fresh RegionalString, so getUser on a default instance does not return
        // null.
        m_user = new RegionalString();
    }

    public CMUserRightsModifiedInfo(CMUserRightsModifiedInfo archivable)
    {
        m_user = new RegionalString();
        // A null or non-matching argument makes Copy throw IllegalArgumentException, so
        // construction fails.
        Copy(archivable);
    }

	public CMUserRightsModifiedInfo(
		RegionalString p_user)
	{
		m_user = (RegionalString)CloneHelper.clone(p_user, regionalStringClass == null ? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
	}

    public void Copy(Archivable archivable)
    {
        if(archivable instanceof CMUserRightsModifiedInfo)
        {
            CMUserRightsModifiedInfo obj = (CMUserRightsModifiedInfo)archivable;
            m_user = (RegionalString)CloneHelper.clone(obj.m_user, regionalStringClass == null ? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Builds a default instance and fills it through Copy rather than Object.clone, so the result
     * is always exactly a CMUserRightsModifiedInfo.
     */
    public Object clone()
    {
        Object obj = new CMUserRightsModifiedInfo();
        ((CMUserRightsModifiedInfo)obj).Copy(this);
        return obj;
    }

    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            archive.Store(m_user);
        } else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_user = (RegionalString)archive.Load(regionalStringClass == null ? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString") : regionalStringClass);
    }

    public RegionalString m_user;
	/**
	 * Cached Class for RegionalString. It is filled by loadClass the first time it is needed and
	 * read directly afterwards by the value constructor, Copy and Load.
	 */
	static Class regionalStringClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so
	 * the inline ternary lookups that call it need no try block.
	 */
	static Class loadClass(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
