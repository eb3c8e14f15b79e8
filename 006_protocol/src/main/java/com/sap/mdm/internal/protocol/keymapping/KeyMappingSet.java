/*
 * Holds one key-mapping set, made of three int identifiers and an array of KeyMapping, and
 * supports copying it or moving it through an Archive. Copy is the shared copying path: both the
 * copy constructor and clone go through it. The field constructor passes the incoming array
 * through CloneHelper.cloneArray in the same way Copy does. Store and Load must stay in step,
 * writing and reading the three ints and then the array in one fixed order, and each refuses an
 * archive in the wrong mode.
 */
package com.sap.mdm.internal.protocol.keymapping;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class KeyMappingSet extends Archivable implements Cloneable {
	// ------------------------------------------------------------------
	// data members
	// ------------------------------------------------------------------
	public int m_structureId;
	public int m_structureType;
	public int m_taxonomyTableId;
	/**
	 * Starts as an empty array rather than null, so a set that never had mappings assigned still
	 * hands StoreArray an array.
	 */
	public KeyMapping[] m_keyMappings = new KeyMapping[0];
	
	// ------------------------------------------------------------------
	// constructors
	// ------------------------------------------------------------------
	public KeyMappingSet(){

	}
	
	public KeyMappingSet(KeyMappingSet rhs){
		// A null rhs fails the instanceof check in Copy, so this constructor throws
		// IllegalArgumentException for null.
		Copy(rhs);		
	}
	
	public KeyMappingSet(int structureId, int structureType, int taxonomyTableId, KeyMapping[] keyMappings){
		m_structureId = structureId;
		m_structureType = structureType;
		m_taxonomyTableId = taxonomyTableId;
		m_keyMappings = (KeyMapping[])com.sap.mdm.internal.io.CloneHelper.cloneArray(keyMappings, com.sap.mdm.internal.protocol.keymapping.KeyMapping.class);
	}

	// ------------------------------------------------------------------
	// properties
	// ------------------------------------------------------------------

	public int getStructureId()
	{
		return m_structureId;
	}
	
	public void setStructureId(int structureId)
	{
		m_structureId = structureId;
	}
	
	public int getStructureType()
	{
		return m_structureType;
	}
	
	public void setStructureType(int structureType)
	{
		m_structureType = structureType;
	}
	
	public int getTaxonomyTableId()
	{
		return m_taxonomyTableId;
	}
	
	public void setTaxonomyTableId(int taxonomyTableId)
	{
		m_taxonomyTableId = taxonomyTableId;
	}
	
	/**
	 * Returns the held array itself, so writing into its slots changes this set.
	 */
	public KeyMapping[] getKeyMappings()
	{
		return m_keyMappings;
	}

	/**
	 * Keeps the caller's array reference as given, unlike the constructor and Copy, which pass the
	 * array through CloneHelper.cloneArray; later changes to the caller's array show up here.
	 */
	public void setKeyMappings(KeyMapping[] arrayOfKeyMapping)
	{
		m_keyMappings = arrayOfKeyMapping;
	}

	// ------------------------------------------------------------------
	// clone
	// ------------------------------------------------------------------

	public void Copy(Archivable rhs)
	{
		// Any other Archivable type, and also null, goes to the else branch and throws.
		if (rhs instanceof KeyMappingSet)
		{
			KeyMappingSet _rhs = (KeyMappingSet)rhs;
			m_structureId = _rhs.m_structureId;
			m_structureType = _rhs.m_structureType;
			m_taxonomyTableId = _rhs.m_taxonomyTableId;
			m_keyMappings = (KeyMapping[])com.sap.mdm.internal.io.CloneHelper.cloneArray(_rhs.m_keyMappings, com.sap.mdm.internal.protocol.keymapping.KeyMapping.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Built through the no-arg constructor and then filled by Copy, so clone always yields a
		// plain KeyMappingSet and never calls Object.clone.
		KeyMappingSet result = new KeyMappingSet();
		result.Copy(this);
		return result;
	}
	
	// ------------------------------------------------------------------
	// serialization
	// ------------------------------------------------------------------

	public void Store(Archive archive)
	{
		// The mode is checked before anything is written, so a loading archive receives no partial
		// record.
		if (!archive.IsStoring())
			throw new RuntimeException("Archive is not for storing");
					
		archive.StoreInt(m_structureId);
		archive.StoreInt(m_structureType);
		archive.StoreInt(m_taxonomyTableId);
				
		// The array goes last, and Load reads it last too; moving it on only one side breaks the
		// match between the two.
		archive.StoreArray(m_keyMappings);		
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_structureId = archive.LoadInt();
		m_structureType = archive.LoadInt();
		m_taxonomyTableId = archive.LoadInt();
		
		m_keyMappings = (KeyMapping[])archive.LoadArray(com.sap.mdm.internal.protocol.keymapping.KeyMapping.class);		
	}
}
