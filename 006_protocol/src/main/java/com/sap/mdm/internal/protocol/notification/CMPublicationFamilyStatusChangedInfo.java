/*
 * Holds a status change for a set of nodes in a publisher document and moves it through an
 * Archive: the document id, an int array of node ids and a single status int. Copy is the one
 * copying path and is used by both the copy constructor and clone. It passes the id through
 * CloneHelper.clone and the array through CloneHelper.cloneIntArray. Store writes the id, then the
 * array, then the status, and Load reads them in that same order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMPublicationFamilyStatusChangedInfo
	extends Archivable
	implements Cloneable
{
	public CMPublicationFamilyStatusChangedInfo()
	{
	}
	
	public CMPublicationFamilyStatusChangedInfo(CMPublicationFamilyStatusChangedInfo other)
	{
		Copy(other);
	}
	
	public CMPublicationFamilyStatusChangedInfo(PublisherDocumentId publisherDocumentId, int[] nodeIds, int status)
	{
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
		// The array goes through CloneHelper.cloneIntArray here, whereas setNodeIds and getNodeIds
		// share the array with the caller, so writes to that array change this object.
		m_nodeIds = CloneHelper.cloneIntArray(nodeIds);
		m_status = status;
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public int[] getNodeIds()
	{
		return m_nodeIds;
	}

	public void setNodeIds(int[] nodeIds)
	{
		m_nodeIds = nodeIds;
	}

	public int getStatus()
	{
		return m_status;
	}

	public void setStatus(int status)
	{
		m_status = status;
	}
	
	
	public void Copy(Archivable o)
	{
		// Null fails this test too and ends in IllegalArgumentException.
		if (o instanceof CMPublicationFamilyStatusChangedInfo)
		{
			CMPublicationFamilyStatusChangedInfo s = (CMPublicationFamilyStatusChangedInfo)o;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(s.m_publisherDocumentId, PublisherDocumentId.class);
			m_nodeIds = CloneHelper.cloneIntArray(s.m_nodeIds);
			m_status = s.m_status;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		CMPublicationFamilyStatusChangedInfo copy = new CMPublicationFamilyStatusChangedInfo();
		copy.Copy(this);
		return copy;
	}
	
	public void Store(Archive a)
	{
		if (a.IsStoring() == false)
			throw new RuntimeException("Archive is not for storing");

		a.Store(m_publisherDocumentId);
		a.StoreIntArray(m_nodeIds);
		a.StoreInt(m_status);
	}
	
	public void Load(Archive a)
	{
		if (a.IsLoading() == false)
			throw new RuntimeException("Archive is not for loading");

		m_publisherDocumentId = (PublisherDocumentId)a.Load(PublisherDocumentId.class);
		m_nodeIds = a.LoadIntArray();
		m_status = a.LoadInt();
	}
	
	public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
	/**
	 * Starts as an empty array rather than null, so a no-arg instance holds zero node ids until
	 * they are set or loaded.
	 */
	public int[] m_nodeIds = new int[0];
	public int m_status;
}
