/*
 * Matching-set info that is built either empty or by copying the five fields of an existing
 * matching-set info.
 */
package com.sap.mdm.internal.protocol.notification;

public class CMMatchingSetModifiedInfo extends CMMatchingSetInfo implements Cloneable
{
	public CMMatchingSetModifiedInfo()
	{}
	
	public CMMatchingSetModifiedInfo(CMMatchingSetInfo matches)
	{
		this.m_categoryTableId=matches.m_categoryTableId;
		this.m_category1Id=matches.m_category1Id;
		this.m_category2Id=matches.m_category2Id;
		this.m_linkType=matches.m_linkType;
		// This is a plain assignment, so if this field holds an object, both instances share that
		// same object rather than copies.
		this.m_matches=matches.m_matches;
	}
}
