package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
* Associates object ID with its current index position.
* <p>
* o = treated as a regular object (stored/passed by value)
* 
*/
public class CMIdToPosition extends Archivable implements Cloneable
{
    /**
     * Wire order: id, then position. Store and Load must both keep it, because the two ints are
     * told apart only by their position.
     */
    public int m_id;       // Passed as simple input parameter
    public int m_position; // Passed as simple input parameter

/**
*  Constructor
*/
    public CMIdToPosition()
    {
    }

/**
* Constructor
* 
* @param mother CMIdToPosition object being copied
*/
    public CMIdToPosition(CMIdToPosition mother)
    {
        // Delegates to Copy, which rejects a mother of any other type with
        // IllegalArgumentException.
        Copy(mother);
    }

/**
* Constructor
* 
* @param in_id
* @param in_position
*/
    public CMIdToPosition(int in_id, int in_position)
    {
        m_id = in_id;
        m_position = in_position;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int in_id)
    {
        m_id = in_id;
    }

    public int getPosition()
    {
        return m_position;
    }

    public void setPosition(int in_position)
    {
        m_position = in_position;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Copy(com.sap.mdm.internal.io.Archivable) */
    public void Copy(Archivable source)
    {
        // Only this class is accepted. With only int fields, the copy is a plain value copy.
        if(source instanceof CMIdToPosition == false)
        { throw new IllegalArgumentException("Invalid arhivable object."); }

        CMIdToPosition copyFrom = (CMIdToPosition)source;

        m_id = copyFrom.m_id;
        m_position = copyFrom.m_position;
    }

    /*  (non-Javadoc)
    	 * @see java.lang.Object#clone() */
    @Override
    public Object clone()
    {
        CMIdToPosition rval = new CMIdToPosition();

        // Use the Copy() method
        rval.Copy(this);

        return rval;
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Store(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Store(Archive ar)
    {
        // Writes id before position, which Load must read in the same order.
        if(ar.IsStoring() == false)
            throw new RuntimeException("Archive is not for storing");

       	//	Store m_id 
        ar.StoreInt(m_id);

       	//	Store m_position 
        ar.StoreInt(m_position);
    }

    /*  (non-Javadoc)
    	 * @see com.sap.mdm.internal.io.Archivable#Load(com.sap.mdm.internal.io.Archive) */
    @Override
    public void Load(Archive ar)
    {
        // Reads id, then position, mirroring Store.
        if(ar.IsLoading() == false)
            throw new RuntimeException("Archive is not for loading");

       	//	Load m_id 
        m_id = ar.LoadInt();

       	//	Load m_position 
        m_position = ar.LoadInt();
    }

};
