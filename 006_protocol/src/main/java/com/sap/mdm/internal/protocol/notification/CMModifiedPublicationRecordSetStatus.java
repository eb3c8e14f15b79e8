package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 *Notifies clients that a publication records set status has changed.
*Contains information about node attributes and whether a record set status exists.
 */
public class CMModifiedPublicationRecordSetStatus extends Archivable implements Cloneable
{
    /**
     * Non-null default, so Store on a default-constructed instance always has an id to write.
     */
    public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();

    public int m_nodeId;

    public boolean m_hasRecordSetStatus;

    public int m_newChangeStamp;
    /**
     * Lazily cached Class for the id, shared across instances of this type.
     */
    static Class publisherDocumentIdClass;

    /**
     * Default constructor
     */
    public CMModifiedPublicationRecordSetStatus()
    {
        
    }

    /**
     * Copy constructor.
     */
    public CMModifiedPublicationRecordSetStatus(CMModifiedPublicationRecordSetStatus obj)
    {
        super();
        // Null obj is rejected by the type check in Copy with IllegalArgumentException.
        Copy(obj);
    }

    /**
    * Value constructor
    */
    public CMModifiedPublicationRecordSetStatus(PublisherDocumentId publisherDocumentId, int nodeId, boolean hasRecordSetStatus, int newChangeStamp)     
    {
        // prepare
        m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(publisherDocumentId, 
            (publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetStatus.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));

        // Plain values copied as given; only the document id is cloned.
        m_nodeId = nodeId;     
    
        m_hasRecordSetStatus = hasRecordSetStatus;     
    
        m_newChangeStamp = newChangeStamp;     
    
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
        // No clone here: the caller's id object becomes shared with this notification.
        m_publisherDocumentId = publisherDocumentId; 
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
    * Gets if node has a record set status
    * @return boolean
    */
    public boolean getHasRecordSetStatus()
    {
        return m_hasRecordSetStatus;
    }
 
    /**
    * Sets if node has a record set status
    * @param hasRecordSetStatus, boolean
    */
    public void setHasRecordSetStatus(boolean hasRecordSetStatus)
    {
        m_hasRecordSetStatus = hasRecordSetStatus; 
    }
 
      /**
    * Gets the new publication change stamp
    * @return int
    */
    public int getNewChangeStamp()
    {
        return m_newChangeStamp;
    }
 
    /**
    * Sets the new publication change stamp
    * @param newChangeStamp, int
    */
    public void setNewChangeStamp(int newChangeStamp)
    {
        m_newChangeStamp = newChangeStamp; 
    }
 
  /**
     * Method for deep copy of this object.
     *
     * @param obj The source object.
     */
    public void Copy(Archivable obj)
    {
        // Null or a different Archivable type leads to IllegalArgumentException.
        if (obj instanceof CMModifiedPublicationRecordSetStatus)
        {
            CMModifiedPublicationRecordSetStatus rhs = (CMModifiedPublicationRecordSetStatus)obj;
  			// Cloned so later edits to either object's id stay independent.
  			m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(rhs.m_publisherDocumentId,
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetStatus.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        m_nodeId = rhs.m_nodeId;
 
	        m_hasRecordSetStatus = rhs.m_hasRecordSetStatus;
 
	        m_newChangeStamp = rhs.m_newChangeStamp;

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
        CMModifiedPublicationRecordSetStatus clone = new CMModifiedPublicationRecordSetStatus();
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
	        // Order on the wire is id, node id, status flag, change stamp; Load mirrors it
	        // exactly.
	        archive.StoreInt(m_nodeId);
	        archive.StoreBoolean(m_hasRecordSetStatus);
	        archive.StoreInt(m_newChangeStamp);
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
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationRecordSetStatus.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        m_nodeId = archive.LoadInt();
	        m_hasRecordSetStatus = archive.LoadBoolean();
	        // Last field read; any reordering relative to Store corrupts node id, flag and stamp
	        // together.
	        m_newChangeStamp = archive.LoadInt();
        }
        else
        {
            throw new  RuntimeException("Archive is not for loading");
        }
    }
 
    /**
     * Turns a missing class into NoClassDefFoundError so the cached lookups need no checked
     * handling.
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
