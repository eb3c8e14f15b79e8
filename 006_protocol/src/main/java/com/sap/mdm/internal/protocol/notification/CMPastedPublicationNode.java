/*
 * Holds the data of a pasted-node notification: a publisher document id, an owner flag and a node
 * id. Instances come empty, from values, or as copies made by Copy, which clone also calls after
 * building an empty object. Store writes the id, the flag and the node id in that order, and Load
 * reads them in the same order, so the two methods must change together.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMPastedPublicationNode
	extends Archivable
	implements Cloneable
{
	public CMPastedPublicationNode()
	{
	}
	
	

	public CMPastedPublicationNode(CMPastedPublicationNode other)
	{
		Copy(other);
	}
	
	public CMPastedPublicationNode(PublisherDocumentId publisherDocumentId, boolean amOwner, int nodeId)
	{
		// The id goes through CloneHelper.clone here and in Copy, while setPublisherDocumentId
		// stores the reference as given and getPublisherDocumentId returns the live field.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
		m_amOwner = amOwner;
		m_nodeId = nodeId;
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public boolean getAmOwner()
	{
		return m_amOwner;
	}

	public void setAmOwner(boolean amOwner)
	{
		m_amOwner = amOwner;
	}

	public int getNodeId()
	{
		return m_nodeId;
	}

	public void setNodeId(int nodeId)
	{
		m_nodeId = nodeId;
	}
	
	
	public void Copy(Archivable o)
	{
		// Any other type, and null, fails this test, so the copy constructor with such an argument
		// throws IllegalArgumentException.
		if (o instanceof CMPastedPublicationNode)
		{
			CMPastedPublicationNode s = (CMPastedPublicationNode)o;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(s.m_publisherDocumentId, PublisherDocumentId.class);
			m_amOwner = s.m_amOwner;
			m_nodeId = s.m_nodeId;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}
	
	public Object clone()
	{
		CMPastedPublicationNode copy = new CMPastedPublicationNode();
		copy.Copy(this);
		return copy;
	}
	
	public void Store(Archive a)
	{
		if (a.IsStoring() == false)
			throw new RuntimeException("Archive is not for storing");

		a.Store(m_publisherDocumentId);
		a.StoreBoolean(m_amOwner);
		a.StoreInt(m_nodeId);
	}
	
	public void Load(Archive a)
	{
		if (a.IsLoading() == false)
			throw new RuntimeException("Archive is not for loading");

		// Replaces the default id set at the field declaration instead of filling it in.
		m_publisherDocumentId = (PublisherDocumentId)a.Load(PublisherDocumentId.class);
		m_amOwner = a.LoadBoolean();
		m_nodeId = a.LoadInt();
	}
	
	public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
	public boolean m_amOwner;
	public int m_nodeId;
}
