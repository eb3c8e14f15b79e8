/*
 * Packs a boolean owner flag, a PublisherDocumentId and three ints (node id, locking type,
 * checkout user id) into an Archivable notification. Instances are made empty, from values or from
 * another instance, and the value and copy paths pass the document id through CloneHelper while
 * the setters keep the caller's reference. Store writes the boolean, the document id and then the
 * three ints, and Load reads them back in that order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMNodeDataProtectedFromCheckoutNotification
extends Archivable
implements Cloneable
{
    public boolean m_amOwner;
    public PublisherDocumentId m_docId;
    public int m_nodeId;
    public int m_lockingType;
    public int m_checkoutUserId;

    /**
     * Only the document id needs setting up; the flag starts false and the three ints start 0.
     */
    public CMNodeDataProtectedFromCheckoutNotification()
    {
        m_docId = new PublisherDocumentId();
    }

    /**
     * Copy overwrites the new document id; a null or foreign argument makes it throw
     * IllegalArgumentException.
     */
    public CMNodeDataProtectedFromCheckoutNotification(CMNodeDataProtectedFromCheckoutNotification other)
    {
        m_docId = new PublisherDocumentId();
        Copy(other);
    }

    /**
     * The document id goes through CloneHelper, while the boolean and ints are assigned by value.
     */
    public CMNodeDataProtectedFromCheckoutNotification(boolean amOwner, PublisherDocumentId docId, int nodeId, int lockingType, int checkoutUserId)
    {
        m_docId = new PublisherDocumentId();
        m_amOwner = amOwner;
        m_docId = (PublisherDocumentId)CloneHelper.clone(docId, PublisherDocumentId.class);
        m_nodeId = nodeId;
        m_lockingType = lockingType;
        m_checkoutUserId = checkoutUserId;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean amOwner)
    {
        m_amOwner = amOwner;
    }

    public PublisherDocumentId getDocId()
    {
        return m_docId;
    }

    /**
     * Stores the caller's PublisherDocumentId reference, so both sides share the same object.
     */
    public void setDocId(PublisherDocumentId docId)
    {
        m_docId = docId;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId(int nodeId)
    {
        m_nodeId = nodeId;
    }

    public int getLockingType()
    {
        return m_lockingType;
    }

    public void setLockingType(int lockingType)
    {
        m_lockingType = lockingType;
    }

    public int getCheckoutUserId()
    {
        return m_checkoutUserId;
    }

    public void setCheckoutUserId(int checkoutUserId)
    {
        m_checkoutUserId = checkoutUserId;
    }

    /**
     * Rejects null and any other type with IllegalArgumentException; on success every field is
     * replaced.
     */
    public void Copy(Archivable archivableFrom)
    {
        if(archivableFrom instanceof CMNodeDataProtectedFromCheckoutNotification)
        {
            CMNodeDataProtectedFromCheckoutNotification from = (CMNodeDataProtectedFromCheckoutNotification)archivableFrom;
            m_amOwner = from.m_amOwner;
            m_docId = (PublisherDocumentId)CloneHelper.clone(from.m_docId, PublisherDocumentId.class);
            m_nodeId = from.m_nodeId;
            m_lockingType = from.m_lockingType;
            m_checkoutUserId = from.m_checkoutUserId;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Creates a default instance and fills it through Copy.
     */
    public Object clone()
    {
        Archivable archivable = new CMNodeDataProtectedFromCheckoutNotification();
        archivable.Copy(this);
        return archivable;
    }

    /**
     * Nothing is written unless the archive is storing. The order boolean, document id, node id,
     * locking type, checkout user id is what Load expects.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreBoolean(m_amOwner);
        archive.Store(m_docId);
        archive.StoreInt(m_nodeId);
        archive.StoreInt(m_lockingType);
        archive.StoreInt(m_checkoutUserId);
    }

    /**
     * Reads in the same order Store writes; the three ints are indistinguishable on the archive,
     * so swapping two reads would silently exchange their values.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_amOwner = archive.LoadBoolean();
        m_docId = (PublisherDocumentId)archive.Load(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId.class);
        m_nodeId = archive.LoadInt();
        m_lockingType = archive.LoadInt();
        m_checkoutUserId = archive.LoadInt();
    }
}
