/*
 * Holds three values, an ownership flag, a PublisherDocumentId and a checkout user id, and moves
 * them between instances and through an Archive. The copy constructor and clone both go through
 * Copy, which passes the document id through CloneHelper.clone instead of assigning the source's
 * reference. Store and Load handle the fields in one fixed order, boolean, document id, int, so
 * the two methods must change together. The Class object for PublisherDocumentId is looked up by
 * name on first need and kept in a static field used by every instance.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
* Notification message for matching 'protected from checkout on add into workspace' setting on a workspace and on a document that was added into the workspace.
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMDocWorkspaceProtectedFromCheckoutNotification extends Archivable implements
    Cloneable
{
    public boolean             m_amOwner;                                            // Passed as object input
                                                                                    // parameter; not allowed to
                                                                                    // be a null-reference
    public PublisherDocumentId m_docId = new PublisherDocumentId();                  // Passed as object input
                                                                                    // parameter; not allowed to
                                                                                    // be a null-reference
    public int                 m_checkoutUserId;                                     // Passed as simple input
                                                                                    // parameter

/**
*  Constructor
*/
    public CMDocWorkspaceProtectedFromCheckoutNotification()
    {
    }

/**
* Constructor
* 
* @param mother CMDocWorkspaceProtectedFromCheckoutNotification object being copied
*/
    public CMDocWorkspaceProtectedFromCheckoutNotification(
        CMDocWorkspaceProtectedFromCheckoutNotification mother)
    {
        // A null mother fails the instanceof test in Copy, because instanceof is false for null,
        // so this constructor then throws IllegalArgumentException.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_amOwner
* @param in_docId
* @param in_checkoutUserId
*/
    public CMDocWorkspaceProtectedFromCheckoutNotification(boolean in_amOwner,
                                                           PublisherDocumentId in_docId,
                                                           int in_checkoutUserId)
    {
        m_amOwner = in_amOwner;
        // Passes the argument through CloneHelper.clone with the cached PublisherDocumentId class
        // instead of assigning it directly as setDocId does; the conditional loads and caches the
        // class the first time it is needed.
        m_docId = (PublisherDocumentId)CloneHelper.clone(in_docId,
                                        (((publisherDocumentIdClass == null)
                                            ? (publisherDocumentIdClass =
                                                loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
                                            : publisherDocumentIdClass)));
        m_checkoutUserId = in_checkoutUserId;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean in_amOwner)
    {
        m_amOwner = in_amOwner;
    }

    public PublisherDocumentId getDocId()
    {
        // Returns the held reference itself, so changes the caller makes to it show up in this
        // object and in anything Store later writes.
        return m_docId;
    }

    public void setDocId(PublisherDocumentId in_docId)
    {
        // Assigns the reference as given, without the CloneHelper.clone step the constructor and
        // Copy apply, so the caller and this object share one PublisherDocumentId afterwards.
        m_docId = in_docId;
    }

    public int getCheckoutUserId()
    {
        return m_checkoutUserId;
    }

    public void setCheckoutUserId(int in_checkoutUserId)
    {
        m_checkoutUserId = in_checkoutUserId;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        // Rejects null and every other Archivable type before any field is touched, so a failed
        // call leaves this object unchanged.
        if(source instanceof CMDocWorkspaceProtectedFromCheckoutNotification == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMDocWorkspaceProtectedFromCheckoutNotification copyFrom =
            (CMDocWorkspaceProtectedFromCheckoutNotification)source;

        m_amOwner = copyFrom.m_amOwner;
        m_docId = (PublisherDocumentId)CloneHelper.clone(copyFrom.m_docId,
                                        (((publisherDocumentIdClass == null)
                                            ? (publisherDocumentIdClass =
                                                loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
                                            : publisherDocumentIdClass)));
        m_checkoutUserId = copyFrom.m_checkoutUserId;
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        // Built with the no-argument constructor rather than super.clone(); the
        // PublisherDocumentId from the field initializer is then replaced in Copy.
        CMDocWorkspaceProtectedFromCheckoutNotification rval =
            new CMDocWorkspaceProtectedFromCheckoutNotification();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Checked before anything is written, so an archive in the wrong mode gets no partial data
        // from this object.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_amOwner 
        ar.StoreBoolean(m_amOwner);

       	//	Store m_docId 
        ar.Store(m_docId);

       	//	Store m_checkoutUserId 
        ar.StoreInt(m_checkoutUserId);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        // Reads the fields in the order Store writes them, boolean, document id, int; changing
        // only one of the two sequences would misread every field after the point of change.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_amOwner 
        m_amOwner = ar.LoadBoolean();

       	//	Load m_docId 
        m_docId =
            (PublisherDocumentId)ar.Load((((publisherDocumentIdClass == null)
                                               ? (publisherDocumentIdClass =
                                                   loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
                                               : publisherDocumentIdClass)));

        //	Load m_checkoutUserId 
        m_checkoutUserId = ar.LoadInt();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy
     * lookups inside the constructor, Copy and Load need no throws clause.
     */
    static Class loadClass(String className)
    {
        try
        { return Class.forName(className); }
        catch(ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Null until the first constructor, Copy or Load call that needs it; being static, one lookup
     * serves all instances.
     */
    static Class publisherDocumentIdClass; // CMDocWorkspaceProtectedFromCheckoutNotification.m_docId

};
