package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 *Notifies clients that there has been a change to a publisher node data
*And were it can be localized within the document structure
*Contains information about node attributes and whether settings exists.
 */
public class CMModifiedPublicationNodeData extends Archivable implements Cloneable
{
    /**
     * Non-null default so an instance made by the no-argument constructor can be stored before any
     * id is set.
     */
    public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();

    public int m_nodeId;

    public boolean m_hasSettings;

    public int m_newChangeStamp;
    /**
     * Lazily cached Class for the id type, shared across instances; concurrent first use may load
     * it twice with the same result.
     */
    static Class publisherDocumentIdClass;

    /**
     * Default constructor
     */
    public CMModifiedPublicationNodeData()
    {
        
    }

    /**
     * Copy constructor.
     */
    public CMModifiedPublicationNodeData(CMModifiedPublicationNodeData obj)
    {
        super();
        // Null obj fails the type check in Copy and throws IllegalArgumentException.
        Copy(obj);
    }

    /**
    * Value constructor
    */
    public CMModifiedPublicationNodeData(PublisherDocumentId publisherDocumentId, int nodeId, boolean hasSettings, int newChangeStamp)     
    {
        // prepare
        m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(publisherDocumentId, 
            (publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationNodeData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));

        // Primitive values are copied directly; only the document id needs cloning.
        m_nodeId = nodeId;     
    
        m_hasSettings = hasSettings;     
    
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
        // Keeps the caller's reference as is, unlike the cloning constructor and Copy.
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
    * Gets if node has settings
    * @return boolean
    */
    public boolean getHasSettings()
    {
        return m_hasSettings;
    }
 
    /**
    * Sets if node has settings
    * @param hasSettings, boolean
    */
    public void setHasSettings(boolean hasSettings)
    {
        m_hasSettings = hasSettings; 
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
        // Null or any other Archivable type is rejected with IllegalArgumentException.
        if (obj instanceof CMModifiedPublicationNodeData)
        {
            CMModifiedPublicationNodeData rhs = (CMModifiedPublicationNodeData)obj;
  			// Cloned so that editing the copy's id never alters the source object.
  			m_publisherDocumentId = (PublisherDocumentId) CloneHelper.clone(rhs.m_publisherDocumentId,
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationNodeData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        m_nodeId = rhs.m_nodeId;
 
	        m_hasSettings = rhs.m_hasSettings;
 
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
        CMModifiedPublicationNodeData clone = new CMModifiedPublicationNodeData();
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
	        // Field order on the wire is id, node id, settings flag, change stamp; Load depends on
	        // this exact sequence.
	        archive.StoreInt(m_nodeId);
	        archive.StoreBoolean(m_hasSettings);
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
      			(publisherDocumentIdClass == null ? publisherDocumentIdClass = CMModifiedPublicationNodeData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
 
	        // Must read in the order Store wrote; the archive has no field markers to resync on a
	        // mismatch.
	        m_nodeId = archive.LoadInt();
	        m_hasSettings = archive.LoadBoolean();
	        m_newChangeStamp = archive.LoadInt();
        }
        else
        {
            throw new  RuntimeException("Archive is not for loading");
        }
    }
 
    /**
     * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so callers inside
     * expressions need no handler.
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
