/*
 * Bundles a data table id, an ImageInfo, an add-into flag, a change stamp and an ownership flag
 * for copying and archiving. Copying, through the copy constructor, clone or Copy itself, assigns
 * the primitives directly and passes the ImageInfo through CloneHelper.clone. Store and Load
 * exchange the fields with an Archive in the fixed order int, ImageInfo, boolean, int, boolean, so
 * any added or moved field must be placed at the same point in both. The ImageInfo Class object is
 * found by name on first need and then kept in a static field.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.ImageInfo;

/**
* Notification message after image is added
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMImageAddedInfo extends Archivable implements Cloneable
{
    public int       m_dataTableId;               // Passed as simple input parameter
    /**
     * Initialized to a new ImageInfo, so the field is non-null on a default-constructed object
     * until it is replaced.
     */
    public ImageInfo m_imageInfo = new ImageInfo(); // Passed as object input parameter;
                                                 // not allowed to be a
                                                 // null-reference
    public boolean   m_isAddInto;                 // Passed as simple input parameter
    public int       m_changeStamp;               // Passed as simple input parameter
    public boolean   m_amOwner;                   // Passed as simple input parameter

/**
*  Constructor
*/
    public CMImageAddedInfo()
    {
    }

/**
* Constructor
* 
* @param mother CMImageAddedInfo object being copied
*/
    public CMImageAddedInfo(CMImageAddedInfo mother)
    {
        // A null or foreign-typed mother makes Copy throw IllegalArgumentException before any
        // field is set.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_dataTableId
* @param in_imageInfo
* @param in_isAddInto
* @param in_changeStamp
* @param in_amOwner
*/
    public CMImageAddedInfo(int in_dataTableId, ImageInfo in_imageInfo,
                            boolean in_isAddInto, int in_changeStamp,
                            boolean in_amOwner)
    {
        m_dataTableId = in_dataTableId;
        // Stores the result of CloneHelper.clone rather than the caller's reference, which
        // setImageInfo would keep; the ternary loads imageInfoClass only when it is still null.
        m_imageInfo = (ImageInfo)CloneHelper.clone(in_imageInfo,
                                   (((imageInfoClass == null)
                                       ? (imageInfoClass =
                                           loadClass("com.sap.mdm.internal.protocol.objects.ImageInfo"))
                                       : imageInfoClass)));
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

    public ImageInfo getImageInfo()
    {
        // Gives out the internal ImageInfo reference, so modifying it modifies this object.
        return m_imageInfo;
    }

    public void setImageInfo(ImageInfo in_imageInfo)
    {
        // Keeps the given reference directly, with no CloneHelper.clone call.
        m_imageInfo = in_imageInfo;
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
        // Verifying the type before any assignment means a bad source changes none of the five
        // fields.
        if(source instanceof CMImageAddedInfo == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMImageAddedInfo copyFrom = (CMImageAddedInfo)source;

        m_dataTableId = copyFrom.m_dataTableId;
        // Shares the lazy imageInfoClass lookup with the constructor and Load; the first of them
        // to run performs it.
        m_imageInfo = (ImageInfo)CloneHelper.clone(copyFrom.m_imageInfo,
                                   (((imageInfoClass == null)
                                       ? (imageInfoClass =
                                           loadClass("com.sap.mdm.internal.protocol.objects.ImageInfo"))
                                       : imageInfoClass)));
        m_isAddInto = copyFrom.m_isAddInto;
        m_changeStamp = copyFrom.m_changeStamp;
        m_amOwner = copyFrom.m_amOwner;
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        // Copy replaces the default constructor's ImageInfo with one derived from this object's.
        CMImageAddedInfo rval = new CMImageAddedInfo();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Throws before the first write, so an archive in the wrong mode receives nothing from
        // this object.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_dataTableId 
        ar.StoreInt(m_dataTableId);

       	//	Store m_imageInfo 
        ar.Store(m_imageInfo);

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
        // Reads the fields back as int, ImageInfo, boolean, int, boolean, the same order Store
        // uses; because the reads carry no names, a mismatch would silently shift values between
        // fields.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_dataTableId 
        m_dataTableId = ar.LoadInt();

       	//	Load m_imageInfo 
        m_imageInfo =
            (ImageInfo)ar.Load((((imageInfoClass == null)
                                     ? (imageInfoClass =
                                         loadClass("com.sap.mdm.internal.protocol.objects.ImageInfo"))
                                     : imageInfoClass)));

        //	Load m_isAddInto 
        m_isAddInto = ar.LoadBoolean();

       	//	Load m_changeStamp 
        m_changeStamp = ar.LoadInt();

       	//	Load m_amOwner 
        m_amOwner = ar.LoadBoolean();
    }

    /**
     * Any ClassNotFoundException becomes NoClassDefFoundError with the same message, so the lazy
     * lookups compile without a throws clause.
     */
    static Class loadClass(String className)
    {
        try
        { return Class.forName(className); }
        catch(ClassNotFoundException e)
        { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Static and filled on first use, so one resolved Class serves every instance.
     */
    static Class imageInfoClass; // CMImageAddedInfo.m_imageInfo

};
