package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Support of the user-related notification.
 * Contains the name of the user added to the system
 */
public class CMUserAddedInfo extends Archivable implements Cloneable
{
    /**
     * Default constructor
     */
    public CMUserAddedInfo()
    {
    }

    /**
     * Coping constructor
     * @param info source 
     */
    public CMUserAddedInfo(final CMUserAddedInfo info)
    {
        this.Copy(info);
    }

    /**
     * Constructor with values
     * @param user name of the added user
     */
    public CMUserAddedInfo(RegionalString user)
    {
        // The user name is cloned on construction, so the caller keeps ownership of its own
        // object.
        m_user = (RegionalString)CloneHelper.clone(user, regionalStringClass == null 
                                 ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                 : regionalStringClass);
    }

    public RegionalString getUser() { return m_user; }
    /**
     * The setter stores the reference without a copy, so the caller and this object share it.
     */
    public void setUser(RegionalString user) { m_user = user; }

    /**
     * Coping content of another object of the same type
     * @param archivable source
     */
    public void Copy(Archivable archivable)
    {
        // Only another CMUserAddedInfo is accepted; the single field is deep-copied.
        if(archivable instanceof CMUserAddedInfo)
            m_user = (RegionalString)CloneHelper.clone(((CMUserAddedInfo)archivable).m_user, regionalStringClass == null 
                                 ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                                 : regionalStringClass);
        else
            throw new IllegalArgumentException("Invalid arhivable object.");                   
    }

    /**
     * Clones the object. Parameters are fully cloned, including their arrays.
     * @returns cloned value
     */
    public Object clone()
    {
        final CMUserAddedInfo info = new CMUserAddedInfo();
        info.Copy(this);
        return info;
    }

    /**
     * Archive the values to the storage
     * @param archive archive which stores values
     */
    public void Store(Archive archive)
    {
        // The archive holds only the user name, and Load reads it back as a RegionalString.
        if(archive.IsStoring())
            archive.Store(m_user);
        else
            throw new RuntimeException("Archive is not for storing");
    }

    /**
     * Load values from a storage
     * @param archive archive from which values are loaded
     */
    public void Load(Archive archive)
    {
        if(archive.IsLoading())
            m_user = (RegionalString)archive.Load(regionalStringClass == null 
                             ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) 
                             : regionalStringClass);
        else
            throw new RuntimeException("Archive is not for loading");
    }

    /**
     * The field defaults to an empty RegionalString, so a default instance can be stored without a
     * null check.
     */
    public RegionalString m_user = new RegionalString();                   // RegionalString
    static Class regionalStringClass;

    static Class classForName(String name)
    {
        try{
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());        }
    }
}
