package com.sap.mdm.internal.protocol.notification;

/**
 * {@link Archivable} class representing the CM_MATCHSETADDEDINFO structure.
 * 
 * 
 */
public class CMMatchingSetAddedInfo extends CMMatchingSetInfo implements
		Cloneable
{

	/** Constructor. */
	public CMMatchingSetAddedInfo()
	{
	}

	/**
	 * Constructor taking over the fields of the given info; the matches array
	 * is shared, not cloned.
	 */
	public CMMatchingSetAddedInfo(CMMatchingSetInfo obj)
	{
		m_categoryTableId = obj.m_categoryTableId;
		m_category1Id = obj.m_category1Id;
		m_category2Id = obj.m_category2Id;
		m_linkType = obj.m_linkType;
		// The same array object is assigned, so a change to its elements shows in both infos.
		m_matches = obj.m_matches;
	}
}
