/*
 * Carries a publisher document id, two presentation tree item ids (m_idToRevertTo and m_id) and an
 * int change stamp, and moves them between instances and through an Archive. Store writes the four
 * fields in a fixed order and Load reads them back in that same order. Each of the two rejects an
 * archive in the wrong mode. The copy constructor and clone both funnel through Copy, which passes
 * object fields through CloneHelper.clone, while the setters keep the reference they are given.
 * The Class objects that CloneHelper and Archive.Load need are looked up by name once and cached
 * in static fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMRevertMovedPresentationNodeId extends Archivable implements Cloneable
{
	public PublisherDocumentId m_publisherDocumentId;

	public PresentationTreeItemId m_idToRevertTo;

	public PresentationTreeItemId m_id;

	public int m_changeStamp;

	/**
	 * Object fields start as fresh default instances rather than null, and m_changeStamp keeps
	 * Java's default of 0; Load or Copy later overwrites all four.
	 */
	public CMRevertMovedPresentationNodeId()
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_idToRevertTo = new PresentationTreeItemId();
		m_id = new PresentationTreeItemId();
	}

	/**
	 * Fields are filled only by Copy, so passing null makes Copy throw IllegalArgumentException
	 * because null fails its instanceof test.
	 */
	public CMRevertMovedPresentationNodeId(CMRevertMovedPresentationNodeId ob)
	{
		Copy(ob);
	}

	/**
	 * Unlike the setters, each object argument goes through CloneHelper.clone with its cached
	 * Class instead of being stored as the caller's reference.
	 */
	public CMRevertMovedPresentationNodeId(PublisherDocumentId  publisherDocumentId, PresentationTreeItemId  idToRevertTo, PresentationTreeItemId  id, int changeStamp)
	{
		// The ternary fills publisherDocumentIdClass on first use and reuses it afterwards; the
		// same pattern recurs wherever a Class is needed below.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
		m_idToRevertTo = (PresentationTreeItemId)CloneHelper.clone(idToRevertTo, presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
		// presentationTreeItemIdClass was always set by the previous line, so this call takes the
		// cached value.
		m_id = (PresentationTreeItemId)CloneHelper.clone(id, presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
		m_changeStamp = changeStamp;
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	/**
	 * Stores the reference as given, skipping the CloneHelper step that the constructor and Copy
	 * apply.
	 */
	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public PresentationTreeItemId getIdToRevertTo()
	{
		return m_idToRevertTo;
	}

	public void setIdToRevertTo(PresentationTreeItemId idToRevertTo)
	{
		m_idToRevertTo = idToRevertTo;
	}

	public PresentationTreeItemId getId()
	{
		return m_id;
	}

	public void setId(PresentationTreeItemId id)
	{
		m_id = id;
	}

	public int getChangeStamp()
	{
		return m_changeStamp;
	}

	public void setChangeStamp(int changeStamp)
	{
		m_changeStamp = changeStamp;
	}

	/**
	 * Accepts any Archivable but handles only this class or a subclass; anything else, null
	 * included, gets IllegalArgumentException. Every field is overwritten, so none of the previous
	 * state survives a successful call.
	 */
	public void Copy(Archivable ob)
	{
		if (ob instanceof com.sap.mdm.internal.protocol.notification.CMRevertMovedPresentationNodeId)
		{
			CMRevertMovedPresentationNodeId other = (CMRevertMovedPresentationNodeId) ob;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(other.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
			m_idToRevertTo = (PresentationTreeItemId)CloneHelper.clone(other.m_idToRevertTo, presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
			m_id = (PresentationTreeItemId)CloneHelper.clone(other.m_id, presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
			m_changeStamp = other.m_changeStamp;
		}
		else
	{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	/**
	 * Builds through the no-argument constructor and Copy instead of Object.clone, so the default
	 * instances made there are replaced at once by the copied fields.
	 */
	public Object clone()
	{
		CMRevertMovedPresentationNodeId cloned = new CMRevertMovedPresentationNodeId();
		cloned.Copy(this);
		return cloned;
	}

	/**
	 * Load reads fields in this order: document id, revert-to id, id, change stamp. Changing the
	 * order here without changing Load would misalign every later field. For example, a change
	 * stamp of 7 is written last as a plain int and comes back as 7 from the final LoadInt.
	 */
	public void Store(Archive ar)
	{
		if (ar.IsStoring())
		{
			ar.Store(m_publisherDocumentId);
			ar.Store(m_idToRevertTo);
			ar.Store(m_id);
			ar.StoreInt(m_changeStamp);
		}
		else
	{
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * An archive not in loading mode throws RuntimeException before any field is touched.
	 */
	public void Load(Archive ar)
	{
		if (ar.IsLoading())
		{
			m_publisherDocumentId = (PublisherDocumentId)ar.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
			m_idToRevertTo = (PresentationTreeItemId)ar.Load(presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
			m_id = (PresentationTreeItemId)ar.Load(presentationTreeItemIdClass == null ? (presentationTreeItemIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PresentationTreeItemId")) : presentationTreeItemIdClass);
			m_changeStamp = ar.LoadInt();
		}
		else
	{
			throw new RuntimeException("Archive is not for loading");
		}
	}

	/**
	 * Resolves a class by fully qualified name. A missing class surfaces as NoClassDefFoundError
	 * with the original message, an Error rather than a checked exception, so callers need no try
	 * block.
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
	 * Null until the first constructor, Copy or Load call that needs it, then reused by every
	 * instance.
	 */
	static Class publisherDocumentIdClass;

	static Class presentationTreeItemIdClass;
}
