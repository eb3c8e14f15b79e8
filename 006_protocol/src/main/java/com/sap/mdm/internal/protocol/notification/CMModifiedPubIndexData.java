package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId;

/**
 *Notifies clients that there has been a change to a publication index
*and were it can be localized within the document structure.
*Contains ids used for locating the the tree within that document
*and whether the source ids were touched.
 */
public class CMModifiedPubIndexData extends Archivable implements Cloneable
{
    /**
     * Starts as a fresh id so a default-constructed instance never holds null here; Copy and Load
     * replace it wholesale.
     */
    public PublicationIndexDocumentId m_publicationIndexDocumentId = new PublicationIndexDocumentId();

    public boolean m_sourceIdsTouched;
    /**
     * Cached Class for the id type, filled lazily on first use and shared by every instance; the
     * unsynchronized fill can run twice but yields the same Class.
     */
    static Class publicationIndexDocumentIdClass;

    /**
     * Default constructor
     */
    public CMModifiedPubIndexData()
    {
        
    }

    /**
     * Copy constructor.
     */
    public CMModifiedPubIndexData(CMModifiedPubIndexData obj)
    {
        super();
        // Copy runs the type check, so passing null throws IllegalArgumentException here rather
        // than a NullPointerException.
        Copy(obj);
    }

    /**
    * Value constructor
    */
    public CMModifiedPubIndexData(PublicationIndexDocumentId publicationIndexDocumentId, boolean sourceIdsTouched)     
    {
        // prepare
        m_publicationIndexDocumentId = (PublicationIndexDocumentId) CloneHelper.clone(publicationIndexDocumentId, 
            (publicationIndexDocumentIdClass == null ? publicationIndexDocumentIdClass = CMModifiedPubIndexData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId") : publicationIndexDocumentIdClass));

        // Stored as given; the id above is cloned so later changes to the caller's object do not
        // reach this notification.
        m_sourceIdsTouched = sourceIdsTouched;     
    
    }

    /**
    * Gets the PublicationIndexDocumentId object
    * @return PublicationIndexDocumentId
    */
    public PublicationIndexDocumentId getPublicationIndexDocumentId()
    {
        return m_publicationIndexDocumentId;
    }
 
    /**
    * Sets the PublicationIndexDocumentId object
    * @param publicationIndexDocumentId, PublicationIndexDocumentId
    */
    public void setPublicationIndexDocumentId(PublicationIndexDocumentId publicationIndexDocumentId)
    {
        // Unlike the value constructor, this keeps the caller's reference without cloning, so both
        // sides share one id object.
        m_publicationIndexDocumentId = publicationIndexDocumentId; 
    }
 
      /**
    * Gets whether the source ids were touched
    * @return boolean
    */
    public boolean getSourceIdsTouched()
    {
        return m_sourceIdsTouched;
    }
 
    /**
    * Sets whether the source ids were touched
    * @param sourceIdsTouched, boolean
    */
    public void setSourceIdsTouched(boolean sourceIdsTouched)
    {
        m_sourceIdsTouched = sourceIdsTouched; 
    }
 
  /**
     * Method for deep copy of this object.
     *
     * @param obj The source object.
     */
    public void Copy(Archivable obj)
    {
        // A null or any other Archivable type fails this test and is rejected below.
        if (obj instanceof CMModifiedPubIndexData)
        {
            CMModifiedPubIndexData rhs = (CMModifiedPubIndexData)obj;
  			// Cloned rather than shared so the copy and the source can be changed independently.
  			m_publicationIndexDocumentId = (PublicationIndexDocumentId) CloneHelper.clone(rhs.m_publicationIndexDocumentId,
      			(publicationIndexDocumentIdClass == null ? publicationIndexDocumentIdClass = CMModifiedPubIndexData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId") : publicationIndexDocumentIdClass));
 
	        m_sourceIdsTouched = rhs.m_sourceIdsTouched;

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
        CMModifiedPubIndexData clone = new CMModifiedPubIndexData();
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
	        archive.Store(m_publicationIndexDocumentId);
	        // Write order must match Load exactly: id first, then the flag, since the archive
	        // carries no field names.
	        archive.StoreBoolean(m_sourceIdsTouched);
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
	        m_publicationIndexDocumentId = (PublicationIndexDocumentId) archive.Load(
      			(publicationIndexDocumentIdClass == null ? publicationIndexDocumentIdClass = CMModifiedPubIndexData.loadClass("com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId") : publicationIndexDocumentIdClass));
 
	        // Read in the same order Store wrote; swapping either pair breaks decoding of every
	        // later field.
	        m_sourceIdsTouched = archive.LoadBoolean();
        }
        else
        {
            throw new  RuntimeException("Archive is not for loading");
        }
    }
 
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lazy
     * cache lookups need no try block.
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
