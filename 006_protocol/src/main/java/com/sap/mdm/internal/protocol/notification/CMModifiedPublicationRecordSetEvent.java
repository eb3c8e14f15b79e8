package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 *Notifies clients that there has been a change to a publisher nodes record set
*and were it can be localized within the document structure.
 */
public class CMModifiedPublicationRecordSetEvent extends Archivable implements Cloneable
{
    /**
     * Default instance keeps the id non-null until a constructor, setter, Copy or Load replaces
     * it.
     */
    public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();

    public boolean m_amOwner;

    public int m_nodeId;
    /**
     * Shared lazy cache of the id's Class; the first caller to find it null fills it.
     */
    static Class publisherDocumentIdClass;

    /**
     * Default constructor
     */
    public CMModifiedPublicationRecordSetEvent()
    {
        
    }

    /**
     * Copy constructor.
     */
    public CMModifiedPublicationRecordSetEvent(CMModifiedPublicationRecordSetEvent obj)
    {
        super();
        // Copy rejects null and non-matching types with IllegalArgumentException.
        Copy(obj);
    }

    /**
    * Value constructor
    */
    public CMModifiedPublicationRecordSetEvent(PublisherDocumentId publisherDocumentId, boolean amOwner, int nodeId)     
    {
        // prepare
        m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(publisherDocumentId, 
            (publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetEvent.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));

        // Primitives are assigned directly; the id above is a cloned copy.
        m_amOwner = amOwner;     
    
        m_nodeId = nodeId;     
    
    }

    /**
    * Gets the PublisherDocumentId object
    * @return PublisherDocumentId
    */
    public PublisherDocumentId getPublisherDocumentId()
    {
        return m_publisherDocumentId;
    }
 
    /**
    * Sets the PublisherDocumentId object
    * @param publisherDocumentId, PublisherDocumentId
    */
    public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
    {
        // Stores the given reference without cloning, so caller and this object share it.
        m_publisherDocumentId = publisherDocumentId; 
    }
 
      /**
    * Gets whether event was made by you
    * @return boolean
    */
    public boolean getAmOwner()
    {
        return m_amOwner;
    }
 
    /**
    * Sets whether event was made by you
    * @param amOwner, boolean
    */
    public void setAmOwner(boolean amOwner)
    {
        m_amOwner = amOwner; 
    }
 
      /**
    * Gets the node id
    * @return int
    */
    public int getNodeId()
    {
        return m_nodeId;
    }
 
    /**
    * Sets the node id
    * @param nodeId, int
    */
    public void setNodeId(int nodeId)
    {
        m_nodeId = nodeId; 
    }
 
  /**
     * Method for deep copy of this object.
     *
     * @param obj The source object.
     */
    public void Copy(Archivable obj)
    {
        // Null or a different Archivable subtype falls to the exception below.
        if (obj instanceof CMModifiedPublicationRecordSetEvent)
        {
            CMModifiedPublicationRecordSetEvent rhs = (CMModifiedPublicationRecordSetEvent)obj;
  			// Cloned so the new object owns its own id.
  			m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(rhs.m_publisherDocumentId,
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetEvent.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        m_amOwner = rhs.m_amOwner;
 
	        m_nodeId = rhs.m_nodeId;

        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }
 
    /**
     * Deep Clone of this object.
     *
     * @return cloned object.
     */
    public Object clone()
    {
        CMModifiedPublicationRecordSetEvent clone = new CMModifiedPublicationRecordSetEvent();
        clone.Copy(this);
        return clone;
    }
 
    /** 
     * Serialization (storing) method of Archivable object to an Archive.
     */
    public void Store(Archive archive)
    {
        // store
        if (archive.IsStoring() == true)
        {
            // store
	        archive.Store(m_publisherDocumentId);
	        // Write order is id, owner flag, node id; Load must use the same sequence.
	        archive.StoreBoolean(m_amOwner);
	        archive.StoreInt(m_nodeId);
        }
        else
        {
            throw new  RuntimeException("Archive is not for storing");
        }
    }
 
    /** 
     * Serialization (loading) method of Archivable object from an Archive.
     */
    public void Load(Archive archive)
    {
        // load
        if (archive.IsLoading() == true)
        {
            // load
	        m_publisherDocumentId = (PublisherDocumentId) archive.Load(
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetEvent.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        m_amOwner = archive.LoadBoolean();
	        // Reads follow Store's order; changing one side without the other misreads the stream.
	        m_nodeId = archive.LoadInt();
        }
        else
        {
            throw new  RuntimeException("Archive is not for loading");
        }
    }
 
    /**
     * Converts the checked exception to an unchecked error so the inline cache expressions stay
     * simple.
     */
    static Class loadClass(String className)
    {
        Class classRef;
        try
        {
            classRef = Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
        return classRef;
    }
 
};
