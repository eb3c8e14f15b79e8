package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * {@link Archivable} class representing the CM_MASSMODIFIEDRELS structure.
 * 
 * 
 */
public class CMMassModifiedRelationships extends Archivable implements
		Cloneable
{

	/** Array with the IDs of the changed relationships. */
	public int[] m_relationshipIds = new int[0];

	/** Constructor. */
	public CMMassModifiedRelationships()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMMassModifiedRelationships(CMMassModifiedRelationships obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param relationshipIds
	 *            Array with the IDs of the changed relationships.
	 */
	public CMMassModifiedRelationships(int[] relationshipIds)
	{
		// The array is cloned so later changes by the caller are not seen here.
		m_relationshipIds = CloneHelper.cloneIntArray(relationshipIds);

	}

	/**
	 * Get Array with the IDs of the changed relationships.
	 * 
	 * @return int[]
	 */
	public int[] getRelationshipIds()
	{
		// Return the value
		return m_relationshipIds;
	}

	/**
	 * Set Array with the IDs of the changed relationships.
	 * 
	 * @param relationshipIds
	 *            int[]
	 */
	public void setRelationshipIds(int[] relationshipIds)
	{
		// Set the new value
		m_relationshipIds = relationshipIds;

	}

	/**
	 * Copy data from another {@link CMMassModifiedRelationships} object. The
	 * data is deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMMassModifiedRelationships object.
		//
		if (obj instanceof CMMassModifiedRelationships)
		{
			// The cast is sound because the instanceof test above has passed.
			CMMassModifiedRelationships m = (CMMassModifiedRelationships) obj;

			// A fresh array copy keeps the source and this object from sharing storage.
			m_relationshipIds = CloneHelper.cloneIntArray(m.m_relationshipIds);

		}

		//
		// Any other Archivable object throws IllegalArgumentException
		//
		else
		{
			// Only this class or a subclass can be copied; any other Archivable is rejected.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

	}

	/**
	 * Perform deep object cloning with this method.
	 * 
	 * @return cloned object.
	 */
	public Object clone()
	{
		// Cloning routes through Copy so the array is copied too.
		CMMassModifiedRelationships obj = new CMMassModifiedRelationships();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Persist the object into the Archive.
	 * 
	 * @param ar
	 *            Archive into which the object will be persisted.
	 */
	public void Store(Archive ar)
	{
		// The whole state is one int array, written in a single call.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		ar.StoreIntArray(m_relationshipIds);
	}

	/**
	 * Load the object from the {@link Archive}.
	 * 
	 * @param ar
	 *            Archive from which the object will be loaded.
	 */
	public void Load(Archive ar)
	{
		// A storing archive is refused here, just as Store refuses a loading one.
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_relationshipIds = ar.LoadIntArray();
	}

}
