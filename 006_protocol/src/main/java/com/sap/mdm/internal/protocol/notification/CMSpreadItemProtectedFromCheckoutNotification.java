package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SpreadId;

/**
 * Notification of locked Spread
 */
public class CMSpreadItemProtectedFromCheckoutNotification
	extends Archivable implements Cloneable
{
	/**
	 * This is the owner of the checkout
	 */
	public boolean m_amOwner;

	/**
	 * Publisher document Id
	 */
	public PublisherDocumentId m_docId = new PublisherDocumentId();


	/**
	 * Spread Id
	 */
	public SpreadId m_spreadId = new SpreadId();


	/**
	 * If m_amOwner is false, then the user Id obtaining the checkout
	 */
	public int      m_checkoutUserId;

	/**Non-parameter constructor*/
	public CMSpreadItemProtectedFromCheckoutNotification()
	{
	}

	/**
	 * Copy constructor
	 */
	public CMSpreadItemProtectedFromCheckoutNotification(final CMSpreadItemProtectedFromCheckoutNotification src)
	{
		// Delegates to Copy, so the document id and spread id are cloned, not shared with the
		// source.
		Copy(src);
	}

	/**
	 * Constructor
	 * @param amOwner 
	 * @param docId Publisher document Id
	 * @param spreadId Spread Id
	 * @param checkoutUserId User Id
	 */
	public CMSpreadItemProtectedFromCheckoutNotification(
			final boolean     amOwner,
			final PublisherDocumentId docId,
			final SpreadId spreadId,
			final int      checkoutUserId)
	{
		m_amOwner   = amOwner;
		// Both id objects are cloned, so later changes to the caller's instances do not affect
		// this notification.
		m_docId     = 
			(PublisherDocumentId)CloneHelper.clone(docId, PublisherDocumentId.class);
		m_spreadId = 
			(SpreadId)CloneHelper.clone(spreadId, SpreadId.class);
		// Kept as given whatever the value of amOwner; the field comment gives it meaning only
		// when amOwner is false.
		m_checkoutUserId  = checkoutUserId;
	}

	/**
	 * Getter for AmOwner
	 * @return true if the user owns the lock
	 */
	public boolean getAmOwner()
	{
		return m_amOwner;
	}


	/**
	 * Setter for AmOwner
	 * @param amOwner 
	 */
	public void setAmOwner(boolean amOwner)
	{
		m_amOwner = amOwner;
	}

	/**
	 * Getter for publisher document Id
	 * @return publisher document Id
	 */
	public PublisherDocumentId getDocId()
	{
		return m_docId;
	}


	/**
	 * Setter for publisher document Id
	 * @param docId Publisher document Id
	 */
	public void setDocId(PublisherDocumentId docId)
	{
		// The setters for the id objects keep the given reference, while the constructor and Copy
		// store clones.
		m_docId = docId;
	}

	/**
	 * Getter for spread Id
	 * @return Spread Id
	 */
	public SpreadId getSpreadId()
	{
		return m_spreadId;
	}


	/**
	 * Setter for Spread Id
	 * @param spreadId 
	 */
	public void setSpreadId(SpreadId spreadId)
	{
		m_spreadId = spreadId;
	}

	/**
	 * Getter for checkoutUserId
	 * @return user Id
	 */
	public int getCheckoutUserId()
	{
		return m_checkoutUserId;
	}


	/**
	 * Setter for user Id
	 *@param checkoutUserId the user Id which holds the lock
	 */
	public void setCheckoutUserId(int checkoutUserId)
	{
		m_checkoutUserId = checkoutUserId;
	}

	public void Copy(final Archivable src)
	{
		// A null source or one of another class throws IllegalArgumentException, with no partial
		// copy made.
		if(src instanceof CMSpreadItemProtectedFromCheckoutNotification)
		{
			CMSpreadItemProtectedFromCheckoutNotification srcObj = (CMSpreadItemProtectedFromCheckoutNotification)src;
			m_amOwner = srcObj.m_amOwner;
			m_docId = 
				(PublisherDocumentId)CloneHelper.clone(srcObj.m_docId, PublisherDocumentId.class);
			m_spreadId = 
				(SpreadId)CloneHelper.clone(srcObj.m_spreadId, SpreadId.class);
			m_checkoutUserId = srcObj.m_checkoutUserId;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMSpreadItemProtectedFromCheckoutNotification obj = new CMSpreadItemProtectedFromCheckoutNotification();
		obj.Copy(this);
		return obj;
	}

	/**
	 * The layout is the owner flag, the document id, the spread id, and the checkout user id. The
	 * user id is written even when amOwner is true, so the layout is fixed.
	 */
	public void Store(final Archive archive)
	{
		if(!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreBoolean(m_amOwner);
		archive.Store(m_docId);
		archive.Store(m_spreadId);
		archive.StoreInt(m_checkoutUserId);
	}

	/**
	 * Reads the same four values in Store's order; the nested ids are rebuilt as new instances by
	 * the archive.
	 */
	public void Load(final Archive archive)
	{
		if(!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_amOwner = archive.LoadBoolean();
		m_docId = (PublisherDocumentId)archive.Load(PublisherDocumentId.class);
		m_spreadId = (SpreadId)archive.Load(SpreadId.class);
		m_checkoutUserId = archive.LoadInt();
	}

}
