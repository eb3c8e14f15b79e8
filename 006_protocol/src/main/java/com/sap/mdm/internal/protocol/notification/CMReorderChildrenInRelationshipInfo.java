/*
 * Holds a relationship id, a parent id and an ordered array of child ids as one archivable,
 * cloneable value. The full constructor and Copy both take the array through
 * CloneHelper.cloneIntArray. The getter and setter expose the held array itself. Store writes the
 * two ints and then the array, and Load reads them back in that order after checking the archive's
 * mode.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Provides compliance to the Archivable interface
 * (for data transmission) and additional clone functionality.
 */
public class CMReorderChildrenInRelationshipInfo extends Archivable
		implements Cloneable{

	public int m_relationshipId;
	public int m_parentId;
	public int[] m_childIds;

	public CMReorderChildrenInRelationshipInfo(){
		super();

		// A default instance gets an empty array rather than null; both ids start at 0.
		m_childIds = new int[0];
	}

	public CMReorderChildrenInRelationshipInfo(CMReorderChildrenInRelationshipInfo fromValue){
		super();
		// Copy throws IllegalArgumentException for null or any other type.
		Copy(fromValue);
	}

	public CMReorderChildrenInRelationshipInfo(int relationshipId, int parentId, int[] childIds){
		super();

		m_relationshipId = relationshipId;
		m_parentId = parentId;
		// Keeps the cloneIntArray result, not the caller's array.
		m_childIds = CloneHelper.cloneIntArray(childIds);
	}

	public int getRelationshipId(){
		return m_relationshipId;
	}

	public void setRelationshipId(int relationshipId){
		m_relationshipId = relationshipId;
	}

	public int getParentId(){
		return m_parentId;
	}

	public void setParentId(int parentId){
		m_parentId = parentId;
	}

	public int[] getChildIds(){
		// Returns the held array itself, so changes the caller makes to it change this object;
		// setChildIds likewise stores the given array without copying.
		return m_childIds;
	}

	public void setChildIds(int[] childIds){
		m_childIds = childIds;
	}

	public void Copy(Archivable copyValue){
		if(copyValue instanceof CMReorderChildrenInRelationshipInfo){
			CMReorderChildrenInRelationshipInfo from = (CMReorderChildrenInRelationshipInfo) copyValue;

			m_relationshipId = from.m_relationshipId;
			m_parentId = from.m_parentId;
			m_childIds = CloneHelper.cloneIntArray(from.m_childIds);

		}else{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	@Override
	public Object clone(){
		// The default empty array is replaced by Copy with a cloned copy of this instance's array.
		CMReorderChildrenInRelationshipInfo result = new CMReorderChildrenInRelationshipInfo();
		result.Copy(this);
		return result;
	}

	@Override
	public void Store(Archive into) {

		if(!into.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		
		into.StoreInt(m_relationshipId);
		into.StoreInt(m_parentId);
		// The array is written last, after both ints, and Load must read it last as well.
		into.StoreIntArray(m_childIds);
	}

	@Override
	public void Load(Archive from) {
		if(!from.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		
		// Same sequence as Store: relationship id, parent id, then child id array.
		m_relationshipId = from.LoadInt();
		m_parentId = from.LoadInt();
		m_childIds = from.LoadIntArray();
	}
}
