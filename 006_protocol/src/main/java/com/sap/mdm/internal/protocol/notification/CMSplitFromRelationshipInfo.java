package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Notification containing info of removed records from relationship group
 */
public class CMSplitFromRelationshipInfo
	extends Archivable implements Cloneable
{
	/**
	 * Relationship Id
	 */
	public int m_relationshipId;

	/**
	 * Split records Ids 
	 */
	public int[] m_recordIdsSplit = new int[0];

	/**
	 * Ids of records that remain in relationship 
	 */
	public int[] m_recordIdsRemaining = new int[0];

	/**
	 * Anchor table Id
	 */
	public int m_anchorTableId;


	/**Non-parameter constructor*/
	public CMSplitFromRelationshipInfo()
	{
	}

	/**
	 * Copy constructor
	 */
	public CMSplitFromRelationshipInfo(final CMSplitFromRelationshipInfo src)
	{
		// Delegates to Copy, so both id arrays are cloned and not shared with the source.
		Copy(src);
	}

	/**
	 * Constructor
	 * @param relationshipId Relationship Id
	 * @param recordIdsSplit Records Ids to be removed 
	 * @param recordIdsRemaining Ids of records that remain in relationship 
	 * @param anchorTableId Anchor table Id
	 */
	public CMSplitFromRelationshipInfo(
			final int     relationshipId,
			final int[]         recordIdsSplit,
			final int[]         recordIdsRemaining,
			final int anchorTableId)
	{
		m_relationshipId         = relationshipId;
		// The arrays are cloned, so the caller can reuse or change its own arrays after building
		// the notification.
		m_recordIdsSplit         = CloneHelper.cloneIntArray(recordIdsSplit);
		m_recordIdsRemaining     = CloneHelper.cloneIntArray(recordIdsRemaining);
		m_anchorTableId          = anchorTableId;
	}

	/**
	 * Getter for Relationship Id
	 * @return Relationship Id
	 */
	public int getRelationshipId()
	{
		return m_relationshipId;
	}


	/**
	 * Setter for Relationship Id
	 * @param relationshipId 
	 */
	public void setRelationshipId(int relationshipId)
	{
		m_relationshipId = relationshipId;
	}

	/**
	 * Getter for Id of records to be removed
	 * @return Id of records to be removed from relationship
	 */
	public int[] getRecordIdsSplit()
	{
		return m_recordIdsSplit;
	}


	/**
	 * Setter for Id of records to be removed
	 * @param recordIdsSplit 
	 */
	public void setRecordIdsSplit(int[] recordIdsSplit)
	{
		// Unlike the constructor, the setters keep the given array itself, so a later change to it
		// by the caller shows up here.
		m_recordIdsSplit = recordIdsSplit;
	}

	/**
	 * Getter for Id of records that remain in relationship
	 * @return Ids of records that remain in relationship
	 */
	public int[] getRecordIdsRemaining()
	{
		return m_recordIdsRemaining;
	}


	/**
	 * Setter for Id of records that remain in relationship
	 * @param recordIdsRemaining 
	 */
	public void setRecordIdsRemaining(int[] recordIdsRemaining)
	{
		m_recordIdsRemaining = recordIdsRemaining;
	}

	public int getAnchorTableId()
	{
		return m_anchorTableId;
	}

	public void setAnchorTableId(int anchorTableId)
	{
		m_anchorTableId = anchorTableId;
	}

	public void Copy(final Archivable src)
	{
		// Any source that is not a CMSplitFromRelationshipInfo throws before a field is touched.
		if(src instanceof CMSplitFromRelationshipInfo)
		{
			CMSplitFromRelationshipInfo srcObj = (CMSplitFromRelationshipInfo)src;
			m_relationshipId = srcObj.m_relationshipId;
			m_recordIdsSplit = CloneHelper.cloneIntArray(srcObj.m_recordIdsSplit);
			m_recordIdsRemaining = 
				CloneHelper.cloneIntArray(srcObj.m_recordIdsRemaining);
			m_anchorTableId = srcObj.m_anchorTableId;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMSplitFromRelationshipInfo obj = new CMSplitFromRelationshipInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * The layout is the relationship id, the split ids, the remaining ids, and the anchor table
	 * id. The anchor table id comes last, so the two array fields cannot be swapped without
	 * changing the format.
	 */
	public void Store(final Archive archive)
	{
		if(!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreInt(m_relationshipId);
		archive.StoreIntArray(m_recordIdsSplit);
		archive.StoreIntArray(m_recordIdsRemaining);
		archive.StoreInt(m_anchorTableId);
	}

	/**
	 * Must mirror Store: two arrays in a row read back in the same order, so swapping them would
	 * exchange split and remaining ids without any error.
	 */
	public void Load(final Archive archive)
	{
		if(!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_relationshipId = archive.LoadInt();
		m_recordIdsSplit = archive.LoadIntArray();
		m_recordIdsRemaining = archive.LoadIntArray();
		m_anchorTableId = archive.LoadInt();
	}
}
