/*
 * Carries a publisher document id, an owner flag and a node id through an Archive in a fixed
 * order: the document id, then a boolean, then an int. Copy deep-copies the document id with
 * CloneHelper and copies the other two values by value. Both the copy constructor and clone go
 * through Copy. Store and Load must keep the same order, or the stream will not decode.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMAddPublicationNodeSingleCallEvent extends Archivable implements Cloneable
{

    public CMAddPublicationNodeSingleCallEvent()
    {
        // Starts with a freshly built PublisherDocumentId, so the field is not null before Copy or
        // Load replaces it.
        m_publisherDocumentId = new PublisherDocumentId();
    }

    public CMAddPublicationNodeSingleCallEvent(CMAddPublicationNodeSingleCallEvent obj)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        Copy(obj);
    }

    public CMAddPublicationNodeSingleCallEvent(PublisherDocumentId publisherDocumentId, boolean amOwner, int nodeId)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        // The document id is cloned, so this event does not share the caller's instance.
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_amOwner = amOwner;
        m_nodeId = nodeId;
    }

    public PublisherDocumentId getPublisherDocumentId()
    {
        return m_publisherDocumentId;
    }

    public void setPublisherDocumentId(PublisherDocumentId value)
    {
        // Stores the caller's reference as it is, unlike the constructor and Copy, so the id is
        // then shared.
        m_publisherDocumentId = value;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean value)
    {
        m_amOwner = value;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }

    public void setNodeId(int value)
    {
        m_nodeId = value;
    }

    public void Copy(Archivable obj)
    {
        // A null argument fails this test too, so it throws IllegalArgumentException.
        if(obj instanceof CMAddPublicationNodeSingleCallEvent)
        {
            CMAddPublicationNodeSingleCallEvent args = (CMAddPublicationNodeSingleCallEvent)obj;
            m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(args.m_publisherDocumentId, publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
            m_amOwner = args.m_amOwner;
            m_nodeId = args.m_nodeId;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        CMAddPublicationNodeSingleCallEvent result = new CMAddPublicationNodeSingleCallEvent();
        result.Copy(this);
        return result;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // The write order must match the read order in Load: object first, then boolean, then int.
        archive.Store(m_publisherDocumentId);
        archive.StoreBoolean(m_amOwner);
        archive.StoreInt(m_nodeId);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        // The cached Class object tells the archive which type to rebuild. It is resolved on first
        // use only.
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_amOwner = archive.LoadBoolean();
        m_nodeId = archive.LoadInt();
    }

    // Resolves a class by name; callers cache the result in a static field.
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PublisherDocumentId m_publisherDocumentId;
    public boolean m_amOwner;
    public int m_nodeId;
    static Class publisherDocumentIdClass;

}
