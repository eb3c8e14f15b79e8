/*
 * Holds a temporary int id with a RegionalString name, and moves them through an Archive or into
 * another instance. Whenever the name is cloned or loaded, it is handled with the RegionalString
 * class, which is looked up by name once and then cached in a static field. Store writes the id
 * and then the name, and Load must read them in that order.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ImportFeature extends Archivable
	implements Cloneable
{
	public ImportFeature()
	{
		m_name = new RegionalString();
	}

	public ImportFeature(ImportFeature src)
	{
		// No field is set beforehand because Copy assigns both; a null src fails inside Copy with
		// IllegalArgumentException.
		Copy((Archivable)src);
	}

	public ImportFeature(int tempId,RegionalString name)
	{	
		m_tempId	        = tempId;
		m_name              = (RegionalString)CloneHelper.clone(name, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	}	

	public int			getTempId()					{ return m_tempId;			}
	public void			setTempId(int tempId)		{ m_tempId			= tempId;		}

	public RegionalString	getName()						{ return m_name;               }
	/**
	 * Keeps the caller's object itself, while the constructor and Copy pass the name through
	 * CloneHelper.clone.
	 */
	public void				setName(RegionalString name){ m_name = name;      }
   
	public void Copy(Archivable from)
	{
		if (!(from instanceof ImportFeature))
			throw new IllegalArgumentException("Invalid arhivable object.");

		ImportFeature src = (ImportFeature)from;
		m_tempId          = src.m_tempId;
		m_name            = (RegionalString)CloneHelper.clone(src.m_name, regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	}

	public Object clone()
	{
		ImportFeature result = new ImportFeature();
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_tempId);
		ar.Store(m_name);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_tempId         = ar.LoadInt();
		m_name           = (RegionalString)ar.Load(regionalStringClass != null ? regionalStringClass : (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked Error, so Copy, Load and the
	 * constructor need no throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	public int        	m_tempId;	
	public RegionalString m_name;	
	static Class regionalStringClass;
}
