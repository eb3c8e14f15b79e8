package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 *Notifies clients that publication bookmarks for a user
*has been modified.
 */
public class CMModifiedPublicationBookmarks extends Archivable implements Cloneable
{
    /**
     * Both fields are plain ints, so Copy and clone need no deep copy here.
     */
    public int m_userId;

    public int m_newChangeStamp;

    /**
     * Default constructor
     */
    public CMModifiedPublicationBookmarks()
    {
        
    }

    /**
     * Copy constructor.
     */
    public CMModifiedPublicationBookmarks(CMModifiedPublicationBookmarks obj)
    {
        super();
        // Copy throws IllegalArgumentException when obj is null.
        Copy(obj);
    }

    /**
    * Value constructor
    */
    public CMModifiedPublicationBookmarks(int userId, int newChangeStamp)     
    {
        m_userId = userId;

        m_newChangeStamp = newChangeStamp;     
    
    }

    /**
    * Gets the userid
    * @return int
    */
    public int getUserId()
    {
        return m_userId;
    }
 
    /**
    * Sets the userid
    * @param userId, int
    */
    public void setUserId(int userId)
    {
        m_userId = userId; 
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
        // Null or a different Archivable subtype is rejected below.
        if (obj instanceof CMModifiedPublicationBookmarks)
        {
            CMModifiedPublicationBookmarks rhs = (CMModifiedPublicationBookmarks)obj;
  			m_userId = rhs.m_userId;
 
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
        CMModifiedPublicationBookmarks clone = new CMModifiedPublicationBookmarks();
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
	        archive.StoreInt(m_userId);
	        // Two ints written back to back with no tag; Load must read user id first and change
	        // stamp second.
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
	        m_userId = archive.LoadInt();
	        // Order mirrors Store; reading them swapped would silently exchange user id and change
	        // stamp.
	        m_newChangeStamp = archive.LoadInt();
        }
        else
        {
            throw new  RuntimeException("Archive is not for loading");
        }
    }
 
};
