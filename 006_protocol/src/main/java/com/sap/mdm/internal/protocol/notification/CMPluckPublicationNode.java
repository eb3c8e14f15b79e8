/*
 * Holds the four values of a pluck notification and moves them through an Archive: a publisher
 * document id, a plucked node id, a new-parent change stamp and a list of child change stamps. The
 * value constructor and Copy both pass the two object fields, the id and the A2iUint32List,
 * through CloneHelper.clone. The setters and getters hand references through as they are. clone
 * builds an empty instance and calls Copy, so it follows the same path as the copy constructor.
 * Store and Load handle the fields in one fixed order: object, int, int, object.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.A2iUint32List;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMPluckPublicationNode
	extends Archivable
	implements Cloneable
{
	public CMPluckPublicationNode()
	{
	}

	public CMPluckPublicationNode(CMPluckPublicationNode other)
	{
		Copy(other);
	}

	
	public CMPluckPublicationNode(PublisherDocumentId publisherDocumentId, int pluckedNodeId, int newParentChangeStamp, A2iUint32List promotedChildrenChangeStamps)
	{
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
		m_pluckedNodeId = pluckedNodeId;
		m_newParentChangeStamp = newParentChangeStamp;
		m_promotedChildrenChangeStamps = (A2iUint32List)CloneHelper.clone(promotedChildrenChangeStamps, A2iUint32List.class);
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public int getPluckedNodeId()
	{
		return m_pluckedNodeId;
	}

	public void setPluckedNodeId(int pluckedNodeId)
	{
		m_pluckedNodeId = pluckedNodeId;
	}

	public int getNewParentChangeStamp()
	{
		return m_newParentChangeStamp;
	}

	public void setNewParentChangeStamp(int newParentChangeStamp)
	{
		m_newParentChangeStamp = newParentChangeStamp;
	}

	public A2iUint32List getPromotedChildrenChangeStamps()
	{
		return m_promotedChildrenChangeStamps;
	}

	public void setPromotedChildrenChangeStamps(A2iUint32List promotedChildrenChangeStamps)
	{
		m_promotedChildrenChangeStamps = promotedChildrenChangeStamps;
	}
	
	
	public void Copy(Archivable o)
	{
		// Fails for null as well as for any other class, so new CMPluckPublicationNode(null)
		// throws IllegalArgumentException.
		if (o instanceof CMPluckPublicationNode)
		{
			CMPluckPublicationNode s = (CMPluckPublicationNode)o;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(s.m_publisherDocumentId, PublisherDocumentId.class);
			m_pluckedNodeId = s.m_pluckedNodeId;
			m_newParentChangeStamp = s.m_newParentChangeStamp;
			m_promotedChildrenChangeStamps = (A2iUint32List)CloneHelper.clone(s.m_promotedChildrenChangeStamps, A2iUint32List.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		CMPluckPublicationNode copy = new CMPluckPublicationNode();
		copy.Copy(this);
		return copy;
	}
	
	public void Store(Archive a)
	{
		if (a.IsStoring() == false)
			throw new RuntimeException("Archive is not for storing");

		a.Store(m_publisherDocumentId);
		a.StoreInt(m_pluckedNodeId);
		a.StoreInt(m_newParentChangeStamp);
		// The list is written last, after the two ints, and Load reads it back from the same
		// position. Changing the order in only one of the methods misreads every field after the
		// change.
		a.Store(m_promotedChildrenChangeStamps);
	}
	
	public void Load(Archive a)
	{
		if (a.IsLoading() == false)
			throw new RuntimeException("Archive is not for loading");

		m_publisherDocumentId = (PublisherDocumentId)a.Load(PublisherDocumentId.class);
		m_pluckedNodeId = a.LoadInt();
		m_newParentChangeStamp = a.LoadInt();
		m_promotedChildrenChangeStamps = (A2iUint32List)a.Load(A2iUint32List.class);
	}

	public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
	public int m_pluckedNodeId;
	public int m_newParentChangeStamp;
	/**
	 * Defaults to a fresh list rather than null; Load swaps in the list read from the archive.
	 */
	public A2iUint32List m_promotedChildrenChangeStamps = new A2iUint32List();
}
