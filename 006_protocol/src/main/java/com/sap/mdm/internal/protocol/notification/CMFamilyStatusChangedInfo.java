package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
* Notification message after the status of families is changed
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMFamilyStatusChangedInfo extends Archivable implements Cloneable
{
    /**
     * Starts as an empty array, not null, so Store always has an array to write. An empty array
     * means no family ids.
     */
    public int[] m_familyIds = new int[0]; // Passed as array of simple input parameters; not allowed to
                                           // be a null-reference
    public int   m_status;                 // Passed as simple input parameter

/**
*  Constructor
*/
    public CMFamilyStatusChangedInfo()
    {
    }

/**
* Constructor
* 
* @param mother CMFamilyStatusChangedInfo object being copied
*/
    public CMFamilyStatusChangedInfo(CMFamilyStatusChangedInfo mother)
    {
        // Delegates to Copy, so the new object gets its own copy of the id array.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_familyIds
* @param in_status
*/
    public CMFamilyStatusChangedInfo(int[] in_familyIds, int in_status)
    {
        // The array is copied, so later writes to the caller's array do not change this message.
        m_familyIds = CloneHelper.cloneIntArray(in_familyIds);
        m_status = in_status;
    }

    public int[] getFamilyIds()
    {
        return m_familyIds;
    }

    /**
     * This keeps the caller's array itself without copying it, so both sides see any later element
     * changes.
     */
    public void setFamilyIds(int[] in_familyIds)
    {
        m_familyIds = in_familyIds;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setStatus(int in_status)
    {
        m_status = in_status;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        if(source instanceof CMFamilyStatusChangedInfo == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMFamilyStatusChangedInfo copyFrom = (CMFamilyStatusChangedInfo)source;

        // The id array is copied rather than shared between source and copy.
        m_familyIds = CloneHelper.cloneIntArray(copyFrom.m_familyIds);
        m_status = copyFrom.m_status;
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        CMFamilyStatusChangedInfo rval = new CMFamilyStatusChangedInfo();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Ids are written before the status, and Load must read them in that order.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_familyIds 
        ar.StoreIntArray(m_familyIds);

       	//	Store m_status 
        ar.StoreInt(m_status);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        // LoadIntArray supplies a new array that replaces the current one. The order is ids first,
        // then status, matching Store.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_familyIds 
        m_familyIds = ar.LoadIntArray();

       	//	Load m_status 
        m_status = ar.LoadInt();
    }

};
