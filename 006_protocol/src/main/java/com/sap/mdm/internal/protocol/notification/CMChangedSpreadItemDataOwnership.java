/*
 * Carries a publisher document id, a spread id, a user id and a change stamp, and moves them
 * through an Archive. The two id objects are handled by class: construction and Copy pass them
 * through CloneHelper with their Class, Load asks the Archive to build them from that Class, and
 * Store hands them to the Archive as objects. Each Class is looked up by name once and kept in a
 * static field. Store and Load walk the fields in the same order, which must stay matched.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SpreadId;

public class CMChangedSpreadItemDataOwnership extends Archivable implements Cloneable
{
	// Class objects resolved by name on first use
	static Class publisherDocumentIdClass;
	static Class spreadIdClass;
	public PublisherDocumentId m_publisherDocumentId;
	public SpreadId m_id;
	public int m_spreadDataUserId;
	public int m_newChangeStamp;

	public CMChangedSpreadItemDataOwnership()
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_id = new SpreadId();
	}

	public CMChangedSpreadItemDataOwnership(CMChangedSpreadItemDataOwnership rhs)
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_id = new SpreadId();
		Copy(rhs);
	}

	public CMChangedSpreadItemDataOwnership(PublisherDocumentId publisherDocumentId, SpreadId id, int spreadDataUserId, int newChangeStamp)
	{
		m_publisherDocumentId = new PublisherDocumentId();
		m_id = new SpreadId();
		// The conditional resolves the PublisherDocumentId Class on the first call and reuses the
		// cached one afterwards; the object built just above is replaced by the result.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, (publisherDocumentIdClass == null ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass));
		m_id = (SpreadId)CloneHelper.clone(id, (spreadIdClass == null ? (spreadIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.SpreadId")) : spreadIdClass));
		m_spreadDataUserId = spreadDataUserId;
		m_newChangeStamp = newChangeStamp;
	}

	public PublisherDocumentId getPublisherDocumentId()
	{
		return m_publisherDocumentId;
	}

	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		m_publisherDocumentId = publisherDocumentId;
	}

	public SpreadId getId()
	{
		return m_id;
	}

	public void setId(SpreadId id)
	{
		m_id = id;
	}

	public int getSpreadDataUserId()
	{
		return m_spreadDataUserId;
	}

	public void setSpreadDataUserId(int spreadDataUserId)
	{
		m_spreadDataUserId = spreadDataUserId;
	}

	public int getNewChangeStamp()
	{
		return m_newChangeStamp;
	}

	public void setNewChangeStamp(int newChangeStamp)
	{
		m_newChangeStamp = newChangeStamp;
	}

	/**
	 * Rejects any other type, including null, with IllegalArgumentException before assigning any
	 * field, so a failed Copy leaves this object unchanged.
	 */
	public void Copy(Archivable rhv)
	{
		if (rhv instanceof CMChangedSpreadItemDataOwnership)
		{
			CMChangedSpreadItemDataOwnership changedSpreadItemDataOwnership = (CMChangedSpreadItemDataOwnership)rhv;
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(changedSpreadItemDataOwnership.m_publisherDocumentId, (publisherDocumentIdClass == null ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass));
			m_id = (SpreadId)CloneHelper.clone(changedSpreadItemDataOwnership.m_id, (spreadIdClass == null ? (spreadIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.SpreadId")) : spreadIdClass));
			m_spreadDataUserId = changedSpreadItemDataOwnership.m_spreadDataUserId;
			m_newChangeStamp = changedSpreadItemDataOwnership.m_newChangeStamp;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Builds through the no-arg constructor and Copy rather than Object.clone, so there is no
		// CloneNotSupportedException path.
		CMChangedSpreadItemDataOwnership clone = new CMChangedSpreadItemDataOwnership();
		clone.Copy(this);
		return clone;
	}

	public void Store(Archive archive)
	{
		if (!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		else
		{
			// Nested objects go first, then the two ints; Load reads them in this order.
			archive.Store(m_publisherDocumentId);
			archive.Store(m_id);
			archive.StoreInt(m_spreadDataUserId);
			archive.StoreInt(m_newChangeStamp);
			return;
		}
	}

	public void Load(Archive archive)
	{
		if (!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}
		else
		{
			// Load needs the Class to know what to build, which is why the lookup runs here even
			// if no constructor or Copy has resolved it yet.
			m_publisherDocumentId = (PublisherDocumentId)archive.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
			m_id = (SpreadId)archive.Load(spreadIdClass == null ? (spreadIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.SpreadId")) : spreadIdClass);
			m_spreadDataUserId = archive.LoadInt();
			m_newChangeStamp = archive.LoadInt();
			return;
		}
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lookups
	 * can sit inside conditional expressions with no try block.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}
