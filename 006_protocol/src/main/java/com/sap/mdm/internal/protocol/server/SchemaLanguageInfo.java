/*
 * Carries an array of MultiLanguageElement entries plus an integer cutoff, and writes them to or
 * reads them from an Archive. Store writes the array and then the cutoff, and Load reads them in
 * that order. Copy, the copy constructor and clone pass the array through CloneHelper.cloneArray.
 * setLanguages and getLanguages hand over the array reference itself.
 */
package com.sap.mdm.internal.protocol.server;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class SchemaLanguageInfo extends Archivable implements Cloneable
{    
	/**
	 * Defaults to an empty array rather than null, so a new object lists zero languages.
	 */
	public MultiLanguageElement m_Languages[] = new MultiLanguageElement[0];
	public int m_Cutoff = 0;

	public SchemaLanguageInfo()
	{			
	}
	
	public SchemaLanguageInfo(SchemaLanguageInfo arg)
	{
		Copy(arg);
	}

	public SchemaLanguageInfo(
	final MultiLanguageElement[] Languages, 
	final int Cutoff)
	{
		m_Languages = (MultiLanguageElement[])CloneHelper.cloneArray(Languages, multiLanguageElementClass == null ? (multiLanguageElementClass = loadClass("com.sap.mdm.internal.protocol.server.MultiLanguageElement")) : multiLanguageElementClass);
		m_Cutoff = Cutoff;
	}

	public MultiLanguageElement[] getLanguages()
	{
		return m_Languages;
	}

	public void setLanguages(final MultiLanguageElement[] Languages)
	{
		// Keeps the caller's array, so writes to it after this call are visible here, unlike the
		// constructor which goes through cloneArray.
		m_Languages = Languages;
	}

	public int getCutoff()
	{
		return m_Cutoff;
	}

	public void setCutoff(final int Cutoff)
	{
		m_Cutoff = Cutoff;
	}

	public void Copy(Archivable arg)
	{
		// Null also fails instanceof, so Copy(null) and the copy constructor with null throw
		// IllegalArgumentException.
		if (!(arg instanceof SchemaLanguageInfo))
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

		SchemaLanguageInfo ar = (SchemaLanguageInfo)arg;
		m_Languages = (MultiLanguageElement[])CloneHelper.cloneArray(ar.m_Languages, multiLanguageElementClass == null ? (multiLanguageElementClass = loadClass("com.sap.mdm.internal.protocol.server.MultiLanguageElement")) : multiLanguageElementClass);
		m_Cutoff = ar.m_Cutoff;
	}

	public Object clone()
	{
		SchemaLanguageInfo newObject = new SchemaLanguageInfo();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(final Archive ar)
	{
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreArray(m_Languages);
		ar.StoreInt(m_Cutoff);
	}

	public void Load(final Archive ar)
	{
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		// The element class tells the archive which type to build for each entry; the cutoff is
		// read after the array because Store wrote it second.
		m_Languages = (MultiLanguageElement[])ar.LoadArray(multiLanguageElementClass == null ? (multiLanguageElementClass = loadClass("com.sap.mdm.internal.protocol.server.MultiLanguageElement")) : multiLanguageElementClass);
		m_Cutoff = ar.LoadInt();
	}

	// Class resolved by name on first use
	private static Class multiLanguageElementClass;

	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
