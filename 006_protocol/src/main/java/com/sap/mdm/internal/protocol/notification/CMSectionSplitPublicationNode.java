/*
 * Bundles a publisher document id, an int node id, an int new change stamp and a
 * CMChangeTypePublicationNodeArray of change types for copying and archiving. The value
 * constructor, copy constructor and clone route the object fields through CloneHelper.clone,
 * whereas the setters assign the passed references. Store writes the fields in a fixed order and
 * Load reads them back in that order. Each refuses an archive whose mode does not match. The Class
 * objects for the object field types are loaded by name once and kept in static fields.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMSectionSplitPublicationNode extends Archivable implements Cloneable
{
	public PublisherDocumentId m_publisherDocumentId;

	public int m_nodeId;

	public int m_newChangeStamp;

	public CMChangeTypePublicationNodeArray m_changeTypes;

	/**
	 * Object fields begin as new default instances, not null; the two ints begin at 0.
	 */
	public CMSectionSplitPublicationNode()
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_changeTypes = new CMChangeTypePublicationNodeArray();
	}

	/**
	 * Everything is set by Copy, so a null argument throws IllegalArgumentException from its
	 * instanceof test.
	 */
	public CMSectionSplitPublicationNode(CMSectionSplitPublicationNode ob)
	{
		Copy(ob);
	}

	/**
	 * Object arguments pass through CloneHelper.clone with their cached Class, and the ints are
	 * taken by value.
	 */
	public CMSectionSplitPublicationNode(PublisherDocumentId  publisherDocumentId, int nodeId, int newChangeStamp, CMChangeTypePublicationNodeArray changeTypes)
	{
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
		m_nodeId = nodeId;
		m_newChangeStamp = newChangeStamp;
		// The first call with a null cache loads the array class by name and stores it for later
		// calls.
		m_changeTypes = (CMChangeTypePublicationNodeArray)CloneHelper.clone(changeTypes, cmChangeTypePublicationNodeArrayClass == null ? (cmChangeTypePublicationNodeArrayClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeArray")) : cmChangeTypePublicationNodeArrayClass);
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public int getNodeId()
	{
		return m_nodeId;
	}

	public void setNodeId(int nodeId)
	{
		m_nodeId = nodeId;
	}

	public int getNewChangeStamp()
	{
		return m_newChangeStamp;
	}

	public void setNewChangeStamp(int newChangeStamp)
	{
		m_newChangeStamp = newChangeStamp;
	}

	public CMChangeTypePublicationNodeArray getChangeTypes()
	{
		return m_changeTypes;
	}

	/**
	 * Assigns the reference unchanged, with no CloneHelper step.
	 */
	public void setChangeTypes(CMChangeTypePublicationNodeArray changeTypes)
	{
		m_changeTypes = changeTypes;
	}

	/**
	 * Rejects anything that is not this class or a subclass, null included, with
	 * IllegalArgumentException, then overwrites all four fields.
	 */
	public void Copy(Archivable ob)
	{
		if (ob instanceof com.sap.mdm.internal.protocol.notification.CMSectionSplitPublicationNode)
		{
			CMSectionSplitPublicationNode other = (CMSectionSplitPublicationNode) ob;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(other.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
			m_nodeId = other.m_nodeId;
			m_newChangeStamp = other.m_newChangeStamp;
			m_changeTypes = (CMChangeTypePublicationNodeArray)CloneHelper.clone(other.m_changeTypes, cmChangeTypePublicationNodeArrayClass == null ? (cmChangeTypePublicationNodeArrayClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeArray")) : cmChangeTypePublicationNodeArrayClass);
		}
		else
	{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds a default instance and fills it through Copy rather than using Object.clone.
	 */
	public Object clone()
	{
		CMSectionSplitPublicationNode cloned = new CMSectionSplitPublicationNode();
		cloned.Copy(this);
		return cloned;
	}

	/**
	 * Writes document id, node id, new change stamp, then change types. For example, node id 4 and
	 * stamp 9 are written as consecutive ints, and Load assigns 4 to m_nodeId and 9 to
	 * m_newChangeStamp.
	 */
	public void Store(Archive ar)
	{
		if (ar.IsStoring())
		{
			ar.Store(m_publisherDocumentId);
			ar.StoreInt(m_nodeId);
			ar.StoreInt(m_newChangeStamp);
			ar.Store(m_changeTypes);
		}
		else
	{
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Reads in Store's order; reordering either side alone would feed later fields the wrong data.
	 * A non-loading archive throws before reading.
	 */
	public void Load(Archive ar)
	{
		if (ar.IsLoading())
		{
			m_publisherDocumentId = (PublisherDocumentId)ar.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
			m_nodeId = ar.LoadInt();
			m_newChangeStamp = ar.LoadInt();
			m_changeTypes = (CMChangeTypePublicationNodeArray)ar.Load(cmChangeTypePublicationNodeArrayClass == null ? (cmChangeTypePublicationNodeArrayClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeArray")) : cmChangeTypePublicationNodeArrayClass);
		}
		else
	{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * A class that cannot be found is rethrown as NoClassDefFoundError carrying the original
	 * message.
	 */
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Null until first needed, then shared across every instance.
	 */
	static Class cmChangeTypePublicationNodeArrayClass;

	static Class publisherDocumentIdClass;
}
