/*
 * Bundles an int id, a RegionalString name, an int type and a RegionalString URL, and supports
 * copying and archiving them. Copy, used by the copy constructor and clone, copies the ints
 * directly and passes each RegionalString through CloneHelper.clone. The setters instead keep the
 * given reference. Store and Load interleave ints and nested objects in one fixed order, and each
 * throws on an archive in the wrong mode.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.data.RegionalString;

public class URLInfo extends com.sap.mdm.internal.io.Archivable implements Cloneable
{

	// ------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------

	public int m_Id = 0;
	/**
	 * Together with m_url, these non-null defaults mean a fresh URLInfo can be stored without
	 * setting the strings first.
	 */
	public RegionalString m_name = new RegionalString();
	public int m_type = 0;
	public RegionalString m_url = new RegionalString();


	// ------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------

	public URLInfo()
	{
	}

	public URLInfo(URLInfo rhs){
		super();
		// A null rhs fails Copy's instanceof test and throws IllegalArgumentException.
		Copy(rhs);
	}

	public URLInfo(int id, RegionalString name, int type, RegionalString url)
	{
		m_Id = id;
		m_name = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(name, com.sap.mdm.data.RegionalString.class);
		m_type = type;
		m_url = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(url, com.sap.mdm.data.RegionalString.class);
	}

	// ------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------

	public int getId()
	{
		return m_Id;
	}
	
	public void setId(int id)
	{
		m_Id = id;
	}

	public RegionalString getName()
	{
		return m_name;
	}
	
	public void setName(RegionalString name)
	{
		// Stores the caller's reference unchanged, unlike the constructor, which goes through
		// CloneHelper.clone.
		m_name = name;
	}	

	public int getType()
	{
		return m_type;
	}
	
	public void setType(int type)
	{
		m_type = type;
	}

	public RegionalString getUrl()
	{
		return m_url;
	}
	
	public void setUrl(RegionalString url)
	{
		m_url = url;
	}

	// ------------------------------------------------------------------
	// clone
	// ------------------------------------------------------------------

	public void Copy(com.sap.mdm.internal.io.Archivable rhs)
	{
		// Only a URLInfo passes this test; other types and null throw.
		if (rhs instanceof URLInfo)
		{
			URLInfo _rhs = (URLInfo)rhs;

			m_Id = _rhs.m_Id;
			m_name = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(_rhs.m_name, com.sap.mdm.data.RegionalString.class);
			m_type = _rhs.m_type;
			m_url = (RegionalString)com.sap.mdm.internal.io.CloneHelper.clone(_rhs.m_url, com.sap.mdm.data.RegionalString.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// A fresh instance filled by Copy, so the two RegionalString fields are routed through
		// CloneHelper.clone rather than shared by assignment.
		URLInfo result = new URLInfo();
		result.Copy(this);
		return result;
	}
	
	// ------------------------------------------------------------------
	// serialization
	// ------------------------------------------------------------------

	public void Store(com.sap.mdm.internal.io.Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		} //end of if
		// The sequence is int, object, int, object, and Load follows it step for step, so both
		// sides must change together.
		archive.StoreInt(m_Id);
		archive.Store(m_name);
		archive.StoreInt(m_type);
		archive.Store(m_url);
	}

	public void Load(com.sap.mdm.internal.io.Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		} //end of if
		// Reads id, name, type and url, mirroring Store's order and using RegionalString as the
		// class for both nested loads.
		m_Id = archive.LoadInt();
		m_name = (RegionalString)archive.Load(com.sap.mdm.data.RegionalString.class);
		m_type = archive.LoadInt();
		m_url = (RegionalString)archive.Load(com.sap.mdm.data.RegionalString.class);
	}

}
