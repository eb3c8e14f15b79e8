/*
 * Carries a data table id, an ExtBlobInfo, two flags and a change stamp, and copies or archives
 * them as one unit. Both the copy constructor and clone rely on Copy, which takes the primitives
 * as they are and runs the ExtBlobInfo through CloneHelper.clone. Store writes the five fields as
 * int, object, boolean, int, boolean, and Load must read them back in exactly that sequence, since
 * the archive calls carry no field names. The ExtBlobInfo Class object is resolved by name once
 * and cached statically for the constructor, Copy and Load.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.ExtBlobInfo;

/**
* Notification message after external BLOB is added
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMExtBlobAddedInfo extends Archivable implements Cloneable
{
    public int         m_dataTableId;               // Passed as simple input parameter
    /**
     * Starts as a fresh ExtBlobInfo, so a default-constructed object has a non-null value here
     * until a setter or Load replaces it.
     */
    public ExtBlobInfo m_blobInfo = new ExtBlobInfo(); // Passed as object input parameter;
                                                    // not allowed to be a
                                                    // null-reference
    public boolean     m_isAddInto;                 // Passed as simple input parameter
    public int         m_changeStamp;               // Passed as simple input parameter
    public boolean     m_amOwner;                   // Passed as simple input parameter

/**
*  Constructor
*/
    public CMExtBlobAddedInfo()
    {
    }

/**
* Constructor
* 
* @param mother CMExtBlobAddedInfo object being copied
*/
    public CMExtBlobAddedInfo(CMExtBlobAddedInfo mother)
    {
        // Copy throws IllegalArgumentException for a null or wrongly typed mother, so this
        // constructor fails the same way.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_dataTableId
* @param in_blobInfo
* @param in_isAddInto
* @param in_changeStamp
* @param in_amOwner
*/
    public CMExtBlobAddedInfo(int in_dataTableId, ExtBlobInfo in_blobInfo,
                              boolean in_isAddInto, int in_changeStamp,
                              boolean in_amOwner)
    {
        m_dataTableId = in_dataTableId;
        // Routes the given ExtBlobInfo through CloneHelper.clone instead of storing the caller's
        // reference, unlike setBlobInfo; the ternary fills extBlobInfoClass on first use.
        m_blobInfo = (ExtBlobInfo)CloneHelper.clone(in_blobInfo,
                                    (((extBlobInfoClass == null)
                                        ? (extBlobInfoClass =
                                            loadClass("com.sap.mdm.internal.protocol.objects.ExtBlobInfo"))
                                        : extBlobInfoClass)));
        m_isAddInto = in_isAddInto;
        m_changeStamp = in_changeStamp;
        m_amOwner = in_amOwner;
    }

    public int getDataTableId()
    {
        return m_dataTableId;
    }

    public void setDataTableId(int in_dataTableId)
    {
        m_dataTableId = in_dataTableId;
    }

    public ExtBlobInfo getBlobInfo()
    {
        // Hands out the internal reference, not a copy, so caller edits reach this object
        // directly.
        return m_blobInfo;
    }

    public void setBlobInfo(ExtBlobInfo in_blobInfo)
    {
        // Stores the reference unchanged, skipping the CloneHelper.clone step used by the
        // constructor and Copy.
        m_blobInfo = in_blobInfo;
    }

    public boolean getIsAddInto()
    {
        return m_isAddInto;
    }

    public void setIsAddInto(boolean in_isAddInto)
    {
        m_isAddInto = in_isAddInto;
    }

    public int getChangeStamp()
    {
        return m_changeStamp;
    }

    public void setChangeStamp(int in_changeStamp)
    {
        m_changeStamp = in_changeStamp;
    }

    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    public void setAmOwner(boolean in_amOwner)
    {
        m_amOwner = in_amOwner;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        // The type check runs before any assignment, so a rejected source leaves all five fields
        // as they were.
        if(source instanceof CMExtBlobAddedInfo == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMExtBlobAddedInfo copyFrom = (CMExtBlobAddedInfo)source;

        m_dataTableId = copyFrom.m_dataTableId;
        // Uses the same cached class lookup as the constructor and Load; whichever runs first
        // fills extBlobInfoClass.
        m_blobInfo = (ExtBlobInfo)CloneHelper.clone(copyFrom.m_blobInfo,
                                    (((extBlobInfoClass == null)
                                        ? (extBlobInfoClass =
                                            loadClass("com.sap.mdm.internal.protocol.objects.ExtBlobInfo"))
                                        : extBlobInfoClass)));
        m_isAddInto = copyFrom.m_isAddInto;
        m_changeStamp = copyFrom.m_changeStamp;
        m_amOwner = copyFrom.m_amOwner;
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        // The default constructor's fresh ExtBlobInfo is overwritten by the one Copy produces from
        // this object.
        CMExtBlobAddedInfo rval = new CMExtBlobAddedInfo();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Fails before the first write, so nothing from this object reaches an archive opened for
        // loading.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_dataTableId 
        ar.StoreInt(m_dataTableId);

       	//	Store m_blobInfo 
        ar.Store(m_blobInfo);

       	//	Store m_isAddInto 
        ar.StoreBoolean(m_isAddInto);

       	//	Store m_changeStamp 
        ar.StoreInt(m_changeStamp);

       	//	Store m_amOwner 
        ar.StoreBoolean(m_amOwner);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        // Reads int, ExtBlobInfo, boolean, int, boolean, matching Store; for instance swapping the
        // two boolean reads would exchange m_isAddInto and m_amOwner without any error.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_dataTableId 
        m_dataTableId = ar.LoadInt();

       	//	Load m_blobInfo 
        m_blobInfo =
            (ExtBlobInfo)ar.Load((((extBlobInfoClass == null)
                                       ? (extBlobInfoClass =
                                           loadClass("com.sap.mdm.internal.protocol.objects.ExtBlobInfo"))
                                       : extBlobInfoClass)));

        //	Load m_isAddInto 
        m_isAddInto = ar.LoadBoolean();

       	//	Load m_changeStamp 
        m_changeStamp = ar.LoadInt();

       	//	Load m_amOwner 
        m_amOwner = ar.LoadBoolean();
    }

    /**
     * ClassNotFoundException is rethrown as NoClassDefFoundError, keeping the message, so callers
     * of the lazy lookup need not handle a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        { return Class.forName(className); }
        catch(ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Filled lazily on first use and static, so all instances share one resolved Class.
     */
    static Class extBlobInfoClass; // CMExtBlobAddedInfo.m_blobInfo

};
