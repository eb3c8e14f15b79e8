/*
 * Pairs an object id with an array of AgencyKeys, and lets the pair be copied or passed through an
 * Archive. Copy backs both the copy constructor and clone. Store and Load handle the id first and
 * the array second, and each rejects an archive in the wrong mode.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ObjectKeys extends com.sap.mdm.internal.io.Archivable implements Cloneable
{
	// ------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------

	public int m_objectId = 0;
	/**
	 * Empty rather than null by default, so a fresh instance hands StoreArray an empty array.
	 */
	public AgencyKeys[] m_agencyKeys = new AgencyKeys[0];


	// ------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------
	public ObjectKeys(){

	}

	public ObjectKeys(ObjectKeys rhs){
		// A null rhs fails Copy's instanceof test and raises IllegalArgumentException.
		Copy(rhs);
	}

	public ObjectKeys(int objectId, AgencyKeys[] agencyKeys){
		m_objectId = objectId;
		m_agencyKeys = (AgencyKeys[]) CloneHelper.cloneArray(agencyKeys, AgencyKeys.class);
	}
	
 	// ------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------

	public int getObjectId()
	{
		return m_objectId;
	}

	public void setObjectId(int objectId)
	{
		m_objectId = objectId;
	}

	public AgencyKeys[] getAgencyKeys()
	{
		// Returns the held array itself rather than a copy.
		return m_agencyKeys;
	}

	public void setAgencyKeys(AgencyKeys[] agencyKeys)
	{
		// Stores the given reference directly; only the constructor and Copy go through
		// CloneHelper.cloneArray.
		m_agencyKeys = agencyKeys;
	}

	// ------------------------------------------------------------------
	// clone
	// ------------------------------------------------------------------

	public void Copy(com.sap.mdm.internal.io.Archivable rhs)
	{
		if (rhs instanceof ObjectKeys)
		{
			ObjectKeys _rhs = (ObjectKeys)rhs;
			m_objectId = _rhs.m_objectId;
			m_agencyKeys = (AgencyKeys[]) CloneHelper.cloneArray(_rhs.m_agencyKeys, AgencyKeys.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		ObjectKeys result = new ObjectKeys();
		result.Copy(this);
		return result;
	}

	// ------------------------------------------------------------------
	// serialization
	// ------------------------------------------------------------------

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		} //end of if
		// The id must come before the array here, to match the read order in Load.
		archive.StoreInt(m_objectId);
		archive.StoreArray(m_agencyKeys);
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		} //end of if
		m_objectId = archive.LoadInt();
		m_agencyKeys = (AgencyKeys[]) archive.LoadArray(AgencyKeys.class);
	}

}
