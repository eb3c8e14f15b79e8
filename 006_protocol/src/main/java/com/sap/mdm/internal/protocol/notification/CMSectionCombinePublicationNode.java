/*
 * Holds a publisher document id, an int node id, an int new change stamp and a
 * CMChangeTypePublicationNodeArray of change types, and copies or archives them as one unit.
 * Construction from values, the copy constructor and clone all end up passing the two object
 * fields through CloneHelper.clone, while the setters store references directly. Store and Load
 * walk the same four fields in the same order, and each refuses an archive in the wrong mode.
 * Class objects for the two object field types are resolved by name on first use and cached
 * statically.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMSectionCombinePublicationNode extends Archivable implements Cloneable
{
	public PublisherDocumentId m_publisherDocumentId;

	public int m_nodeId;

	public int m_newChangeStamp;

	public CMChangeTypePublicationNodeArray m_changeTypes;

	/**
	 * The document id and change-type array start as new default instances, and both ints start at
	 * 0.
	 */
	public CMSectionCombinePublicationNode()
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_changeTypes = new CMChangeTypePublicationNodeArray();
	}

	/**
	 * Depends entirely on Copy; a null argument fails the instanceof check there and raises
	 * IllegalArgumentException.
	 */
	public CMSectionCombinePublicationNode(CMSectionCombinePublicationNode ob)
	{
		Copy(ob);
	}

	/**
	 * The two ints are copied by value; the object arguments are routed through CloneHelper.clone
	 * rather than kept as the caller's references.
	 */
	public CMSectionCombinePublicationNode(PublisherDocumentId  publisherDocumentId, int nodeId, int newChangeStamp, CMChangeTypePublicationNodeArray changeTypes)
	{
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
		m_nodeId = nodeId;
		m_newChangeStamp = newChangeStamp;
		// cmChangeTypePublicationNodeArrayClass is loaded by name the first time it is null and
		// reused from then on.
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
	 * Keeps the given array reference as is, unlike Copy and the value constructor.
	 */
	public void setChangeTypes(CMChangeTypePublicationNodeArray changeTypes)
	{
		m_changeTypes = changeTypes;
	}

	/**
	 * Only this class or a subclass is accepted; any other Archivable, or null, gets
	 * IllegalArgumentException. All four fields are replaced.
	 */
	public void Copy(Archivable ob)
	{
		if (ob instanceof com.sap.mdm.internal.protocol.notification.CMSectionCombinePublicationNode)
		{
			CMSectionCombinePublicationNode other = (CMSectionCombinePublicationNode) ob;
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
	 * The default instances created by the no-argument constructor are discarded when Copy
	 * overwrites them.
	 */
	public Object clone()
	{
		CMSectionCombinePublicationNode cloned = new CMSectionCombinePublicationNode();
		cloned.Copy(this);
		return cloned;
	}

	/**
	 * The byte layout is document id, node id, new change stamp, change types. For example, node
	 * id 12 and stamp 3 go out as two ints between the id and the array, and Load reads 12 then 3
	 * into the matching fields.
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
	 * This sequence must stay in step with Store; a wrong-mode archive throws RuntimeException
	 * before anything is read.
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
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so the ternary
	 * call sites need no exception handling.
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
	 * Shared by all instances and filled lazily by the constructor, Copy or Load.
	 */
	static Class cmChangeTypePublicationNodeArrayClass;

	static Class publisherDocumentIdClass;
}
