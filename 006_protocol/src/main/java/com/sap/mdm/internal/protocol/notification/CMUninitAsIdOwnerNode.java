package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * Notification about a node with an uninitialized document as the ID
 * in ID-owner mode. Holds the publisher document id and the ID owner.
 */
public class CMUninitAsIdOwnerNode extends Archivable implements Cloneable
{
    /**
     * Default constructor
     */
    public CMUninitAsIdOwnerNode() 
    {
    }

    /**
     * Coping constructor
     * @param node source
     */
    public CMUninitAsIdOwnerNode(final CMUninitAsIdOwnerNode node)
    {
        this.Copy(node);
    }

    /**
     * Constructor with values
     * @param publisherDocumentId the publisher document id
     * @param idOwner the ID owner
     */
    public CMUninitAsIdOwnerNode(PublisherDocumentId publisherDocumentId, int idOwner)
    {
        // The document id is cloned, so later changes to the caller's object do not reach this
        // node.
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null 
                                    ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) 
                                    : publisherDocumentIdClass);
        m_idOwner             = idOwner;
    }

    public PublisherDocumentId getPublisherDocumentId() { return m_publisherDocumentId; }
    public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId) { m_publisherDocumentId = publisherDocumentId; }

    public int getIdOwner() { return m_idOwner; }
    public void setIdOwner(int idOwner) { m_idOwner = idOwner; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // A null argument fails the instanceof check and is rejected with an
        // IllegalArgumentException.
        if(archivable instanceof CMUninitAsIdOwnerNode)
        {
            final CMUninitAsIdOwnerNode node = (CMUninitAsIdOwnerNode)archivable;
            m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(node.m_publisherDocumentId, publisherDocumentIdClass == null 
                                        ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) 
                                        : publisherDocumentIdClass);
            m_idOwner             = node.m_idOwner;
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");                   
    }

    /**
     * Clones the object. Parameters are fully cloned, including their arrays.
     * @returns cloned value
     */
    public Object clone()
    {
        final CMUninitAsIdOwnerNode node = new CMUninitAsIdOwnerNode();
        node.Copy(this);
        return node;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            // The document id is written before the owner int; Load must read them in the same
            // order.
            archive.Store(m_publisherDocumentId);
            archive.StoreInt(m_idOwner);
        }
        else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Load values from a storage
     * @param archive archive from which values are loaded
     */
    public void Load(Archive archive)
    {
        if(archive.IsLoading())
        {
            // The class is resolved once and cached, and then used to create the loaded document
            // id.
            m_publisherDocumentId = (PublisherDocumentId)archive.Load(publisherDocumentIdClass == null 
                                            ? (publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) 
                                            : publisherDocumentIdClass);
            m_idOwner             = archive.LoadInt();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    /**
     * The field starts as a non-null instance, so a default-constructed node can be stored
     * directly.
     */
    public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();  // PublisherDocumentId
    public int m_idOwner;                                          // int
    static Class publisherDocumentIdClass;
    static Class classForName(String name)
    {
        try{
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());        }
    }
}
