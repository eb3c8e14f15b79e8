package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Notification about a denied write access on executing an operation.
 */
public class CMUserRightsExecuteWriteDeniedNotification extends Archivable implements Cloneable
{
    /**
     * Default constructor
     */
    public CMUserRightsExecuteWriteDeniedNotification() 
    {
    }

    /**
     * Coping constructor
     * @param cmp source
     */
    public CMUserRightsExecuteWriteDeniedNotification(final CMUserRightsExecuteWriteDeniedNotification cmp)
    {
        // Copying goes through Copy, so a null source is rejected with an
        // IllegalArgumentException.
        this.Copy(cmp);
    }

    /**
     * Constructor with values
     * @param amOwner owner flag
     * @param objectType specifies the object type under question
     * @param functionType specifies the function under question
     */
    public CMUserRightsExecuteWriteDeniedNotification(boolean amOwner, int objectType, int functionType)
    {
        // All fields are primitives, so assigning them is enough and no cloning is needed.
        m_amOwner = amOwner;
        m_objectType = objectType;
        m_functionType = functionType;
    }

    public boolean getAmOwner() { return m_amOwner; }
    public void setAmOwner(boolean amOwner) { m_amOwner = amOwner; }

    public int getObjectType() { return m_objectType; }
    public void setObjectType(int objectType) { m_objectType = objectType; }

    public int getFunctionType() { return m_functionType; }
    public void setFunctionType(int functionType) { m_functionType = functionType; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // Copy takes only this type; with primitive fields, the copy is independent of its source.
        if(archivable instanceof CMUserRightsExecuteWriteDeniedNotification)
        {
            final CMUserRightsExecuteWriteDeniedNotification n = (CMUserRightsExecuteWriteDeniedNotification)archivable;
            m_amOwner = n.m_amOwner;
            m_objectType = n.m_objectType;
            m_functionType = n.m_functionType;
        }
        else
            throw new IllegalArgumentException("Invalid arhivable object.");                   
    }

    /**
     * Clones the object.
     * @returns cloned value
     */
    public Object clone()
    {
        // A clone is built with the default constructor and then filled by Copy, so clone and the
        // copying constructor do the same thing.
        final CMUserRightsExecuteWriteDeniedNotification n = new CMUserRightsExecuteWriteDeniedNotification();
        n.Copy(this);
        return n;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        if(archive.IsStoring())
        {
            // The order is boolean, int, int, and Load must read the values back in this order.
            archive.StoreBoolean(m_amOwner);
            archive.StoreInt(m_objectType);
            archive.StoreInt(m_functionType);
        }
        else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Load values from a storage
     * @param archive archive from which values are loaded
     */
    public void Load(Archive archive)
    {
        if(archive.IsLoading())
        {
            // The values are read in the same order Store writes them: owner flag, object type,
            // function type.
            m_amOwner = archive.LoadBoolean();
            m_objectType = archive.LoadInt();
            m_functionType = archive.LoadInt();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }

    public boolean m_amOwner;                                      // bool
    public int m_objectType;                                       // int
    public int m_functionType;                                     // int
}
