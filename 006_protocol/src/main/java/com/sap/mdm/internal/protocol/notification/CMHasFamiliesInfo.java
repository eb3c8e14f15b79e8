package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
* Notification message about families being present
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMHasFamiliesInfo extends Archivable implements Cloneable
{
    /**
     * This is the only field written to and read from the archive, so the message always carries
     * exactly one boolean.
     */
    public boolean m_dummy; // Passed as simple input parameter

/**
*  Constructor
*/
    public CMHasFamiliesInfo()
    {
    }

/**
* Constructor
* 
* @param mother CMHasFamiliesInfo object being copied
*/
    public CMHasFamiliesInfo(CMHasFamiliesInfo mother)
    {
        // Copy always throws UnsupportedOperationException, so this copy constructor can never
        // complete.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_dummy
*/
    public CMHasFamiliesInfo(boolean in_dummy)
    {
        m_dummy = in_dummy;
    }

    public boolean getDummy()
    {
        return m_dummy;
    }

    public void setDummy(boolean in_dummy)
    {
        m_dummy = in_dummy;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        // This class does not support copying. The copy constructor fails through this, and the
        // class does not override clone.
        throw new UnsupportedOperationException();
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // The single boolean makes up the whole archive layout for this message.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_dummy 
        ar.StoreBoolean(m_dummy);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_dummy 
        m_dummy = ar.LoadBoolean();
    }

};
