package com.sap.mdm.internal.protocol;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/*
 * This class represents Unique Id.
 */

public class UniqueId extends Archivable implements Cloneable 
{
	public UniqueId(UniqueId source) 
   	{
       	// Copy throws IllegalArgumentException when source is null or not a UniqueId.
       	Copy(source);
   	}

   public UniqueId(int id, int uniqueId) 
	{
		m_id = id;
		m_uniqueId = uniqueId;
	}

	/**
	 * Returns id.
	 * 
	 * @return int
	 */
	public int getId() 
	{
		return m_id;
	}
	
	/**
	 * Sets id.
	 * @param id The id to set
	 */
	public void setId(int id) 
	{
		m_id = id;
	}

	/**
	 * Returns uniqueId.
	 * 
	 * @return int
	 */
	public int getUniqueId() 
	{
		return m_uniqueId;
	}
	
	/**
	 * Sets uniqueId.
	 * @param uniqueId The uniqueId to set
	 */
	public void setUniqueId(int uniqueId) 
	{
		m_uniqueId = uniqueId;
	}
	

   	public void Copy(Archivable source) 
    {
       if (source instanceof UniqueId) 
       {
	   		UniqueId src = (UniqueId) source;

	   		m_id = src.m_id;
	   		m_uniqueId = src.m_uniqueId;

       } 
       else 
       {
	   		throw new IllegalArgumentException("Invalid arhivable object.");
       }
   	}

   	public Object clone() 
   	{
       	// clone uses the default constructor, which sets both ids to ID_NOT_ASSIGNED before Copy
       	// overwrites them.
       	UniqueId cloneObj = new UniqueId();
       	cloneObj.Copy(this);
       	return cloneObj;
   	}

   	/**
    * Stores into Archive object.
 	*
 	* @param arch Archive to be stored in.
 	*
 	**/
	public void Store(Archive arch) 
	{
		if (!arch.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		// The id is written before uniqueId, and Load reads them in the same order.
		arch.StoreInt(m_id);
		arch.StoreInt(m_uniqueId);
	}
		/*!
	  * Loads from Archive object.
	  *
	  * @param arch Archive to be loaded from.
	  *
	  **/
	public void Load(Archive arch) 
	{
		if (!arch.IsLoading()) 
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_id = arch.LoadInt();
		m_uniqueId = arch.LoadInt();	
	}

   	//======================================================
	// Public methods
	//======================================================

	public static final int ID_NOT_ASSIGNED = -1;

	public UniqueId() 
	{
		InitVars();
		// A new instance starts with both ids set to -1.
		SetId(ID_NOT_ASSIGNED, ID_NOT_ASSIGNED);
	}

	public int Id() 
	{
		return m_id; 
	}

	public UniqueId GetUniqueIdRef() 
	{
		// Returns this object itself, so changes through the result change this instance.
		return this;
	}

	public int GetUniqueId() 
	{
		return m_uniqueId; 
	}

	public void SetId(int id, int uniqueId) 
	{
		m_id               = id;
		m_uniqueId         = uniqueId;
	}

	public void SetId(int id) 
	{
		// Setting only the id also resets uniqueId to ID_NOT_ASSIGNED, so an earlier uniqueId is
		// lost.
		SetId(id, ID_NOT_ASSIGNED);
	}

	public void SetId(UniqueId source) 
	{
		// Copies field values, so later changes to source do not affect this object; a null source
		// throws NullPointerException.
		m_id               = source.m_id;
		m_uniqueId         = source.m_uniqueId;
	}

	public int GetId() 
	{
		return Id();
	}

   public void SetUniqueId(int uniqueId) 
   {
		m_uniqueId         = uniqueId;
   }

	//======================================================
	// Private vars
	//======================================================

	private int m_id;
	private int m_uniqueId;

   private void InitVars() 
   {
   }
}
